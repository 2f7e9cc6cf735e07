/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;

import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
public class LoadingPageShowErrorModel {
    private final String miniAppId;
    private final GZLCheckResult<?> checkResult;

    public LoadingPageShowErrorModel(String miniAppId, GZLCheckResult<?> checkResult) {
        this.miniAppId = miniAppId;
        this.checkResult = checkResult;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public GZLCheckResult<?> getCheckResult() {
        return checkResult;
    }
}
