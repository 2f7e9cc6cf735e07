// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.data.ChartData), which is not served.
// The data sets a chart shows and their common value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Extremes are recomputed from the sets on every call, unlike MPAndroidChart, which caches them
 * until notifyDataChanged.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private boolean mHighlightEnabled = true;

    protected ChartData() {
        mDataSets = new ArrayList<>();
    }

    protected ChartData(List<T> dataSets) {
        // The list is copied, unlike MPAndroidChart, which keeps the caller's list.
        mDataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        // Gives 0 when no set has entries, where MPAndroidChart returns Float.MAX_VALUE.
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** Lowest y of the sets drawn against the given axis, or of all sets if none is. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : setsFor(axis)) {
            min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : setsFor(axis)) {
            max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private List<T> setsFor(YAxis.AxisDependency axis) {
        List<T> onAxis = new ArrayList<>();
        List<T> withEntries = new ArrayList<>();
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            withEntries.add(set);
            if (set.getAxisDependency() == axis) {
                onAxis.add(set);
            }
        }
        return onAxis.isEmpty() ? withEntries : onAxis;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
