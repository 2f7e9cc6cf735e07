/*
 * Stand-in for the mini-app container SDK's launch state of one widget through the launch steps
 * (not in the tree): which mini program version it shows, and what the steps found for it
 * (version record, framework, language pack).
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import com.alibaba.fastjson.JSONObject;

public class MiniWidgetDelegate {
    private final String miniAppId;
    private final String pagePath;
    private final long groupId;
    private final String channelId;
    private MiniAppInfo miniAppInfo;
    private MiniAppFrameworkInfo frameworkInfo;
    private JSONObject langData;
    private boolean preDownload;

    public MiniWidgetDelegate(String miniAppId, String pagePath, long groupId, String channelId) {
        this.miniAppId = miniAppId;
        this.pagePath = pagePath;
        this.groupId = groupId;
        this.channelId = channelId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getChannelId() {
        return channelId;
    }

    public MiniAppInfo getMiniAppInfo() {
        return miniAppInfo;
    }

    public void setMiniAppInfo(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
    }

    public MiniAppFrameworkInfo getFrameworkInfo() {
        return frameworkInfo;
    }

    public void setFrameworkInfo(MiniAppFrameworkInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }

    public JSONObject getLangData() {
        return langData;
    }

    public void setLangData(JSONObject langData) {
        this.langData = langData;
    }

    public boolean isPreDownload() {
        return preDownload;
    }

    public void setPreDownload(boolean preDownload) {
        this.preDownload = preDownload;
    }
}
