/*
 * Stand-in for the mini-app container SDK's API channel of one mini app (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

public interface IApiChannel {
    void getPluginConstants(IGZLResultCallback2<String> callback);

    void setupInterceptors(@NonNull MiniApp miniApp);

    void registerEventListener();
}
