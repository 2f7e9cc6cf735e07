/*
 * Draws a round pan-tilt pad split into four 90-degree wedges for down, left, up and right, and
 * reports which wedge the user pressed. onTouchEvent turns the touch point into an angle around
 * the view's center. On touch-down it picks a wedge and stores it in selectedDirection, then
 * onDraw repaints that wedge with a radial gradient. On release it vibrates, plays a click, passes
 * the stored direction to onCameraDirectionClick and clears the selection. Icons and colors come
 * from XML attributes read once in init, and the border and center colors go through dynamic theme
 * mapping.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.atan2
import kotlin.math.min
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHSoundFeedbackHandler
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHVibrationFeedbackHandler
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.enum_.OHSoundType
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager

class PtzControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var downIconRes: Int = R.drawable.ic_camera_ptz_down
    private var leftIconRes: Int = R.drawable.ic_camera_ptz_left
    private var upIconRes: Int = R.drawable.ic_camera_ptz_up
    private var rightIconRes: Int = R.drawable.ic_camera_ptz_right

    /**
     * Seeded from resources, then overwritten in init by the XML attribute, which falls back to
     * the same color.
     */
    private var selectedColorStart: Int = resources.getColor(R.color.fullscreen_direction_selected_color_start, null)
    private var selectedColorEnd: Int = resources.getColor(R.color.fullscreen_direction_selected_color_end, null)

    /**
     * Invoked only on ACTION_UP, with the direction picked at the matching touch-down.
     */
    var onCameraDirectionClick: ((direction: Constant.CameraDirection) -> Unit)? = null

    private var selectedDirection: Constant.CameraDirection? = null
    /**
     * When false, onTouchEvent still consumes every event but changes no state, gives no feedback
     * and fires no callback.
     */
    var enablePtzControl = true

    private val unSelectedButtonPaint: Paint by lazy { createUnSelectedButtonPaint() }

    private fun createUnSelectedButtonPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val borderPaint: Paint by lazy { createBorderPaint() }

    private fun createBorderPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = BORDER_THICK
        }
    }

    /**
     * Lazy, so the gradient reads width, height and the two selected colors when drawSelectedArc
     * first uses it, after init has set the colors. The gradient is centered on the view, and its
     * radius is half the shorter side.
     */
    private val selectedButtonPaint: Paint by lazy { createSelectedButtonPaint(this) }

    private val centerCirclePaint: Paint by lazy { createCenterCirclePaint() }

    private fun createCenterCirclePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private fun createSelectedButtonPaint(view: PtzControlView): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            shader = RadialGradient(
                view.width / 2f,
                view.height / 2f,
                min(view.width, view.height) / 2f,
                intArrayOf(view.selectedColorStart, view.selectedColorEnd),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PtzControlView)
        downIconRes = typedArray.getResourceId(
            R.styleable.PtzControlView_ic_direction_down,
            R.drawable.ic_camera_ptz_down
        )
        leftIconRes = typedArray.getResourceId(
            R.styleable.PtzControlView_ic_direction_left,
            R.drawable.ic_camera_ptz_left
        )
        upIconRes =
            typedArray.getResourceId(R.styleable.PtzControlView_ic_direction_up, R.drawable.ic_camera_ptz_up)
        rightIconRes = typedArray.getResourceId(
            R.styleable.PtzControlView_ic_direction_right,
            R.drawable.ic_camera_ptz_right
        )

        val borderColor = typedArray.getColor(
            R.styleable.PtzControlView_border_color,
            resources.getColor(R.color.neutral_70_, null)
        )
        // mapColor can return null, and then the raw attribute color is used.
        borderPaint.color = OHDynamicThemeManager.mapColor(borderColor) ?: borderColor

        val centerColor = typedArray.getColor(
            R.styleable.PtzControlView_center_color,
            resources.getColor(R.color.neutral_90, null)
        )
        centerCirclePaint.color = OHDynamicThemeManager.mapColor(centerColor) ?: centerColor

        val unSelectedColor = typedArray.getColor(
            R.styleable.PtzControlView_direction_unselected_color,
            resources.getColor(R.color.fullscreen_direction_unselected_color, null)
        )
        // Unlike the border and center colors, the unselected fill and the gradient colors are
        // used without theme mapping.
        unSelectedButtonPaint.color = unSelectedColor

        selectedColorStart = typedArray.getColor(
            R.styleable.PtzControlView_direction_selected_color_start,
            resources.getColor(R.color.fullscreen_direction_selected_color_start, null)
        )
        selectedColorEnd = typedArray.getColor(
            R.styleable.PtzControlView_direction_selected_color_end,
            resources.getColor(R.color.fullscreen_direction_selected_color_end, null)
        )
        typedArray.recycle()
    }

    /**
     * Start of the selected wedge in canvas degrees, 45 before the direction's center, so for DOWN
     * the 90-degree sweep covers 45 to 135. RIGHT and no selection both give 315. With no
     * selection the background draws a full circle, so the start has no effect there.
     */
    private val startAngleSelected: Float
        get() {
            return when (selectedDirection) {
                Constant.CameraDirection.DOWN -> 45f
                Constant.CameraDirection.LEFT -> 135f
                Constant.CameraDirection.UP -> 225f
                else -> 315f
            }
        }

    private fun drawButtons(canvas: Canvas) {
        drawButtonBackgrounds(canvas)
        // The gradient wedge is drawn after the background so it sits on top, and the center
        // circle drawn later covers its tip.
        if (selectedDirection != null) {
            drawSelectedArc(canvas)
        }
    }

    private fun drawIcons(canvas: Canvas) {
        for (direction in 0..3) {
            val iconRes = when (direction) {
                0 -> downIconRes
                1 -> leftIconRes
                2 -> upIconRes
                else -> rightIconRes
            }
            val drawable =
                ResourcesCompat.getDrawable(resources, iconRes, null) ?: break
            val bitmap = drawable.toBitmap()
            bitmap ?: break
            val positionX = when (direction) {
                0 -> width / 2f - bitmap.width / 2f
                // Left places the icon's left edge at one eighth of the width and right places its
                // right edge at seven eighths, so 50 and 350 on a 400px view.
                1 -> width / 8f
                2 -> width / 2f - bitmap.width / 2f
                else -> 7 * width / 8f - bitmap.width
            }
            // Down puts the icon's bottom edge at seven eighths of the height and up puts its top
            // edge at one eighth. On a 400px view with a 48px icon, down lands at (176, 302).
            val positionY = when (direction) {
                0 -> 7 * height / 8f - bitmap.height
                1, 3 -> height / 2f - bitmap.height / 2f
                else -> height / 8f
            }
            canvas.drawBitmap(bitmap, positionX, positionY, null)
        }
    }

    private fun drawCenterCircle(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // The integer division by 2 happens first, so a 401 by 401 view gives 200 / 3, about 66.7,
        // a third of the outer radius.
        val radius = min(width, height) / 2 / 3f
        canvas.drawCircle(centerX, centerY, radius, centerCirclePaint)
    }

    private fun drawSelectedArc(canvas: Canvas) {
        canvas.drawArc(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            startAngleSelected,
            90f,
            true,
            selectedButtonPaint
        )
    }

    private fun drawButtonBackgrounds(canvas: Canvas) {
        val outerArcOval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The border path is inset 2px, so the 3px stroke, centered on the path, spans 0.5 to
        // 3.5px from the edge and stays inside the bounds.
        val innerArcOval = RectF(2f, 2f, width - 2f, height - 2f)

        // With a selection the background covers only the other three wedges. For DOWN it starts
        // at 135 and sweeps 270 to 405, covering left, up and right and leaving 45 to 135 for the
        // gradient.
        val angle = if (selectedDirection != null) 270f else 360f

        canvas.drawArc(
            outerArcOval, startAngleSelected + 90f,
            angle, true, unSelectedButtonPaint
        )
        // useCenter is true, so when a wedge is selected the stroke also draws the two radii to
        // the center, edging the gap left for that wedge.
        canvas.drawArc(
            innerArcOval, startAngleSelected + 90f,
            angle, true, borderPaint
        )
    }

    // Angles grow clockwise on screen, so 90 degrees points down.
    private fun directionForAngle(angle: Double): Constant.CameraDirection {
        // Lower bounds are inclusive. A touch 100px left of and 100px above center gives atan2
        // -135, which is normalized to 225 and so is UP. Angles from 315 to 360 and below 45 fall
        // to RIGHT.
        return when {
            angle >= 45.0 && angle < 135.0 -> Constant.CameraDirection.DOWN
            angle >= 135.0 && angle < 225.0 -> Constant.CameraDirection.LEFT
            angle >= 225.0 && angle < 315.0 -> Constant.CameraDirection.UP
            else -> Constant.CameraDirection.RIGHT
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawButtons(canvas)
        drawCenterCircle(canvas)
        drawIcons(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enablePtzControl)
            // Returning true still claims the gesture, so views underneath do not receive it.
            return true
        val touchX = event.x
        val touchY = event.y
        val centerX = width / 2f
        val centerY = height / 2f
        // atan2 yields -180 to 180 with y growing downward. The next step shifts negative values
        // into 0 to 360 to match directionForAngle.
        var degrees = Math.toDegrees(atan2((touchY - centerY).toDouble(), (touchX - centerX).toDouble()))
        if (degrees < 0) {
            degrees += 360
        }
        // The direction is fixed on touch-down and moves are ignored. CANCEL plays feedback like
        // UP but does not fire the callback.
        if (event.action == MotionEvent.ACTION_DOWN) {
            selectedDirection = directionForAngle(degrees)
            invalidate()
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            OHVibrationFeedbackHandler.vibrate(context)
            OHSoundFeedbackHandler.playSound(context, this, OHSoundType.CLICK)
            if (event.action == MotionEvent.ACTION_UP) {
                selectedDirection?.let { onCameraDirectionClick?.invoke(it) }
            }
            selectedDirection = null
            invalidate()
        }
        // Returning true on ACTION_DOWN is what lets the view receive the later UP or CANCEL of
        // the same gesture.
        return true
    }

    companion object {
        private const val BORDER_THICK = 3f
    }
}
