package com.zenlanex.smart.gzlminiapp.core.api.callback;

/**
 * Stand-in for the mini-app container SDK's navigator call callback (not in the tree).
 */
public interface IChannelCallback {
    void success(PluginResult result);

    void fail(PluginResult result);
}
