// Stand-in for the mini-app plugin bridge's ThingPluginResult (com.calverex.android.universal.base.ThingPluginResult):
// the answer of a plugin call as the mini program gets it (JSON): a data payload, or an error
// code and message.
package com.calverex.android.universal.base;

public class ThingPluginResult<T> {
    public T data;
    public String errorCode;
    public String errorMsg;
}
