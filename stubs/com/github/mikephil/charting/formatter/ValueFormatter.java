// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.formatter.ValueFormatter), which is
// not served. Turns values into the text of value labels and axis labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private DecimalFormat mFormat;

    /** By default one decimal at most, for example 2.25 becomes "2.2" or "2.3" by locale rounding. */
    public String getFormattedValue(float value) {
        if (mFormat == null) {
            mFormat = new DecimalFormat("0.#");
        }
        return mFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
