/*
 * Loads the JavaScript source of native kits from the app's kit_js asset folder and caches each
 * non-empty script by kit name in a shared static map. It also joins the scripts of every kit in
 * the version map into one JavaScript function. buildNativeKitsScript calls loadKitScript once per
 * map entry, so the asset listing and file reads happen only on the first request for a kit.
 */
package com.zenlanex.smart.gzlminiapp.core.kit;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.version.GZLMiniAppVersion;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GZLKitJSCache {
    public static final Map<String, String> kitCache = new HashMap<>();
    public static String[] kitAssetNames;

    public static String loadKitScript(String kitName) {
        if (TextUtils.isEmpty(kitName))
            return "";
        if (kitCache.containsKey(kitName)) {
            String script = kitCache.get(kitName);
            if (!TextUtils.isEmpty(script))
                return script;
        }
        // The asset listing is fetched lazily and kept in the static array. If listing throws, the
        // array stays null and the next call tries again.
        if (kitAssetNames == null || kitAssetNames.length <= 0) {
            AssetManager asset = GZLMiniAppUtil.getAppContext().getAssets();
            try {
                kitAssetNames = asset.list("kit_js");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (kitAssetNames != null && kitAssetNames.length > 0) {
            // For example, the kit name BizKit maps to kit_js/miniapp_BizKit.js. An empty file is
            // not cached, so it is read again on every request.
            String scriptFileName = "miniapp_" + kitName + ".js";
            for (String assetName : kitAssetNames) {
                if (TextUtils.equals(assetName, scriptFileName)) {
                    String script = GZLFileUtils.readAssetText(GZLMiniAppUtil.getAppContext(), "kit_js" + File.separator + scriptFileName);
                    if (!TextUtils.isEmpty(script)) {
                        kitCache.put(kitName, script);
                        return script;
                    }
                }
            }
        }
        return "";
    }

    public static String buildNativeKitsScript(Map<String, Object> params) {
        String jsScriptContent = "";
        Map<String, String> map = GZLMiniAppVersion.getKitVersionMap();
        // A null or empty version map yields an empty string rather than a function.
        if (map != null && map.size() > 0) {
            boolean haveKit = false;
            StringBuilder sb = new StringBuilder();
            sb.append("function getNativeKits(){");
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String kitName = entry.getKey();
                // The entry whose key is the brand prefix followed by Kit is loaded from the
                // BizKit asset instead.
                if ((T_Y_Replace.getBrandPrefix() + "Kit").equals(kitName))
                    kitName = "BizKit";
                String script = loadKitScript(kitName);
                if (!TextUtils.isEmpty(script))
                    haveKit = true;
                sb.append(script);
                sb.append("\n");
            }
            // The semicolon follows the scripts only when at least one of them was non-empty,
            // before the function returns window.__nativeRegisterKits.
            if (haveKit)
                sb.append(";");
            sb.append("return window.__nativeRegisterKits;};\n");
            jsScriptContent = sb.toString();
        }
        return jsScriptContent;
    }
}
