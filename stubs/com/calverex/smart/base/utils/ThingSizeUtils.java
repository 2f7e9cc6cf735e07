// Stand-in for the SDK's size helper (com.calverex.smart.base.utils.ThingSizeUtils).
package com.calverex.smart.base.utils;

import android.content.Context;

public class ThingSizeUtils {
    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
