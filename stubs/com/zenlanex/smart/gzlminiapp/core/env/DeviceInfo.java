/*
 * Stand-in for the mini-app container SDK's device facts handed to page scripts (not in the
 * tree): screen size in dp (landscape or pad frame when asked), status bar height, pixel ratio and
 * the system.
 */
package com.zenlanex.smart.gzlminiapp.core.env;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;

public class DeviceInfo {
    public final int screenWidth;
    public final int screenHeight;
    public final int statusBarHeight;
    public final float pixelRatio;
    public final String orientation;
    public final String system = "Android " + Build.VERSION.RELEASE;
    public final String model = Build.MODEL;

    public DeviceInfo(Context context) {
        this(context, false, false);
    }

    public DeviceInfo(Context context, boolean landscape) {
        this(context, landscape, false);
    }

    public DeviceInfo(Context context, boolean landscape, boolean pad) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int[] size = pad ? GZLMiniAppUtil.getPadScreenSize(context, true, landscape)
                : landscape ? GZLMiniAppUtil.getLandscapeScreenSize(context, true) : GZLMiniAppUtil.getScreenSize(context);
        screenWidth = size[0];
        screenHeight = size[1];
        statusBarHeight = Math.round(StatusBarUtil.getStatusBarHeight(context) / dm.density);
        pixelRatio = dm.density;
        orientation = screenWidth > screenHeight ? "landscape" : "portrait";
    }
}
