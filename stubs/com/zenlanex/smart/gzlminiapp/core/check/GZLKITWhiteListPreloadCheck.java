/*
 * Stand-in for the mini-app container SDK's kit preload step (not in the tree): a mini app on the
 * kit whitelist gets the kit scripts read into the cache in the background.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.kit.GZLKitJSCache;
import com.zenlanex.smart.gzlminiapp.core.service.GZLKitWhiteListJobService;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.version.GZLMiniAppVersion;

import java.util.Map;

public class GZLKITWhiteListPreloadCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (GZLKitWhiteListJobService.isWhiteListed(builder.getMiniAppId())) {
            ThreadPoolManager.execute(() -> {
                Map<String, String> kits = GZLMiniAppVersion.getKitVersionMap();
                for (String kit : kits.keySet()) {
                    GZLKitJSCache.loadKitScript(kit);
                }
            });
        }
        return CheckAction.TO_NEXT;
    }
}
