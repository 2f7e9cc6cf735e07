package vn.briveren.ONEHome.utils.view.scalebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.ONEHome.utils.view.scalebar.util.SizeUtils;

/**
 * The camera playback timeline's scale: a {@link ScalableScaleBar} with two cursor modes.
 *
 * <ul>
 * <li>{@link #CURSOR_MODE_TIMESTAMP}: the cursor marks the playback time; the user drags the scale
 * under it (reported to the {@link OnCursorListener}).</li>
 * <li>{@link #CURSOR_MODE_SELECT_TIME_PERIOD}: two handles mark a period
 * ({@link #getStartCursorValue()}..{@link #getEndCursorValue()}) for download or delete. The user
 * drags either handle, or the part between them to move the period; dragging elsewhere pans the
 * scale. The period never exceeds the maximum time period ({@link #setMaxTimePeriod}) and the
 * cursor is not drawn nor reported; leaving the mode puts the cursor back where it was.</li>
 * </ul>
 *
 * The maximum time period is also the widest span the user can zoom out to, so a whole period
 * always fits on screen.
 */
public class ScalableScaleBarForCameraSJ extends ScalableScaleBar {

    public static final String CURSOR_MODE_TIMESTAMP = "CURSOR_MODE_TIMESTAMP";
    public static final String CURSOR_MODE_SELECT_TIME_PERIOD = "SELECT_TIME_PERIOD";

    /** Longest period (s) selectable and visible at once for the camera's own SD card and cloud. */
    public static final long MAX_VISIBLE_TIME_PERIOD_SECOND = 24 * 60 * 60;
    /** Same for cameras on the vendor (Tuya) platform. */
    public static final long MAX_VISIBLE_TIME_PERIOD_SECOND_TUYA = 60 * 60;

    /** Shortest period a selection keeps, in ms. */
    public static final long MIN_TIME_PERIOD = 10 * DateUtils.SECOND_IN_MILLIS;

    /** User moves of the cursor in timestamp mode (see {@link ScalableScaleBar.OnCursorListener}). */
    public interface OnCursorListener {
        void onCursorDragStart(long cursorValue);

        void onCursorMoving(long cursorValue);

        void onCursorDragEnd(long cursorValue);
    }

    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_START = 1;
    private static final int HANDLE_END = 2;
    private static final int HANDLE_MIDDLE = 3;

    private String cursorMode = CURSOR_MODE_TIMESTAMP;
    private long maxTimePeriod = MAX_VISIBLE_TIME_PERIOD_SECOND * DateUtils.SECOND_IN_MILLIS;
    private long startCursorValue;
    private long endCursorValue;
    /** Cursor value when the select mode began, restored when it ends. */
    private long cursorBeforeSelect;

    private float startHandleLeft;
    private float startHandleRight;
    private float endHandleLeft;
    private float endHandleRight;
    private float middleLeft;
    private float middleRight;
    private final float handleTouchHalfWidth;

    private int activeHandle = HANDLE_NONE;
    private float lastTouchX;

    @ColorInt
    private int outsideRangeColor = Color.TRANSPARENT;
    @ColorInt
    private int selectedRangeColor = Color.TRANSPARENT;
    private final Paint rangePaint = new Paint();

    public ScalableScaleBarForCameraSJ(Context context) {
        this(context, null);
    }

    public ScalableScaleBarForCameraSJ(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handleTouchHalfWidth = SizeUtils.dp2px(context, 16f);
        setVisibleSpanRange(DEFAULT_MIN_VISIBLE_SPAN, maxTimePeriod);
    }

    /** Reports the user's cursor moves in timestamp mode; moves in select mode are not reported. */
    public void setOnCursorListener(@Nullable OnCursorListener listener) {
        if (listener == null) {
            super.setOnCursorListener((ScalableScaleBar.OnCursorListener) null);
            return;
        }
        super.setOnCursorListener(new ScalableScaleBar.OnCursorListener() {
            @Override
            public void onCursorDown(long cursorValue) {
                if (!isSelectMode()) {
                    listener.onCursorDragStart(cursorValue);
                }
            }

            @Override
            public void onCursorMoving(long cursorValue) {
                if (!isSelectMode()) {
                    listener.onCursorMoving(cursorValue);
                }
            }

            @Override
            public void onCursorUp(long cursorValue) {
                if (!isSelectMode()) {
                    listener.onCursorDragEnd(cursorValue);
                }
            }
        });
    }

    // ---- modes ----

    /**
     * {@link #CURSOR_MODE_SELECT_TIME_PERIOD} starts a selection centred on the cursor (a third of
     * the visible span, at most the maximum period, inside the range); any other value is the
     * timestamp mode. Setting the current mode again changes nothing.
     */
    public void setCursorMode(@Nullable String mode) {
        String newMode = CURSOR_MODE_SELECT_TIME_PERIOD.equals(mode)
                ? CURSOR_MODE_SELECT_TIME_PERIOD : CURSOR_MODE_TIMESTAMP;
        if (newMode.equals(cursorMode)) {
            return;
        }
        cursorMode = newMode;
        activeHandle = HANDLE_NONE;
        if (isSelectMode()) {
            cursorBeforeSelect = getCursorValue();
            startSelection();
        } else {
            setCursorValue(cursorBeforeSelect);
        }
        invalidate();
    }

    @NonNull
    public String getCursorMode() {
        return cursorMode;
    }

    public boolean isSelectMode() {
        return CURSOR_MODE_SELECT_TIME_PERIOD.equals(cursorMode);
    }

    public long getStartCursorValue() {
        return startCursorValue;
    }

    public long getEndCursorValue() {
        return endCursorValue;
    }

    /**
     * Longest selectable period in seconds (for example {@link #MAX_VISIBLE_TIME_PERIOD_SECOND});
     * also the widest span the user can zoom out to. A longer selection is cut at its end.
     */
    public void setMaxTimePeriod(long seconds) {
        maxTimePeriod = Math.max(MIN_TIME_PERIOD, seconds * DateUtils.SECOND_IN_MILLIS);
        setVisibleSpanRange(DEFAULT_MIN_VISIBLE_SPAN, maxTimePeriod);
        if (endCursorValue - startCursorValue > maxTimePeriod) {
            endCursorValue = startCursorValue + maxTimePeriod;
            invalidate();
        }
    }

    /** Longest selectable period, in ms. */
    public long getMaxTimePeriod() {
        return maxTimePeriod;
    }

    private void startSelection() {
        long visibleSpan = getWidth() > 0 ? (long) (getWidth() / getUnitPixel()) : DateUtils.HOUR_IN_MILLIS;
        long period = Math.max(MIN_TIME_PERIOD, Math.min(maxTimePeriod, visibleSpan / 3));
        period = Math.min(period, Math.max(0, getMaxValue() - getMinValue()));
        long start = getCursorValue() - period / 2;
        start = Math.max(getMinValue(), Math.min(start, getMaxValue() - period));
        startCursorValue = start;
        endCursorValue = start + period;
    }

    @Override
    public void onRangeChanged(long startValue, long endValue) {
        super.onRangeChanged(startValue, endValue);
        if (isSelectMode()) {
            startSelection();
        }
    }

    // ---- handles ----

    /** Touch area of the start handle, canvas x from left to right (scroll included). */
    public void setStartHandleArea(float left, float right) {
        startHandleLeft = left;
        startHandleRight = right;
    }

    public void setEndHandleArea(float left, float right) {
        endHandleLeft = left;
        endHandleRight = right;
    }

    /** Touch area that moves the whole period; empty when left is not below right. */
    public void setMiddleArea(float left, float right) {
        middleLeft = left;
        middleRight = right;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSelectMode() || !isTouchable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX() + getScrollX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeHandle = hitHandle(x);
                if (activeHandle != HANDLE_NONE) {
                    lastTouchX = x;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeHandle != HANDLE_NONE) {
                    moveHandle(x);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeHandle != HANDLE_NONE) {
                    activeHandle = HANDLE_NONE;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    return true;
                }
                break;
            default:
                if (activeHandle != HANDLE_NONE) {
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }

    private int hitHandle(float x) {
        // The handles win over the middle area where they overlap it.
        if (x >= startHandleLeft && x <= startHandleRight) {
            return HANDLE_START;
        }
        if (x >= endHandleLeft && x <= endHandleRight) {
            return HANDLE_END;
        }
        if (middleLeft < middleRight && x > middleLeft && x < middleRight) {
            return HANDLE_MIDDLE;
        }
        return HANDLE_NONE;
    }

    private void moveHandle(float x) {
        long value = positionToValue(x);
        switch (activeHandle) {
            case HANDLE_START: {
                long lowest = Math.max(getMinValue(), endCursorValue - maxTimePeriod);
                long highest = endCursorValue - MIN_TIME_PERIOD;
                startCursorValue = Math.max(lowest, Math.min(highest, value));
                break;
            }
            case HANDLE_END: {
                long lowest = startCursorValue + MIN_TIME_PERIOD;
                long highest = Math.min(getMaxValue(), startCursorValue + maxTimePeriod);
                endCursorValue = Math.max(lowest, Math.min(highest, value));
                break;
            }
            case HANDLE_MIDDLE: {
                long period = endCursorValue - startCursorValue;
                long shift = (long) ((x - lastTouchX) / getUnitPixel());
                long start = startCursorValue + shift;
                start = Math.max(getMinValue(), Math.min(start, getMaxValue() - period));
                startCursorValue = start;
                endCursorValue = start + period;
                break;
            }
            default:
                return;
        }
        lastTouchX = x;
        invalidate();
    }

    // ---- drawing ----

    /** Dims the parts outside the selection; transparent (the default) leaves them as they are. */
    public void setOutsideRangeColor(@ColorInt int color) {
        outsideRangeColor = color;
        invalidate();
    }

    /** Tints the selection; transparent (the default) leaves it as it is. */
    public void setSelectedRangeColor(@ColorInt int color) {
        selectedRangeColor = color;
        invalidate();
    }

    @Override
    protected void drawCursor(Canvas canvas) {
        if (!isSelectMode()) {
            super.drawCursor(canvas);
            return;
        }
        long visibleStart = getVisibleStartValue();
        long visibleEnd = getVisibleEndValue();
        if (visibleStart < startCursorValue) {
            drawOutsideRange(canvas, visibleStart, startCursorValue);
        }
        if (endCursorValue < visibleEnd) {
            drawOutsideRange(canvas, endCursorValue, visibleEnd);
        }
        drawCursorHandles(canvas, startCursorValue, endCursorValue);
    }

    /** One part outside the selection (startValue..endValue), over the band above the baseline. */
    public void drawOutsideRange(Canvas canvas, long startValue, long endValue) {
        if (Color.alpha(outsideRangeColor) == 0) {
            return;
        }
        rangePaint.setColor(outsideRangeColor);
        canvas.drawRect(valueToPosition(startValue), 0, valueToPosition(endValue), getBaselinePosition(), rangePaint);
    }

    /**
     * The selection startValue..endValue: its tint, and touch areas of a handle's width around
     * each end with the part between them for moving the period.
     */
    public void drawCursorHandles(Canvas canvas, long startValue, long endValue) {
        float left = valueToPosition(startValue);
        float right = valueToPosition(endValue);
        if (Color.alpha(selectedRangeColor) != 0) {
            rangePaint.setColor(selectedRangeColor);
            canvas.drawRect(left, 0, right, getBaselinePosition(), rangePaint);
        }
        setStartHandleArea(left - handleTouchHalfWidth, left + handleTouchHalfWidth);
        setEndHandleArea(right - handleTouchHalfWidth, right + handleTouchHalfWidth);
        setMiddleArea(left + handleTouchHalfWidth, right - handleTouchHalfWidth);
    }
}
