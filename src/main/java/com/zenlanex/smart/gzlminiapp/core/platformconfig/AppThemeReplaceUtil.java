/*
 * Turns the powerCode section of a platform config into theme color variables and overlays them on
 * a base theme map. In powerCode, a key ending in "_app" or "_app_dark" holds, as its value, the
 * output variable name. The same key with that suffix removed holds the hex color. Each match
 * yields an rgba string under the variable name, plus one entry per AlphaType computed by the
 * theme adapter. Dark entries are written after light ones, so they override a shared variable
 * name.
 */
package com.zenlanex.smart.gzlminiapp.core.platformconfig;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.AlphaType;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class AppThemeReplaceUtil {
    public AppThemeReplaceUtil() {
    }

    /**
     * Adds one entry per AlphaType constant, named key + "-" + constant name, each valued by
     * theme.getAlphaColor for the same RGB.
     */
    public static void putThemeColorVariants(String key, int colorRgb, Map<String, String> colorMap, IThemeAdapter theme) {
        for (AlphaType type : AlphaType.values()) {
            colorMap.put(key + "-" + type.name(), theme.getAlphaColor(type, colorRgb));
        }
    }

    public static Map<String, String> buildPowerCodeThemeMap(JSONObject productConfigJson, IThemeAdapter theme) {
        Map<String, String> colorMap = new HashMap<>();

        // Without a powerCode section the result is empty, which makes mergeThemeColors return the
        // base map unchanged.
        if (!productConfigJson.containsKey("powerCode")) {
            return colorMap;
        }
        JSONObject powerCodeJson = productConfigJson.getJSONObject("powerCode");

        // In dark mode the light entries are still written first, so variables with no dark
        // mapping keep their light color.
        if (theme.isDarkTheme()) {
            replaceLightColors(powerCodeJson, colorMap, theme);
            replaceDarkColors(powerCodeJson, colorMap, theme);
        } else {
            replaceLightColors(powerCodeJson, colorMap, theme);
        }

        return colorMap;
    }

    public static int parseHexColor(String hexColor) {
        if (hexColor.startsWith("#")) {
            hexColor = hexColor.substring(1);
        }
        // Parsed as a long and then narrowed, so eight-digit values with the top bit set, such as
        // FF000000, fit in an int instead of overflowing.
        return (int) Long.parseLong(hexColor, 16);
    }

    public static String hexToRgbaString(String hex) {
        // Needs at least seven characters; a shorter or null input is logged and yields an empty
        // string.
        if (hex == null || hex.length() < 7) {
            GZLLog.error("AppThemeReplaceUtil", "Invalid hex color: " + hex);
            return "";
        }
        // Character 0 is skipped and only characters 1 to 6 are read, so "#FF8000" gives
        // rgba(255,128,0,1.0) and any digits past the sixth are ignored.
        int r = Integer.parseInt(hex.substring(1, 3), 16);
        int g = Integer.parseInt(hex.substring(3, 5), 16);
        int b = Integer.parseInt(hex.substring(5, 7), 16);
        return String.format("rgba(%d,%d,%d,1.0)", r, g, b);
    }

    public static void replaceDarkColors(JSONObject powerCodeJson, Map<String, String> colorMap, IThemeAdapter theme) {
        Set<String> keySet = powerCodeJson.keySet();
        for (String key : keySet) {
            GZLLog.debug("AppThemeReplaceUtil", "replaceDarkColor key: " + key);
            // Matched on the full suffix, so plain "_app" keys are left to replaceLightColors.
            if (key.endsWith("_app_dark")) {
                String newKey = powerCodeJson.getString(key);
                GZLLog.debug("AppThemeReplaceUtil", "replaceDarkColor newKey: " + newKey);
                String originalKey = key.substring(0, key.length() - "_app_dark".length());

                GZLLog.debug("AppThemeReplaceUtil", "replaceDarkColor originalKey: " + originalKey);

                // If the base key is absent, getString yields null and the entry is skipped below.
                String value = powerCodeJson.getString(originalKey);

                GZLLog.info("AppThemeReplaceUtil", "replaceDarkColor originalKey -- value: " + value);

                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                colorMap.put(newKey, hexToRgbaString(value));
                int colorRgb = parseHexColor(value);
                putThemeColorVariants(newKey, colorRgb, colorMap, theme);
            }
        }
    }

    public static void replaceLightColors(JSONObject powerCodeJson, Map<String, String> colorMap, IThemeAdapter theme) {
        Set<String> keySet = powerCodeJson.keySet();
        for (String key : keySet) {
            // Example: {"c1":"#FF8000","c1_app":"v1"} puts v1 = rgba(255,128,0,1.0) plus the
            // v1-NAME alpha variants.
            if (key.endsWith("_app")) {
                String newKey = powerCodeJson.getString(key);
                String originalKey = key.substring(0, key.length() - "_app".length());
                String value = powerCodeJson.getString(originalKey);
                GZLLog.info("AppThemeReplaceUtil", "replaceLightColor originalKey -- value: " + value);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                colorMap.put(newKey, hexToRgbaString(value));
                int colorRgb = parseHexColor(value);
                putThemeColorVariants(newKey, colorRgb, colorMap, theme);
            }
        }
    }

    /**
     * Writes into baseMap and returns it, overwriting existing keys with the computed color
     * strings.
     */
    public static Map<String, Object> mergeThemeColors(
            Map<String, Object> baseMap,
            JSONObject platformConfigJson,
            IThemeAdapter theme) {

        Map<String, String> platformMap = buildPowerCodeThemeMap(platformConfigJson, theme);

        if (platformMap.isEmpty()) {
            return baseMap;
        }

        for (Map.Entry<String, String> entry : platformMap.entrySet()) {
            baseMap.put(entry.getKey(), entry.getValue());
        }

        return baseMap;
    }
}
