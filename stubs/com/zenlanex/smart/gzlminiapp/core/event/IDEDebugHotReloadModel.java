/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class IDEDebugHotReloadModel {
    private final String url;

    public IDEDebugHotReloadModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
