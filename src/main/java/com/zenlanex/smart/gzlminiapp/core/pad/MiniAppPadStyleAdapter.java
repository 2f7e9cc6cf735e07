/*
 * Wraps a mini app page view in a vertical LinearLayout that sizes the page to the pad size from
 * GZLPadUtil, centered horizontally at the top. When the style is "half", the owning mini app's
 * half-page style is applied to the wrapper.
 */
package com.zenlanex.smart.gzlminiapp.core.pad;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

public class MiniAppPadStyleAdapter {

    public final MiniApp miniApp;
    public final String style;

    public MiniAppPadStyleAdapter(MiniApp miniApp,String style) {
        this.style = style;
        this.miniApp = miniApp;
    }

    public View wrapInPadLayout(@NonNull Context context,@NonNull View adaptView) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int[] padSize = GZLPadUtil.getPadSize(context);
        // Index 0 of the pad size is the width and index 1 the height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(padSize[0], padSize[1]);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // Applied to the wrapper before the child is added; any other style, including null,
        // leaves the wrapper plain.
        if(TextUtils.equals(style,"half")){
            int topMargin = context.getResources().getDimensionPixelSize(R.dimen.miniapp_half_page_top_margin);
            miniApp.getHalfPageManager().applyHalfPageStyle(context,layout,topMargin);
        }
        layout.addView(adaptView,lp);
        return layout;
    }

}
