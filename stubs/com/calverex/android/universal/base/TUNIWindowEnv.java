// Stand-in for the cloud SDK's TUNIWindowEnv (com.calverex.android.universal.base.TUNIWindowEnv).
// Window size and status bar height of a mini program's page, in px.
package com.calverex.android.universal.base;

public class TUNIWindowEnv {
    public int windowWidth;
    public int windowHeight;
    public int statusBarHeight;

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
