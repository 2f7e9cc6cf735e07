// Stand-in for the home page kit's HomeExtKt (com.calverex.smart.homepage.HomeExtKt), the class
// Java-style callers reach getAppColor through.
package com.calverex.smart.homepage;

public final class HomeExtKt {
    private HomeExtKt() {
    }

    public static int getAppColor(int id) {
        return HomeColors.getAppColor(id);
    }
}
