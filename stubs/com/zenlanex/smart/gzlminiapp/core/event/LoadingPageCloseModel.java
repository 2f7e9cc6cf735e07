/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class LoadingPageCloseModel {
    private final String miniAppId;
    private final String extraId;

    public LoadingPageCloseModel(String miniAppId, String extraId) {
        this.miniAppId = miniAppId;
        this.extraId = extraId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getExtraId() {
        return extraId;
    }
}
