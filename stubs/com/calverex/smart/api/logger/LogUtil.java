// Stand-in for the cloud SDK's LogUtil (com.calverex.smart.api.logger.LogUtil): writes to logcat.
package com.calverex.smart.api.logger;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
