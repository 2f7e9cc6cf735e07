/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class MiniAppPageFinishModel {
    private final String miniAppId;
    private final String deviceId;
    private final Integer exceptActivityCode;

    public MiniAppPageFinishModel(String miniAppId, String deviceId, Integer exceptActivityCode) {
        this.miniAppId = miniAppId;
        this.deviceId = deviceId;
        this.exceptActivityCode = exceptActivityCode;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getExceptActivityCode() {
        return exceptActivityCode;
    }
}
