/*
 * Stand-in for the mini-app container SDK's script builder (not in the tree): the container's
 * asset scripts (read once and cached) and the small scripts that hand data to pages and to the
 * service: window.gzlConstant (language, device, mini app data, theme) and the mini app info.
 */
package com.zenlanex.smart.gzlminiapp.webview.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.env.DeviceInfo;
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv;
import com.zenlanex.smart.gzlminiapp.core.theme.AppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GZLJSCache {
    private static final Map<String, String> assets = new ConcurrentHashMap<>();
    private static final String ENSURE_CONSTANT = "window.gzlConstant = window.gzlConstant || {};"
            + "window.gzlConstant.initialProperties = window.gzlConstant.initialProperties || {};";

    private GZLJSCache() {
    }

    /** An asset script; "" when the app has none under that path. */
    public static String readScript(String assetPath) {
        String cached = assets.get(assetPath);
        if (cached != null) {
            return cached;
        }
        String text = GZLFileUtils.readAssetText(GZLMiniAppUtil.getAppContext(), assetPath);
        if (!text.isEmpty()) {
            assets.put(assetPath, text);
        }
        return text;
    }

    public static String readJs(String assetPath) {
        return readScript(assetPath);
    }

    public static String getCommonScript() {
        return readScript("mini_app_js/common.js");
    }

    /** A script adding the CSS as a style element of the page. */
    public static String wrapCssScript(String css) {
        return "(function(){var s=document.createElement('style');s.innerHTML=" + JSON.toJSONString(css == null ? "" : css)
                + ";(document.head||document.documentElement).appendChild(s);})();";
    }

    public static String buildLanguageJs(String langJson) {
        return ENSURE_CONSTANT + "window.gzlConstant.language = " + langJson + ";"
                + "window.gzlConstant.lang = " + JSON.toJSONString(GZLConstantEnv.getInstance().getLanguage()) + ";";
    }

    /** ${referrer} and ${onIde} are left for the caller to fill in. */
    public static String buildMiniAppDataJs(boolean isFullScreen, Map<?, ?> appConfigData) {
        return ENSURE_CONSTANT + "window.gzlConstant.miniAppData = {fullScreen:" + isFullScreen
                + ",referrer:'${referrer}',onIde:${onIde},config:" + JSON.toJSONString(appConfigData) + "};";
    }

    public static String buildThemeJs(String cssRoot) {
        return ENSURE_CONSTANT + "window.gzlConstant.theme = " + JSON.toJSONString(GZLConstantEnv.getInstance().isDarkMode() ? "dark" : "light") + ";"
                + wrapCssScript(cssRoot);
    }

    public static String getThemeJs() {
        return buildThemeJs(AppThemeUtil.INSTANCE.getCssString());
    }

    public static String buildMiniAppInfoScript(MiniAppInfo info) {
        return ENSURE_CONSTANT + "window.gzlConstant.miniAppInfo = " + JSON.toJSONString(info) + ";";
    }

    public static String buildAppInfoJs(MiniAppInfo info) {
        return buildMiniAppInfoScript(info);
    }

    /** The template followed by the device facts for a view of width x height dp. */
    public static String buildConstantScript(String template, DeviceInfo deviceInfo, boolean isWidget, int width, int height) {
        JSONObject device = (JSONObject) JSON.toJSON(deviceInfo);
        device.put("windowWidth", width);
        device.put("windowHeight", height);
        device.put("isWidget", isWidget);
        return template + "\n" + ENSURE_CONSTANT + "window.gzlConstant.deviceInfo = " + device.toJSONString() + ";";
    }
}
