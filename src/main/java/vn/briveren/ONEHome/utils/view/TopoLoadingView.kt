/*
 * Draws a loading line that grows from the left middle of the view by one pixel per frame, with
 * frames every 10 ms, and restarts from zero once it reaches the full width, until stop is called.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.getColorCompat

class TopoLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = object : Paint() {
        init {
            color = context.getColorCompat(R.color.teal_100)
            style = Style.STROKE
            strokeWidth = 3F
        }
    }

    var startY = (height / 2).toFloat()
    var endX = 0f
    var endY = 0f

    var stopView = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStep(canvas)
        // endY is set back to mid-height after each frame, so the line's end sits one pixel below
        // its start and the line stays almost flat.
        endY = (height / 2).toFloat()
    }

    private fun drawStep(canvas: Canvas) {
        if (endX != width.toFloat() && endY != width.toFloat()) {
            endX += 1f
            endY += 1f
            canvas.drawLine(0f, (height / 2).toFloat(), endX, endY, paint)
        } else {
            // Reaching the width draws nothing this frame and starts the sweep over.
            endX = 0f
        }
        if (!stopView) {
            postInvalidateDelayed(10)
        }
    }

    fun start(){
        stopView = false
        invalidate()
    }

    /**
     * Only stops posting new frames; any later redraw still advances the line.
     */
    fun stop(){
        stopView = true
    }
}
