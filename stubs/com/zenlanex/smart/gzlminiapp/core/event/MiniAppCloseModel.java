/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class MiniAppCloseModel {
    private final String miniAppId;
    private final String deviceId;

    public MiniAppCloseModel(String miniAppId, String deviceId) {
        this.miniAppId = miniAppId;
        this.deviceId = deviceId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
