// Stand-in for the camera SDK's log helper (com.calverex.smart.camera.utils.chaos.L): writes to logcat.
package com.calverex.smart.camera.utils.chaos;

import android.util.Log;

public class L {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
