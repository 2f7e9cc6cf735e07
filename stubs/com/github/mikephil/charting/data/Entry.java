// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.data.Entry), which is not served.
// One point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
