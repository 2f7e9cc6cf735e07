/*
 * Shows a draggable, resizable rectangle over its own bounds so the user can pick a
 * motion-detection area, and reports that area in a 1280×720 coordinate space. Layout
 * (onSizeChanged) seeds the rectangle from default edges, and applyModel can replace those edges
 * from a MotionDetectModel. onDraw paints the overlay and rebuilds the corner and edge hit boxes
 * that onTouchEvent tests on the next ACTION_DOWN. ACTION_MOVE changes `rect` through small grow,
 * shrink, scale and drag helpers that clamp against `rectLimit`. Results go out through two
 * BehaviorSubjects that are debounced and delivered on the main thread while the view is attached.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.MotionDetectModel
import vn.briveren.ONEHome.data.model.Region
import vn.briveren.ONEHome.data.model.Resolution
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.pxToDp
import vn.briveren.ONEHome.utils.extension.runAfterDelay

/**
 * The custom view's public surface is the two callbacks, applyModel, setDelete, resetRect,
 * scheduleDelayedEmit and rectInfo, and everything else keeps `rect` consistent with the view's
 * size.
 */
class MotionDetectAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     *    1, 2
     *      *
     *      *
     *      *
     *    3, 4
     */
    lateinit var onDetectAreaChange: (Pair<MotionDetectAreaModel, Boolean>) -> Unit
    /**
     * Receives false after the first draw when no delayed emit is pending; the subscriber calls it
     * without checking, so it must be assigned before that value is delivered.
     */
    lateinit var onDetectDrew: (Boolean) -> Unit
    /**
     * Set to (0, 0, w, h) on every size change; the clamping helpers rely on its left and top
     * being 0 when they add abs(edge) to return an edge to the border.
     */
    private lateinit var rectLimit: RectF
    /**
     * The selected area in view pixels, rebuilt from the default edges on every size change and
     * changed in place by touch handling.
     */
    private lateinit var rect: RectF
    /**
     * Default edges, written by initDefaultRect, centerRect and applyModel and copied into `rect`
     * by onSizeChanged, applyModel and resetRect.
     */
    private var defaultLeft = 0f
    private var defaultTop = 0f
    private var defaultRight = 0f
    private var defaultBottom = 0f
    /**
     * Lower size limits, set to one eighth of the view's width and height, that the shrink and
     * scale helpers check before moving an edge inward.
     */
    private var minWidth = 0f
    private var minHeight = 0f
    /**
     * Corner hit boxes; onSizeChanged resets them to empty Rects and drawHandles replaces them
     * with boxes centred on the corners of `rect`.
     */
    private lateinit var rectTopLeft: Rect
    private lateinit var rectBotRight: Rect
    private lateinit var rectBotLeft: Rect
    private lateinit var rectTopRight: Rect
    /**
     * Edge hit boxes, built by computeHandleRects on each draw; the MIDDLE_TOUCH test reads their
     * inner sides.
     */
    private lateinit var rectLeft: Rect
    private lateinit var rectRight: Rect
    private lateinit var rectTop: Rect
    private lateinit var rectBottom: Rect
    private lateinit var outerRect: RectF
    /**
     * When true, onSizeChanged keeps the default edges that applyModel supplied instead of
     * recomputing them from the new size.
     */
    private var updateZone = false
    /**
     * Used in pixels as the extra touch slop around each corner box and as the inset of the
     * full-view default rectangle, and passed through pxToDp for the outline margin.
     */
    val padding = 20f
    /**
     * The handle the current gesture started on; ACTION_DOWN chooses it, ACTION_MOVE reads it and
     * ACTION_UP sets it back to NONTOUCH.
     */
    private var touchItem = TOUCHITEM.NONTOUCH
    /**
     * Previous touch position, so each ACTION_MOVE works with the delta since the last event
     * rather than since ACTION_DOWN.
     */
    private var lastPoint = PointF(0f, 0f)
    /**
     * Becomes true once onSizeChanged has seeded the defaults itself; after that, applyModel also
     * writes its edges straight into `rect`.
     */
    private var initialized = false
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the latest (area, isDelete) pair; as a BehaviorSubject it replays that pair to a new
     * subscriber, so reattaching delivers the last area again after the debounce.
     */
    private val areaSubject: BehaviorSubject<Pair<MotionDetectAreaModel, Boolean>> =
        BehaviorSubject.create()
    /**
     * Carries the "first draw done" signal to onDetectDrew through the same
     * debounce-and-main-thread pipeline as the area.
     */
    private val drewSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.redTransparent)
        style = Paint.Style.FILL
    }

    private val clearPaint = Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.redLight)
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    private val transparentPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.transparent)
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    /**
     * Set by scheduleDelayedEmit; while true, onSizeChanged centres a one-third rectangle and
     * onDraw does not push the first-draw signal.
     */
    private var pendingEmit = false
    /**
     * Makes the first-draw check in onDraw run only once for the lifetime of this view instance.
     */
    private var drawn = false

    /**
     * Names the handle being dragged; the constructor argument is not stored, so only the enum's
     * identity is used.
     */
    enum class TOUCHITEM(num: Int) {
        NONTOUCH(0), SCALE_TOP_LEFT_TOUCH(1), SCALE_TOP_RIGHT_TOUCH(2), SCALE_BOT_LEFT_TOUCH(3),
        SCALE_BOT_RIGHT_TOUCH(4), MIDDLE_TOUCH(5), TOP_TOUCH(6), RIGHT_TOUCH(7), BOT_TOUCH(8), LEFT_TOUCH(9)
    }

    /**
     * The subscriptions are created here so both callbacks only fire while the view is attached.
     */
    override fun onAttachedToWindow() {
        subscribeArea()
        subscribeDrew()
        super.onAttachedToWindow()
    }

    /**
     * Clearing disposes both subscriptions; values pushed to the subjects afterwards are kept and
     * replayed by the BehaviorSubjects on the next attach.
     */
    override fun onDetachedFromWindow() {
        disposables?.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Every invalidate() from the touch helpers ends up here, which also refreshes the hit boxes
     * used by the next touch.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOverlay(canvas)

        // On the first draw, drewSubject gets false unless scheduleDelayedEmit has already set
        // pendingEmit.
        if (!drawn) {
            drawn = true
            if (!pendingEmit) {
                pendingEmit = false
                drewSubject.onNext(false)     // vẽ lần đầu
            }
        }
    }

    /**
     * A resize rebuilds `rect` from the defaults, so any edit made by dragging is lost unless it
     * was copied into the defaults.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With updateZone false the defaults come from the size alone: for 1080×600, centerRect
        // gives (360, 200, 720, 400) and initDefaultRect gives (20, 20, 1060, 580).
        if (!updateZone) {
            if (pendingEmit) {
                centerRect(w, h)  // Căn vùng vẽ chính giữa View trước khi vẽ overlay
            } else {
                initDefaultRect(w, h)  // Khởi tạo mặc định rect full view
            }
            initialized = true
        }
        // Integer division: a 1080×600 view gives minWidth 135 and minHeight 75.
        minWidth = width.div(8).toFloat()
        minHeight = height.div(8).toFloat()
        rectTopLeft = Rect()
        rectBotRight = Rect()
        rectBotLeft = Rect()
        rectTopRight = Rect()
        // `rect` is replaced here rather than edited, so it always matches the defaults right
        // after a size change.
        rect = RectF(defaultLeft, defaultTop, defaultRight, defaultBottom)
        updateLimitRect(w, h)
    }

    // Todo touch effect happen in this method
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Only ACTION_DOWN, ACTION_MOVE and ACTION_UP are handled; any other action falls through
        // to return false without changing state.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(x, y)
                // Corners are tested first, in the order top-left, bottom-right, bottom-left,
                // top-right, each widened by `padding`, so overlapping boxes on a small rectangle
                // go to the earliest match.
                when {
                    y > rectTopLeft.top - padding && y < rectTopLeft.bottom + padding &&
                    x > rectTopLeft.left - padding && x < rectTopLeft.right + padding -> {
                        touchItem = TOUCHITEM.SCALE_TOP_LEFT_TOUCH
                        return true
                    }

                    y > rectBotRight.top - padding && y < rectBotRight.bottom + padding &&
                    x > rectBotRight.left - padding && x < rectBotRight.right + padding -> {
                        touchItem = TOUCHITEM.SCALE_BOT_RIGHT_TOUCH
                        return true
                    }

                    y > rectBotLeft.top - padding && y < rectBotLeft.bottom + padding &&
                    x > rectBotLeft.left - padding && x < rectBotLeft.right + padding -> {
                        touchItem = TOUCHITEM.SCALE_BOT_LEFT_TOUCH
                        return true
                    }

                    y > rectTopRight.top - padding && y < rectTopRight.bottom + padding &&
                    x > rectTopRight.left - padding && x < rectTopRight.right + padding -> {
                        touchItem = TOUCHITEM.SCALE_TOP_RIGHT_TOUCH
                        return true
                    }

                    // The inside test uses the edge boxes from the last draw: strictly below
                    // rectTop, above rectBottom, right of rectLeft and left of rectRight.
                    y > rectTop.bottom && y < rectBottom.top &&
                    x > rectLeft.right && x < rectRight.left -> {
                        touchItem = TOUCHITEM.MIDDLE_TOUCH
                        return true
                    }

                    else -> touchItem = TOUCHITEM.NONTOUCH
                }
            }

            // Each branch takes the delta from lastPoint and then stores the current point, so a
            // gesture is applied in small increments.
            MotionEvent.ACTION_MOVE -> {
                when (touchItem) {
                    TOUCHITEM.SCALE_TOP_LEFT_TOUCH -> {
                        when {
                            // A corner drag with at most 1 px of horizontal change counts as
                            // vertical only, and one with at most 2 px of vertical change counts
                            // as horizontal only; anything else is diagonal.
                            x <= lastPoint.x + 1 && x >= lastPoint.x - 1 -> {
                                when {
                                    y > lastPoint.y -> growTop(y - lastPoint.y)
                                    else -> shrinkTop(lastPoint.y - y)
                                }
                            }

                            y <= lastPoint.y + 2 && y >= lastPoint.y - 2 -> {
                                when {
                                    x < lastPoint.x -> growLeft(x - lastPoint.x)
                                    else -> shrinkLeft(lastPoint.x - x)
                                }
                            }

                            else -> {
                                // Diagonal corner drags act only while the rectangle is above both
                                // minimum sizes and use only the horizontal delta, so width and
                                // height change by the same amount.
                                when {
                                    rect.height() > minHeight -> {
                                        when {
                                            rect.width() > minWidth -> {
                                                when {
                                                    // Moving down-right by (5, 8) calls scaleTopLeft(5),
                                                    // and left and top both move in by 5; any other
                                                    // diagonal calls dragTopLeft with lastX − x, which
                                                    // moves both edges outward when x decreases.
                                                    x >= lastPoint.x && y >= lastPoint.y ->
                                                        scaleTopLeft(x - lastPoint.x)

                                                    else -> dragTopLeft(lastPoint.x - x)
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        // Without this update the next delta would be measured from an older point
                        // and the edges would jump.
                        lastPoint = PointF(event.x, event.y)
                    }

                    // Mirrors the top-left case for the right edge: the horizontal-only branch
                    // grows or shrinks the right side and the diagonal branch works with the top
                    // and right edges.
                    TOUCHITEM.SCALE_TOP_RIGHT_TOUCH -> {
                        when {
                            x <= lastPoint.x + 1 && x >= lastPoint.x - 1 -> {
                                when {
                                    y > lastPoint.y -> {
                                        growTop(y - lastPoint.y)
                                    }
                                    else -> {
                                        shrinkTop(lastPoint.y - y)
                                    }
                                }
                            }
                            y <= lastPoint.y + 2 && y >= lastPoint.y - 2 -> {
                                when {
                                    x > lastPoint.x -> {
                                        growRight(x - lastPoint.x)
                                    }
                                    else -> {
                                        shrinkRight(lastPoint.x - x)
                                    }
                                }
                            }
                            else -> {
                                when {
                                    rect.height() > minHeight -> {
                                        when {
                                            rect.width() > minWidth -> {
                                                when {
                                                    // Down-left movement pulls the top down and the
                                                    // right edge in by the horizontal delta; other
                                                    // diagonals push them outward through dragTopRight.
                                                    x <= lastPoint.x && y >= lastPoint.y -> {
                                                        scaleTopRight(lastPoint.x - x)
                                                    }
                                                    else -> {
                                                        dragTopRight(x - lastPoint.x)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        lastPoint = PointF(event.x, event.y)
                    }

                    // Mirrors the top-left case for the bottom edge: vertical-only moves go to the
                    // bottom edge and horizontal-only moves to the left edge.
                    TOUCHITEM.SCALE_BOT_LEFT_TOUCH -> {
                        when {
                            x <= lastPoint.x + 1 && x >= lastPoint.x - 1 -> {
                                when {
                                    y > lastPoint.y -> {
                                        growBottom(y - lastPoint.y)
                                    }
                                    else -> {
                                        shrinkBottom(lastPoint.y - y)
                                    }
                                }
                            }
                            y <= lastPoint.y + 2 && y >= lastPoint.y - 2 -> {
                                when {
                                    x < lastPoint.x -> {
                                        growLeft(x - lastPoint.x)
                                    }
                                    else -> {
                                        shrinkLeft(lastPoint.x - x)
                                    }
                                }
                            }
                            else -> {
                                when {
                                    rect.height() > minHeight -> {
                                        when {
                                            rect.width() > minWidth -> {
                                                when {
                                                    // Up-right movement pulls left and bottom inward by
                                                    // the horizontal delta; other diagonals go to
                                                    // dragBottomLeft, which clamps both edges to the
                                                    // view.
                                                    x >= lastPoint.x && y <= lastPoint.y -> {
                                                        scaleBottomLeft(x - lastPoint.x)
                                                    }
                                                    else -> {
                                                        dragBottomLeft(lastPoint.x - x)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        lastPoint = PointF(event.x, event.y)
                    }

                    // The bottom-right corner works with the bottom and right edges in the same
                    // way as the other corners.
                    TOUCHITEM.SCALE_BOT_RIGHT_TOUCH -> {
                        when {
                            x <= lastPoint.x + 1 && x >= lastPoint.x - 1 -> {
                                when {
                                    y > lastPoint.y -> {
                                        growBottom(y - lastPoint.y)
                                    }
                                    else -> {
                                        shrinkBottom(lastPoint.y - y)
                                    }
                                }
                            }
                            y <= lastPoint.y + 2 && y >= lastPoint.y - 2 -> {
                                when {
                                    x > lastPoint.x -> {
                                        growRight(x - lastPoint.x)
                                    }
                                    else -> {
                                        shrinkRight(lastPoint.x - x)
                                    }
                                }
                            }
                            else -> {
                                when {
                                    rect.height() > minHeight -> {
                                        when {
                                            rect.width() > minWidth -> {
                                                when {
                                                    // Up-left movement shrinks from the right and bottom
                                                    // by the horizontal delta; otherwise dragBottomRight
                                                    // extends them and clamps at the view's right and
                                                    // bottom.
                                                    x <= lastPoint.x && y <= lastPoint.y -> {
                                                        scaleBottomRight(lastPoint.x - x)
                                                    }
                                                    else -> {
                                                        dragBottomRight(x - lastPoint.x)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lastPoint = PointF(event.x, event.y)
                    }

                    // Moving the whole rectangle handles the two axes separately, and each axis is
                    // clamped so the rectangle's size is kept.
                    TOUCHITEM.MIDDLE_TOUCH -> {
                        if (x != lastPoint.x) {
                            dragHorizontally(x - lastPoint.x, x, lastPoint.x)
                        }

                        if (y != lastPoint.y) {
                            moveVertically(y - lastPoint.y, y, lastPoint.y)
                        }

                        lastPoint = PointF(event.x, event.y)
                    }

                    TOUCHITEM.TOP_TOUCH -> {
                        if (y < lastPoint.y) {
                            shrinkTop(lastPoint.y - y)
                        } else {
                            growTop(y - lastPoint.y)
                        }

                        lastPoint = PointF(event.x, event.y)
                    }

                    TOUCHITEM.LEFT_TOUCH -> {
                        if (x < lastPoint.x) {
                            growLeft(x - lastPoint.x)
                        } else {
                            shrinkLeft(lastPoint.x - x)
                        }

                        lastPoint = PointF(event.x, event.y)

                    }

                    TOUCHITEM.BOT_TOUCH -> {
                        if (y > lastPoint.y) {
                            growBottom(y - lastPoint.y)
                        } else {
                            shrinkBottom(lastPoint.y - y)
                        }

                        lastPoint = PointF(event.x, event.y)
                    }

                    TOUCHITEM.RIGHT_TOUCH -> {
                        if (x > lastPoint.x) {
                            growRight(x - lastPoint.x)
                        } else {
                            shrinkRight(lastPoint.x - x)
                        }

                        lastPoint = PointF(event.x, event.y)
                    }

                    else -> {}
                }
            }

            // The release always reports the final area with isDelete false, even when no handle
            // was touched.
            MotionEvent.ACTION_UP -> {
                touchItem = TOUCHITEM.NONTOUCH
                emitArea(
                    width, height, rect.left, rect.top, rect.width(), rect.height(), false
                )
            }
        }
        // Returning false from an ACTION_DOWN that hit nothing means the framework sends no
        // further events of that gesture to this view.
        return false
    }

    /**
     * Maps a stored region back to view pixels with the view's current size, using the model's
     * default dimensions for left/top and 1280×720 for right/bottom.
     */
    fun applyModel(motionDetectArea: MotionDetectModel?, updateZone: Boolean) {
        Timber.d(motionDetectArea.toString())
        deleteMode = false
        motionDetectArea?.let {
            it.region?.let {
                if (it.x != null){
                        // This is integer arithmetic, so the division truncates before the
                        // conversion to Float.
                        defaultLeft = (width.times(it.x!!.toInt())).div(MotionDetectAreaModel.DEFAULT_WIDTH).toFloat()
                }
                if (it.y != null){
                        defaultTop = (height.times(it.y!!.toInt())).div(MotionDetectAreaModel.DEFAULT_HEIGHT).toFloat()
                }
                // Right and bottom are only recomputed when a resolution is present, and each is
                // the sum of the scaled extent and the scaled origin: x 320, width 640 in a 1080
                // px view gives 270 + 540 = 810.
                if (motionDetectArea.resolution != null){
                    if (it.x != null && it.width != null){
                            defaultRight = (it.width!!.toInt() * width / 1280f + it.x!!.toInt() * width / 1280f)
                    }
                    if (it.y != null && it.height != null){
                            defaultBottom = (it.height!!.toInt() * height / 720f + it.y!!.toInt() * height / 720f)
                    }
                }
                // Stored before any later resize so the next onSizeChanged keeps these defaults
                // instead of overwriting them.
                this@MotionDetectAreaView.updateZone = updateZone
                // Covers a call made before the first size change, when `rect` does not exist yet.
                if (!this::rect.isInitialized) {
                    rect = RectF(defaultLeft, defaultTop, defaultRight, defaultBottom)
                    invalidate()
                }
            }
        }
        // Once onSizeChanged has run, the new defaults are written into `rect` directly, whether
        // or not the model had a region.
        if (initialized) {
            rect.left = defaultLeft
            rect.top = defaultTop
            rect.right = defaultRight
            rect.bottom = defaultBottom
            invalidate()
        }
    }

    // ——— SUB-FUNCTIONS cho onDraw ———
    private fun computeHandleRects(canvas: Canvas) {
        // hitbox cho 4 cạnh
        rectTop = Rect((rectTopLeft.right + 10), rect.top.toInt(), rectTopRight.left - 10, rectTopLeft.bottom)
        // The edge boxes fill the gaps between neighbouring corner boxes, inset 10 px from each
        // corner, so they depend on drawHandles having run first in the same pass.
        rectLeft = Rect(
            rect.left.toInt(),
            rectTopLeft.bottom + 10,
            rectTopLeft.right,
            rectBotLeft.top - 10
        )
        rectRight = Rect(
            rectTopRight.left,
            rectTopRight.bottom + 10,
            rect.right.toInt(),
            rectBotRight.top - 10
        )
        rectBottom = Rect((rectBotLeft.right + 10), rectBotLeft.top, rectBotRight.left - 10, rect.bottom.toInt())
    }

    /** Vẽ 4 icon corner và ghi lại rect của chúng */
    private fun drawHandles(canvas: Canvas) {
        // The four bitmaps are decoded again on every draw, and their sizes set how large the
        // corner hit boxes are.
        val drawableTopLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_top_left)
        val drawableTopRight = BitmapFactory.decodeResource(resources, R.drawable.ic_top_right)
        val drawableBottomLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_top_right)
        val drawableBottomRight = BitmapFactory.decodeResource(resources, R.drawable.ic_top_left)

        val drawableRectFTopLeft = Rect(0, 0, drawableTopLeft.width, drawableTopLeft.height)
        val drawableRectFTopRight = Rect(0, 0, drawableTopRight.width, drawableTopRight.height)
        val drawableRectFBotRight = Rect(0, 0, drawableBottomLeft.width, drawableBottomLeft.height)
        val drawableRectFBotLeft = Rect(0, 0, drawableBottomRight.width, drawableBottomRight.height)

        // hitbox cho 4 corner
        rectTopLeft = Rect(
            (rect.left - drawableTopLeft.height / 2.5).toInt(),
            (rect.top - drawableTopLeft.width / 2.5).toInt(),
            (rect.left + drawableTopLeft.height / 2.5).toInt(),
            (rect.top + drawableTopLeft.width / 2.5).toInt()
        )
        // Each corner box is centred on a corner of `rect` and extends icon size / 2.5 each way; a
        // 50 px icon gives a 40 px box, and with 20 px of padding a touch area 80 px across.
        rectTopRight = Rect(
            (rect.right - drawableTopRight.height / 2.5).toInt(),
            (rect.top - drawableTopRight.height / 2.5).toInt(),
            (rect.right + drawableTopRight.width / 2.5).toInt(),
            (rect.top + drawableTopRight.width / 2.5).toInt()
        )
        rectBotRight = Rect(
            (rect.right - drawableBottomRight.height / 2.5).toInt(),
            (rect.bottom - drawableBottomRight.width / 2.5).toInt(),
            (rect.right + drawableBottomRight.width / 2.5).toInt(),
            (rect.bottom + drawableBottomRight.width / 2.5).toInt()
        )
        rectBotLeft = Rect(
            (rect.left - drawableBottomLeft.height / 2.5).toInt(),
            (rect.bottom - drawableBottomLeft.width / 2.5).toInt(),
            (rect.left + drawableBottomLeft.height / 2.5).toInt(),
            (rect.bottom + drawableBottomLeft.width / 2.5).toInt()
        )

        // The bitmaps are scaled to fit the hit boxes, so the drawn icons and the touch targets
        // match.
        canvas.drawBitmap(drawableTopLeft, drawableRectFTopLeft, rectTopLeft, null)
        canvas.drawBitmap(drawableTopRight, drawableRectFTopRight, rectTopRight, null)
        canvas.drawBitmap(drawableBottomLeft, drawableRectFBotRight, rectBotLeft, null)
        canvas.drawBitmap(drawableBottomRight, drawableRectFBotLeft, rectBotRight, null)
    }

    /** Vẽ 3 lớp overlay: outer, fill, handles */
    private fun drawOverlay(canvas: Canvas) {
        // The outline is drawn a pxToDp(padding) margin outside the filled area and is recreated
        // on every draw.
        outerRect = RectF(
            rect.left - pxToDp(padding),
            rect.top - pxToDp(padding),
            rect.right + pxToDp(padding),
            rect.bottom + pxToDp(padding)
        )
        canvas.drawRect(outerRect, strokePaint)

        canvas.drawRect(rect, fillPaint)

        // This order matters: drawHandles sets the corner boxes and computeHandleRects then builds
        // the edge boxes from them.
        drawHandles(canvas)
        computeHandleRects(canvas)
        canvas.drawRect(rectLimit, transparentPaint)
    }
    // ——— END SUB-FUNCTIONS ———

    /** Tạo mặc định full view */
    private fun initDefaultRect(w: Int, h: Int) {
        // The full-view default leaves a `padding` gap on every side.
        defaultLeft = padding
        defaultTop = padding
        defaultBottom = h - padding
        defaultRight = w - padding
    }

    /** Căn vùng vẽ giữa View */
    private fun centerRect(w: Int, h: Int) {
        // A rectangle one third of each dimension, centred, using integer division: 1080×600 gives
        // left 360 and top 200.
        val rectW = w / 3
        val rectH = h / 3
        defaultLeft = ((w - rectW) / 2).toFloat()
        defaultTop = ((h - rectH) / 2).toFloat()
        defaultRight = defaultLeft + rectW
        defaultBottom = defaultTop + rectH
    }

    /**
     * Clamping in the move and drag helpers compares against these bounds.
     */
    private fun updateLimitRect(w: Int, h: Int) {
        rectLimit = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    // Todo dragHorizontally move rect
    private fun dragHorizontally(ratio: Float, x: Float, lastX: Float) {
        // Both edges shift by the same delta; an overshoot past the right bound is taken off both
        // edges, so 1070 + 20 in a 1080 px view ends with right at 1080 and the width kept.
        when {
            x > lastX -> {
                rect.right += ratio
                rect.left += ratio
                when {
                    rect.right >= rectLimit.right -> {
                        rect.left -= (rect.right - rectLimit.right)
                        rect.right -= (rect.right - rectLimit.right)
                    }
                }
            }

            else -> {
                rect.right += ratio
                rect.left += ratio
                when {
                    // Because rectLimit.left is 0, adding abs(rect.left) to both edges brings a
                    // negative left back to 0 and keeps the width.
                    rect.left <= rectLimit.left -> {
                        rect.right += abs(rect.left)
                        rect.left += abs(rect.left)
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * Vertical counterpart of dragHorizontally: upward moves are clamped at the top bound and
     * downward moves at the bottom bound.
     */
    private fun moveVertically(ratio: Float, y: Float, lastY: Float) {
        when {
            y < lastY -> {
                rect.bottom += ratio
                rect.top += ratio
                when {
                    // A negative top is lifted back to 0, with the bottom raised by the same
                    // amount.
                    rect.top <= rectLimit.top -> {
                        rect.bottom += abs(rect.top)
                        rect.top += abs(rect.top)
                    }
                }
            }

            else -> {
                rect.top += ratio
                rect.bottom += ratio
                when {
                    rect.bottom >= rectLimit.bottom -> {
                        rect.top -= (rect.bottom - rectLimit.bottom)
                        rect.bottom -= (rect.bottom - rectLimit.bottom)
                    }
                }
            }
        }
        invalidate()
    }

    // Todo shrinkBot
    private fun shrinkBottom(ratio: Float) {
        // Checked before moving, so the height can end up slightly below minHeight by the last
        // delta; a negative ratio moves the bottom down.
        when {
            rect.height() > minHeight -> {
                rect.bottom -= ratio
            }
        }
        invalidate()
    }

    // Todo growBot
    private fun growBottom(ratio: Float) {
        // Only checks that the bottom is still inside the bound before adding the delta, so one
        // step can pass it.
        when {
            rect.bottom < rectLimit.bottom -> {
                rect.bottom += ratio
            }
        }

        invalidate()
    }

    // Todo scaleBotLeft at position bot left corner
    private fun scaleBottomLeft(ratio: Float) {
        // Moves left inward and bottom upward by the same amount, but only while both dimensions
        // are above their minimums.
        when {
            rect.width() > minWidth -> {
                when {
                    rect.height() > minHeight -> {
                        rect.left += ratio
                        rect.bottom -= ratio
                    }
                }
            }
        }
        invalidate()
    }

    // Todo scaleBotRight at position bot right corner
    private fun scaleBottomRight(ratio: Float) {
        when {
            rect.width() > minWidth -> {
                when {
                    rect.height() > minHeight -> {
                        rect.right -= ratio
                        rect.bottom -= ratio
                    }
                }
            }
        }
        invalidate()
    }

    // Todo scaleTopLeft at position top left corner
    private fun scaleTopLeft(ratio: Float) {
        // Moves left and top inward by the same amount while both dimensions are above their
        // minimums.
        when {
            rect.width() > minWidth -> {
                when {
                    rect.height() > minHeight -> {
                        rect.left += ratio
                        rect.top += ratio
                    }
                }
            }
        }
        invalidate()
    }

    // Todo scale TopRight at position top right corner
    private fun scaleTopRight(ratio: Float) {
        when {
            rect.width() > minWidth -> {
                when {
                    rect.height() > minHeight -> {
                        rect.right -= ratio
                        rect.top += ratio
                    }
                }
            }
        }
        invalidate()
    }

    // Todo shrinkLeft at position top left corner
    private fun shrinkLeft(ratio: Float) {
        // Called with lastX − x, which is zero or negative when the finger moves right, so the
        // left edge moves right while the width is above minWidth.
        when {
            rect.width() > minWidth -> {
                rect.left -= ratio
            }
        }
        invalidate()
    }

    // Todo growLeft at position top left corner
    private fun growLeft(ratio: Float) {
        // Called with a negative delta when the finger moves left, so the left edge moves outward
        // while it is still right of the bound.
        when {
            rect.left > rectLimit.left -> {
                rect.left += ratio
            }
        }
        invalidate()
    }

    // Todo shrinkRight
    private fun shrinkRight(ratio: Float) {
        when {
            rect.width() > minWidth -> {
                rect.right -= ratio
            }
        }
        invalidate()
    }

    // Todo growRight
    private fun growRight(ratio: Float) {
        when {
            rect.right < rectLimit.right -> {
                rect.right += ratio
            }
        }
        invalidate()
    }

    // Todo growTop at position top left corner
    private fun growTop(ratio: Float) {

        // A positive delta moves the top edge down; it is allowed only while the height is above
        // minHeight.
        when {
            rect.height() > minHeight -> {
                rect.top += ratio
            }
        }
        invalidate()
    }

    // Todo shrinkTop at position top left corner
    private fun shrinkTop(ratio: Float) {
        // A positive delta moves the top edge up; it is allowed only while the top is still below
        // the bound.
        when {
            rect.top > rectLimit.top -> {
                rect.top -= ratio
            }
        }
        invalidate()
    }

    // Todo dragBotLeft at position bot left corner
    private fun dragBottomLeft(ratio: Float) {
        // Moves the left edge outward and the bottom edge down by one delta, then clamps each edge
        // to the view on its own, so the aspect can change at a border.
        rect.left -= ratio
        rect.bottom += ratio

        // With the bound at 0, adding abs(left) to a negative left sets it to exactly 0.
        when {
            rect.left <= rectLimit.left -> {
                rect.left += abs(rect.left)
            }
        }

        when {
            rect.bottom >= rectLimit.bottom -> {
                rect.bottom -= (rect.bottom - rectLimit.bottom)
            }
        }
        invalidate()
    }

    // Todo dragBotRight at position bot right corner
    private fun dragBottomRight(ratio: Float) {
        // Extends right and bottom by one delta and pulls each back to the view's edge when it
        // overshoots.
        rect.right += ratio
        rect.bottom += ratio

        when {
            rect.right >= rectLimit.right -> {
                rect.right -= (rect.right - rectLimit.right)
            }
        }

        when {
            rect.bottom >= rectLimit.bottom -> {
                rect.bottom -= (rect.bottom - rectLimit.bottom)
            }
        }
        invalidate()
    }

    // Todo dragTopLeft at position top left corner
    private fun dragTopLeft(ratio: Float) {
        // Extends left and top by one delta; a negative ratio moves them inward, and each is
        // clamped at 0 on its own.
        rect.left -= ratio
        rect.top -= ratio

        when {
            rect.left <= rectLimit.left -> {
                rect.left += abs(rect.left)
            }
        }

        when {
            rect.top <= rectLimit.top -> {
                rect.top += abs(rect.top)
            }
        }
        invalidate()
    }

    // Todo dragTopRight at position top right corner
    private fun dragTopRight(ratio: Float) {
        // Raises the top and pushes the right edge out by one delta, then clamps the top at 0 and
        // the right at the view's width.
        rect.top -= ratio
        rect.right += ratio

        when {
            rect.top <= rectLimit.top -> {
                rect.top += abs(rect.top)
            }
        }

        when {
            rect.right >= rectLimit.right -> {
                rect.right -= (rect.right - rectLimit.right)
            }
        }

        invalidate()
    }

    private var deleteMode = false

    /**
     * Only stores the flag; applyModel and emitArea set it back to false.
     */
    fun setDelete(delete: Boolean) {
        deleteMode = delete
    }

    fun resetRect() {
        // Needs `rect` to exist, so this works only after the first size change.
        centerRect(width, height) // Cập nhật lại giá trị default left/top/bottom/right
        rect.left = defaultLeft
        rect.top = defaultTop
        rect.right = defaultRight
        rect.bottom = defaultBottom
        invalidate()
    }

    fun scheduleDelayedEmit() {
        // Setting this first makes a size change that happens before the timer fires centre the
        // rectangle, and stops onDraw from sending the first-draw signal.
        pendingEmit = true
        // The delayed emit reads `rect` when the timer fires, so it reports any change made during
        // the delay, with isDelete true.
        runAfterDelay(1000L) {
            emitArea(width, height, rect.left, rect.top, rect.width(), rect.height(), true)
        }
    }

    private fun emitArea(
        measuredWidth: Int,
        measuredHeight: Int,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        isDelete: Boolean
    ) {
        // Without a listener nothing is emitted and deleteMode is left unchanged.
        if (this::onDetectAreaChange.isInitialized) {
            deleteMode = false
            val nwidth = measuredWidth.toFloat()
            val nheight = measuredHeight.toFloat()

            // Converts to 1280×720 space: a 540 px wide rectangle in a 1080 px view gives 640.
            val widthPercent = (width * 1280f / nwidth).toInt()
            val heightPercent = (height * 720f / nheight).toInt()

            val resolution = Resolution(MotionDetectAreaModel.DEFAULT_WIDTH, MotionDetectAreaModel.DEFAULT_HEIGHT)
            // Negative left or top becomes 0, and width and height are capped at the model's
            // default dimensions; left 270 in a 1080 px view gives x 320.
            val region = Region(
                if (left > 0) (1280f * left / nwidth).toInt() else 0,
                if (top > 0) (top * 720f / nheight).toInt() else 0,
                if (widthPercent > MotionDetectAreaModel.DEFAULT_WIDTH) MotionDetectAreaModel.DEFAULT_WIDTH else widthPercent,
                if (heightPercent > MotionDetectAreaModel.DEFAULT_HEIGHT) MotionDetectAreaModel.DEFAULT_HEIGHT else heightPercent
            )
            val motionDetectAreaModel = MotionDetectAreaModel(resolution, region)

            // The subscriber receives this only if no newer value is pushed within the next 500
            // ms.
            areaSubject.onNext(Pair(motionDetectAreaModel, isDelete))
        }
    }

    val rectInfo: MotionDetectAreaModel
        get() {
            // Same mapping as emitArea but computed on each read, with no cap on width or height
            // and no listener check.
            val resolution =  Resolution(MotionDetectAreaModel.DEFAULT_WIDTH, MotionDetectAreaModel.DEFAULT_HEIGHT)
            val x = if (rect.left > 0) (1280f / width * rect.left).toInt() else 0
            val y = if (rect.top > 0) (720f / height * rect.top).toInt() else 0
            // The local width and height hide the view's properties, so the view size is read
            // through this.width and this.height; a 540 px rectangle in 1080 px gives 640.
            val width = (rect.width() / this.width * 1280f).toInt()
            val height = (rect.height() / this.height * 720f).toInt()
            val region = Region(x, y, width, height)
            return MotionDetectAreaModel(resolution, region)

        }

    private fun subscribeArea() {
        if (disposables == null) disposables = CompositeDisposable()
        // Debouncing keeps only the last value of a burst of moves; errors are logged, and an
        // error ends this subscription until the next attach.
        val disposable = areaSubject
            .subscribeOn(Schedulers.io())
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ area -> onDetectAreaChange(area) }) { e -> Timber.d("Error -> $e") }
        disposables?.remove(disposable)
        disposables?.add(disposable)
    }

    private fun subscribeDrew() {
        if (disposables == null) disposables = CompositeDisposable()
        // Same pipeline for the first-draw signal, so onDetectDrew runs on the main thread about
        // 500 ms after the draw.
        val disposable = drewSubject
            .subscribeOn(Schedulers.io())
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ drew -> onDetectDrew(drew) }) { e -> Timber.d("Error -> $e") }
        disposables?.remove(disposable)
        disposables?.add(disposable)
    }
}
