package com.zenlanex.smart.gzlminiapp.core.callback;

/**
 * Stand-in for the mini-app container SDK's API-channel callback (not in the tree): the result and
 * the caller's callback id.
 */
public interface IApiResultCallback<T> {
    void onSuccess(T result, String callbackId);

    void onFail(T result, String callbackId);
}
