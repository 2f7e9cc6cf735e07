// Stand-in for the camera SDK's OpenGL view of decoded frames (com.soldadex.opengl.MGLSurfaceView,
// not in the tree): renders the frames given to setYUVData with MRender, zooms by pinching between
// the min and max scale (the height grows, so the ScrollView around it pans), and reports swipes and
// single taps.
package com.soldadex.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class MGLSurfaceView extends GLSurfaceView {

    public interface ISwipeTouchListener {
        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeTop();

        void onSwipeBottom();

        void onSingleTapUp(@Nullable MotionEvent e);
    }

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final MRender render = new MRender();
    @Nullable
    private ScrollView scrollView;
    private boolean touchEnabled;
    private float minScale = 1f;
    private float maxScale = 1f;
    private float scale = 1f;
    @Nullable
    private ISwipeTouchListener swipeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public MGLSurfaceView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setRenderer(render);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (swipeListener != null) swipeListener.onSingleTapUp(e);
                return true;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (e1 == null || swipeListener == null || scale > minScale) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) > SWIPE_DISTANCE && Math.abs(vx) > SWIPE_VELOCITY) {
                        if (dx > 0) swipeListener.onSwipeRight();
                        else swipeListener.onSwipeLeft();
                        return true;
                    }
                } else if (Math.abs(dy) > SWIPE_DISTANCE && Math.abs(vy) > SWIPE_VELOCITY) {
                    if (dy > 0) swipeListener.onSwipeBottom();
                    else swipeListener.onSwipeTop();
                    return true;
                }
                return false;
            }
        });
    }

    public void setScrollView(@Nullable ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setScale(scale);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        setScale(scale);
    }

    public void setSwipeListener(@Nullable ISwipeTouchListener listener) {
        this.swipeListener = listener;
    }

    private void setScale(float value) {
        float clamped = Math.max(minScale, Math.min(maxScale, value));
        if (clamped != scale) {
            scale = clamped;
            requestLayout();
        }
    }

    /** The height follows the frame's aspect at the current scale; the width stays the parent's. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int fw = render.getFrameWidth();
        int fh = render.getFrameHeight();
        int height;
        if (fw > 0 && fh > 0) {
            height = (int) (width * (float) fh / fw * scale);
        } else {
            int parentHeight = scrollView != null ? scrollView.getHeight() : MeasureSpec.getSize(heightMeasureSpec);
            height = (int) (parentHeight * scale);
        }
        setMeasuredDimension(width, height);
    }

    /** One I420 frame. */
    public void setYUVData(int width, int height, byte[] yData, byte[] uData, byte[] vData) {
        boolean sizeChanged = width != render.getFrameWidth() || height != render.getFrameHeight();
        render.update(width, height, yData, uData, vData);
        if (sizeChanged) {
            post(this::requestLayout);
        }
        requestRender();
    }

    /** The picture shown, from the next render pass (isTake false: nothing is taken). */
    public void takeScreenShot(boolean isTake, MRender.ScreenshotListener listener) {
        if (!isTake) {
            listener.onTakeBitmap(null);
            return;
        }
        render.requestScreenshot(listener);
        requestRender();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (scrollView != null && event.getPointerCount() > 1) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return handled || scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
