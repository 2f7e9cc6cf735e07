// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.renderer.LineChartRenderer), which
// is not served. Draws each line data set as a straight or smoothed path.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends DataRenderer {
    /**
     * The cubic intensity is fixed at 0.2 here, whereas the library reads it from each data set's
     * cubic intensity setting.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    protected final LineChart mChart;
    /** Per data set: x0, y0, x1, y1, ... in pixels. */
    protected float[][] mPointBuffers = new float[0][];
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
        LineData data = mChart.getData();
        List<ILineDataSet> sets = data == null ? null : data.getDataSets();
        mPointBuffers = new float[sets == null ? 0 : sets.size()][];
        for (int i = 0; i < mPointBuffers.length; i++) {
            mPointBuffers[i] = new float[sets.get(i).getEntryCount() * 2];
        }
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < sets.size() && i < mPointBuffers.length; i++) {
            ILineDataSet set = sets.get(i);
            float[] points = mPointBuffers[i];
            int count = Math.min(set.getEntryCount(), points.length / 2);
            if (count == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                points[j * 2] = trans.getPixelX(e.getX());
                points[j * 2 + 1] = trans.getPixelY(e.getY() * phaseY);
            }
            buildPath(points, count, set.getMode() == LineDataSet.Mode.CUBIC_BEZIER);

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The radius is fixed at 4 dp and no hole is drawn, whereas the library takes the
                // circle radius and hole from the data set.
                float radius = Utils.convertDpToPixel(4f);
                for (int j = 0; j < count; j++) {
                    c.drawCircle(points[j * 2], points[j * 2 + 1], radius, mRenderPaint);
                }
            }
        }
    }

    private void buildPath(float[] p, int count, boolean cubic) {
        mPath.reset();
        mPath.moveTo(p[0], p[1]);
        for (int j = 1; j < count; j++) {
            float x = p[j * 2];
            float y = p[j * 2 + 1];
            if (!cubic) {
                mPath.lineTo(x, y);
                continue;
            }
            // Control points follow the direction from the point before to the point after, so
            // the curve passes each entry smoothly.
            int before = Math.max(j - 2, 0);
            int after = Math.min(j + 1, count - 1);
            float prevX = p[(j - 1) * 2];
            float prevY = p[(j - 1) * 2 + 1];
            float c1x = prevX + (x - p[before * 2]) * CUBIC_INTENSITY;
            float c1y = prevY + (y - p[before * 2 + 1]) * CUBIC_INTENSITY;
            float c2x = x - (p[after * 2] - prevX) * CUBIC_INTENSITY;
            float c2y = y - (p[after * 2 + 1] - prevY) * CUBIC_INTENSITY;
            mPath.cubicTo(c1x, c1y, c2x, c2y, x, y);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        // A fixed 6 dp lift, whereas the library works out the value offset from the set's circle
        // radius.
        float lift = Utils.convertDpToPixel(6f);
        for (int i = 0; i < sets.size() && i < mPointBuffers.length; i++) {
            ILineDataSet set = sets.get(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float[] points = mPointBuffers[i];
            int count = Math.min(set.getEntryCount(), points.length / 2);
            for (int j = 0; j < count; j++) {
                drawValue(c, set, set.getEntryForIndex(j).getY(), points[j * 2], points[j * 2 + 1] - lift);
            }
        }
    }
}
