// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.utils.ViewPortHandler), which is not
// served. Holds the chart's content area: the view minus the room kept for axis labels and offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }
}
