// Stand-in for the cloud SDK's camera view (com.calverex.smart.camera.middleware.widget.ThingCameraView):
// holds the render view a camera session draws into (created by createVideoView) and turns swipes
// into pan/tilt directions. No stream can be had here, so the render view stays black.
package com.calverex.smart.camera.middleware.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback;

public class ThingCameraView extends FrameLayout {
    private AbsVideoViewCallback viewCallback;
    private OnRenderDirectionCallback directionCallback;
    private final GestureDetector gestures;

    public ThingCameraView(Context context) {
        this(context, null);
    }

    public ThingCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return directionCallback != null || viewCallback != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewCallback == null) {
                    return false;
                }
                viewCallback.videoViewClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                OnRenderDirectionCallback cb = directionCallback;
                if (cb == null || e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) {
                        cb.onRight();
                    } else {
                        cb.onLeft();
                    }
                } else if (dy > 0) {
                    cb.onDown();
                } else {
                    cb.onUp();
                }
                return true;
            }
        });
    }

    /** The render view a camera session draws into. */
    static final class RenderView extends View implements IRegistorIOTCListener {
        final String devId;

        RenderView(Context context, String devId) {
            super(context);
            this.devId = devId;
            setBackgroundColor(Color.BLACK);
        }
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        viewCallback = callback;
    }

    /** Replaces the render view with one for the given device and reports it to the view callback. */
    public void createVideoView(String devId) {
        removeAllViews();
        RenderView render = new RenderView(getContext(), devId);
        addView(render, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (viewCallback != null) {
            viewCallback.onCreated(render);
        }
    }

    public void setOnRenderDirectionCallback(OnRenderDirectionCallback callback) {
        directionCallback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && directionCallback != null) {
            directionCallback.onCancel();
            handled = true;
        }
        return handled || super.onTouchEvent(event);
    }
}
