package vn.briveren.ONEHome.utils.view.scalebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.scalebar.util.SizeUtils;

/**
 * Cloud playback timeline: a {@link ScalableScaleBar} over the recorded periods (a
 * {@link ColorScale} of coloured segments), with key ticks labelled HH:mm and the cursor's time
 * (HH:mm:ss) in a pill at the bottom.
 *
 * <p>The tick spacing follows a mode: "scale unit 10 seconds", "scale unit 1 minute", "scale unit 5
 * minute", "scale unit 10 minute", "scale unit 30 minute", "scale unit 1 hour" or "scale unit 2
 * hour". {@link #setMode} also zooms to the mode's span; a pinch picks the mode that fits the span
 * then on screen and keeps the zoom.
 *
 * <p>Attributes (VideoTimeBar): tickValueColor, tickValueSize, cursorBackgroudColor,
 * cursorContentColor, cursorValueSize, colorScaleBackgroud.
 */
public class VideoTimeBar extends ScalableScaleBar implements ScalableScaleBar.TickMarkStrategy {

    /** Recorded periods drawn on the scale, one colour each. */
    public interface ColorScale {
        int getSize();

        long getStartTime(int index);

        long getEndTime(int index);

        @ColorInt
        int getColor(int index);
    }

    /** Mode names, their tick spacings (key, all) and the span (ms) a screen shows in them. */
    private static final String[] MODES = {
            "scale unit 10 seconds", "scale unit 1 minute", "scale unit 5 minute", "scale unit 10 minute",
            "scale unit 30 minute", "scale unit 1 hour", "scale unit 2 hour",
    };
    private static final long[][] MODE_TICKS = {
            {DateUtils.MINUTE_IN_MILLIS, 10 * DateUtils.SECOND_IN_MILLIS},
            {5 * DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS},
            {10 * DateUtils.MINUTE_IN_MILLIS, 5 * DateUtils.MINUTE_IN_MILLIS},
            {30 * DateUtils.MINUTE_IN_MILLIS, 10 * DateUtils.MINUTE_IN_MILLIS},
            {DateUtils.HOUR_IN_MILLIS, 30 * DateUtils.MINUTE_IN_MILLIS},
            {2 * DateUtils.HOUR_IN_MILLIS, DateUtils.HOUR_IN_MILLIS},
            {4 * DateUtils.HOUR_IN_MILLIS, 2 * DateUtils.HOUR_IN_MILLIS},
    };
    private static final long[] MODE_SPANS = {
            5 * DateUtils.MINUTE_IN_MILLIS, 30 * DateUtils.MINUTE_IN_MILLIS, DateUtils.HOUR_IN_MILLIS,
            2 * DateUtils.HOUR_IN_MILLIS, 8 * DateUtils.HOUR_IN_MILLIS, 16 * DateUtils.HOUR_IN_MILLIS,
            32 * DateUtils.HOUR_IN_MILLIS,
    };

    @ColorInt
    private final int tickValueColor;
    private final float tickValueSize;
    @ColorInt
    private final int cursorBackgroundColor;
    @ColorInt
    private final int cursorContentColor;
    private final float cursorValueSize;
    @ColorInt
    private final int colorScaleBackgroundColor;

    private final Paint bgPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat tickFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat cursorFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final float labelPadding;
    private final Rect bounds = new Rect();
    private final RectF pill = new RectF();

    @Nullable
    private ColorScale colorScale;
    private int modeIndex = -1;

    public VideoTimeBar(Context context) {
        this(context, null);
    }

    public VideoTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoTimeBar);
        tickValueColor = ta.getColor(R.styleable.VideoTimeBar_tickValueColor, Color.BLACK);
        tickValueSize = ta.getDimension(R.styleable.VideoTimeBar_tickValueSize, SizeUtils.sp2px(context, 8f));
        cursorBackgroundColor = ta.getColor(R.styleable.VideoTimeBar_cursorBackgroudColor, Color.RED);
        cursorContentColor = ta.getColor(R.styleable.VideoTimeBar_cursorContentColor, Color.WHITE);
        cursorValueSize = ta.getDimension(R.styleable.VideoTimeBar_cursorValueSize, SizeUtils.sp2px(context, 10f));
        colorScaleBackgroundColor = ta.getColor(R.styleable.VideoTimeBar_colorScaleBackgroud, Color.WHITE);
        ta.recycle();

        labelPadding = SizeUtils.dp2px(context, 4f);
        bgPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        setCursorLineColor(cursorBackgroundColor);
        setTickMarkStrategy(this);
        setMode("scale unit 5 minute");
    }

    public void setColorScale(@Nullable ColorScale colorScale) {
        this.colorScale = colorScale;
        invalidate();
    }

    /** Switches to the named mode and zooms to its span; an unknown name throws. */
    public void setMode(@NonNull String mode) {
        applyMode(indexOfMode(mode), true);
    }

    @NonNull
    public String getMode() {
        return MODES[modeIndex];
    }

    private static int indexOfMode(String mode) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i].equals(mode)) {
                return i;
            }
        }
        throw new IllegalArgumentException("not support mode: " + mode);
    }

    private void applyMode(int index, boolean zoom) {
        if (index != modeIndex) {
            modeIndex = index;
            setTickSpacing(MODE_TICKS[index][0], MODE_TICKS[index][1]);
        }
        if (zoom) {
            setScaleRatio(getMinScreenSpanValue() * 1f / MODE_SPANS[index]);
        }
    }

    /** After a pinch step: the finest mode whose span still covers what the screen shows. */
    @Override
    public void onScaleChanged(ScaleMode scaleMode, float ratio) {
        super.onScaleChanged(scaleMode, ratio);
        if (getWidth() == 0) {
            return;
        }
        float span = getMinScreenSpanValue() / ratio;
        int index = 0;
        while (index < MODE_SPANS.length - 1 && span > MODE_SPANS[index]) {
            index++;
        }
        applyMode(index, false);
    }

    // ---- tick look ----

    @Override
    public boolean isTickVisible(long value, boolean keyTick) {
        return true;
    }

    @Override
    public int getTickColor(long value, boolean keyTick) {
        return tickValueColor;
    }

    @NonNull
    @Override
    public String formatTickLabel(long value, boolean keyTick) {
        return keyTick ? tickFormat.format(value) : "";
    }

    @Override
    public float getTickSize(long value, boolean keyTick, float scaleRatio) {
        return tickValueSize;
    }

    /** Leaves room under the baseline for the cursor pill as well as the tick labels. */
    @Override
    public int getMinTickHeight(float scaleRatio) {
        int tickHeight = super.getMinTickHeight(scaleRatio);
        labelPaint.setTextSize(cursorValueSize);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float pill = (metrics.bottom - metrics.top) + 2 * labelPadding;
        return Math.max(tickHeight, (int) Math.ceil((pill + labelPadding + getKeyTickHeight()) / scaleRatio));
    }

    // ---- drawing ----

    @Override
    public void drawColorScale(Canvas canvas) {
        float left = getScrollX();
        float right = getScrollX() + getWidth();
        float bottom = getBaselinePosition();
        bgPaint.setColor(colorScaleBackgroundColor);
        canvas.drawRect(left, 0, right, bottom, bgPaint);
        if (colorScale == null) {
            return;
        }
        for (int i = 0; i < colorScale.getSize(); i++) {
            float start = valueToPosition(colorScale.getStartTime(i));
            float end = valueToPosition(colorScale.getEndTime(i));
            if (end < left || start > right) {
                continue;
            }
            bgPaint.setColor(colorScale.getColor(i));
            canvas.drawRect(start, 0, end, bottom, bgPaint);
        }
    }

    /** The cursor line, then its time in a pill centred under it at the bottom edge. */
    @Override
    public void drawCursorMarker(Canvas canvas, float cursorLeft, long cursorValue) {
        super.drawCursorMarker(canvas, cursorLeft, cursorValue);
        String label = cursorFormat.format(cursorValue);
        labelPaint.setTextSize(cursorValueSize);
        labelPaint.getTextBounds(label, 0, label.length(), bounds);
        float width = bounds.width() + 4 * labelPadding;
        float height = bounds.height() + 2 * labelPadding;
        float top = getHeight() - height;
        pill.set(cursorLeft - width / 2f, top, cursorLeft + width / 2f, getHeight());
        labelPaint.setColor(cursorBackgroundColor);
        canvas.drawRoundRect(pill, height / 2f, height / 2f, labelPaint);
        labelPaint.setColor(cursorContentColor);
        canvas.drawText(label, cursorLeft, top + labelPadding - bounds.top, labelPaint);
    }

    /** A new range keeps the current mode's zoom. */
    @Override
    public void onRangeChanged(long startValue, long endValue) {
        super.onRangeChanged(startValue, endValue);
        if (modeIndex >= 0) {
            applyMode(modeIndex, true);
        }
    }
}
