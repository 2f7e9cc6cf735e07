/*
 * Stand-in for the mini-app container SDK's mini program version record (not in the tree): ids,
 * name, icon, version and version type (0 release, 1 debug, 2 preview, 100 IDE), the access
 * control and the package records of the page package, the functional package and the widget
 * package. It is stored as JSON and sent between screens.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.io.Serializable;

public class MiniAppInfo implements Serializable {
    private String miniProgramId;
    private String miniProgramName;
    private String channelId;
    private String versionCode;
    private int versionType;
    private String icon;
    private AuthControl authControlVO;
    private PackageInfo checkInfoVO;
    private PackageInfo functionalInfoVO;
    private MiniWidgetInfo widgetInfoVO;
    private boolean removed;

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramName() {
        return miniProgramName;
    }

    public void setMiniProgramName(String miniProgramName) {
        this.miniProgramName = miniProgramName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public AuthControl getAuthControlVO() {
        return authControlVO;
    }

    public void setAuthControlVO(AuthControl authControlVO) {
        this.authControlVO = authControlVO;
    }

    public PackageInfo getCheckInfoVO() {
        return checkInfoVO;
    }

    public void setCheckInfoVO(PackageInfo checkInfoVO) {
        this.checkInfoVO = checkInfoVO;
    }

    public PackageInfo getFunctionalInfoVO() {
        return functionalInfoVO;
    }

    public void setFunctionalInfoVO(PackageInfo functionalInfoVO) {
        this.functionalInfoVO = functionalInfoVO;
    }

    public MiniWidgetInfo getWidgetInfoVO() {
        return widgetInfoVO;
    }

    public void setWidgetInfoVO(MiniWidgetInfo widgetInfoVO) {
        this.widgetInfoVO = widgetInfoVO;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /** A downloadable package: its URL and random number (the fingerprint of its content). */
    public static class PackageInfo implements Serializable {
        private String codeDownloadUrl;
        private String randomNumber;

        public String getCodeDownloadUrl() {
            return codeDownloadUrl;
        }

        public void setCodeDownloadUrl(String codeDownloadUrl) {
            this.codeDownloadUrl = codeDownloadUrl;
        }

        public String getRandomNumber() {
            return randomNumber;
        }

        public void setRandomNumber(String randomNumber) {
            this.randomNumber = randomNumber;
        }
    }
}
