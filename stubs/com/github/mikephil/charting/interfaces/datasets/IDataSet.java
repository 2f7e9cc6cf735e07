// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.interfaces.datasets.IDataSet), which
// is not served. What the chart and its renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    ValueFormatter getValueFormatter();

    /** In pixels. */
    float getValueTextSize();

    int getValueTextColor();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();
}
