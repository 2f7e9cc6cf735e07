/*
 * Animates two wobbly line traces across the view, first an upload trace and then a download
 * trace, adding one segment per frame. onDraw hands off to drawProgress, which draws the current
 * paths, appends the next point and schedules another frame 150 ms later until the trace passes
 * the view width. drawSecondView marks the download phase and finishedTheView marks the end; reset
 * and startAnimation restore the start state.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.getColorCompat

class SpeedTestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paintUpload = object : Paint() {
        init {
            isDither = true
            color = context.getColorCompat(R.color.blue_resolution)
            style = Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 3F
        }
    }

    private val paintDownload = object : Paint() {
        init {
            isDither = true
            color = context.getColorCompat(R.color.teal_100)
            style = Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 3F
        }
    }

    private var viewWidth = 0
    private var viewHeight = 0
    private var uploadX = 0f
    /**
     * Both traces start 100 px from the top whatever the view height, and a positive y step moves
     * a trace down the screen.
     */
    private var uploadY = 100f
    private var downloadX = 0f
    private var downloadY = 100f
    var drawSecondView = false

    var finishedTheView = false

    val pathUpload = Path()
    var pathDownLoad = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Anchors each path at its start once the size is known, so the first lineTo draws from
        // there.
        pathUpload.moveTo(uploadX, uploadY)
        pathDownLoad.moveTo(downloadX, downloadY)
    }

    private fun drawProgress(canvas: Canvas) {
        if (!drawSecondView) {
            canvas.drawPath(pathUpload, paintUpload)
            // Upload moves 10 px per frame, so a 400 px view takes 41 frames, about 6 s, before
            // the phase switches.
            uploadX += 10
            if (uploadX <= viewWidth) {

                // Between a quarter and two thirds of the width the trace drops 0 to 3 px per
                // step; elsewhere ZDOWN, which holds only -2, lifts it 2 px. With width 400 the
                // band is x 100 to about 266.7.
                val ZUP = (viewWidth / 4f)..(viewWidth / 1.5f)
                val ZDOWN = -2 until -1
                uploadY += if (uploadX in ZUP) {
                    (0 until 4).random()
                } else {
                    ZDOWN.random()
                }


                pathUpload.lineTo(uploadX, uploadY)
                postInvalidateDelayed(150)
            } else {
                // A fresh download path is started and the view redraws at once; from now on the
                // upload trace is drawn whole on every frame.
                drawSecondView = true
                pathDownLoad = Path()
                pathDownLoad.moveTo(downloadX, downloadY)
                invalidate()
            }

        } else {
            canvas.drawPath(pathUpload, paintUpload)

            pathDownLoad.moveTo(downloadX, downloadY)
            canvas.drawPath(pathDownLoad, paintDownload)
            downloadX += 15
            if (downloadX <= viewWidth) {
                // Here the band ends at half the width; inside it the trace rises 2 to 4 px per
                // step, and elsewhere it drops 0 to 3 px.
                val ZUP = (viewWidth / 4f)..(viewWidth / 2f)
                val ZDOWN = -4 until -1
                downloadY += if (downloadX in ZUP) {
                    ZDOWN.random()
                } else {
                    (0 until 4).random()
                }

                pathDownLoad.lineTo(downloadX, downloadY)
                postInvalidateDelayed(150)
            } else {
                // No further frame is posted, so the animation stays on its last drawing.
                finishedTheView = true
            }
        }
    }

    /**
     * Clears both paths and anchors them again, so the next frame starts a new run from (0, 100).
     */
    fun reset(){
        uploadX = 0f
        uploadY = 100f
        downloadX = 0f
        downloadY = 100f
        pathUpload.reset()
        pathDownLoad.reset()
        pathUpload.moveTo(uploadX, uploadY)
        pathDownLoad.moveTo(downloadX, downloadY)
        drawSecondView = false
        finishedTheView = false
    }

    /** Starts the traces again from the left edge. */
    fun startAnimation() {
        reset()
        invalidate()
    }
}
