/*
 * Custom view that draws a battery icon with a coloured fill, a percentage label and, while
 * charging, a charging icon. Geometry is computed once in onSizeChanged into bodyRect, headRect
 * and levelRect. onDraw then paints body, head, fill and label in that order from those rectangles
 * and the current level. The level and the charging flag come from XML attributes read in init or
 * from the setters, which clamp or store the value and call invalidate to redraw.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat

class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Hold the padded content height and a width set equal to it in onSizeChanged, not the view's
     * measured width; every drawing coordinate is derived from these two.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Read only by drawLabel; setIsCharging updates it and redraws, while direct assignment does
     * not trigger a redraw.
     */
    var charging: Boolean = false //indicate charging

    /**
     * Clamped to 0..100 by setBatteryLevel, but the XML value read in readAttributes is taken as
     * is.
     */
    private var batteryLevel = 70
    var warningLevel = 10
    private var normalFillColor: Int = Color.GREEN
    private var warningFillColor: Int = Color.RED
    private var backgroundFillColor: Int = Color.GRAY
    private var headColor: Int = Color.DKGRAY
    private var textColor: Int = Color.BLACK

    private val bodyRect = Rect()
    private val levelRect = Rect()
    private val headRect = Rect()
    private val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val headPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var headWidth: Int = 0
    private var chargingIcon: Drawable


    /**
     * readAttributes runs before the paints are configured, so colours given in XML are the ones
     * copied into the paints below.
     */
    init {
        readAttributes(attrs)
        levelPaint.style = Paint.Style.FILL
        levelPaint.color = normalFillColor
        bodyPaint.style = Paint.Style.FILL
        bodyPaint.color = backgroundFillColor
        headPaint.style = Paint.Style.FILL
        headPaint.color = headColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = textColor
        textPaint.typeface =
            Typeface.createFromAsset(context.assets, "fonts/open_sans/opensans_semi_bold.ttf")
        // The non-null assertion throws during construction if the drawable cannot be resolved.
        chargingIcon = context.getDrawableCompat(R.drawable.ic_charging)!!
    }

    private fun drawBody(canvas: Canvas) {
        // Corner radius of 5 px on both axes; the same radius is used for the fill so the two
        // shapes line up.
        canvas.drawRoundRect(RectF(bodyRect), 5f, 5f, bodyPaint)
    }

    private fun drawHead(canvas: Canvas) {
        canvas.drawRect(RectF(headRect), headPaint)
    }

    private fun drawLevel(canvas: Canvas) {
        // Fill colour is chosen on every draw from the current level: 10 or below uses
        // red_base_100, 11 to 30 uses yellow_100, and anything higher uses normalFillColor.
        val colorFill: Int = when {
            batteryLevel <= 10 -> {
                context.getColorCompat(R.color.red_base_100)
            }

            batteryLevel <= 30 -> {
                context.getColorCompat(R.color.yellow_100)
            }

            else -> {
                normalFillColor
            }
        }
        levelPaint.color = colorFill
        canvas.drawRoundRect(RectF(levelRect), 5f, 5f, levelPaint)
    }

    /**
     * The text baseline sits at 62% of the height in every branch; only the horizontal centre
     * moves to make room for the charging icon.
     */
    private fun drawLabel(canvas: Canvas) {
        val batteryLevelText = batteryLevel.toString()
        // A full battery always shows only the text, centred slightly left at 47% of the width,
        // even while charging.
        if (batteryLevel == 100) {
            canvas.drawText(
                batteryLevelText,
                (width * 0.47).toFloat(),
                (height * 0.62).toFloat(),
                textPaint
            )
            return
        }
        // Show charging icon when device is charging
        if (charging == false || batteryLevel == 100) {
            canvas.drawText(
                batteryLevelText,
                (width * 0.50).toFloat(),
                (height * 0.62).toFloat(),
                textPaint
            )
        } else {
            // The icon occupies the band from 7/12 to 3/4 of the width and the middle quarter of
            // the height, e.g. 48 x 48 gives bounds (28, 18, 36, 30). The text then shifts left to
            // 35% of the width.
            chargingIcon.setBounds(
                width * 7 / 12,
                height * 3 / 8,
                width * 3 / 4,
                height - height * 3 / 8
            )
            chargingIcon.draw(canvas)
            canvas.drawText(
                batteryLevelText,
                (width * 0.35).toFloat(),
                (height * 0.62).toFloat(),
                textPaint
            )
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.BatteryView, 0, 0)
        // Defaults apply when an attribute is absent: level 70, warning level 10, and the listed
        // colour resources.
        batteryLevel = ta.getInteger(R.styleable.BatteryView_battery_level, 70)
        warningLevel = ta.getInteger(R.styleable.BatteryView_warning_level, 10)
        normalFillColor = ta.getColor(
            R.styleable.BatteryView_normal_fill_color,
            context.getColorCompat(R.color.green_fresh)
        )
        backgroundFillColor = ta.getColor(
            R.styleable.BatteryView_background_fill_color,
            context.getColorCompat(R.color.neutral_30)
        )
        warningFillColor = ta.getColor(
            R.styleable.BatteryView_warning_fill_color,
            context.getColorCompat(R.color.red)
        )
        headColor = ta.getColor(
            R.styleable.BatteryView_battery_head_color,
            context.getColorCompat(R.color.neutral_30)
        )
        textColor = ta.getColor(
            R.styleable.BatteryView_text_color,
            context.getColorCompat(R.color.neutral_100)
        )
        // The TypedArray must be recycled after the last read and must not be used afterwards.
        ta.recycle()
    }

    /**
     * Order matters: the fill is painted over the body and the label over the fill.
     */
    override fun onDraw(canvas: Canvas) {
        drawBody(canvas)
        drawHead(canvas)
        drawLevel(canvas)
        drawLabel(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only vertical padding is subtracted; horizontal padding has no effect on the geometry.
        height =
            h - paddingTop - paddingBottom

        width = height
        // Text size is a third of the content height, e.g. 48 px height gives 16 px text.
        textPaint.textSize = (height / 3).toFloat()

        headWidth = width / 12
        // Indexed assignment calls Rect.set(left, top, right, bottom): the body spans the middle
        // half of the height and leaves width/24 on the left and headWidth plus width/24 on the
        // right. For example, 48 gives (2, 12, 42, 36).
        bodyRect[(width / 24), (height / 4), (width - (headWidth) - (width / 24))] =
            (height - (height / 4))

        headRect.set(
            bodyRect.right,
            bodyRect.top + height * 3 / 8,
            bodyRect.left + width - width / 24,
            bodyRect.bottom - height * 3 / 8,
        )
        // The fill's right edge is a fraction of bodyRect.right: 3/20 at level 10 or below, 7/20
        // up to 30, otherwise level/100. For example, right 42 at level 20 gives 14, and at level
        // 50 gives 21.
        levelRect.set(
            bodyRect.left,
            bodyRect.top,
            when {
                batteryLevel <= 10 -> {
                    (bodyRect.right.toFloat() * 3 / 20f).toInt()
                }

                batteryLevel <= 30 -> {
                    (bodyRect.right.toFloat() * 7 / 20f).toInt()
                }

                else -> {
                    (bodyRect.right * batteryLevel / 100f).toInt()
                }
            },
            bodyRect.bottom
        )
    }

    /**
     * Clamps out-of-range input, so 120 becomes 100 and -5 becomes 0, then schedules a redraw.
     */
    fun setBatteryLevel(value: Int) {
        if (value > 100) {
            batteryLevel = 100
        } else if (value < 0) {
            batteryLevel = 0
        } else {
            batteryLevel = value
        }
        levelRect.right = when {
            batteryLevel <= 10 -> (bodyRect.right.toFloat() * 3 / 20f).toInt()
            batteryLevel <= 30 -> (bodyRect.right.toFloat() * 7 / 20f).toInt()
            else -> (bodyRect.right * batteryLevel / 100f).toInt()
        }
        invalidate()
    }

    fun setIsCharging(value: Boolean) {
        charging = value
        invalidate()
    }
}
