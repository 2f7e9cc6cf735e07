/*
 * Stand-in for the mini-app container SDK's colour parsing (not in the tree): "#RGB", "#RRGGBB",
 * "#AARRGGBB", "rgb(r,g,b)" and "rgba(r,g,b,a)" (a from 0 to 1); -1 means the text is no colour.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

public final class GZLColorUtil {
    private GZLColorUtil() {
    }

    public static int parseColor(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        String color = text.trim();
        try {
            if (color.startsWith("rgb")) {
                String inner = color.substring(color.indexOf('(') + 1, color.lastIndexOf(')'));
                String[] parts = inner.split(",");
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                int a = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(a, r, g, b);
            }
            if (color.startsWith("#") && color.length() == 4) {
                char r = color.charAt(1), g = color.charAt(2), b = color.charAt(3);
                color = "#" + r + r + g + g + b + b;
            }
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static ColorStateList createColorStateList(int normal, int selected) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selected, selected, normal});
    }
}
