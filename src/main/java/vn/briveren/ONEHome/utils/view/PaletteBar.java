/*
 * Turns touches on the view into colours. The x position picks a hue across six segments running
 * from red back to red. The y position blends that hue from white at the top to the pure hue at
 * the bottom. When the finger lifts, the clamped touch point goes through getColorAt to become an
 * "r,g,b" string; that string is stored as currentColor and sent to the listener, and circleView
 * is centred on the point. The size fields come from onSizeChanged, so colours depend on a layout
 * pass having happened. currentColor survives state saving through PaletteBarSavedState.
 */
package vn.briveren.ONEHome.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import io.reactivex.disposables.CompositeDisposable;

public class PaletteBar extends RelativeLayout {

    public final static int GRAY = Color.rgb(128, 128, 128);
    public final static int BROWN = Color.rgb(128, 64, 0);
    public final static int RED = Color.rgb(255, 0, 0);
    public final static int YELLOW = Color.rgb(255, 255, 0);
    public final static int GREEN = Color.rgb(0, 255, 0);
    /**
     * CYAN has red 128, not 0, and getColorAt's segments 2 and 3 ramp red up to 127 and back down
     * to match it.
     */
    public final static int CYAN = Color.rgb(128, 255, 255);
    public final static int BLUE = Color.rgb(0, 0, 255);
    public final static int MAGENTA = Color.rgb(255, 0, 255);

    public final static Orientation HORIZONTAL_ORIENTATION = Orientation.LEFT_RIGHT;
    /**
     * getColorAt uses only this array's length, to divide the width. Changing the number of
     * entries changes the segment width but not the switch, which handles segments 0 to 5.
     */
    public final static GradientDrawable HUE_GRADIENTS[] = {
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{RED, YELLOW}),
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{YELLOW, GREEN}),
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{GREEN, CYAN}),
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{CYAN, BLUE}),
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{BLUE, MAGENTA}),
            new GradientDrawable(HORIZONTAL_ORIENTATION, new int[]{MAGENTA, RED}),
    };

    /**
     * With a single entry, the whole height forms one blend range in getColorAt.
     */
    public final static GradientDrawable VALUE_GRADIENTS[] = {
            new GradientDrawable(Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.TRANSPARENT}),
    };

    /**
     * Set only by onSizeChanged, so both stay 0 until the first layout.
     */
    public int width;
    public int height;

    public PaletteBarListener listener;
    public CircleView circleView;
    public String currentColor;

    public CompositeDisposable disposables;

    /**
     * Returning true consumes every event, which keeps the gesture delivered until ACTION_UP, the
     * only action that picks a colour.
     */
    public OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            float evX = event.getX();
            float evY = event.getY();
            float currentX = evX;
            float currentY = evY;

            // x is clamped to [0, width - 1], which keeps the right edge in hue segment 5. y is
            // clamped to [0, height], and at y == height getColorAt applies no white blend.
            if (evX < 0) {
                currentX = 0;
            } else if (evX >= width) {
                currentX = width - 1;
            }

            if (evY < 0) {
                currentY = 0;
            } else if (evY >= height) {
                currentY = height;
            }

            if (action == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    // getColorAt is called twice with the same point, and both calls return the
                    // same string.
                    circleView.setCenter(currentX, currentY);
                    currentColor = getColorAt(currentX, currentY);
                    listener.onColorChanged(getColorAt(currentX, currentY));
                }
            }

            return true;
        }
    };

    protected PaletteBar() {
        super(null);
    }

    public PaletteBar(Context context) {
        super(context);
    }

    public PaletteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Maps a position to an "r,g,b" string: x selects the hue, the upper part blends towards white.
    public String getColorAt(float x, float y) {
        // Example: a width of 600 gives 100px segments. x = 250 then yields hue 2.5, which is
        // segment 2, halfway through.
        float huePixels = (float) width / HUE_GRADIENTS.length;
        float hue = x / huePixels;

        int hueRange = (int) hue;
        float hueInnerPos = hue % 1;

        float r = 0, g = 0, b = 0;
        // Each case ramps one channel linearly between the segment's end colours. The example
        // gives g 255, b 127.5 and r 63.5, and a segment outside 0 to 5 leaves all channels at 0.
        switch (hueRange) {
            case 0:
                r = 255;
                g = 255 * hueInnerPos;
                break;
            case 1:
                r = 255 - 255 * hueInnerPos;
                g = 255;
                break;
            case 2:
                g = 255;
                b = 255 * hueInnerPos;
                r = 127 * hueInnerPos;
                break;
            case 3:
                g = 255 - 255 * hueInnerPos;
                b = 255;
                r = 127 - 127 * hueInnerPos;
                break;
            case 4:
                b = 255;
                r = 255 * hueInnerPos;
                break;
            case 5:
                b = 255 - 255 * hueInnerPos;
                r = 255;
                break;
        }

        // valuePixels equals the height, so every y below the height falls in range 0, and the
        // blend amount c falls from 255 at the top to 0 at the bottom.
        float valuePixels = (float) height / VALUE_GRADIENTS.length;
        float value = y / valuePixels;

        int valueRange = (int) value;
        float valueInnerPos = value % 1;

        // Continuing the example at y = 0.75 * height, c is 63.75. Adding it and capping at 255
        // gives r 127.25, g 255 and b 191.25, which the int casts below truncate to "127,255,191".
        if (valueRange == 0) {
            float c = 255 - 255 * valueInnerPos;
            r = Math.min(255, r + c);
            g = Math.min(255, g + c);
            b = Math.min(255, b + c);
        }
        return String.format("%d,%d,%d", (int) r, (int) g, (int) b);
    }

    public String getCurrentColor() {
        return currentColor;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Recreated on each attach because detach disposes the container and sets it to null.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Other state types go to the superclass unchanged, and currentColor keeps its value.
        if (!(state instanceof PaletteBarSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        PaletteBarSavedState is = (PaletteBarSavedState) state;
        super.onRestoreInstanceState(is.getSuperState());
        currentColor = is.currentColor;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so that View restores it alongside currentColor.
        Parcelable superState = super.onSaveInstanceState();
        PaletteBarSavedState ss = new PaletteBarSavedState(superState);
        ss.currentColor = currentColor;
        return ss;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setCurrentColor(String currentColor) {
        this.currentColor = currentColor;
    }

    /**
     * A null listener also removes the touch listener, so the bar stops picking colours until a
     * listener is set again.
     */
    public void setListener(PaletteBarListener listener) {
        this.listener = listener;
        if (listener == null) {
            setOnTouchListener(null);
        } else {
            setOnTouchListener(touchListener);
        }
    }

    public interface PaletteBarListener {
        void onColorChanged(String color);
    }

    /**
     * The parcel holds the superclass fields first and then currentColor, and the Parcel
     * constructor reads them back in that same order.
     */
    public static class PaletteBarSavedState extends BaseSavedState {
        public static final Creator<PaletteBarSavedState> CREATOR = new Creator<PaletteBarSavedState>() {
            @Override
            public PaletteBarSavedState createFromParcel(Parcel source) {
                return new PaletteBarSavedState(source);
            }

            @Override
            public PaletteBarSavedState[] newArray(int size) {
                return new PaletteBarSavedState[size];
            }
        };
        public String currentColor;

        private PaletteBarSavedState(Parcel in) {
            super(in);
            currentColor = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(currentColor);
        }

        /**
         * Used when saving; currentColor is assigned by the caller after construction.
         */
        public PaletteBarSavedState(Parcelable in) {
            super(in);
        }
    }
}
