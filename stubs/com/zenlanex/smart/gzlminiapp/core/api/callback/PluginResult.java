package com.zenlanex.smart.gzlminiapp.core.api.callback;

/**
 * Stand-in for the mini-app container SDK's plugin call result handed to an IChannelCallback
 * (not in the tree). Callers only pass it on.
 */
public class PluginResult {
}
