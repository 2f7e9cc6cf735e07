/*
 * Shows a page with space left above it. onCreate first makes the status bar translucent. The
 * wrapContentView hook then places a top area from halfPageManager ahead of the page content in a
 * vertical LinearLayout, and setupWindow makes the window full-size and transparent. The size of
 * the top space comes from the topMargin or topMarginPercent intent extras.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.calverex.smart.base.utils.ThingSizeUtils

/**
 * desc   : 半面页
 */
open class GZLHalfPageActivity : GZLActivity() {

    /**
     * Both values are read from intent extras in wrapContentView, which runs inside
     * super.onCreate.
     */
    private var topMargin = 0
    private var topMarginPercent = 0.0

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it is in place before the base class builds the content
        // and the window.
        StatusBarUtil.setTranslucentStatus(this)
        super.onCreate(savedInstanceState)
    }

    override fun wrapContentView(contentView: View): View {
        topMargin = intent.getIntExtra("topMargin", 0)
        topMarginPercent = intent.getDoubleExtra("topMarginPercent", 0.0)
        val rootView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val childrenParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        var margin = 0
        if (topMargin > 0) {
            margin = ThingSizeUtils.dip2px(this, topMargin.toFloat())
        }
        // A positive percent overrides topMargin. For example, heightPixels 2400, a status bar of
        // 100 and 30 percent give 2300 * 30 / 100 = 690 px.
        if (topMarginPercent > 0) {
            margin =
                ((resources.displayMetrics.heightPixels - StatusBarUtil.getStatusBarHeight(this)) * topMarginPercent / 100).toInt()
        }

        // 半面页：由 halfPageManager 处理顶部留白区域
        miniApp?.halfPageManager?.addTopArea(this, rootView, margin)
        // The content is added after addTopArea has run, with MATCH_PARENT in both directions.
        rootView.addView(contentView, childrenParams)
        return rootView
    }

    /**
     * Configures the transparent full-size window.
     * Called in GZLActivity.onCreate() before the status bar insets adjustment.
     */
    override fun setupWindow() {
        // GZLActivity.onCreate has already set cardContainer when this runs, and the card gets the
        // same corner radius as pad windows.
        val cardView = cardContainer
        if (cardView != null) {
            cardView.radius =
                resources.getDimension(R.dimen.miniapp_pad_corner_radius)
        }
        // Without a window, nothing more is configured.
        val window = window ?: return

        val params = window.attributes ?: WindowManager.LayoutParams()

        // 填满根容器
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // window 级背景透明
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // halfPageManager 要求时去掉背景变暗
        if (miniApp?.halfPageManager?.shouldClearDim() == true) {
            // Otherwise FLAG_DIM_BEHIND is left as it is.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
