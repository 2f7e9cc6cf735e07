package com.zenlanex.smart.gzlminiapp.core.sandbox;

/**
 * Stand-in for the mini-app container SDK's URL roots of local resources (not in the tree): pages
 * of a mini app package are served under BASE_URL by the page WebView client, the container's own
 * pages under ROOT_URL from the app assets.
 */
public final class FileConstants {
    public static final String ROOT_URL = "https://miniapp.local";
    public static final String BASE_URL = ROOT_URL + "/pkg";
    public static final String ASSETS_PROTOCOL = "file:///android_asset/";

    private FileConstants() {
    }
}
