/*
 * Pans and tilts a camera from direction commands and from swipes on its live video view. Each
 * direction becomes one setRunPTZ call. Swipe and tap listeners are attached to the view on the
 * main thread. updateLiveView can swap in a new view and always replaces the tap callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import io.reactivex.Single
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class VNPTCameraPTZManager(
    private val context: Context,
    private val camera: AsyncVNPTCamera,
    liveVideoView: OHCameraView?,
    private var onLiveViewClick: (() -> Unit)?
) : ICameraPTZManager {

    /**
     * Registers on the view given at construction; a null view gets no listeners.
     */
    init { registerSwipeListener(liveVideoView) }

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
        // The tap listener reads this field at tap time, so views registered earlier also call the
        // new callback.
        onLiveViewClick = onClick
        (liveView as? OHCameraView)?.let { registerSwipeListener(it) }
    }

    override fun moveCamera(direction: Constant.CameraDirection) {
        // Each direction puts 10 in a different one of the four setRunPTZ arguments and -1 in the
        // other three.
        when (direction) {
            Constant.CameraDirection.LEFT -> camera?.setRunPTZ(10, -1, -1, -1)
            Constant.CameraDirection.UP -> camera?.setRunPTZ(-1, -1, 10, -1)
            Constant.CameraDirection.RIGHT -> camera?.setRunPTZ(-1, 10, -1, -1)
            Constant.CameraDirection.DOWN -> camera?.setRunPTZ(-1, -1, -1, 10)
        }
    }

    /**
     * Emits resetPTZ's result, or -1 when that call yields null.
     */
    override fun getZoomLevel(): Single<Int> = Single.create { emitter ->
        emitter.onSuccess(camera?.resetPTZ() ?: -1)
    }

    private fun registerSwipeListener(liveVideoView: OHCameraView?) {
        // Posted to the main looper so the view listeners are set on the UI thread, whichever
        // thread calls this.
        Handler(Looper.getMainLooper()).post {
            // Swipes pan the camera opposite to the finger's direction
            liveVideoView?.setOnSwipeDirectionListener(object : OHCameraView.OnSwipeDirectionListener {
                override fun onSwipeBottom() { moveCamera(Constant.CameraDirection.UP) }
                override fun onSwipeLeft() { moveCamera(Constant.CameraDirection.RIGHT) }
                override fun onSwipeRight() { moveCamera(Constant.CameraDirection.LEFT) }
                override fun onSwipeTop() { moveCamera(Constant.CameraDirection.DOWN) }
            })
            liveVideoView?.setOnSingleTapListener {
                onLiveViewClick?.invoke()
            }
        }
    }
}
