package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's native-to-page bridge of a render WebView (not in the
 * tree).
 */
public interface IWebViewBridge {
    void onIDEDomChange(String src);

    void serviceHandlerCallback(int callbackId, Object src);

    void viewHandler(int callbackId, String src);
}
