package vn.briveren.ONEHome.utils.view.scalebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import vn.briveren.ONEHome.utils.view.scalebar.util.SizeUtils;

/**
 * Horizontal time scale (values are epoch milliseconds) with a fixed cursor: the user drags or
 * flings the scale under the cursor and pinches to zoom. The cursor sits at a fixed fraction of the
 * width; its value is what the scale shows under it.
 *
 * <p>Geometry: the scale scrolls with {@link #getScrollX()}. In canvas coordinates the cursor is at
 * {@link #getCursorPosition()} and a value v lies at
 * {@code getCursorPosition() + (v - getCursorValue()) * getUnitPixel()}. The band above
 * {@link #getBaselinePosition()} holds the colour scale and the ticks (growing up from the baseline);
 * the row below it holds the tick labels.
 *
 * <p>The cursor stays inside the range set by {@link #setRange}. Until a range is set, the range is
 * the current local day.
 *
 * <p>Subclasses draw through the hooks {@link #drawColorScale}, {@link #drawCursorMarker} and
 * {@link #drawCursor}, react to pinches in {@link #onScaleChanged} and to new ranges in
 * {@link #onRangeChanged}, and style the ticks with a {@link TickMarkStrategy}.
 */
public class ScalableScaleBar extends View {

    /** Phase of a pinch reported to {@link #onScaleChanged}. */
    public enum ScaleMode { START, SCALING, END }

    /**
     * Cursor moves made by the user. Down comes when a drag begins, moving for every step of the
     * drag and of the fling after it, up once the scale comes to rest. Moves made by
     * {@link #setCursorValue} are not reported.
     */
    public interface OnCursorListener {
        void onCursorDown(long cursorValue);

        void onCursorMoving(long cursorValue);

        void onCursorUp(long cursorValue);
    }

    /** Look of each tick: whether it shows, its colour, label and label text size. */
    public interface TickMarkStrategy {
        /** keyTick: the value is a multiple of the key tick spacing (in local time). */
        boolean isTickVisible(long value, boolean keyTick);

        @ColorInt
        int getTickColor(long value, boolean keyTick);

        /** Label under the tick; an empty label draws nothing. Only key ticks are labelled. */
        @NonNull
        String formatTickLabel(long value, boolean keyTick);

        /**
         * Label text size in px. scaleRatio is the display density (px per dp), for strategies
         * that size labels in dp.
         */
        float getTickSize(long value, boolean keyTick, float scaleRatio);
    }

    /** Narrowest and widest time span a screen width can show, in ms (pinch limits). */
    public static final long DEFAULT_MIN_VISIBLE_SPAN = DateUtils.MINUTE_IN_MILLIS;
    public static final long DEFAULT_MAX_VISIBLE_SPAN = 32 * DateUtils.HOUR_IN_MILLIS;

    private final float density;
    private final int minScreenSpanValue;

    private long minValue;
    private long maxValue;
    private long cursorValue;

    /** Pixels per millisecond. */
    private float scaleRatio;
    private float minScaleRatio;
    private float maxScaleRatio;

    private long keyTickSpacing = 10 * DateUtils.MINUTE_IN_MILLIS;
    private long tickSpacing = 5 * DateUtils.MINUTE_IN_MILLIS;

    private float cursorFraction = 0.5f;
    private int keyTickHeight;
    private int normalTickHeight;
    private float tickLabelPadding;
    @ColorInt
    private int tickColor = Color.GRAY;
    @ColorInt
    private int cursorLineColor = Color.RED;
    @ColorInt
    private int baselineColor = Color.LTGRAY;
    @ColorInt
    private int scaleBackgroundColor = Color.TRANSPARENT;
    private float cursorLineWidth;
    private boolean showCursorLine = true;
    private boolean showBaseline = true;
    private boolean showTickValue = true;
    private boolean touchable = true;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final SimpleDateFormat defaultLabelFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private final TickMarkStrategy defaultTickMarkStrategy = new TickMarkStrategy() {
        @Override
        public boolean isTickVisible(long value, boolean keyTick) {
            return true;
        }

        @Override
        public int getTickColor(long value, boolean keyTick) {
            return tickColor;
        }

        @NonNull
        @Override
        public String formatTickLabel(long value, boolean keyTick) {
            return keyTick ? defaultLabelFormat.format(value) : "";
        }

        @Override
        public float getTickSize(long value, boolean keyTick, float scaleRatio) {
            return 10 * scaleRatio;
        }
    };
    private TickMarkStrategy tickMarkStrategy = defaultTickMarkStrategy;

    @Nullable
    private OnCursorListener onCursorListener;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private final OverScroller scroller;
    private boolean dragging;
    private boolean flinging;
    private boolean scaling;

    public ScalableScaleBar(Context context) {
        this(context, null);
    }

    public ScalableScaleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableScaleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        minScreenSpanValue = Math.min(metrics.widthPixels, metrics.heightPixels);

        keyTickHeight = SizeUtils.dp2px(context, 12f);
        normalTickHeight = SizeUtils.dp2px(context, 6f);
        tickLabelPadding = SizeUtils.dp2px(context, 4f);
        cursorLineWidth = SizeUtils.dp2px(context, 1.5f);

        linePaint.setStyle(Paint.Style.STROKE);
        tickPaint.setTextAlign(Paint.Align.CENTER);

        setVisibleSpanRange(DEFAULT_MIN_VISIBLE_SPAN, DEFAULT_MAX_VISIBLE_SPAN);
        // One hour across the screen until a mode or ratio is set.
        scaleRatio = clampRatio(minScreenSpanValue * 1f / DateUtils.HOUR_IN_MILLIS);

        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        minValue = day.getTimeInMillis();
        maxValue = minValue + DateUtils.DAY_IN_MILLIS - 1;
        cursorValue = clampValue(System.currentTimeMillis());

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                if (!scroller.isFinished()) {
                    // A touch stops the fling; the drag it belonged to goes on.
                    scroller.forceFinished(true);
                    flinging = false;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (scaling || e2.getPointerCount() > 1) {
                    return false;
                }
                startDragIfNeeded();
                moveCursorTo(cursorValue + (long) (distanceX / scaleRatio));
                return true;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                if (scaling) {
                    return false;
                }
                startDragIfNeeded();
                flinging = true;
                scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, valueToScroll(maxValue), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                scaling = true;
                onScaleChanged(ScaleMode.START, scaleRatio);
                return true;
            }

            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                applyScaleRatio(scaleRatio * detector.getScaleFactor());
                onScaleChanged(ScaleMode.SCALING, scaleRatio);
                return true;
            }

            @Override
            public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
                scaling = false;
                onScaleChanged(ScaleMode.END, scaleRatio);
            }
        });
    }

    // ---- range and cursor ----

    /** Sets the range the cursor may take (start..end, ms); the cursor is pulled inside it. */
    public void setRange(long startValue, long endValue) {
        minValue = Math.min(startValue, endValue);
        maxValue = Math.max(startValue, endValue);
        cursorValue = clampValue(cursorValue);
        syncScroll();
        onRangeChanged(minValue, maxValue);
    }

    /** Called by {@link #setRange} after the new range is in place; redraws the scale. */
    public void onRangeChanged(long startValue, long endValue) {
        invalidate();
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    /**
     * Moves the cursor to the value (kept inside the range) without telling the listener. Ignored
     * for null and while the user is moving the scale, so playback progress does not fight a drag.
     */
    public void setCursorValue(@Nullable Long value) {
        if (value == null || isUserMoving()) {
            return;
        }
        cursorValue = clampValue(value);
        syncScroll();
        invalidate();
    }

    public long getCursorValue() {
        return cursorValue;
    }

    /** The cursor's x in canvas coordinates (scroll included). */
    public float getCursorPosition() {
        return getScrollX() + getWidth() * cursorFraction;
    }

    /** Where the cursor sits across the width, 0 (left edge) to 1 (right edge); default 0.5. */
    public void setCursorFraction(float fraction) {
        cursorFraction = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    /** Value at a canvas x (scroll included). */
    public long positionToValue(float x) {
        return cursorValue + (long) ((x - getCursorPosition()) / scaleRatio);
    }

    /** Canvas x (scroll included) of a value. */
    public float valueToPosition(long value) {
        return getCursorPosition() + (value - cursorValue) * scaleRatio;
    }

    /** Values at the left and right edges of what is on screen. */
    public long getVisibleStartValue() {
        return positionToValue(getScrollX());
    }

    public long getVisibleEndValue() {
        return positionToValue(getScrollX() + getWidth());
    }

    // ---- scale ----

    /** Pixels per millisecond. */
    public float getUnitPixel() {
        return scaleRatio;
    }

    /**
     * Sets the zoom (pixels per millisecond), kept inside the visible span limits; the cursor
     * value stays. Not reported to {@link #onScaleChanged}, which is for the user's pinches.
     */
    public void setScaleRatio(float ratio) {
        applyScaleRatio(ratio);
    }

    /**
     * Pinch limits as the narrowest and widest time span (ms) that {@link #getMinScreenSpanValue}
     * pixels may show; the current zoom is pulled inside them.
     */
    public void setVisibleSpanRange(long minSpan, long maxSpan) {
        long narrow = Math.max(1, Math.min(minSpan, maxSpan));
        long wide = Math.max(narrow, Math.max(minSpan, maxSpan));
        maxScaleRatio = minScreenSpanValue * 1f / narrow;
        minScaleRatio = minScreenSpanValue * 1f / wide;
        if (scaleRatio != 0f) {
            applyScaleRatio(scaleRatio);
        }
    }

    /**
     * Pixel span the zoom levels are defined on: the screen's shorter side, so a zoom shows the
     * same time span in portrait and landscape.
     */
    public int getMinScreenSpanValue() {
        return minScreenSpanValue;
    }

    /**
     * Called while the user pinches: START when the pinch begins, SCALING after each zoom step,
     * END when the fingers lift. ratio is the zoom (px per ms) at that moment.
     */
    public void onScaleChanged(ScaleMode scaleMode, float ratio) {
        invalidate();
    }

    // ---- ticks ----

    /** Spacing of the key ticks (labelled) and of all ticks, in ms. */
    public void setTickSpacing(long keyTickSpacing, long tickSpacing) {
        this.keyTickSpacing = Math.max(1, keyTickSpacing);
        this.tickSpacing = Math.max(1, tickSpacing);
        invalidate();
    }

    public long getKeyTickSpacing() {
        return keyTickSpacing;
    }

    public long getTickSpacing() {
        return tickSpacing;
    }

    /** Null goes back to the default look (all ticks in the tick colour, key ticks labelled HH:mm). */
    public void setTickMarkStrategy(@Nullable TickMarkStrategy strategy) {
        tickMarkStrategy = strategy != null ? strategy : defaultTickMarkStrategy;
        invalidate();
    }

    public int getKeyTickHeight() {
        return keyTickHeight;
    }

    public void setTickHeights(int keyTickHeightPx, int normalTickHeightPx) {
        keyTickHeight = keyTickHeightPx;
        normalTickHeight = normalTickHeightPx;
        requestLayout();
        invalidate();
    }

    public void setTickColor(@ColorInt int color) {
        tickColor = color;
        invalidate();
    }

    /**
     * Smallest height this scale needs, in units of which scaleRatio make a pixel (the base
     * passes the display density, so the value is in dp): the key ticks plus one label row. A
     * wrap_content height measures to it, and what it holds beyond the key tick height is the
     * label row below the baseline.
     */
    public int getMinTickHeight(float scaleRatio) {
        tickPaint.setTextSize(tickMarkStrategy.getTickSize(cursorValue, true, density));
        Paint.FontMetrics metrics = tickPaint.getFontMetrics();
        float labelRow = (metrics.bottom - metrics.top) + 2 * tickLabelPadding;
        return (int) Math.ceil((keyTickHeight + labelRow) / scaleRatio);
    }

    private float minHeightPx() {
        return getMinTickHeight(density) * density;
    }

    /** y of the baseline: the band above it holds the scale, the row below the labels. */
    public float getBaselinePosition() {
        float labelArea = Math.max(0f, minHeightPx() - keyTickHeight);
        float baseline = getHeight() - getPaddingBottom() - labelArea;
        return Math.max(getPaddingTop(), Math.min(baseline, getHeight()));
    }

    // ---- cursor look ----

    @ColorInt
    public int getCursorLineColor() {
        return cursorLineColor;
    }

    public void setCursorLineColor(@ColorInt int color) {
        cursorLineColor = color;
        invalidate();
    }

    public void setShowCursorLine(boolean show) {
        showCursorLine = show;
        invalidate();
    }

    public void setShowBaseline(boolean show) {
        showBaseline = show;
        invalidate();
    }

    public void setShowTickValue(boolean show) {
        showTickValue = show;
        invalidate();
    }

    /** Fill of the band above the baseline; transparent leaves the view's background. */
    public void setScaleBackgroundColor(@ColorInt int color) {
        scaleBackgroundColor = color;
        invalidate();
    }

    // ---- touch ----

    /** While false the scale ignores touches (drag, fling and pinch). */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (!touchable) {
            stopUserMove();
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setOnCursorListener(@Nullable OnCursorListener listener) {
        onCursorListener = listener;
    }

    /** True while the user drags, flings or pinches the scale. */
    public boolean isUserMoving() {
        return dragging || flinging || scaling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled()) {
            return false;
        }
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            if (dragging && !flinging) {
                finishDrag();
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (flinging) {
            if (scroller.computeScrollOffset()) {
                moveCursorTo(scrollToValue(scroller.getCurrX()));
                postInvalidateOnAnimation();
            } else {
                flinging = false;
                finishDrag();
            }
        }
    }

    private void startDragIfNeeded() {
        if (!dragging) {
            dragging = true;
            if (onCursorListener != null) {
                onCursorListener.onCursorDown(cursorValue);
            }
        }
    }

    private void moveCursorTo(long value) {
        long clamped = clampValue(value);
        if (clamped == cursorValue) {
            return;
        }
        cursorValue = clamped;
        syncScroll();
        invalidate();
        if (onCursorListener != null) {
            onCursorListener.onCursorMoving(cursorValue);
        }
    }

    private void finishDrag() {
        dragging = false;
        if (onCursorListener != null) {
            onCursorListener.onCursorUp(cursorValue);
        }
    }

    private void stopUserMove() {
        boolean wasMoving = dragging || flinging;
        scroller.forceFinished(true);
        flinging = false;
        scaling = false;
        if (wasMoving) {
            finishDrag();
        }
    }

    // ---- drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(minHeightPx()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, minScreenSpanValue), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        syncScroll();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawColorScale(canvas);
        drawTicks(canvas);
        if (showBaseline) {
            float baseline = getBaselinePosition();
            linePaint.setColor(baselineColor);
            linePaint.setStrokeWidth(1f);
            canvas.drawLine(getScrollX(), baseline, getScrollX() + getWidth(), baseline, linePaint);
        }
        drawCursor(canvas);
    }

    /** Band under the ticks, from the top to the baseline across what is on screen. */
    public void drawColorScale(Canvas canvas) {
        if (Color.alpha(scaleBackgroundColor) == 0) {
            return;
        }
        fillPaint.setColor(scaleBackgroundColor);
        canvas.drawRect(getScrollX(), 0, getScrollX() + getWidth(), getBaselinePosition(), fillPaint);
    }

    /** Draws the cursor; subclasses with other cursor modes draw those here instead. */
    protected void drawCursor(Canvas canvas) {
        drawCursorMarker(canvas, getCursorPosition(), cursorValue);
    }

    /** The cursor line from the top to the baseline. */
    public void drawCursorMarker(Canvas canvas, float cursorLeft, long cursorValue) {
        if (!showCursorLine) {
            return;
        }
        linePaint.setColor(cursorLineColor);
        linePaint.setStrokeWidth(cursorLineWidth);
        canvas.drawLine(cursorLeft, 0, cursorLeft, getBaselinePosition(), linePaint);
    }

    private void drawTicks(Canvas canvas) {
        if (getWidth() == 0 || scaleRatio <= 0f) {
            return;
        }
        // Ticks closer than 2 px would only smear; such a zoom draws none.
        if (tickSpacing * scaleRatio < 2f) {
            return;
        }
        float baseline = getBaselinePosition();
        long start = getVisibleStartValue() - tickSpacing;
        long end = getVisibleEndValue() + tickSpacing;
        TimeZone zone = TimeZone.getDefault();
        long offset = zone.getOffset(start);
        long first = Math.floorDiv(start + offset, tickSpacing) * tickSpacing - offset;
        for (long value = first; value <= end; value += tickSpacing) {
            long local = value + zone.getOffset(value);
            boolean keyTick = Math.floorMod(local, keyTickSpacing) == 0;
            if (!tickMarkStrategy.isTickVisible(value, keyTick)) {
                continue;
            }
            float x = valueToPosition(value);
            int color = tickMarkStrategy.getTickColor(value, keyTick);
            linePaint.setColor(color);
            linePaint.setStrokeWidth(1f);
            float height = keyTick ? keyTickHeight : normalTickHeight;
            canvas.drawLine(x, baseline - height, x, baseline, linePaint);
            if (showTickValue && keyTick) {
                String label = tickMarkStrategy.formatTickLabel(value, true);
                if (!label.isEmpty()) {
                    tickPaint.setColor(color);
                    tickPaint.setTextSize(tickMarkStrategy.getTickSize(value, true, density));
                    Paint.FontMetrics metrics = tickPaint.getFontMetrics();
                    canvas.drawText(label, x, baseline + tickLabelPadding - metrics.top, tickPaint);
                }
            }
        }
    }

    // ---- helpers ----

    private long clampValue(long value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float clampRatio(float ratio) {
        return Math.max(minScaleRatio, Math.min(maxScaleRatio, ratio));
    }

    private void applyScaleRatio(float ratio) {
        float clamped = clampRatio(ratio);
        if (clamped == scaleRatio) {
            return;
        }
        scaleRatio = clamped;
        syncScroll();
        invalidate();
    }

    private int valueToScroll(long value) {
        return Math.round((value - minValue) * scaleRatio);
    }

    private long scrollToValue(int scroll) {
        return minValue + (long) (scroll / scaleRatio);
    }

    private void syncScroll() {
        scrollTo(valueToScroll(cursorValue), 0);
    }

    protected float getDensity() {
        return density;
    }
}
