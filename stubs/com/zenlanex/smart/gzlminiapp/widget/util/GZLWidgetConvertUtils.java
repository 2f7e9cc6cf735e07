// Stand-in for the mini-app container SDK's widget parameter conversions (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.util;

import android.view.Gravity;

public final class GZLWidgetConvertUtils {
    private GZLWidgetConvertUtils() {
    }

    /** "top" and "center" (any case); anything else is the bottom. */
    public static int positionToGravity(String position) {
        if ("top".equalsIgnoreCase(position)) {
            return Gravity.TOP;
        }
        if ("center".equalsIgnoreCase(position)) {
            return Gravity.CENTER;
        }
        return Gravity.BOTTOM;
    }
}
