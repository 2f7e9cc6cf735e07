package com.zenlanex.smart.gzlminiapp.core.api.callback;

/**
 * Stand-in for the mini-app container SDK's success/failure callback (not in the tree).
 */
public interface IGZLResultCallback2<T> {
    void onSuccess(T result);

    void onFail(T result);
}
