// Stand-in for the cloud SDK's log helper (com.calverex.smart.android.common.utils.L): writes to
// logcat; debug and info lines only while ThingHomeSdk's debug mode is on.
package com.calverex.smart.android.common.utils;

import android.util.Log;

public class L {
    private static volatile boolean debug;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
