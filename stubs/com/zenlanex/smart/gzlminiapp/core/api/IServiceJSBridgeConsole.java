package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's marker of the object bound as "console" in a service
 * JS environment (not in the tree).
 */
public interface IServiceJSBridgeConsole {
}
