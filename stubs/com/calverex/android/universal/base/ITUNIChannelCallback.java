// Stand-in for the mini-app plugin bridge's ITUNIChannelCallback (com.calverex.android.universal.base.ITUNIChannelCallback):
// receives one answer of a plugin call.
package com.calverex.android.universal.base;

public interface ITUNIChannelCallback<T> {
    void onResult(T result);
}
