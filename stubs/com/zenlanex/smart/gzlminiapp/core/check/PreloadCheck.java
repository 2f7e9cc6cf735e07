/*
 * Stand-in for the mini-app container SDK's preload step (not in the tree): a launch asked to only
 * preload ("isPreload" in the launch bundle) marks the mini app as preloaded, so its package is
 * made ready without opening a page.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;

public class PreloadCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (builder.miniApp != null) {
            builder.miniApp.isPreloaded = builder.miniApp.getLaunchBundle().getBoolean("isPreload", false);
        }
        return CheckAction.TO_NEXT;
    }
}
