// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.charts.BarLineChartBase), which is
// not served. A chart view with an x axis, a left and a right y axis, a visible x window that can be
// dragged sideways, and a renderer for its data sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer =
            new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected DataRenderer mRenderer;
    private final ComponentBase mLegend = new ComponentBase();
    /**
     * The description is stored but never drawn, since onDraw has no step for it. MPAndroidChart
     * instead draws an enabled description at the bottom right of the chart, and its description
     * starts out enabled with the text "Description Label".
     */
    private final ComponentBase mDescription = new ComponentBase();

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mExtraLeftOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    // This chart has no zoom gestures; these flags are kept for callers that switch them off.
    private boolean mPinchZoom;
    private boolean mScaleYEnabled = true;
    // Nor does it mark touched values.
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private int mMaxVisibleCount = 100;
    /** Left edge of the visible x window; NaN until the first move or draw. */
    private float mViewLeftX = Float.NaN;
    private float mVisibleXRange = 1f;
    private float mLastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Half a bar of room at each end of the x range for charts whose entries have a width. */
    protected float getXRangePadding() {
        return 0f;
    }

    /** Whether the y range always reaches zero, as bars rise from it. */
    protected boolean isYRangeFromZero() {
        return false;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        invalidate();
    }

    /** Drops the data; the no-data text is shown instead. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Drags move the visible x window. */
    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Extra room beside the content, in dp. */
    public void setExtraLeftOffset(float offsetDp) {
        mExtraLeftOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraRightOffset(float offsetDp) {
        mExtraRightOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = Utils.convertDpToPixel(offsetDp);
    }

    /** The window never shows less than this many x units. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** The window never shows more than this many x units. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Value labels are drawn only while fewer entries than this are visible. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Moves the left edge of the visible window to xValue. The whole y range is always shown, so
     * yValue and axis leave the window as it is.
     */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // In this stub yValue and axis are ignored. MPAndroidChart's moveViewTo also centres the
        // viewport on yValue along the given axis.
        moveViewToX(xValue);
    }

    /** Moves the left edge of the visible window to xValue, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** The highest x the chart shows. */
    public float getXChartMax() {
        calcXRange();
        return mXAxis.getAxisMaximum();
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    private void calcXRange() {
        float pad = mData == null ? 0f : getXRangePadding();
        mXAxis.calculate(mData == null ? 0f : mData.getXMin() - pad,
                mData == null ? 0f : mData.getXMax() + pad);
    }

    private void calcYRange(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (isYRangeFromZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        axis.calculate(min, max);
    }

    /** Sets the axis ranges, the content area and the visible window for the next draw. */
    private void prepare() {
        calcXRange();
        calcYRange(mAxisLeft);
        calcYRange(mAxisRight);

        float pad = Utils.convertDpToPixel(5f);
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft) + 2 * pad : pad);
        float right = mExtraRightOffset + (mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight) + 2 * pad : pad);
        float top = pad;
        float bottom = mExtraBottomOffset + pad;
        if (mXAxis.isEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            float labelHeight = fm.descent - fm.ascent + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (mLegend.isEnabled()) {
            bottom += mLegend.getTextSize() + pad;
        }
        mViewPortHandler.setContentRect(left, top, getWidth() - right, getHeight() - bottom);

        float xMin = mXAxis.getAxisMinimum();
        float xMax = mXAxis.getAxisMaximum();
        float range = xMax - xMin;
        mVisibleXRange = Math.min(Math.max(range, mVisibleXRangeMinimum), mVisibleXRangeMaximum);
        float maxLeft = Math.max(xMin, xMax - mVisibleXRange);
        float start = Float.isNaN(mViewLeftX) ? xMin : mViewLeftX;
        mViewLeftX = Math.max(xMin, Math.min(start, maxLeft));

        mLeftAxisTransformer.setValueWindow(mViewLeftX, mVisibleXRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.setValueWindow(mViewLeftX, mVisibleXRange, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
    }

    private float maxLabelWidth(YAxis axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        float width = 0f;
        for (float value : axis.computeEntries(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            width = Math.max(width, mAxisLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return width;
    }

    /** Whether fewer entries than the maximum for value labels lie in the visible window. */
    public boolean isDrawingValuesAllowed() {
        if (mData == null) {
            return false;
        }
        float from = mViewLeftX;
        float to = mViewLeftX + mVisibleXRange;
        int visible = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                if (x >= from && x <= to) {
                    visible++;
                }
            }
        }
        return visible < mMaxVisibleCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        prepare();
        RectF content = mViewPortHandler.getContentRect();

        mXAxisRenderer.renderGridLines(canvas);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderAxisLine(canvas);
        if (mDrawBorders) {
            mLinePaint.setPathEffect(null);
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawRect(content, mLinePaint);
        }

        int save = canvas.save();
        canvas.clipRect(content.left, 0f, content.right, content.bottom);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (isDrawingValuesAllowed()) {
                mRenderer.drawValues(canvas);
            }
        }
        canvas.restoreToCount(save);

        mXAxisRenderer.renderAxisLabels(canvas);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        float[] values = axis.computeEntries(axis.getAxisMinimum(), axis.getAxisMaximum());
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mLinePaint.setPathEffect(axis.getGridDashPathEffect());
            for (float value : values) {
                float y = trans.getPixelY(value);
                canvas.drawLine(r.left, y, r.right, y, mLinePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            mLinePaint.setPathEffect(null);
            float x = left ? r.left : r.right;
            canvas.drawLine(x, r.top, x, r.bottom, mLinePaint);
        }
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float pad = Utils.convertDpToPixel(5f);
        float x = left ? r.left - pad : r.right + pad;
        float halfText = -(mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        for (float value : values) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x,
                    trans.getPixelY(value) + halfText, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** A colour square and the label of each labelled data set, along the bottom left. */
    private void drawLegend(Canvas canvas) {
        float size = mLegend.getTextSize();
        float gap = Utils.convertDpToPixel(5f);
        float x = mExtraLeftOffset + gap;
        float y = getHeight() - gap;
        mAxisLabelPaint.setTextSize(size);
        mAxisLabelPaint.setTypeface(mLegend.getTypeface());
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            mInfoPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, mInfoPaint);
            x += size + gap;
            mAxisLabelPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mAxisLabelPaint);
            x += mAxisLabelPaint.measureText(label) + 2 * gap;
        }
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragEnabled || mData == null || Float.isNaN(mViewLeftX)) {
            return super.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        // In this stub only a one-finger drag moves the window, and the chart stops where the
        // finger lifts. MPAndroidChart's touch listener, by default, keeps a flung chart sliding
        // as it slows down, and also zooms on pinch and on double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = mViewPortHandler.getContentRect().width();
                if (width > 0f) {
                    // Dragging right shows earlier x values.
                    mViewLeftX -= (event.getX() - mLastTouchX) / width * mVisibleXRange;
                    invalidate();
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
