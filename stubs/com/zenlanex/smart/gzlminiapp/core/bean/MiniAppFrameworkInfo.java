package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's JS framework (jssdk) package info (not in the tree):
 * version, download URL, its random number (the package fingerprint) and its version status.
 */
public class MiniAppFrameworkInfo {
    private String jssdkVersion;
    private String jssdkUrl;
    private String randomNumber;
    private int versionStatus;

    public String getJssdkVersion() {
        return jssdkVersion;
    }

    public void setJssdkVersion(String jssdkVersion) {
        this.jssdkVersion = jssdkVersion;
    }

    public String getJssdkUrl() {
        return jssdkUrl;
    }

    public void setJssdkUrl(String jssdkUrl) {
        this.jssdkUrl = jssdkUrl;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public int getVersionStatus() {
        return versionStatus;
    }

    public void setVersionStatus(int versionStatus) {
        this.versionStatus = versionStatus;
    }
}
