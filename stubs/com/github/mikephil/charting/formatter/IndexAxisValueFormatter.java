// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.formatter.IndexAxisValueFormatter),
// which is not served. Labels x positions 0, 1, 2, ... with the given texts.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values == null ? new String[0] : values.toArray(new String[0]);
    }

    /** The text at the nearest index, or "" outside the list. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || mValues[index] == null) {
            return "";
        }
        return mValues[index];
    }
}
