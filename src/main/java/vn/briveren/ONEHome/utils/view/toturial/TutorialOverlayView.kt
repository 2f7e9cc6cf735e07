package vn.briveren.ONEHome.utils.view.toturial

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Full-screen layer of a tutorial step (OHTutorialManager adds it over the activity's content): it
 * dims everything except a rounded cut-out around the step's target view and puts a
 * [CustomTooltipView] bubble above or below that cut-out, its arrow pointing at the target.
 *
 * The layer swallows every touch, so the screen under it can't be used while a step shows; the
 * step ends only through the bubble's next/done button, which calls the dismiss listener once.
 */
class TutorialOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the bubble sits relative to the target. */
    enum class Position { ABOVE, BELOW }

    private val density = context.resources.displayMetrics.density

    /** Room left around the target inside the cut-out. */
    private val highlightPadding = 6 * density
    private val highlightRadius = 8 * density

    /** Smallest gap between the bubble and the overlay's left/right edges. */
    private val sideMargin = (16 * density).roundToInt()

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DIM_COLOR
        style = Paint.Style.FILL
    }
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    /** The cut-out, in this view's coordinates; empty while no step shows. */
    private val highlightRect = RectF()
    private var position = Position.BELOW
    private var tooltip: CustomTooltipView? = null
    private var onDismissListener: (() -> Unit)? = null
    /** Target and listener of a step waiting for its target's first layout. */
    private var pendingLayout: Pair<View, View.OnLayoutChangeListener>? = null

    init {
        setWillNotDraw(false)
        // Catches taps anywhere, so nothing under the overlay reacts while a step shows.
        isClickable = true
        isFocusable = true
    }

    /** Called when the user ends the shown step; replaces the previous listener. */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Shows a step: cut-out around [targetView], bubble with [title], [message] and the step
     * counter ([stepIndex] is zero-based, see [CustomTooltipView.setStep]) on the [position] side.
     * A previous step still showing is replaced. If the target has not been laid out yet (a view
     * just added), the step shows once it has.
     */
    fun show(
        targetView: View,
        message: CharSequence?,
        title: String?,
        position: Position,
        stepIndex: Int? = null,
        totalSteps: Int? = null
    ) {
        clear()
        if (!targetView.isLaidOut || (targetView.width == 0 && targetView.height == 0)) {
            val listener = object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    show(v, message, title, position, stepIndex, totalSteps)
                }
            }
            pendingLayout = targetView to listener
            targetView.addOnLayoutChangeListener(listener)
            return
        }
        this.position = position

        val target = IntArray(2)
        targetView.getLocationOnScreen(target)
        val own = IntArray(2)
        getLocationOnScreen(own)
        val left = (target[0] - own[0]).toFloat()
        val top = (target[1] - own[1]).toFloat()
        highlightRect.set(
            left - highlightPadding,
            top - highlightPadding,
            left + targetView.width + highlightPadding,
            top + targetView.height + highlightPadding
        )

        val isAbove = position == Position.ABOVE
        val bubble = CustomTooltipView(context).apply {
            setTitle(title)
            setText(message)
            // The arrow is placed from the target's centre in screen coordinates.
            setTargetBounds(
                centerX = target[0] + targetView.width / 2f,
                top = target[1].toFloat(),
                bottom = (target[1] + targetView.height).toFloat(),
                isAboveTarget = isAbove
            )
            onClickBtnNext = { dismiss() }
            setStep(stepIndex, totalSteps)
        }
        tooltip = bubble
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        invalidate()
    }

    /** Removes the shown step (cut-out and bubble); the overlay stays attached and dimmed. */
    fun clear() {
        pendingLayout?.let { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
        pendingLayout = null
        tooltip?.let { removeView(it) }
        tooltip = null
        highlightRect.setEmpty()
        invalidate()
    }

    /** Ends the shown step and tells the listener; nothing happens when no step shows. */
    private fun dismiss() {
        if (tooltip == null) return
        clear()
        onDismissListener?.invoke()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val bubble = tooltip ?: return
        if (highlightRect.isEmpty) return
        val w = bubble.measuredWidth
        val h = bubble.measuredHeight
        val overlayWidth = right - left
        // Centred on the target, kept inside the side margins.
        val maxLeft = max(sideMargin, overlayWidth - sideMargin - w)
        val bubbleLeft = (highlightRect.centerX() - w / 2f).roundToInt().coerceIn(sideMargin, maxLeft)
        val bubbleTop = if (position == Position.ABOVE) {
            highlightRect.top.roundToInt() - h
        } else {
            highlightRect.bottom.roundToInt()
        }
        bubble.layout(bubbleLeft, bubbleTop, bubbleLeft + w, bubbleTop + h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dimPath.reset()
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!highlightRect.isEmpty) {
            // Even-odd filling leaves the rounded rectangle undimmed.
            dimPath.addRoundRect(highlightRect, highlightRadius, highlightRadius, Path.Direction.CW)
        }
        canvas.drawPath(dimPath, dimPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    private companion object {
        val DIM_COLOR = Color.parseColor("#B3000000")
    }
}
