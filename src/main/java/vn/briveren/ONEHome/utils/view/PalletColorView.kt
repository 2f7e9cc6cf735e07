package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Colour palette of the lighting screens: a horizontal hue bar with a pointer. Touching the bar
 * picks the fully saturated colour under the finger and reports it to the setOnColorChange
 * listener; setColor moves the pointer to a colour's hue without reporting it.
 */
class PalletColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private var hue = 0f
    private var onColorChange: ((Int) -> Unit)? = null

    fun setOnColorChange(listener: (Int) -> Unit) {
        onColorChange = listener
    }

    fun setColor(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hue = hsv[0]
        invalidate()
    }

    /** 0 hides the pointer, 255 shows it fully. */
    fun setAlphaPointer(alpha: Int) {
        pointerPaint.alpha = alpha
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, barPaint)
        canvas.drawCircle(hue / 360f * width, radius, radius - pointerPaint.strokeWidth, pointerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        hue = (event.x / width).coerceIn(0f, 1f) * 360f
        invalidate()
        if (event.action == MotionEvent.ACTION_UP) {
            onColorChange?.invoke(Color.HSVToColor(floatArrayOf(hue % 360f, 1f, 1f)))
        }
        return true
    }
}
