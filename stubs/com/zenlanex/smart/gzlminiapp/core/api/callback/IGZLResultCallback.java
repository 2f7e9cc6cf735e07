package com.zenlanex.smart.gzlminiapp.core.api.callback;

/**
 * Stand-in for the mini-app container SDK's single-method result callback (not in the tree).
 */
public interface IGZLResultCallback<T> {
    void callback(T result);
}
