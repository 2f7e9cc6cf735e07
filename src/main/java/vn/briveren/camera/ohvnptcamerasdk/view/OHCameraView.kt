/*
 * Shows live video through one of two stacked renderers: an OpenGL view inside a scroll container
 * that draws YUV frames pushed by the caller, and a texture view above it that hands a decoder a
 * Surface. renderYUVFrame chooses which renderer is visible by fading the texture view in or out,
 * and takeScreenShot reads from whichever one is showing. Scale limits and keep-screen-on are
 * stored in fields and forwarded to the child views only while the initialized flag is set, so the
 * XML attributes read in init reach the children. Taps are caught by a gesture detector at the
 * intercept step, while swipes from both children go to one shared direction listener.
 */
package vn.briveren.camera.ohvnptcamerasdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView

import com.soldadex.opengl.MGLSurfaceView
import com.soldadex.opengl.MRender

import vn.briveren.camera.ohvnptcamerasdk.R
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView

class OHCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ===== Cached instance để reuse, tránh tạo mới =====
    private var liveView: OHCameraView? = null

    // ===== Views =====
    private lateinit var scrollView: ScrollView
    private lateinit var softwareView: MGLSurfaceView       // OpenGL software decode
    /**
     * Added after the scroll container, so it is drawn on top. It starts transparent and disabled,
     * which leaves the software view's picture showing until renderYUVFrame receives a frame with
     * missing planes.
     */
    private lateinit var hardwareView: ZoomableAndSwipeTextureView  // hardware decode

    // ===== State flag =====
    private var isInitialized = false

    // ===== Config =====
    private var minScale: Float = 1.0f
    /**
     * Defaults match the defaults used when reading the XML attributes in init.
     */
    private var maxScale: Float = 10.0f
    private var keepScreenOn: Boolean = true

    // ===== Listeners =====
    private var swipeDirectionListener: OnSwipeDirectionListener? = null
    private var singleTapListener: (() -> Unit)? = null
    private var doubleTapListener: (() -> Unit)? = null


    // ── Gesture detector — intercept trước khi chạm vào child views ──
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent report ACTION_DOWN as consumed, so the rest of the
        // gesture reaches this view and taps can be recognised.
        override fun onDown(e: MotionEvent): Boolean = true

        // Fires only after the double-tap timeout passes with no second tap, so a double tap never
        // also triggers the single-tap listener.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapListener?.invoke()
            return true
        }
    })

    /**
     * initInternal runs before the attributes are read, so the setters below see isInitialized as
     * true and push the values into both child views.
     */
    init {
        initInternal()

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.OHCameraView)
            try {
                setMinScale(ta.getFloat(R.styleable.OHCameraView_minScale, 1.0f))
                setMaxScale(ta.getFloat(R.styleable.OHCameraView_maxScale, 10.0f))
                setKeepScreenOn(ta.getBoolean(R.styleable.OHCameraView_keepScreenOn, true))
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * The cached field is only ever set to this object, so the result is always this view; after
     * release clears it, the next call sets it again.
     */
    fun getLiveView(): OHCameraView {
        if (liveView == null) {
            liveView = this
        }
        return liveView!!
    }

    private fun initInternal() {
        // Makes repeated calls do nothing; the lateinit views must exist before any other method
        // touches them.
        if (isInitialized) return

        // ── Software decode view (MGLSurfaceView + zoom/pan) ──
        scrollView = ScrollView(context).apply {
            isFillViewport = true
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        softwareView = MGLSurfaceView(context).apply {
            setScrollView(this@OHCameraView.scrollView)
            setTouchEnabled(true)
            // At this point these are still the field defaults; the XML values are applied
            // afterwards through the public setters.
            setMinScale(this@OHCameraView.minScale)
            setMaxScale(this@OHCameraView.maxScale)
        }
        // With isFillViewport set, the WRAP_CONTENT child is stretched to at least the height of
        // the scroll viewport.
        scrollView.addView(softwareView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // ── Hardware decode view (TextureView + zoom + swipe) ──
        hardwareView = ZoomableAndSwipeTextureView(context).apply {
            // Hidden through alpha rather than visibility, so the view stays in the layout and
            // draw pass and keeps its surface texture.
            alpha = 0f
            isEnabled = false
            setMinScale(this@OHCameraView.minScale)
            setMaxScale(this@OHCameraView.maxScale)
        }
        addView(hardwareView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        registerSwipeListener()

        isInitialized = true
    }


    // ── Swipe/tap listener — software view được đăng ký qua main looper ──
    private fun registerSwipeListener() {
        // The software listener is set on a later main-thread pass, while the hardware listener
        // below is set immediately. Every callback reads swipeDirectionListener at swipe time, so
        // a listener set later still receives events; with no listener, `?: Unit` makes the call
        // return Unit.
        Handler(Looper.getMainLooper()).post {
            softwareView.setSwipeListener(object : MGLSurfaceView.ISwipeTouchListener {
                override fun onSwipeRight()        = swipeDirectionListener?.onSwipeRight()  ?: Unit
                override fun onSwipeLeft()         = swipeDirectionListener?.onSwipeLeft()   ?: Unit
                override fun onSwipeTop()          = swipeDirectionListener?.onSwipeTop()    ?: Unit
                override fun onSwipeBottom()       = swipeDirectionListener?.onSwipeBottom() ?: Unit
                // Child taps are ignored here; taps reach the app only through the gesture
                // detector.
                override fun onSingleTapUp(e: MotionEvent?) = Unit
            })
        }

        hardwareView.setSwipeListener(context, object : ZoomableAndSwipeTextureView.ISwipeTouchListener {
            override fun onSwipeRight()         = swipeDirectionListener?.onSwipeRight()  ?: Unit
            override fun onSwipeLeft()          = swipeDirectionListener?.onSwipeLeft()   ?: Unit
            override fun onSwipeTop()           = swipeDirectionListener?.onSwipeTop()    ?: Unit
            override fun onSwipeBottom()        = swipeDirectionListener?.onSwipeBottom() ?: Unit
            override fun onSingleTapUp(e: MotionEvent?) = Unit
        })
    }

    /** Thêm child vào view an toàn — tránh crash nếu child đã có parent */
    private fun safeAddView(target: ViewGroup, child: View) {
        (child.parent as? ViewGroup)?.removeView(child)
        target.addView(child)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Forward vào gestureDetector trước, không consume — child vẫn nhận event bình thường
        gestureDetector.onTouchEvent(ev)
        // The detector sees every event on its way to the children, and returning the superclass
        // result lets the children keep receiving the stream.
        return super.onInterceptTouchEvent(ev)
    }

    fun onPause() {
        if (!isInitialized) return
        // Only the OpenGL view gets lifecycle calls; the texture view has none here.
        softwareView.onPause()
    }

    fun onResume() {
        if (!isInitialized) return
        softwareView.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reached only when no child consumed the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }


    /**
     * Giải phóng toàn bộ view — gọi khi không dùng nữa.
     */
    fun release() {
        if (!isInitialized) return

        // Xóa software view
        (softwareView.parent as? ViewGroup)?.removeView(softwareView)

        // Xóa scrollView container
        (scrollView.parent as? ViewGroup)?.removeView(scrollView)

        // Xóa hardware view
        (hardwareView.parent as? ViewGroup)?.removeView(hardwareView)

        // Callbacks still registered in the children go through null-safe calls and do nothing
        // after this.
        swipeDirectionListener = null
        singleTapListener = null
        doubleTapListener = null

        // Once this is cleared, the scale and keep-screen-on setters only store values, and
        // onPause and onResume return early.
        isInitialized = false
        liveView = null
    }

    /**
     * Cập nhật callback phát hiện swipe.
     */
    fun setOnSwipeDirectionListener(listener: OnSwipeDirectionListener) {
        // Replaces any earlier listener; both children's swipe callbacks pick up the new one on
        // their next event.
        swipeDirectionListener = listener
    }

    fun setOnSingleTapListener(listener: () -> Unit) {
        singleTapListener = listener
    }

    fun setOnDoubleTapListener(listener: () -> Unit) {
        doubleTapListener = listener
    }

    /**
     * Render YUV data — software decode path (OpenGL YUV conversion).
     * Nếu thiếu dữ liệu, chuyển sang hiển thị hardware view.
     * @param width  chiều rộng frame
     * @param height chiều cao frame
     * @param yData  Y channel bytes
     * @param uData  U channel bytes
     * @param vData  V channel bytes
     */
    fun renderYUVFrame(width: Int, height: Int,
                       yData: ByteArray?, uData: ByteArray?, vData: ByteArray?) {
        // All three planes are required. For example, with yData present but uData null, nothing
        // is passed to the software view and the texture view is shown and enabled instead.
        if (yData != null && uData != null && vData != null) {
            hardwareView.alpha = 0f
            hardwareView.isEnabled = false
            softwareView.setYUVData(width, height, yData, uData, vData)
        } else {
            hardwareView.alpha = 1f
            hardwareView.isEnabled = true
        }
    }

    // ==============================================================
    // Hardware decode path
    // ==============================================================

    /**
     * Setup hardware decode surface.
     */
    fun setupHardwareDecoding(onSurfaceReady: (Surface) -> Unit) {
        // Replaces any earlier texture listener. Each time the texture becomes available, a new
        // Surface wrapping it is passed to the callback.
        hardwareView.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
                onSurfaceReady(Surface(surface))
            }
            override fun onSurfaceTextureSizeChanged(s: SurfaceTexture, w: Int, h: Int) {}
            // Returning true tells TextureView to release the SurfaceTexture itself after
            // destruction.
            override fun onSurfaceTextureDestroyed(s: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(s: SurfaceTexture) {}
        })

        // The listener does not fire for a texture that already exists, so in that case the
        // callback is called directly.
        if (hardwareView.isAvailable) {
            onSurfaceReady(Surface(hardwareView.surfaceTexture!!))
        }
    }


    /**
     * Toggle keep screen on.
     */
    override fun setKeepScreenOn(keepOn: Boolean) {
        // The value is forwarded only to the software view; the superclass setter is not called,
        // so this layout's own flag stays unchanged.
        keepScreenOn = keepOn
        if (isInitialized) {
            softwareView.setKeepScreenOn(keepOn)
        }
    }

    /**
     * Cập nhật max scale động.
     */
    fun setMaxScale(scale: Float) {
        // Stored first so that a value set before the children exist is kept in the field; the
        // children receive it only while isInitialized is true.
        this.maxScale = scale
        if (isInitialized) {
            softwareView.setMaxScale(scale)
            hardwareView.setMaxScale(scale)
        }
    }

    /**
     * Cập nhật min scale động.
     */
    fun setMinScale(scale: Float) {
        this.minScale = scale
        if (isInitialized) {
            softwareView.setMinScale(scale)
            hardwareView.setMinScale(scale)
        }
    }

    /**
     * Chụp screenshot — xử lý cả 2 trường hợp
     */
    fun takeScreenShot(isTakeScreenShot: Boolean = true, callback: MRender.ScreenshotListener) {
        // Hardware path — TextureView đang visible
        val hardwareBitmap: Bitmap? = if (hardwareView.alpha > 0f) {
            // Visibility is judged by alpha, matching renderYUVFrame. The capture uses this
            // layout's size, e.g. 1080x608; a null result, which getBitmap returns when no texture
            // is available, falls through to the software path.
            hardwareView.getBitmap(this.width, this.height)
        } else null

        if (hardwareBitmap != null) {
            callback.onTakeBitmap(hardwareBitmap)
            return
        }
        // isTakeScreenShot is passed through unchanged, and the OpenGL renderer delivers the
        // bitmap through the callback.
        softwareView.takeScreenShot(isTakeScreenShot, callback)
    }

    /**
     * Each method is called from both the software and the hardware swipe callbacks.
     */
    interface OnSwipeDirectionListener {
        fun onSwipeRight()
        fun onSwipeLeft()
        fun onSwipeTop()
        fun onSwipeBottom()
    }
}
