// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.components.XAxis), which is not
// served. The horizontal axis and where its labels go.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private final float mYOffset = Utils.convertDpToPixel(4f);

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** Gap between the content area and the labels, in pixels. */
    public float getYOffset() {
        return mYOffset;
    }
}
