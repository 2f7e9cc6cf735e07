/*
 * Stand-in for the mini-app container SDK's dp/px conversions (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.content.Context;

public final class DPUtils {
    private DPUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int toDp(Context context, int px) {
        return px2dp(context, px);
    }
}
