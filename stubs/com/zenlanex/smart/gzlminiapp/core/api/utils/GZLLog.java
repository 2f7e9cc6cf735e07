/*
 * Stand-in for the mini-app container SDK's logger (not in the tree): writes to logcat at the
 * level its name gives. d/e/i are the short forms of debug/error/info, log and print write at
 * info level.
 */
package com.zenlanex.smart.gzlminiapp.core.api.utils;

import android.util.Log;

public final class GZLLog {
    private GZLLog() {
    }

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    public static void verbose(String tag, Object msg) {
        Log.v(tag, text(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void d(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void i(String tag, Object msg) {
        info(tag, msg);
    }

    public static void log(String tag, Object msg) {
        info(tag, msg);
    }

    public static void print(String tag, Object msg) {
        info(tag, msg);
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void e(String tag, Object msg) {
        error(tag, msg);
    }
}
