/*
 * Stand-in for the mini-app container SDK's React Native bridge used by mini-app scripts (not in
 * the tree). V is the JS value type.
 */
package com.zenlanex.smart.gzlminiapp.core.api.bridge;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;

public interface RNBridgeProtocol<V> {
    String addListener(String moduleName, String methodName, V func);

    String callApi(String moduleName, String methodName, String className, IGZLResultCallback2<String> callback, V params);

    void removeListener(String callbackId);
}
