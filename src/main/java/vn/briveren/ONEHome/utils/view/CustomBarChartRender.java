/*
 * BarChartRenderer subclass that changes only how one bar is filled: the parent supplies each
 * bar's rectangle and paint, and drawBar draws it as a rounded rectangle.
 */
package vn.briveren.ONEHome.utils.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars of a BarChart with rounded corners.
 */
public class CustomBarChartRender extends BarChartRenderer {

    /**
     * Zero until setBarRadius is called, which gives square corners.
     */
    private int mRadius;

    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    // Corner radius in pixels.
    public void setBarRadius(int radius) {
        mRadius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // The same radius on both axes gives circular corner arcs.
        c.drawRoundRect(bar, mRadius, mRadius, paint);
    }
}
