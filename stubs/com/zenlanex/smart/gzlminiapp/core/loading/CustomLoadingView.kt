/*
 * Stand-in for the mini-app container SDK's skeleton image of a page (not in the tree): an image
 * of the package shown over the page while it loads. Position is "top", "center" or "bottom",
 * fill type "fill" stretches the image, size is "<w>x<h>" in dp or empty for the image's own.
 */
package com.zenlanex.smart.gzlminiapp.core.loading

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

class CustomLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val imageView = ImageView(context)
    private var imagePath: String? = null
    private var position: String? = null
    private var fillType: String? = null

    init {
        visibility = View.GONE
        addView(imageView)
    }

    fun setImagePath(path: String?) {
        imagePath = path
    }

    fun setPosition(position: String?) {
        this.position = position
    }

    fun setFillType(type: String?) {
        fillType = type
    }

    /** Returns false when the image cannot be shown, so the caller falls back to its loading view. */
    fun showSkeleton(size: String?): Boolean {
        val path = imagePath ?: return false
        if (!File(path).isFile) return false
        val bitmap = BitmapFactory.decodeFile(path) ?: return false
        imageView.setImageBitmap(bitmap)
        val density = resources.displayMetrics.density
        val dims = size?.split("x")?.mapNotNull { it.trim().toIntOrNull() }
        val fill = fillType == "fill"
        val lp = if (fill) {
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        } else if (dims != null && dims.size == 2) {
            LayoutParams((dims[0] * density).toInt(), (dims[1] * density).toInt())
        } else {
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        lp.gravity = Gravity.CENTER_HORIZONTAL or when (position) {
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER_VERTICAL
        }
        imageView.layoutParams = lp
        visibility = View.VISIBLE
        return true
    }

    fun hideSkeleton() {
        visibility = View.GONE
        imageView.setImageDrawable(null)
    }
}
