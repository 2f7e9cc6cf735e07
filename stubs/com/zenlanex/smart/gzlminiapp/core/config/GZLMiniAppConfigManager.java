/*
 * Stand-in for the mini-app container SDK's reader of a package's app.json (not in the tree). The
 * window config applies to every page, a page's own config overrides it; the first page listed is
 * the entry page unless entryPagePath names one.
 */
package com.zenlanex.smart.gzlminiapp.core.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.bean.GZLMiniAppConfig;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppPageConfig;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GZLMiniAppConfigManager {
    public static final String CONFIG_FILE = "app.json";

    private GZLMiniAppConfigManager() {
    }

    public static String getConfigPath(String packageDir) {
        return packageDir + File.separator + CONFIG_FILE;
    }

    @Nullable
    private static JSONObject readConfig(@Nullable MiniAppInfo info) {
        if (info == null) {
            return null;
        }
        String json = GZLFileUtils.readFile(getConfigPath(GZLMiniAppPackage.getPackagePath(info)));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static GZLMiniAppConfig getConfig(@Nullable MiniAppInfo info) {
        GZLMiniAppConfig config = new GZLMiniAppConfig();
        JSONObject json = readConfig(info);
        if (json == null) {
            return config;
        }
        MiniAppPageConfig window = json.containsKey("window") ? json.getObject("window", MiniAppPageConfig.class) : new MiniAppPageConfig();
        Map<String, MiniAppPageConfig> pages = new LinkedHashMap<>();
        Object pageList = json.get("pages");
        if (pageList instanceof Iterable) {
            for (Object page : (Iterable<?>) pageList) {
                pages.put(String.valueOf(page), window.mergeFrom(null));
            }
        }
        JSONObject pageConfigs = json.getJSONObject("pageConfigs");
        if (pageConfigs != null) {
            for (String path : pageConfigs.keySet()) {
                pages.put(path, window.mergeFrom(pageConfigs.getObject(path, MiniAppPageConfig.class)));
            }
        }
        config.setPages(pages);
        String entry = json.getString("entryPagePath");
        if (TextUtils.isEmpty(entry) && !pages.isEmpty()) {
            entry = pages.keySet().iterator().next();
        }
        config.setEntryPagePath(entry == null ? "" : entry);
        if (json.containsKey("tabBar")) {
            config.setTabBar(json.getObject("tabBar", GZLMiniAppConfig.TabBar.class));
        }
        JSONObject functional = json.getJSONObject("functionalPages");
        if (functional != null) {
            Map<String, GZLMiniAppConfig.FunctionalPage> map = new LinkedHashMap<>();
            for (String key : functional.keySet()) {
                GZLMiniAppConfig.FunctionalPage page = functional.getObject(key, GZLMiniAppConfig.FunctionalPage.class);
                page.setKey(key);
                map.put(key, page);
            }
            config.setFunctionalPages(map);
        }
        return config;
    }

    public static boolean isMiniAppConfigValid(@Nullable MiniAppInfo info) {
        return readConfig(info) != null;
    }

    /** A widget package is usable when its widget.json is there. */
    public static boolean isWidgetConfigValid(@Nullable MiniAppInfo info) {
        return info != null && new File(GZLMiniAppPackage.getWidgetPath(info) + File.separator + "widget.json").isFile();
    }

    private static boolean hasTheme(@Nullable MiniAppInfo info, String name) {
        JSONObject json = readConfig(info);
        JSONObject theme = json == null ? null : json.getJSONObject("theme");
        return theme != null && theme.containsKey(name);
    }

    public static boolean hasLightThemeConfig(@Nullable MiniAppInfo info) {
        return hasTheme(info, "light");
    }

    public static boolean hasDarkThemeConfig(@Nullable MiniAppInfo info) {
        return hasTheme(info, "dark");
    }
}
