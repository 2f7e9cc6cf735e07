/*
 * Keeps a zoom factor and a pan offset and turns them into the TextureView's transform matrix.
 * Touch events go first to a ScaleGestureDetector, whose pinches change the scale through
 * applyScale. Only when no pinch is in progress do they reach a GestureDetector, which pans the
 * picture when zoomed and otherwise turns flings into swipe callbacks. Every change of scale or
 * offset ends in applyTransform, which clamps the offset to the zoomed picture's overhang before
 * setting the matrix.
 */
package vn.briveren.camera.ohvnptcamerasdk.playback.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

import vn.briveren.camera.ohvnptcamerasdk.R;

/**
 * TextureView for decoded camera video that zooms with a pinch (between minScale and maxScale),
 * pans while zoomed and, at the normal size, reports swipes and single taps to its listener.
 */
public class ZoomableAndSwipeTextureView extends TextureView {

    /**
     * The swipe callbacks fire only at scale 1 or less, while onSingleTapUp fires at any scale.
     */
    public interface ISwipeTouchListener {
        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeTop();

        void onSwipeBottom();

        void onSingleTapUp(MotionEvent event);
    }

    /**
     * A fling must move more than 100 pixels between its down and up events and exceed 100 pixels
     * per second on the same axis. For example, a 150-pixel move at 200 pixels per second is a
     * swipe, and an 80-pixel move is not.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private float minScale = 1f;
    private float maxScale = 5f;
    private float scale = 1f;
    private float translateX = 0f;
    private float translateY = 0f;
    private final Matrix transform = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ISwipeTouchListener swipeListener;

    public ZoomableAndSwipeTextureView(Context context) {
        this(context, null);
    }

    public ZoomableAndSwipeTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableAndSwipeTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the layout keep the field defaults of 1 and 5, and the
        // TypedArray is recycled even if reading fails.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomableTextureView);
            try {
                minScale = a.getFloat(R.styleable.ZoomableTextureView_minScale, minScale);
                maxScale = a.getFloat(R.styleable.ZoomableTextureView_maxScale, maxScale);
            } finally {
                a.recycle();
            }
        }
        initDetectors(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        // Re-clamps the current scale to the new bound and redraws. If minScale is above maxScale,
        // the clamp yields minScale.
        applyScale(scale);
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        applyScale(scale);
    }

    public float getScale() {
        return scale;
    }

    public void setSwipeListener(Context context, ISwipeTouchListener listener) {
        swipeListener = listener;
        // The detectors are rebuilt with the given context, and their listeners read swipeListener
        // only when an event arrives.
        initDetectors(context);
    }

    private void initDetectors(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous step, so it multiplies the current scale:
                // 2 times 1.5 gives 3, and 2 times 3 gives 6, which is clamped to 5 by default.
                applyScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true for it, so the view keeps
                // receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (swipeListener != null) swipeListener.onSingleTapUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) return false;
                // The distances are the previous position minus the current one, so subtracting
                // them moves the picture with the finger.
                translateX -= distanceX;
                translateY -= distanceY;
                applyTransform();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A zoomed picture pans instead of swiping.
                if (e1 == null || swipeListener == null || scale > 1f) return false;
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // The larger axis decides the direction, and equal distances are judged as
                // vertical.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) swipeListener.onSwipeRight();
                        else swipeListener.onSwipeLeft();
                        return true;
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) swipeListener.onSwipeBottom();
                    else swipeListener.onSwipeTop();
                    return true;
                }
                return false;
            }
        });
    }

    private void applyScale(float newScale) {
        scale = Math.max(minScale, Math.min(maxScale, newScale));
        applyTransform();
    }

    private void applyTransform() {
        float w = getWidth();
        float h = getHeight();
        // The picture may move only as far as its zoomed edges reach the view's edges.
        float maxX = (w * scale - w) / 2f;
        float maxY = (h * scale - h) / 2f;
        // With a 1000-pixel-wide view at scale 2, the centred picture is 2000 pixels wide and
        // overhangs by 500 on each side, so translateX stays within -500..500. At scale 1, or at
        // width 0 before layout, the offset is forced to 0.
        translateX = Math.max(-maxX, Math.min(maxX, translateX));
        translateY = Math.max(-maxY, Math.min(maxY, translateY));
        transform.reset();
        // Scaling about the centre comes first and the offset after it, so the offset is in view
        // pixels, as the clamp assumes.
        transform.postScale(scale, scale, w / 2f, h / 2f);
        transform.postTranslate(translateX, translateY);
        setTransform(transform);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // isInProgress is read after this event is handled, so a pinch's moves never pan or fling.
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) handled = gestureDetector.onTouchEvent(event) || handled;
        // Events that neither detector consumed fall back to the TextureView's own handling.
        return handled || super.onTouchEvent(event);
    }
}
