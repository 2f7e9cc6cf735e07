package com.zenlanex.smart.gzlminiapp.open.api.platformconfig;

/**
 * Stand-in for the mini-app container SDK's platform-config request callback (not in the tree).
 * The flag tells whether a cached config existed before the request.
 */
public interface OnPlatformConfigGetListener {
    void onSuccess(boolean hasCache);

    void onFailure(boolean hasCache);
}
