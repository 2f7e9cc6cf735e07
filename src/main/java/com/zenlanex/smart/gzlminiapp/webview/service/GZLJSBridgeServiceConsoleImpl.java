/*
 * Receives console calls from the JavaScript service and writes them to GZLLog. log and info both
 * go to info level, while debug, warn and error use their own levels. Arguments are joined with
 * commas, and error output is indented by four spaces. group sets one tag that replaces the
 * default "JSV8" tag until groupEnd clears it, so groups do not nest.
 */
package com.zenlanex.smart.gzlminiapp.webview.service;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zenlanex.smart.gzlminiapp.core.api.IServiceJSBridgeConsole;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;

@Keep
public class GZLJSBridgeServiceConsoleImpl implements IServiceJSBridgeConsole {
    private final String TAG = "JSV8";

    /**
     * For args ("a", 1, null) this yields "a, 1, null" because StringBuilder prints null as
     * "null". A null or empty array gives "", or four spaces at error level.
     */
    private static String getPrintStr(boolean isErrorLevel, Object... args) {
        StringBuilder stringBuilder = new StringBuilder();
        if (isErrorLevel) {
            stringBuilder.append("    ");
        }

        if (null != args) {
            int flltIndex = args.length - 1;
            for (int i = 0; i < args.length; i++) {
                stringBuilder.append(args[i]);
                if (i != flltIndex) {
                    stringBuilder.append(", ");
                }
            }
        }

        return stringBuilder.toString();
    }

    private String newTag = null;

    private String getTag() {
        // An empty tag falls back to "JSV8", just as null does.
        String tag = TextUtils.isEmpty(newTag) ? TAG : newTag;
        return tag;
    }

    public void log(Object... args) {
        GZLLog.info(getTag(), getPrintStr(false, args));
    }

    public void debug(Object... args) {
        GZLLog.debug(getTag(), getPrintStr(false, args));
    }

    public void info(Object... args) {
        GZLLog.info(getTag(), getPrintStr(false, args));
    }

    public void warn(Object... args) {
        GZLLog.warn(getTag(), getPrintStr(false, args));
    }

    public void error(Object... args) {
        GZLLog.error(getTag(), getPrintStr(true, args));
    }

    public void group(String tag) {
        // A second group call overwrites the first, and a single groupEnd then returns to "JSV8".
        newTag = tag;
    }

    public void groupEnd() {
        newTag = null;
    }
}
