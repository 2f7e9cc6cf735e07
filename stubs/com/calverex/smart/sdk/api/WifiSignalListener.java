// Stand-in for the cloud SDK's WifiSignalListener (com.calverex.smart.sdk.api.WifiSignalListener):
// the Wi-Fi signal a device reports, or why it reports none.
package com.calverex.smart.sdk.api;

public interface WifiSignalListener {
    void onSignalValueFind(String signal);

    void onError(String errorCode, String errorMsg);
}
