/*
 * Tooltip card with a triangular arrow drawn toward a target. The card is inflated into this
 * FrameLayout. onMeasure adds arrowOffset to the height, and onLayout gives that strip to the
 * arrow: below the card when isAboveTarget, above it otherwise. onDraw fills the strip with the
 * arrow. setTargetBounds supplies the target position and side, which the arrow needs to point
 * correctly. setStep, setText and setTitle fill the content and post a relayout. The Next button
 * calls onClickBtnNext only once it has been assigned.
 */
package vn.briveren.ONEHome.utils.view.toturial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.TooltipLayoutBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

class CustomTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag = "TooltipView"
    private var binding: TooltipLayoutBinding =
        TooltipLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be assigned before the Next button does anything; setStep checks it.
     */
    lateinit var onClickBtnNext: () -> Unit

    // Các biến cho việc vẽ mũi tên
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(4f, 0f, 2f, Color.parseColor("#33000000"))
    }

    private val arrowPath = Path()
    private val arrowHeight = 20f
    private val arrowWidth = 30f
    /**
     * Strip height reserved for the arrow: its 20 px plus 4, so 24.
     */
    private val arrowOffset = 4 + arrowHeight.toInt()
    /**
     * Target center x in screen coordinates; drawArrow converts it to local.
     */
    private var centerX: Float = 0f
    private var anchorTop: Float = 0f
    private var anchorBottom: Float = 0f
    private var isAboveTarget: Boolean = false

    init {
        try {
            setLayoutParams(
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            )

            // Two thirds of the screen width, dividing first: 1080 gives 720.
            val maxWidthPx = (context.resources.displayMetrics.widthPixels / 3) * 2
            binding.rootCard.layoutParams?.width = LayoutParams.WRAP_CONTENT
            binding.tooltipText.maxWidth = maxWidthPx

            // Background của FrameLayout trong suốt
            setBackgroundColor(Color.TRANSPARENT)

            // Đảm bảo view được vẽ đúng cách
            setWillNotDraw(false)
        } catch (e: Exception) {
            Log.e(logTag, "Error initializing TooltipView: ${e.message}", e)
        }
    }

    fun setStep(step: Int?, totalStep: Int?) {
        // step is zero-based and is shown as step + 1.
        val currentStep = step?.plus(1)
        if (step != null) {
            binding.tooltipStep.show()
            // A single-step tour shows no counter.
            if (currentStep == 1 && totalStep == 1) {
                binding.tooltipStep.hide()
            }
            if (currentStep != null && totalStep != null) {
                binding.tooltipStep.text = "$currentStep/$totalStep"
            }
            // On the last step, e.g. step 4 of 5, the button becomes Done.
            if (currentStep == totalStep) {
                binding.tooltipNextButton.text = context.resources.getString(R.string.done)
            } else {
                binding.tooltipNextButton.text = context.resources.getString(R.string.text_btn_next)
            }
        } else {
            binding.tooltipStep.hide()
        }
        binding.tooltipNextButton.setOnSafeClickListener {
            if (::onClickBtnNext.isInitialized) {
                onClickBtnNext.invoke()
            }
        }
        // Posted so measuring runs after the new texts are set and picks up the changed sizes.
        post { requestLayout() }
    }

    fun setTargetBounds(centerX: Float, top: Float, bottom: Float, isAboveTarget: Boolean) {
        this.centerX = centerX
        this.anchorTop = top
        this.anchorBottom = bottom
        this.isAboveTarget = isAboveTarget
        // Layout is needed because isAboveTarget decides which side gets the arrow strip.
        requestLayout()
        invalidate() // Đảm bảo view được vẽ lại
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            val card = binding.rootCard

            // Card bounds in this view's coordinates, as set by onLayout.
            val rect = RectF().apply {
                left = card.left.toFloat()
                top = card.top.toFloat()
                right = card.right.toFloat()
                bottom = card.bottom.toFloat()
            }

            drawArrow(canvas, rect)
        } catch (e: Exception) {
            Log.e(logTag, "Error in onDraw: ${e.message}", e)
        }
    }

    fun drawArrow(canvas: Canvas, cardRect: RectF) {
        try {
            // Lấy vị trí của view trên màn hình
            val location = IntArray(2)
            // Used to turn the target's screen x into this view's local x.
            getLocationOnScreen(location)
            val viewLeft = location[0]

            // Tính toán vị trí x của mũi tên
            val arrowCenterX = centerX - viewLeft

            // Đảm bảo mũi tên không vượt quá giới hạn của card
            val minArrowX = cardRect.left + arrowWidth / 2 + 10f
            val maxArrowX = cardRect.right - arrowWidth / 2 - 10f

            // Keeps the tip 25 px inside each card edge: for a card spanning 0..300, a target at
            // local 400 gives 275.
            val clampedArrowX = max(minArrowX, min(maxArrowX, arrowCenterX))

            // Vẽ mũi tên
            arrowPath.reset()

            if (isAboveTarget) {
                // Mũi tên hướng xuống (khi tooltip ở trên target)
                arrowPath.apply {
                    // Tip 20 px below the card with its base on the card's bottom edge, inside the
                    // 24 px strip.
                    moveTo(clampedArrowX, cardRect.bottom + arrowHeight)
                    lineTo(clampedArrowX - arrowWidth / 2, cardRect.bottom)
                    lineTo(clampedArrowX + arrowWidth / 2, cardRect.bottom)
                    close()
                }
            } else {
                // Mũi tên hướng lên (khi tooltip ở dưới target)
                arrowPath.apply {
                    // Mirror case: tip 20 px above the card's top edge.
                    moveTo(clampedArrowX, cardRect.top - arrowHeight)
                    lineTo(clampedArrowX - arrowWidth / 2, cardRect.top)
                    lineTo(clampedArrowX + arrowWidth / 2, cardRect.top)
                    close()
                }
            }

            canvas.drawPath(arrowPath, arrowPaint)
        } catch (e: Exception) {
            Log.e(logTag, "Error drawing arrow: ${e.message}", e)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val card = binding.rootCard
        if (isAboveTarget) {
            // The card takes the full width and all but the bottom strip.
            card.layout(0, 0, right - left, bottom - top - arrowOffset)
        } else {
            // Strip at the top, card below it.
            card.layout(0, arrowOffset, right - left, bottom - top)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight

        if (isAboveTarget) {
            // Both branches add the same strip height; only the layout side differs.
            setMeasuredDimension(width, height + arrowOffset)
        } else {
            setMeasuredDimension(width, height + arrowOffset)
        }
    }

    fun setText(text: CharSequence?) {
        when {
            // Null hides the text view.
            text == null -> {
                binding.tooltipText.visibility = View.GONE
            }

            else -> {
                binding.tooltipText.text = text
            }
        }
        post { requestLayout() }
    }

    fun setTitle(title: String?) {
        when {
            // Null, empty or whitespace-only titles hide the title view.
            title.isNullOrBlank() -> {
                binding.tooltipTitle.visibility = View.GONE
            }

            else -> {
                binding.tooltipTitle.text = title
            }
        }
        post { requestLayout() }
    }

    /**
     * Float helpers used by drawArrow's clamp.
     */
    fun max(a: Float, b: Float): Float = if (a > b) a else b
    fun min(a: Float, b: Float): Float = if (a < b) a else b
}
