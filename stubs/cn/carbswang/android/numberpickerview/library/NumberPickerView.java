// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library), which is not
// served. A vertical wheel of whole numbers: it holds the chosen value, shows it (or a text given
// for it) between its neighbours, changes it by dragging and reports each step while it moves.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A wheel moved only by dragging, one value per row height, clamped to the shown range and settled
 * on the nearest row on release; unlike the library, it has no fling or scroll animation.
 */
public class NumberPickerView extends View {

    /** Told of every step while the wheel is dragged; values count from the first shown one. */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Told of each value the wheel moves to, as the values themselves. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSelectedTextSize;
    private final float mNormalTextSize;
    private final float mDefaultRowHeight;
    private int mMinValue;
    private int mMaxValue;
    private int mMinShowIndex = -1;
    private int mMaxShowIndex = -1;
    private int mValue;
    private OnValueChangeListenerInScrolling mScrollListener;
    private OnValueChangeListener mChangeListener;
    /** Text shown for each value, from the lowest value on; null shows the numbers. */
    private String[] mDisplayedValues;
    /** How far the wheel is dragged past the current row, in pixels. */
    private float mOffset;
    private float mLastY;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is passed only to View, so the library's own XML attributes, such as text colours,
     * text sizes and the shown count, are not read and those settings keep the fixed values here.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectedTextSize = sp(20f);
        mNormalTextSize = sp(15f);
        mDefaultRowHeight = sp(40f);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    public int getValue() {
        return mValue;
    }

    /** Selects value, kept within the values shown. */
    public void setValue(int value) {
        mValue = clamp(value);
        mOffset = 0f;
        invalidate();
    }

    public int getMinValue() {
        return mMinValue;
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        mMaxValue = Math.max(mMaxValue, mMinValue);
        mValue = clamp(mValue);
        invalidate();
    }

    public String[] getDisplayedValues() {
        return mDisplayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        mDisplayedValues = displayedValues;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mChangeListener = listener;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = Math.max(maxValue, mMinValue);
        mValue = clamp(mValue);
        invalidate();
    }

    /** Only the values at these positions (counted from the lowest value) are shown and chosen. */
    public void setMinAndMaxShowIndex(int minShowIndex, int maxShowIndex) {
        mMinShowIndex = Math.max(0, minShowIndex);
        mMaxShowIndex = Math.max(mMinShowIndex, maxShowIndex);
        mValue = clamp(mValue);
        invalidate();
    }

    public void setContentTextTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        mScrollListener = listener;
    }

    private int lowest() {
        return mMinShowIndex < 0 ? mMinValue : Math.min(mMinValue + mMinShowIndex, mMaxValue);
    }

    private int highest() {
        return mMaxShowIndex < 0 ? mMaxValue : Math.min(mMinValue + mMaxShowIndex, mMaxValue);
    }

    private int clamp(int value) {
        return Math.max(lowest(), Math.min(highest(), value));
    }

    private String textOf(int value) {
        int index = value - mMinValue;
        if (mDisplayedValues != null && index >= 0 && index < mDisplayedValues.length) {
            return mDisplayedValues[index];
        }
        return String.valueOf(value);
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) SHOWN_ROWS : mDefaultRowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (mDefaultRowHeight * 2) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = resolveSize((int) (mDefaultRowHeight * SHOWN_ROWS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = SHOWN_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int value = mValue + i;
            if (value < lowest() || value > highest()) {
                continue;
            }
            float y = centerY + i * row + mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * (SHOWN_ROWS / 2f)));
            boolean selected = i == 0;
            mPaint.setTextSize(selected ? mSelectedTextSize : mNormalTextSize);
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            mPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            float baseline = y - (mPaint.ascent() + mPaint.descent()) / 2f;
            canvas.drawText(textOf(value), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // The wheel settles on the nearest row.
                float row = rowHeight();
                if (Math.abs(mOffset) >= row / 2f) {
                    step(mOffset > 0 ? -1 : 1);
                }
                mOffset = 0f;
                invalidate();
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

    /** Dragging down brings lower values to the centre, dragging up higher ones. */
    private void dragBy(float dy) {
        float row = rowHeight();
        mOffset += dy;
        while (mOffset >= row && mValue > lowest()) {
            mOffset -= row;
            step(-1);
        }
        while (mOffset <= -row && mValue < highest()) {
            mOffset += row;
            step(1);
        }
        // At either end the wheel stops at the last value.
        if ((mValue == lowest() && mOffset > 0) || (mValue == highest() && mOffset < 0)) {
            mOffset = 0f;
        }
        invalidate();
    }

    private void step(int direction) {
        int old = mValue;
        mValue = clamp(mValue + direction);
        if (old != mValue && mScrollListener != null) {
            mScrollListener.onValueChangeInScrolling(this, old - lowest(), mValue - lowest());
        }
        if (old != mValue && mChangeListener != null) {
            mChangeListener.onValueChange(this, old, mValue);
        }
    }
}
