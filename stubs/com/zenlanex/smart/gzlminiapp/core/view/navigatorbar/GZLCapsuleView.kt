/*
 * Stand-in for the mini-app container SDK's capsule (more + close buttons) of a mini-app page (not
 * in the tree). Dark style draws light glyphs on a dark pill.
 */
package com.zenlanex.smart.gzlminiapp.core.view.navigatorbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class GZLCapsuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val moreButton = TextView(context)
    private val divider = View(context)
    private val closeButton = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        val pad = (8 * density).toInt()
        moreButton.text = "\u2022\u2022\u2022"
        closeButton.text = "\u2715"
        for (b in listOf(moreButton, closeButton)) {
            b.gravity = Gravity.CENTER
            b.setPadding(pad, 0, pad, 0)
            b.textSize = 14f
        }
        addView(moreButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(divider, LayoutParams((1 * density).toInt().coerceAtLeast(1), (16 * density).toInt()))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        setCapsuleStyle(false)
    }

    fun setOnMoreClickListener(listener: OnClickListener?) = moreButton.setOnClickListener(listener)

    fun setOnCloseClickListener(listener: OnClickListener?) = closeButton.setOnClickListener(listener)

    fun setOnCloseLongClickListener(listener: OnLongClickListener?) = closeButton.setOnLongClickListener(listener)

    fun setCapsuleStyle(isDark: Boolean) {
        val fg = if (isDark) Color.WHITE else Color.BLACK
        moreButton.setTextColor(fg)
        closeButton.setTextColor(fg)
        divider.setBackgroundColor(if (isDark) 0x66FFFFFF else 0x33000000)
        background = GradientDrawable().apply {
            cornerRadius = 16 * resources.displayMetrics.density
            setColor(if (isDark) 0x66000000 else 0x99FFFFFF.toInt())
            setStroke(1, if (isDark) 0x33FFFFFF else 0x22000000)
        }
    }
}
