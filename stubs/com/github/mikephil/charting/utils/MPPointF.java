// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.utils.MPPointF), which is not served.
// A point in pixels; used as the anchor of an axis label.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
