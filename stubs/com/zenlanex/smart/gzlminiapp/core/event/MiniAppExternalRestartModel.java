/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class MiniAppExternalRestartModel {
    private final String miniAppId;
    private final String extraId;

    public MiniAppExternalRestartModel(String miniAppId, String extraId) {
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
