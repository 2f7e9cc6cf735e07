// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.components.YAxis), which is not
// served. A vertical axis on the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Like the base, with a tenth of the range kept free above and below unless fixed. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        if (space == 0f) {
            space = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        }
        super.calculate(dataMin - space, dataMax + space);
    }
}
