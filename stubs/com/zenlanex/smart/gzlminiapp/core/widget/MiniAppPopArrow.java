/*
 * Stand-in for the mini-app container SDK's drop-down popup with an arrow pointing at its anchor
 * (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class MiniAppPopArrow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final LinearLayout root;
    private final View arrow;
    private boolean showArrow;
    private boolean darkMode;
    private int arrowWidth;
    private View content;

    public MiniAppPopArrow(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        arrow = new View(context);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public void setContentView(View view) {
        this.content = view;
    }

    /** The popup opens below the anchor, its arrow (a rotated square) over the anchor's end. */
    public void showAtAnchor(View anchor) {
        root.removeAllViews();
        int bg = darkMode ? Color.rgb(48, 48, 48) : Color.WHITE;
        if (showArrow && arrowWidth > 0) {
            arrow.setBackgroundColor(bg);
            arrow.setRotation(45);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(arrowWidth, arrowWidth);
            lp.gravity = Gravity.END;
            lp.setMarginEnd(arrowWidth);
            lp.bottomMargin = -arrowWidth / 2;
            root.addView(arrow, lp);
        }
        if (content != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(bg);
            shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
            content.setBackground(shape);
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content);
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
