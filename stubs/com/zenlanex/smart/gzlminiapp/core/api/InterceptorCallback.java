package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's asynchronous interceptor verdict (not in the tree):
 * onNext lets the API call go on, onConsumed means an interceptor answered it.
 */
public interface InterceptorCallback {
    void onNext();

    void onConsumed();
}
