/*
 * Custom View that draws round progress. progress changes only through setProgressWithAnimation,
 * whose animator writes each frame's value and invalidates. onDraw rebuilds the bounds from the
 * current size and padding on every pass, then draws the ring and the arc. Setting max or color
 * redraws at once.
 */
package vn.briveren.ONEHome.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Round progress: a light ring with an arc of [color] from the top, clockwise, covering
 * progress / [max] of it. [setProgressWithAnimation] moves the arc to the new value over
 * [ANIMATION_MILLIS].
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            // Kept at least 1 so the sweep division in onDraw never divides by zero; setting 0
            // stores 1.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var color: Int = Color.BLUE
        set(value) {
            field = value
            // The setter runs only on later assignments, when progressPaint already exists. The
            // initial color reaches the paint through its apply block.
            progressPaint.color = value
            invalidate()
        }

    private var progress = 0f
    private var animator: ValueAnimator? = null
    /**
     * 4 dp in pixels, e.g. 8 px on a density-2.0 screen.
     */
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val bounds = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.LTGRAY
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = this@CircleProgressBar.color
    }

    fun setProgressWithAnimation(progress: Float) {
        animator?.cancel()
        // Starts from the value currently drawn, so changing progress mid-animation continues
        // without a jump. The target is clamped to 0..max, e.g. 150 with max 100 animates to 100.
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0f, max.toFloat())).apply {
            duration = ANIMATION_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                this@CircleProgressBar.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval, so insetting by half its width keeps the ring inside
        // the view. With an 8 px stroke in a 100 px view without padding, the oval spans 4 to 96.
        val inset = strokeWidth / 2
        bounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(bounds, backgroundPaint)
        // -90° starts at the top. The sweep is 360 × progress / max, e.g. 25 of 100 gives 90°, a
        // clockwise quarter.
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        // Cancelled so the animator stops updating and invalidating a view that is no longer
        // shown.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ANIMATION_MILLIS = 500L
    }
}
