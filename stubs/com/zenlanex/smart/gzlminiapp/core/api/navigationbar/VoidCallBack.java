package com.zenlanex.smart.gzlminiapp.core.api.navigationbar;

/**
 * Stand-in for the mini-app container SDK's navigation-bar call callback (not in the tree).
 */
public interface VoidCallBack {
    void success();

    void fail();

    void complete();
}
