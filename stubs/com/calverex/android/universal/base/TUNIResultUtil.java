// Stand-in for the mini-app plugin bridge's TUNIResultUtil (com.calverex.android.universal.base.TUNIResultUtil):
// builds plugin answers and hands them to the callbacks.
package com.calverex.android.universal.base;

import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

public class TUNIResultUtil {

    public static <T> void success(ITUNIChannelCallback<ThingPluginResult<T>> callback, T data) {
        ThingPluginResult<T> result = new ThingPluginResult<>();
        result.data = data;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void error(ITUNIChannelCallback<ThingPluginResult> callback, TUNIPluginError error) {
        if (callback != null) {
            callback.onResult(syncError(error));
        }
    }

    public static ThingPluginResult<Object> syncError(TUNIPluginError error) {
        return syncError(error, error.getMessage());
    }

    public static ThingPluginResult<Object> syncError(TUNIPluginError error, String message) {
        ThingPluginResult<Object> result = new ThingPluginResult<>();
        result.errorCode = error.getCode();
        result.errorMsg = message;
        return result;
    }
}
