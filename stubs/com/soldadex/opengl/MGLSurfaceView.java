/*
 * Stand-in for the IP-camera SDK's OpenGL video view (com.soldadex.opengl.MGLSurfaceView, shipped in the SDK's
 * binary). No OpenGL: it keeps the latest YUV frame, draws it as a bitmap scaled to the view, zooms between
 * minScale and maxScale with a pinch, reports swipes and taps to its listener and hands the frame out as a
 * screenshot.
 */
package com.soldadex.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ScrollView;

public class MGLSurfaceView extends View {

    public interface ISwipeTouchListener {
        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeTop();

        void onSwipeBottom();

        void onSingleTapUp(MotionEvent e);
    }

    private static final int SWIPE_DISTANCE = 100;

    private final Object frameLock = new Object();
    private int frameWidth;
    private int frameHeight;
    private byte[] frameY;
    private byte[] frameU;
    private byte[] frameV;
    private boolean paused;
    private boolean touchEnabled;
    private float minScale = 1f;
    private float maxScale = 10f;
    private float scale = 1f;
    private ScrollView scrollView;
    private ISwipeTouchListener swipeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public MGLSurfaceView(Context context) {
        this(context, null);
    }

    public MGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(minScale, Math.min(maxScale, scale * detector.getScaleFactor()));
                invalidate();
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
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || swipeListener == null || scale > 1f) return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE) {
                    if (dx > 0) swipeListener.onSwipeRight();
                    else swipeListener.onSwipeLeft();
                    return true;
                }
                if (Math.abs(dy) > SWIPE_DISTANCE) {
                    if (dy > 0) swipeListener.onSwipeBottom();
                    else swipeListener.onSwipeTop();
                    return true;
                }
                return false;
            }
        });
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** The zoom the picture is drawn at. */
    public float getScale() {
        return scale;
    }

    public void setSwipeListener(ISwipeTouchListener listener) {
        swipeListener = listener;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    /** Takes one I420 frame; the planes are kept as given until the next frame. */
    public void setYUVData(int width, int height, byte[] y, byte[] u, byte[] v) {
        synchronized (frameLock) {
            frameWidth = width;
            frameHeight = height;
            frameY = y;
            frameU = u;
            frameV = v;
        }
        if (!paused) postInvalidate();
    }

    /** Hands the latest frame to the listener as a bitmap, or null when no frame has come yet. */
    public void takeScreenShot(boolean isTakeScreenShot, MRender.ScreenshotListener listener) {
        if (isTakeScreenShot) listener.onTakeBitmap(currentFrame());
    }

    private Bitmap currentFrame() {
        synchronized (frameLock) {
            if (frameY == null || frameWidth <= 0 || frameHeight <= 0) return null;
            return MRender.yuvToBitmap(frameWidth, frameHeight, frameY, frameU, frameV);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paused) return;
        Bitmap frame = currentFrame();
        if (frame == null) return;
        int w = (int) (getWidth() * scale);
        int h = (int) (getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        if (scrollView != null) scrollView.requestDisallowInterceptTouchEvent(event.getPointerCount() > 1 || scale > 1f);
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }
}
