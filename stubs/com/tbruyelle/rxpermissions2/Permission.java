// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.Permission), which is not served.
// The result of asking for one permission, or for several combined into one.
package com.tbruyelle.rxpermissions2;

public class Permission {
    /** The permission's name; a combined result joins the names with ", ". */
    public final String name;
    /** Whether it is (all of them are) granted. */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
