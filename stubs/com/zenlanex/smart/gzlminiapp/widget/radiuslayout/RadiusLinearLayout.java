// Stand-in for the mini-app container SDK's LinearLayout that clips each child to the corner radii
// of its layout params (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.radiuslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        float[] radii = lp instanceof LayoutParams ? ((LayoutParams) lp).radii : null;
        if (radii == null) {
            return super.drawChild(canvas, child, drawingTime);
        }
        bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        clip.reset();
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return result;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp.width, lp.height);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        float[] radii;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /** Eight values: x/y radius of top-left, top-right, bottom-right, bottom-left. */
        public void setRadii(float[] radii) {
            this.radii = radii;
        }
    }
}
