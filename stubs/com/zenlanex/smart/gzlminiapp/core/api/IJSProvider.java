package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's script supplier (not in the tree): the script is read
 * only when the JS environment is ready to run it.
 */
public interface IJSProvider {
    String getScript();
}
