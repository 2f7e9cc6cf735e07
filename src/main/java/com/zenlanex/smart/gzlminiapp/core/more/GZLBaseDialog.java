/*
 * Base dialog for mini app screens that can be cancelled by the back key or an outside touch, and
 * that resizes its window whenever content is set. Both setContentView overrides call
 * adjustWindowLayout after the content exists. Subclasses therefore get a full-width, wrap-height
 * window on phones and a pad-sized window anchored at the bottom on pads.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;

public class GZLBaseDialog extends Dialog {
    public MiniApp miniApp;

    public GZLBaseDialog(@NonNull Context context, MiniApp miniApp) {
        this(context, miniApp, R.style.MiniAppDialog);
    }

    public GZLBaseDialog(@NonNull Context context, MiniApp miniApp, @StyleRes int themeResId) {
        super(context, themeResId);
        // The context is cast to Activity, so callers must pass an Activity rather than an
        // application context.
        setOwnerActivity((Activity) context);
        this.miniApp = miniApp;
        setDismissable();
    }

    public final void setDismissable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public final void adjustWindowLayout() {
        if (getWindow() == null)
            return;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (layoutParams == null)
            layoutParams = new WindowManager.LayoutParams();
        // On pads the width comes from the pad size, falling back to full width when that is null.
        // The window sits at the bottom, offset by the status bar height, and its height is left
        // as the theme sets it.
        if (GZLPadUtil.isPadDevice()) {
            int[] padScreenSize = GZLPadUtil.getPadSize(getContext());
            layoutParams.width = padScreenSize != null ? padScreenSize[0] : ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.y = StatusBarUtil.getStatusBarHeight(getContext());
            getWindow().setGravity(Gravity.BOTTOM);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getWindow().setAttributes(layoutParams);
    }

    /**
     * On pads adjustWindowLayout sets the gravity to bottom on every setContentView, so call this
     * afterwards for the gravity to stick.
     */
    public void setWindowGravity(int gravity) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        adjustWindowLayout();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        adjustWindowLayout();
    }
}
