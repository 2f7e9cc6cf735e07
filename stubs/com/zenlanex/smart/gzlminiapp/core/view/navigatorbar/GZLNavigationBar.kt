/*
 * Stand-in for the mini-app container SDK's native navigation bar of a mini-app page (not in the
 * tree): back and home buttons, a loading indicator, the title and the capsule.
 */
package com.zenlanex.smart.gzlminiapp.core.view.navigatorbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.AnimPropObject
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.VoidCallBack
import com.zenlanex.smart.gzlminiapp.core.utils.GZLColorUtil

class GZLNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftArea = LinearLayout(context)
    private val backButton = TextView(context)
    private val homeButton = TextView(context)
    private val loading = ProgressBar(context)
    private val titleView = TextView(context)
    val capsuleView = GZLCapsuleView(context)

    init {
        val density = resources.displayMetrics.density
        val pad = (12 * density).toInt()
        leftArea.orientation = LinearLayout.HORIZONTAL
        leftArea.gravity = Gravity.CENTER_VERTICAL
        backButton.text = "\u2039"
        backButton.textSize = 26f
        homeButton.text = "\u2302"
        homeButton.textSize = 20f
        for (b in listOf(backButton, homeButton)) {
            b.setPadding(pad, 0, pad, 0)
            b.gravity = Gravity.CENTER
            leftArea.addView(b, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        val loadingSize = (18 * density).toInt()
        leftArea.addView(loading, LinearLayout.LayoutParams(loadingSize, loadingSize))
        loading.visibility = View.GONE
        backButton.visibility = View.GONE
        homeButton.visibility = View.GONE
        addView(leftArea, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.textSize = 17f
        titleView.maxLines = 1
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(capsuleView, LayoutParams(LayoutParams.WRAP_CONTENT, (32 * density).toInt(), Gravity.END or Gravity.CENTER_VERTICAL).apply {
            marginEnd = pad
        })
    }

    fun setNavigationBarTitle(title: String?, callBack: VoidCallBack?) {
        titleView.text = title ?: ""
        callBack?.success()
        callBack?.complete()
    }

    /** The title moves next to the left buttons instead of the centre. */
    fun setTitleLeft() {
        titleView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL).apply {
            marginStart = (16 * resources.displayMetrics.density).toInt()
        }
    }

    fun showBackButton() {
        backButton.visibility = View.VISIBLE
    }

    fun hideBackButton() {
        backButton.visibility = View.GONE
    }

    fun showHomeButton() {
        homeButton.visibility = View.VISIBLE
    }

    fun hideHomeButton() {
        homeButton.visibility = View.GONE
    }

    fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loading.visibility = View.GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) = backButton.setOnClickListener(listener)

    fun setOnHomeClickListener(listener: OnClickListener?) = homeButton.setOnClickListener(listener)

    fun setOnMoreClickListener(listener: OnClickListener?) = capsuleView.setOnMoreClickListener(listener)

    fun setOnCloseClickListener(listener: OnClickListener?) = capsuleView.setOnCloseClickListener(listener)

    fun setOnCloseLongClickListener(listener: OnLongClickListener?) = capsuleView.setOnCloseLongClickListener(listener)

    /**
     * Text and background colours as CSS colour strings. With an animation the background fades
     * over its duration; the callback hears success or failure (an unreadable colour).
     */
    fun setNavigationBarColor(frontColor: String?, backgroundColor: String?, animation: AnimPropObject?, callBack: VoidCallBack?) {
        val fg = GZLColorUtil.parseColor(frontColor)
        val bg = GZLColorUtil.parseColor(backgroundColor)
        if ((frontColor != null && fg == -1) || (backgroundColor != null && bg == -1)) {
            callBack?.fail()
            callBack?.complete()
            return
        }
        if (frontColor != null) {
            for (v in listOf(titleView, backButton, homeButton)) v.setTextColor(fg)
            capsuleView.setCapsuleStyle(fg == Color.WHITE)
        }
        if (backgroundColor != null) {
            val duration = animation?.duration ?: 0L
            if (duration > 0) {
                val from = (background as? android.graphics.drawable.ColorDrawable)?.color ?: bg
                android.animation.ValueAnimator.ofArgb(from, bg).apply {
                    this.duration = duration
                    addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
                    start()
                }
            } else {
                setBackgroundColor(bg)
            }
        }
        callBack?.success()
        callBack?.complete()
    }
}
