package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's base of a service JS environment (not in the tree):
 * the calls a service script makes into its environment and the IDE/page notifications it gets.
 * V is the JS callback handle type.
 */
public interface IServiceJSBase<V> {
    void serviceInvoke(String name, String data, V callback);

    void invokeIDEA(String pageId, String message, String callbackId);

    void onServiceLoaded();

    void onPullDownRefresh(String pageId);
}
