/*
 * Stand-in for the mini-app container SDK's platform-config service (not in the tree). The
 * launch steps ask it for a mini app's config through requestPlatformConfig, which is the cached
 * config refresh; the page scripts come from the packaged mini_app_js assets.
 */
package com.zenlanex.smart.gzlminiapp.open.api.platformconfig;

import com.calverex.smart.api.service.MicroService;

import java.util.Map;

public abstract class AbsPlatformConfigService extends MicroService {
    public static final String JS_BRIDGE_SERVICE_FILE = "mini_app_js/jsBridgeService.js";

    /**
     * Refreshes the config of one mini app: the channel id keys the cache entry, a panel config
     * is asked for with the given product id. Returns whether a cached config existed.
     */
    public abstract boolean getAndUpdatePlatformConfig(String miniAppId, String configKey, boolean needMerge, boolean isPanelConfig, String productId, OnPlatformConfigGetListener listener);

    public abstract String getMergeConfigInjectScript(String publicKey, String miniAppId, String configKey);

    public abstract Map<String, Object> getMergeConfigAppThemeMap(String miniAppId, String configKey);

    public abstract String getPlatformConfigFromCache(String miniAppId, String configKey);

    public boolean requestPlatformConfig(String miniAppId, String configKey, boolean needMerge, boolean isPanelConfig, String productId, OnPlatformConfigGetListener listener) {
        return getAndUpdatePlatformConfig(miniAppId, configKey, needMerge, isPanelConfig, productId, listener);
    }

    /** Asset path of the service-side JS bridge script of a mini app. */
    public String getJSBridgeFileName(String miniAppId, String configKey) {
        return JS_BRIDGE_SERVICE_FILE;
    }

    /** Asset path of the service script an IDE-debugged mini app loads; the same bridge script. */
    public String getServicePath(String miniAppId, String configKey) {
        return getJSBridgeFileName(miniAppId, configKey);
    }
}
