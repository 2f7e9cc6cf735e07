// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.renderer.BarChartRenderer), which is
// not served. Draws each bar data set as bars rising from zero.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    /** Per data set: left, top, right, bottom of each bar in pixels. */
    protected float[][] mBarBuffers = new float[0][];
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getData();
        List<BarDataSet> sets = data == null ? null : data.getDataSets();
        mBarBuffers = new float[sets == null ? 0 : sets.size()][];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new float[sets.get(i).getEntryCount() * 4];
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        float half = data.getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < sets.size() && i < mBarBuffers.length; i++) {
            BarDataSet set = sets.get(i);
            float[] buffer = mBarBuffers[i];
            int count = Math.min(set.getEntryCount(), buffer.length / 4);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mRenderPaint.setColor(set.getColor());
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                // Only the entry's single y value is drawn, so a stacked entry becomes one bar
                // here, whereas the library draws each stack segment.
                float top = trans.getPixelY(Math.max(e.getY(), 0f) * phaseY);
                float bottom = trans.getPixelY(Math.min(e.getY(), 0f) * phaseY);
                buffer[j * 4] = trans.getPixelX(e.getX() - half);
                buffer[j * 4 + 1] = top;
                buffer[j * 4 + 2] = trans.getPixelX(e.getX() + half);
                buffer[j * 4 + 3] = bottom;
                mBarRect.set(buffer[j * 4], top, buffer[j * 4 + 2], bottom);
                drawBar(c, mBarRect, mRenderPaint);
            }
        }
    }

    /** Draws one bar; subclasses change its shape. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        float gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < sets.size() && i < mBarBuffers.length; i++) {
            BarDataSet set = sets.get(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float[] buffer = mBarBuffers[i];
            int count = Math.min(set.getEntryCount(), buffer.length / 4);
            for (int j = 0; j < count; j++) {
                float x = (buffer[j * 4] + buffer[j * 4 + 2]) / 2f;
                // Every label sits a 4 dp gap above the bar's top pixel, even for negative bars,
                // whereas the library places negative values below the bar.
                drawValue(c, set, set.getEntryForIndex(j).getY(), x, buffer[j * 4 + 1] - gap);
            }
        }
    }
}
