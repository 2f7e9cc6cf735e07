/*
 * Serves a mini app's cached platform config and refreshes it from the server. It also turns that
 * cache into the theme map and CSS injected into the mini app. Configs live in a dedicated MMKV
 * store, keyed by miniAppId, or by miniAppId_configKey when a config key is given.
 * getAndUpdatePlatformConfig reads the cache, returns at once whether one existed, and
 * asynchronously requests either the panel config or a keyed config. saveConfigToCache then stores
 * the response, deep-merged over the old cache in the cases it checks, and reports to the
 * listener. The theme methods overlay the cached powerCode colors on the app theme from
 * AppThemeUtil.
 */
package com.zenlanex.smart.gzlminiapp.core.platformconfig;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.PanelParamBean;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.theme.AppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.OnPlatformConfigGetListener;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVManagerWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;
import com.calverex.smart.thingmodule_annotation.ThingService;

import java.util.Map;

@ThingService("com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService")
public class PlatformConfigServiceImpl extends AbsPlatformConfigService {

    /**
     * Sends the network requests for both the panel and the keyed path.
     */
    public PlatformConfigBusiness business = new PlatformConfigBusiness();

    /**
     * Store opened once per service instance, using the context returned by GZLMiniAppUtil.
     */
    public IMMKVManagerWrapper mmkv = GZLWrapper.INSTANCE.getMMKV(GZLMiniAppUtil.getContext(), "miniapp_platform_config_mmkv");

    /**
     * Returns synchronously whether a cached config existed before the request, and the listener
     * later gets the same flag with onSuccess or onFailure. A null or empty id returns true
     * without reading the cache or sending a request.
     */
    @Override
    public boolean getAndUpdatePlatformConfig(String miniAppId, String configKey, boolean needMerge, boolean isPanelConfig, String productId, OnPlatformConfigGetListener listener) {
        if (null == miniAppId || miniAppId.isEmpty()) {
            GZLLog.debug("PlatformConfigServiceImpl", "getAndUpdatePlatformConfig " + miniAppId);
            return true;
        }

        String config = getPlatformConfigFromCache(miniAppId, configKey);
        // The cache lookup returns an empty string when nothing is stored, so an empty string
        // means no cache.
        boolean hasCache = !"".equals(config);
        GZLLog.debug("PlatformConfigServiceImpl", "------getAndUpdatePlatformConfig hasCache " + hasCache + "\n" + config);
        GZLLog.debug("PlatformConfigServiceImpl", "------getAndUpdatePlatformConfig isPanel " + isPanelConfig);
        if (TextUtils.isEmpty(miniAppId)) {
            GZLLog.error("PlatformConfigServiceImpl", "miniAppId is null or empty");
            return hasCache;
        }

        // A panel request sends the options list and the product id, while a keyed request sends
        // only the config key.
        if (isPanelConfig) {
            PanelParamBean panelParamBean = new PanelParamBean();
            String options = "uiContent,cloudDp,powerCode,privateCloudDp";
            panelParamBean.setOptions(options);
            panelParamBean.setProductId(productId);
            // With a cache present, the cached timestamps are sent along with the request.
            if (hasCache) {
                applyPanelTimestamps(config, panelParamBean);
            }
            GZLLog.debug("PlatformConfigServiceImpl", "requestPanelMiniAppPlatformConfig " + panelParamBean);
            business.requestPanelConfig(miniAppId, panelParamBean, new OnResponseListener<String>() {
                @Override
                public void onFailure(@Nullable BusinessResponseWrapper bizResult, @Nullable String result, @Nullable String bizType) {
                    GZLLog.debug("PlatformConfigServiceImpl", "requestPanelMiniAppPlatformConfig " + (null == bizResult ? "null" : bizResult.getErrorCode() + " " + bizResult.getErrorMsg()));
                    if (null != listener) {
                        listener.onFailure(hasCache);
                    }
                }

                @Override
                public void onSuccess(@Nullable BusinessResponseWrapper bizResult, @Nullable String result, @Nullable String bizType) {
                    GZLLog.debug("PlatformConfigServiceImpl", "------requestPanelMiniAppPlatformConfig bizResult:\n " + result);
                    // Passes false for needMerge, so a panel response is merged whenever a cache
                    // exists and the response is not empty.
                    saveConfigToCache(miniAppId, configKey, false, result, hasCache, config, listener);
                }
            });
        } else {
            business.requestConfig(miniAppId, configKey, new OnResponseListener<String>() {

                @Override
                public void onFailure(@Nullable BusinessResponseWrapper bizResult, @Nullable String result, @Nullable String bizType) {
                    GZLLog.debug("PlatformConfigServiceImpl", "requestPanelMiniAppPlatformConfig " + (null == bizResult ? "null" : bizResult.getErrorCode() + " " + bizResult.getErrorMsg()));
                    if (null != listener) {
                        listener.onFailure(hasCache);
                    }
                }

                @Override
                public void onSuccess(@Nullable BusinessResponseWrapper bizResult, @Nullable String result, @Nullable String bizType) {
                    GZLLog.debug("PlatformConfigServiceImpl", "requestPanelMiniAppPlatformConfig " + bizResult.getErrorCode() + " " + bizResult.getErrorMsg());
                    // needMerge is forwarded as given, and saveConfigToCache makes the merge
                    // decision.
                    saveConfigToCache(miniAppId, configKey, needMerge, result, hasCache, config, listener);
                }
            });
        }

        return hasCache;
    }

    /**
     * Copies the powerCode and uiContent timestamps from the cached config into the request bean.
     * A missing section or timestamp sends 0, and an empty cached object leaves both fields unset.
     * For example, {"powerCode":{"timestamp":5}} sets the power timestamp to 5 and the config
     * timestamp to 0.
     */
    public static void applyPanelTimestamps(String cachedProductConfig, PanelParamBean panelParamBean) {
        JSONObject productConfigObj = JSON.parseObject(cachedProductConfig);
        if (productConfigObj.isEmpty()) {
            return;
        }
        long productPanelPowerTimestamp = 0;
        if (productConfigObj.containsKey("powerCode")) {
            JSONObject powerCodeObj = productConfigObj.getJSONObject("powerCode");
            if (powerCodeObj.containsKey("timestamp")) {
                productPanelPowerTimestamp = powerCodeObj.getLongValue("timestamp");
            }
        }
        panelParamBean.setProductPanelPowerTimestamp(productPanelPowerTimestamp);
        long productConfigTimestamp = 0;
        if (productConfigObj.containsKey("uiContent")) {
            JSONObject uiContent = productConfigObj.getJSONObject("uiContent");
            if (uiContent.containsKey("timestamp")) {
                productConfigTimestamp = uiContent.getLongValue("timestamp");
            }
        }
        panelParamBean.setProductConfigTimestamp(productConfigTimestamp);
    }

    /**
     * Builds the same key as getPlatformConfigFromCache, so the next read finds this write.
     */
    public final void saveConfigToCache(String miniAppId, String configKey, boolean needMerge, String responseJson, boolean hasCache, String config, OnPlatformConfigGetListener listener) {
        String key = miniAppId;
        if (!TextUtils.isEmpty(configKey)) {
            key = key + "_" + configKey;
        }
        JSONObject cacheConfigJson = JSON.parseObject(responseJson);
        // Merge the response into the cached config when a cache exists, the response is not empty, and either no merge is requested or no config key is given.
        if (hasCache && !cacheConfigJson.isEmpty() && (!needMerge || TextUtils.isEmpty(configKey))) {
            GZLLog.debug("PlatformConfigServiceImpl", "config merge....");
            // The old cached config is the merge target, so keys present only in the old cache
            // survive and the response wins on conflicts.
            JSONObject oldCacheConfigJson = JSON.parseObject(config);
            mergeJsonConfig(oldCacheConfigJson, cacheConfigJson);
            responseJson = oldCacheConfigJson.toJSONString();
        }
        // When no merge happens, the response string replaces the cached entry as received.
        mmkv.set(key, responseJson);
        if (null != listener) {
            // Called after the write, so a listener that reads the cache sees the new value.
            listener.onSuccess(hasCache);
        }
    }

    /**
     * Deep-merges productConfig into deviceConfig in place. Nested objects present on both sides
     * are merged recursively, and any other value from productConfig replaces or adds its key.
     * Example: {a:{x:1,y:2},b:1} merged with {a:{y:3},c:4} becomes {a:{x:1,y:3},b:1,c:4}.
     */
    public static void mergeJsonConfig(JSONObject deviceConfig, JSONObject productConfig) {
        for (String key : productConfig.keySet()) {
            if (deviceConfig.containsKey(key)) {
                Object deviceValue = deviceConfig.get(key);
                Object productValue = productConfig.get(key);

                if (deviceValue instanceof JSONObject && productValue instanceof JSONObject) {
                    mergeJsonConfig(deviceConfig.getJSONObject(key), productConfig.getJSONObject(key));
                } else {
                    deviceConfig.put(key, productConfig.get(key));
                }
            } else {
                deviceConfig.put(key, productConfig.get(key));
            }
        }
    }

    /**
     * Builds the script injected into the page: the theme CSS wrapped by GZLJSCache, with carriage
     * returns, newlines and tabs stripped. Then, on its own line, comes the framework script built
     * from the mini app's framework info and the given public key.
     */
    @Override
    public String getMergeConfigInjectScript(String publicKey, String miniAppId, String configKey) {
        String cssString = updateAppThemeByPlatformConfigCache(miniAppId, configKey);

        MiniApp miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId);

        return (GZLJSCache.wrapCssScript(cssString) + "\n").replaceAll("[\\r\\n\\t]+", "") + "\n" + GZLFrameworkManager.buildFrameworkScript(miniApp.getFrameworkInfo(), publicKey) + "\n";
    }

    /**
     * Returns the app theme map with the cached powerCode colors overlaid. An empty cache string
     * or an empty cached object returns the map from getConfigMap without changes.
     */
    @Override
    public Map<String, Object> getMergeConfigAppThemeMap(String miniAppId, String configKey) {
        String config = getPlatformConfigFromCache(miniAppId, configKey);
        if ("".equals(config)) {
            GZLLog.debug("PlatformConfigServiceImpl", "getMergeConfigAppThemeMap config cache is empty,return APP theme. ");
            return AppThemeUtil.INSTANCE.getConfigMap();
        }
        // APP theme color map
        Map<String, Object> appThemeMap = AppThemeUtil.INSTANCE.getConfigMap();

        GZLLog.debug("PlatformConfigServiceImpl", "getMergeConfigAppThemeMap config cache is " + config + " replaceThemeColors ...");
        JSONObject configJson = JSON.parseObject(config);
        if (configJson.isEmpty()) {
            return appThemeMap;
        }
        // GZLWrapper.INSTANCE serves as the theme adapter that decides dark mode and computes the
        // alpha colors.
        Map<String, Object> cssMap = AppThemeReplaceUtil.mergeThemeColors(appThemeMap, configJson, GZLWrapper.INSTANCE);
        return cssMap;
    }

    /**
     * Returns an empty string for a null id or a missing entry, which callers treat as the
     * no-cache signal.
     */
    @Override
    public String getPlatformConfigFromCache(String miniAppId, String configKey) {
        GZLLog.debug("PlatformConfigServiceImpl", "call getPlatformConfigFromCache  " + miniAppId);
        if (null == miniAppId) {
            return "";
        }
        String key = miniAppId;
        if (!TextUtils.isEmpty(configKey)) {
            key = key + "_" + configKey;
        }
        return mmkv.getString(key, "");
    }

    /**
     * Builds the APP theme CSS, with theme colors replaced from the cached platform config.
     * <p>
     * Note: Contains only the theme styles and colors, no framework-level parameters.
     */
    public String updateAppThemeByPlatformConfigCache(String miniAppId, String configKey) {
        GZLLog.debug("PlatformConfigServiceImpl", "call updateAppThemeByPlatformConfigCache  " + miniAppId);
        // Same lookup and fallback as getMergeConfigAppThemeMap, except that an empty cache yields
        // AppThemeUtil's stock CSS string rather than a map.
        String config = getPlatformConfigFromCache(miniAppId, configKey);
        if ("".equals(config)) {
            GZLLog.debug("PlatformConfigServiceImpl", "getMergeConfigAppThemeCSS config cache is empty,return APP theme. ");
            return AppThemeUtil.INSTANCE.getCssString();
        }
        // APP theme color map
        Map<String, Object> appThemeMap = AppThemeUtil.INSTANCE.getConfigMap();

        GZLLog.debug("PlatformConfigServiceImpl", "getMergeConfigAppThemeCSS config cache is " + config + " replaceThemeColors ...");
        JSONObject configJson = JSON.parseObject(config);
        if (configJson.isEmpty()) {
            return AppThemeUtil.INSTANCE.getCssString();
        }
        Map<String, Object> cssMap = AppThemeReplaceUtil.mergeThemeColors(appThemeMap, configJson, GZLWrapper.INSTANCE);
        // The app theme plus the overlaid colors is rendered as a CSS root string.
        return AppThemeUtil.toCssRootString(cssMap);
    }
}
