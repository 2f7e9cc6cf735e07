/*
 * Draws a zoomable video time bar on top of a scalable scale bar, and registers itself as that
 * bar's tick-mark strategy. It draws a background strip with coloured time segments supplied by a
 * ColorScale, a cursor with triangle markers and a time pill, and, for a selected range, a
 * translucent overlay with handles and labels. Zoom changes reach onScaleChanged, which picks a
 * tick-spacing mode from the visible time span; applyMode sets the tick spacings and, on request,
 * rescales to that mode's range. The draw methods share the Paint fields, and drawTimeLabel
 * records the last label width, which drawCursorHandles uses to size the touch areas.
 */
package vn.briveren.ONEHome.utils.view.scalebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.scalebar.util.SizeUtils;

public class VideoTimeBarForCameraSJ extends ScalableScaleBarForCameraSJ implements ScalableScaleBarForCameraSJ.TickMarkStrategy {
    /**
     * Shared by the cursor, handle and label drawing; each draw sets colour and stroke width
     * before use because earlier draws leave them changed.
     */
    public Paint paint;
    /**
     * Fills the colour scale, and getMinTickHeight also sets its text size to measure the cursor
     * text height; text size does not affect its rectangle fills.
     */
    public Paint bgPaint;
    public Paint overlayPaint;
    /**
     * May be null, in which case drawColorScale draws only the plain background.
     */
    public ColorScale colorScale;
    /**
     * Because applyMode returns early when the requested string equals this field, setMode("scale
     * unit 5 minute") on a new view changes nothing.
     */
    public @VideoTimeBarForCameraSJ.Mode
    String mode = "scale unit 5 minute";
    public int tickValueColor;
    public float tickValueSize;
    public int cursorBackgroundColor;
    public int cursorContentColor;
    public float cursorValueSize;
    public final int colorScaleBackgroundColor;
    public float tickPadding = 10f;
    /**
     * Width in pixels of the label most recently drawn by drawTimeLabel; it stays 0 until the
     * first label is drawn.
     */
    public float labelWidth = 0;

    /**
     * Formats a millisecond value as hour and minute in the default time zone for tick labels; the
     * long is boxed and formatted as a Number.
     */
    public final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Declares no members and no allowed values; the accepted strings are the ones handled by the
     * switch in applyMode.
     */
    public @interface Mode {
    }

    /**
     * initPaints replaces this default with 6dp converted to pixels.
     */
    public float labelMargin = 20f;


    /**
     * Used by drawTimeLabel for the cursor and handle labels, so those labels include seconds.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public VideoTimeBarForCameraSJ(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoTimeBar);
        tickValueColor = ta.getColor(R.styleable.VideoTimeBar_tickValueColor, Color.BLACK);
        tickValueSize = ta.getDimension(R.styleable.VideoTimeBar_tickValueSize, SizeUtils.sp2px(getContext(), 8f));
        cursorBackgroundColor = ta.getColor(R.styleable.VideoTimeBar_cursorBackgroudColor, Color.RED);
        cursorContentColor = ta.getColor(R.styleable.VideoTimeBar_cursorContentColor, Color.BLACK);
        cursorValueSize = ta.getDimension(R.styleable.VideoTimeBar_cursorValueSize, SizeUtils.sp2px(getContext(), 10f));
        colorScaleBackgroundColor = ta.getColor(R.styleable.VideoTimeBar_colorScaleBackgroud, Color.WHITE);
        // The attribute values are read before initPaints, which needs tickValueColor and
        // tickValueSize.
        ta.recycle();
        initPaints();
    }

    @Override
    public boolean isTickVisible(long value, boolean keyTick) {
        // Only key ticks are shown; the other ticks exist for spacing but are not drawn.
        return keyTick;
    }

    @Override
    public int getTickColor(long value, boolean keyTick) {
        return tickValueColor;
    }

    @NonNull
    @Override
    public String formatTickLabel(long value, boolean keyTick) {
        return shortTimeFormat.format(value);
    }

    @Override
    public float getTickSize(long value, boolean keyTick, float scaleRatio) {
        return tickValueSize;
    }

    @Override
    public int getMinTickHeight(float scaleRatio) {
        // The result is the larger of the base height and the room needed for the cursor text, the
        // padding, the label margin, 5 px and the key tick height, divided by scaleRatio and
        // rounded. Example: text height 30 + 10 + 18 + 5 = 63, plus a key tick of 20 gives 83;
        // with scaleRatio 2, (83 / 2 + 0.5) truncates to 42.
        int tickHeight = super.getMinTickHeight(scaleRatio);
        bgPaint.setTextSize(cursorValueSize);
        Paint.FontMetrics fontMetrics = bgPaint.getFontMetrics();
        int totalMinHeight = (int) ((Math.ceil(fontMetrics.bottom - fontMetrics.top) + tickPadding + labelMargin)) + 5;
        return Math.max(tickHeight,  (int) ((totalMinHeight + getKeyTickHeight()) / scaleRatio + 0.5f));
    }

    @Override
    public void drawOutsideRange(Canvas canvas, long startValue, long endValue) {
        super.drawOutsideRange(canvas, startValue, endValue);
        float cursorLeft = getCursorPosition();
        long cursorValue = getCursorValue();
        float scaleRatio = getUnitPixel();
        RectF cursorRect = new RectF();
        cursorRect.top = 0;
        cursorRect.bottom = getBaselinePosition();

        // Converts a value to x as cursor position + (value - cursor value) * pixels per unit.
        // Example: cursor at 540 px, a value 60,000 ms later and 0.002 px/ms give 660 px.
        float left = cursorLeft + (startValue - cursorValue) * scaleRatio;
        float right = cursorLeft + (endValue - cursorValue) * scaleRatio;
        cursorRect.left = left;
        cursorRect.right = right;

        int blackColor;
        // From API 26 the overlay is a light grey with alpha 178 of 255, so the segments beneath
        // stay visible; older versions use opaque Color.GRAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            blackColor = Color.argb(178, 224, 226, 230);
        } else {
            blackColor = Color.GRAY;
        }
        overlayPaint.setColor(blackColor);
        canvas.drawRect(cursorRect, overlayPaint);
    }

    @Override
    public void drawCursorMarker(Canvas canvas, float cursorLeft, long cursorValue) {
        super.drawCursorMarker(canvas, cursorLeft, cursorValue);
        float bottom = getBaselinePosition();
        Path topCursorCorner = new Path();
        // Each marker is a triangle 18 px tall and 18 px wide. The top one has its base on the top
        // edge and points down, and the bottom one has its base on the baseline and points up.
        int cornerSize = 18;
        topCursorCorner.moveTo(cursorLeft, cornerSize);
        topCursorCorner.lineTo(cursorLeft - 9, 0);
        topCursorCorner.lineTo(cursorLeft + 9, 0);
        topCursorCorner.close();
        paint.setColor(cursorBackgroundColor);
        canvas.drawPath(topCursorCorner, paint);

        Path bottomCursorCorner = new Path();
        bottomCursorCorner.moveTo(cursorLeft, bottom - cornerSize);
        bottomCursorCorner.lineTo(cursorLeft - 9, bottom);
        bottomCursorCorner.lineTo(cursorLeft + 9, bottom);
        bottomCursorCorner.close();
        paint.setColor(cursorBackgroundColor);
        canvas.drawPath(bottomCursorCorner, paint);

        // The label is drawn after the triangles so it paints over them.
        drawTimeLabel(canvas, cursorLeft, cursorValue);
    }

    @Override
    public void drawCursorHandles(Canvas canvas, long startValue, long endValue) {
        super.drawCursorHandles(canvas, startValue, endValue);
        float cursorLeft = getCursorPosition();
        long originValue = getCursorValue();
        float scaleRatio = getUnitPixel();
        float left = cursorLeft + (startValue - originValue) * scaleRatio;
        float right = cursorLeft + (endValue - originValue) * scaleRatio;
        int cursorColor = getCursorLineColor();

        // Computed with the same formula as left, so the boundary line and the left handle share
        // one x.
        float fixedLeft = cursorLeft + (startValue - originValue) * scaleRatio;
        float bottom = getBaselinePosition();
        paint.setColor(cursorColor);
        // Both range boundaries get a 1dp line from the top edge to the baseline.
        paint.setStrokeWidth((float) SizeUtils.dp2px(getContext(), 1f));
        canvas.drawLine(fixedLeft, 0, fixedLeft, bottom, paint);
        canvas.drawLine(right, 0, right, bottom, paint);

        // Each handle is a 16dp square centred on its boundary line at half the baseline height;
        // handelWidth is half the side length, and the corner radius is 10 px.
        float handelWidth = (float) SizeUtils.dp2px(getContext(), 16f) / 2.0f;
        paint.setStrokeWidth(1);
        float centrePos = bottom / 2;
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - handelWidth, centrePos - handelWidth, left + handelWidth, centrePos + handelWidth), 10, 10, paint);
        canvas.drawRoundRect(new RectF(right - handelWidth, centrePos - handelWidth, right + handelWidth, centrePos + handelWidth), 10, 10, paint);

        // The grip inside each handle is a vertical 2dp stroke, 8dp long, centred on the handle.
        float halfLineLength = (float) SizeUtils.dp2px(getContext(), 8f) / 2.0f;
        float top = centrePos - halfLineLength;
        float lineBottom = centrePos + halfLineLength;
        paint.setStrokeWidth((float) SizeUtils.dp2px(getContext(), 2f));
        paint.setColor(getContext().getColor(R.color.neutral_70_));
        canvas.drawLine(left, top, left, lineBottom, paint);
        canvas.drawLine(right, top, right, lineBottom, paint);

        // Each drawTimeLabel call overwrites labelWidth, so the touch areas below use the width of
        // the end label.
        drawTimeLabel(canvas, left, startValue);
        drawTimeLabel(canvas, right, endValue);

        // Each handle's touch area is one label width centred on its line, and the middle area
        // lies between the two inner edges.
        setStartHandleArea(left - 0.5f * labelWidth, left + 0.5f * labelWidth);
        setEndHandleArea(right - 0.5f * labelWidth, right + 0.5f * labelWidth);
        setMiddleArea(left + 0.5f * labelWidth, right - 0.5f * labelWidth);
    }

    /**
     * Draws a pill anchored to the bottom of the view and centred horizontally on the given x,
     * with the time text inside it. The width is the text width plus 20 px plus 8dp, and the
     * height is the text height plus labelMargin plus 8dp. Example: text 60×20 px with 8dp = 24 px
     * and labelMargin = 18 gives w = 104 and h = 62; at x = 300 the pill spans 248 to 352,
     * starting 62 px above the bottom.
     */
    public final void drawTimeLabel(final Canvas canvas, float cursorPostion, long cursorValue) {
        int k = SizeUtils.dp2px(getContext(), 8f);
        float circleWidth = 20 + k;

        String label = timeFormat.format(cursorValue);

        Rect rect = new Rect();
        paint.setStrokeWidth(1f);
        paint.setTextSize(cursorValueSize);
        paint.getTextBounds(label, 0, label.length(), rect);

        float w = rect.width() + circleWidth;
        labelWidth = w;
        float h = rect.height() + labelMargin + k;
        float l = cursorPostion - w * 0.5f;
        float t = getHeight() - h;
        float r = l + w;
        float b = t + h;
        RectF m = new RectF(l, t, r, b);
        paint.setColor(cursorBackgroundColor);
        // The radius w/2 is larger than h/2, and Skia scales oversized radii down to fit the rect,
        // so both ends come out fully round.
        canvas.drawRoundRect(m, w * 0.5f, w * 0.5f, paint);

        // The text is vertically centred: its bottom sits at t + text height + half the spare
        // height, e.g. t + 20 + 21. It is horizontally centred on cursorPostion because initPaints
        // set the CENTER alignment.
        float baseLineY = t + rect.height() + (h - rect.height()) / 2f;
        paint.setColor(cursorContentColor);
        canvas.drawText(label, cursorPostion, baseLineY, paint);
    }

    /**
     * Supplies segments indexed from 0 to getSize() - 1, with start and end times in the bar's
     * value units. An end colour of 0 means a solid fill in the start colour.
     */
    public interface ColorScale {
        int getSize();

        long getStartTime(int index);

        long getEndTime(int index);

        @ColorInt
        int getColor(int index);

        @ColorInt
        int getEndColor(int index);
    }

    /**
     * The new scale is used the next time drawColorScale runs.
     */
    public void setColorScale(ColorScale colorScale) {
        this.colorScale = colorScale;
    }

    /**
     * Applies the mode with rescaling, so the minimum screen span then covers that mode's range.
     */
    public void setMode(@Mode String mode) {
        applyMode(mode, true);
    }

    public void initPaints() {
        // Set here rather than at the declaration because the dp conversion needs the Context.
        labelMargin = (float) SizeUtils.dp2px(getContext(), 6f);
        paint = new Paint();
        paint.setColor(tickValueColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(tickValueSize);
        paint.setStrokeWidth(1);
        paint.setDither(true);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setDither(true);

        overlayPaint = new Paint();
        overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        overlayPaint.setDither(true);
        // Makes this view supply its own tick visibility, colour, label and size.
        setTickMarkStrategy(this);
    }

    @Override
    public void drawColorScale(Canvas canvas) {
        // The background covers only the scrolled visible window, from the top edge to the
        // baseline.
        int left = getScrollX();
        int right = getScrollX() + getWidth();
        float bottom = getBaselinePosition();

        bgPaint.setColor(colorScaleBackgroundColor);
        canvas.drawRect(left, 0, right, bottom, bgPaint);

        if (colorScale != null) {
            float cursorLeft = getCursorPosition();
            long originValue = getCursorValue();
            float scaleRatio = getUnitPixel();

            int scaleSize = colorScale.getSize();
            RectF rect = new RectF();
            rect.top = 0;
            rect.bottom = getBaselinePosition();

            for (int scaleIndex = 0; scaleIndex < scaleSize; scaleIndex++) {
                long startValue = colorScale.getStartTime(scaleIndex);
                long endValue = colorScale.getEndTime(scaleIndex);
                float startPosition = cursorLeft + (startValue - originValue) * scaleRatio;
                float endPosition = cursorLeft + (endValue - originValue) * scaleRatio;

                // Segments lying entirely left or right of the visible window are skipped.
                if ((endPosition < left) || (startPosition > right)) {
                    continue;
                }

                rect.left = startPosition;
                rect.right = endPosition;

                int startColor = colorScale.getColor(scaleIndex);
                int endColor = colorScale.getEndColor(scaleIndex);
                // The gradient runs vertically from the top edge to the baseline. The shader is
                // cleared afterwards so later solid fills with bgPaint use its colour again.
                if (endColor != 0) {
                    LinearGradient linearGradient = new LinearGradient(0, 0, 0, rect.bottom,
                            startColor, endColor, Shader.TileMode.CLAMP);
                    bgPaint.setShader(linearGradient);
                    canvas.drawRect(rect, bgPaint);
                    bgPaint.setShader(null);
                } else {
                    bgPaint.setColor(startColor);
                    canvas.drawRect(rect, bgPaint);
                }
            }
        }
    }

    @Override
    public void onScaleChanged(ScalableScaleBarForCameraSJ.ScaleMode scaleMode, float ratio) {
        // span is the value range in ms over the minimum screen span, as in applyMode. For example,
        // 1080 px at 0.0002 px/ms spans 5,400,000 ms (90 min), which picks "scale unit 5 minute".
        float span = getMinScreenSpanValue() / ratio;
        chooseModeForSpan(span);
    }

    /**
     * Each mode is chosen once the span exceeds that mode's own range from applyMode: more than 32
     * h picks 2 hour, more than 16 h picks 1 hour, and so on down to more than 30 min for 1
     * minute; anything else picks 10 seconds. Passing false keeps the current zoom and changes
     * only the tick spacing.
     */
    public void chooseModeForSpan(float span) {
        if (span > 2 * DateUtils.HOUR_IN_MILLIS * 16) {
            applyMode("scale unit 2 hour", false);
        } else if (span > DateUtils.HOUR_IN_MILLIS * 16) {
            applyMode("scale unit 1 hour", false);
        } else if (span > DateUtils.MINUTE_IN_MILLIS * 30 * 16) {
            applyMode("scale unit 30 minute", false);
        } else if (span > DateUtils.MINUTE_IN_MILLIS * 10 * 12) {
            applyMode("scale unit 10 minute", false);
        } else if (span > DateUtils.MINUTE_IN_MILLIS * 5 * 12) {
            applyMode("scale unit 5 minute", false);
        } else if (span > DateUtils.MINUTE_IN_MILLIS * 3 * 10) {
            applyMode("scale unit 1 minute", false);
        } else {
            applyMode("scale unit 10 seconds", false);
        }
    }

    /**
     * Returns without effect when the mode equals the current one. An unknown string throws
     * RuntimeException and leaves the mode unchanged, and a null mode differing from the current
     * one fails in the string switch with a NullPointerException.
     */
    public void applyMode(@Mode String mode, boolean applyScaleRatio) {
        if (!StringUtils.equals(this.mode, mode)) {
            long rangeInMilliseconds;
            switch (mode) {
                case "scale unit 10 seconds":
                    this.mode = mode;
                    rangeInMilliseconds = 5 * DateUtils.MINUTE_IN_MILLIS;
                    setTickSpacing(1 * DateUtils.MINUTE_IN_MILLIS, 10 * DateUtils.SECOND_IN_MILLIS);
                    break;
                case "scale unit 1 minute":
                    this.mode = mode;
                    rangeInMilliseconds = 30 * DateUtils.MINUTE_IN_MILLIS;
                    setTickSpacing(5 * DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS);
                    break;
                case "scale unit 5 minute":
                    this.mode = mode;
                    rangeInMilliseconds = 1 * DateUtils.HOUR_IN_MILLIS;
                    setTickSpacing(10 * DateUtils.MINUTE_IN_MILLIS, 5 * DateUtils.MINUTE_IN_MILLIS);
                    break;
                case "scale unit 10 minute":
                    this.mode = mode;
                    rangeInMilliseconds = 2 * DateUtils.HOUR_IN_MILLIS;
                    setTickSpacing(30 * DateUtils.MINUTE_IN_MILLIS, 10 * DateUtils.MINUTE_IN_MILLIS);
                    break;
                case "scale unit 30 minute":
                    this.mode = mode;
                    rangeInMilliseconds = 8 * DateUtils.HOUR_IN_MILLIS;
                    setTickSpacing(1 * DateUtils.HOUR_IN_MILLIS, 30 * DateUtils.MINUTE_IN_MILLIS);
                    break;
                case "scale unit 1 hour":
                    this.mode = mode;
                    rangeInMilliseconds = 16 * DateUtils.HOUR_IN_MILLIS;
                    setTickSpacing(2 * DateUtils.HOUR_IN_MILLIS, 1 * DateUtils.HOUR_IN_MILLIS);
                    break;
                case "scale unit 2 hour":
                    this.mode = mode;
                    rangeInMilliseconds = 32 * DateUtils.HOUR_IN_MILLIS;
                    setTickSpacing(4 * DateUtils.HOUR_IN_MILLIS, 2 * DateUtils.HOUR_IN_MILLIS);
                    break;
                default:
                    throw new RuntimeException("not support mode: " + mode);
            }

            if (applyScaleRatio) {
                // The ratio is pixels per millisecond that fits the mode's range into the minimum
                // screen span. Example: 1080 px over the 5 minute mode's 3,600,000 ms gives
                // 0.0003.
                float ratio = getMinScreenSpanValue() * 1f / rangeInMilliseconds;
                setScaleRatio(ratio);
            }
        }
    }

    @Override
    public void onRangeChanged(long startValue, long endValue) {
        super.onRangeChanged(startValue, endValue);
        // Outside the 1 minute mode, mode is cleared first so applyMode does not return early, and
        // the same mode is then reapplied with rescaling, restoring its zoom after each range
        // change. In the 1 minute mode the current zoom is kept.
        if (!StringUtils.equals(mode, "scale unit 1 minute")) {
            String currentMode = mode;
            mode = null;
            applyMode(currentMode, true);
        }
    }
}
