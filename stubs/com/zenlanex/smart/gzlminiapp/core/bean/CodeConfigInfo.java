package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's resolved launch code ("uniqueCode") (not in the tree):
 * which mini program, channel, version and path the code opens.
 */
public class CodeConfigInfo {
    private String entranceCode;
    private String miniprogramId;
    private String channelId;
    private String miniprogramVersion;
    private String miniprogramPath;

    public String getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getMiniprogramId() {
        return miniprogramId;
    }

    public void setMiniprogramId(String miniprogramId) {
        this.miniprogramId = miniprogramId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMiniprogramVersion() {
        return miniprogramVersion;
    }

    public void setMiniprogramVersion(String miniprogramVersion) {
        this.miniprogramVersion = miniprogramVersion;
    }

    public String getMiniprogramPath() {
        return miniprogramPath;
    }

    public void setMiniprogramPath(String miniprogramPath) {
        this.miniprogramPath = miniprogramPath;
    }
}
