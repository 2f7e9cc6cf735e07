/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class TabMiniAppRelaunchModel {
    private final String miniAppId;
    private final String extraId;
    private final String pageId;
    private final String pagePath;

    public TabMiniAppRelaunchModel(String miniAppId, String extraId, String pageId, String pagePath) {
        this.miniAppId = miniAppId;
        this.extraId = extraId;
        this.pageId = pageId;
        this.pagePath = pagePath;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPagePath() {
        return pagePath;
    }
}
