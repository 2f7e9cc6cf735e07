// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.data.BarDataSet), which is not
// served. Entries drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
