/*
 * Helpers for a camera playback screen. Two layout functions rebuild constraint rules on the
 * fragment binding for full-screen, tablet-landscape and portrait arrangements, then size the
 * video area by aspect ratio. initTuyaStreamView ties a ThingCameraView to a cloud or P2P camera
 * object once the view reports it was created. createP2pCameraListener turns each decoded YUV
 * frame into updates on shared flows: the playback timestamp, a stream-active flag, the resolution
 * and a one-shot snapshot. Its logging goes through logStreamThrottled, which keeps per-key state
 * in two process-wide maps.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard

import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCameraPlaybackBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.YUVData
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.SetConstraintUtils

/**
 * Rules are cloned from the current root and both ids are cleared first, so constraints left over
 * from an earlier mode do not survive. In full screen, only layout_playback gets new rules, and
 * layout_control_normal keeps none after the clear. In tablet landscape the two sit side by side.
 * Otherwise playback is on top and the controls fill the space below it.
 */
fun FragmentCameraPlaybackBinding.applyPlaybackConstraints(isFullScreen: Boolean, isTabletLandscape: Boolean) {
    SetConstraintUtils().apply {
        cloneFrom(rootView)
        clear(R.id.layout_playback)
        clear(R.id.layout_control_normal)
        if (isFullScreen) {
            constrainWidth(R.id.layout_playback, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.layout_playback, ConstraintSet.MATCH_CONSTRAINT)
            constrainTopToTop(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainBottomToBottom(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainStartToStart(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainEndToEnd(R.id.layout_playback, ConstraintSet.PARENT_ID)
        } else if (isTabletLandscape) {
            constrainWidth(R.id.layout_playback, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.layout_playback, ConstraintSet.MATCH_CONSTRAINT)
            // With width MATCH_CONSTRAINT, the percent is taken of the parent. For example, a 1000
            // px wide parent gives a 640 px playback area, and the controls stretch over the
            // remaining 360 px to the end edge.
            constrainPercentWidth(R.id.layout_playback, 0.64f)
            constrainTopToTop(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainBottomToBottom(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainStartToStart(R.id.layout_playback, ConstraintSet.PARENT_ID)

            constrainWidth(R.id.layout_control_normal, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.layout_control_normal, ConstraintSet.MATCH_CONSTRAINT)
            // Anchoring the controls' start to the playback end makes their width follow whatever
            // percent the playback area receives.
            constrainStartToEnd(R.id.layout_control_normal, R.id.layout_playback)
            constrainTopToTop(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
            constrainBottomToBottom(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
            constrainEndToEnd(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
        } else {
            constrainWidth(R.id.layout_playback, ConstraintSet.MATCH_CONSTRAINT)
            // Wrap height lets the ratio set in applyVideoRatioConstraints decide how tall the
            // playback area is, and the controls take the rest.
            constrainHeight(R.id.layout_playback, ConstraintSet.WRAP_CONTENT)
            constrainTopToTop(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainStartToStart(R.id.layout_playback, ConstraintSet.PARENT_ID)
            constrainEndToEnd(R.id.layout_playback, ConstraintSet.PARENT_ID)

            constrainWidth(R.id.layout_control_normal, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.layout_control_normal, ConstraintSet.MATCH_CONSTRAINT)
            constrainTopToBottom(R.id.layout_control_normal, R.id.layout_playback)
            constrainBottomToBottom(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
            constrainStartToStart(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
            constrainEndToEnd(R.id.layout_control_normal, ConstraintSet.PARENT_ID)
        }
        // The accumulated rules are applied to the same root they were cloned from.
        applyConstraints(rootView)
    }
}

/**
 * Works on the nested layoutPlayback binding. It sets the height of that binding's root, then pins
 * playbackLayout to all four parent edges with both dimensions MATCH_CONSTRAINT, so that setRatio
 * alone decides its size inside that root.
 */
fun FragmentCameraPlaybackBinding.applyVideoRatioConstraints(
    isFullScreen: Boolean,
    isTabletLandscape: Boolean,
    videoRatio: String?,
) {
    val heightLayoutPlayback = if (isFullScreen || isTabletLandscape) {
        // 0 is the value of ConstraintSet.MATCH_CONSTRAINT, so in these modes the root's height
        // comes from its own constraints instead of its content.
        0
    } else {
        ConstraintSet.WRAP_CONTENT
    }

    SetConstraintUtils().apply {
        val layoutPlayback = layoutPlayback
        val playbackViewId = layoutPlayback.playbackLayout.id
        cloneFrom(layoutPlayback.rootView)
        constrainHeight(layoutPlayback.rootView.id, heightLayoutPlayback)
        clear(playbackViewId)
        constrainStartToStart(playbackViewId, ConstraintSet.PARENT_ID)
        constrainEndToEnd(playbackViewId, ConstraintSet.PARENT_ID)
        constrainTopToTop(playbackViewId, ConstraintSet.PARENT_ID)
        constrainBottomToBottom(playbackViewId, ConstraintSet.PARENT_ID)

        if (isFullScreen) {
            // The ratio is built from the screen size helpers. For example, a width of 1080 and a
            // height of 2340 gives "1080:2340".
            setRatio(playbackViewId, "${getScreenWidth()}:${getScreenHeight()}")
            constrainHeight(playbackViewId, ConstraintSet.MATCH_CONSTRAINT)
            constrainWidth(playbackViewId, ConstraintSet.MATCH_CONSTRAINT)
        } else {
            // A null videoRatio falls back to 18:10.
            setRatio(playbackViewId, videoRatio ?: "18:10")
            constrainHeight(playbackViewId, ConstraintSet.MATCH_CONSTRAINT)
            constrainWidth(playbackViewId, ConstraintSet.MATCH_CONSTRAINT)
        }
        applyConstraints(layoutPlayback.rootView)
    }
}

/**
 * A null view results only in the trace log. When the device EUI is null, the callback is still
 * registered, but createVideoView is not called and the mic is not enabled.
 */
fun initTuyaStreamView(
    view: ThingCameraView?,
    cameraObject: Any?,
    onVideoClick: (() -> Unit)?,
    cameraDeviceResponse: DeviceResponse?,
    tuyaCameraManager: TuyaCameraManager,
) {
    OneHomeLogger.logWithTag(
        "CameraViewTrace",
        "initTuyaStreamView view=${view.describeView()} type=${cameraObject?.javaClass?.simpleName} eui=${cameraDeviceResponse?.deviceEui}"
    )
    if (view != null) {
        view.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(cameraView: Any?) {
                super.onCreated(cameraView)
                OneHomeLogger.logWithTag(
                    "CameraViewTrace",
                    "initTuyaStreamView onCreated view=${view.describeView()} cameraView=${cameraView?.javaClass?.simpleName} type=${cameraObject?.javaClass?.simpleName}"
                )
                // The cloud branch is checked first and needs cameraView to be an
                // IRegistorIOTCListener. Otherwise a P2P camera receives cameraView unchanged. If
                // neither case matches, nothing is bound.
                when {
                    cameraObject is IThingCloudCamera && cameraView is IRegistorIOTCListener -> {
                        cameraObject.generateCloudCameraView(cameraView)
                    }
                    cameraObject is IThingSmartCameraP2P<*> -> {
                        cameraObject.generateCameraView(cameraView)
                    }
                }
            }

            override fun videoViewClick() {
                super.videoViewClick()
                onVideoClick?.invoke()
            }
        })
        // The view callback is registered before createVideoView is called with the EUI.
        cameraDeviceResponse?.deviceEui?.let {
            view.createVideoView(it)
            tuyaCameraManager.setMicEnabled(true)
        }
    }
}

// 🔧 Tối ưu logging - throttling để giảm spam
// Lưu trữ timestamp log cuối cùng cho mỗi loại log
private val lastLogTimes = java.util.concurrent.ConcurrentHashMap<String, Long>()
// Lưu trữ số lần đã xử lý frame
private val frameCounts = java.util.concurrent.ConcurrentHashMap<String, Int>()

/**
 * Log stream với throttling - chỉ log mỗi [intervalMs] milliseconds
 * @param key Key để phân biệt loại log (ví dụ: "Tuya playback video")
 * @param intervalMs Khoảng thời gian tối thiểu giữa các log (mặc định 30 giây)
 * @param message Function tạo message để tránh tạo string không cần thiết
 */
fun logStreamThrottled(
    key: String,
    intervalMs: Long = 30_000L,
    message: () -> String
) {
    // Uses elapsed time since boot. Every call increments the key's counter, but a line is written
    // only once intervalMs has passed since the key's last log. With no stored time the base is 0,
    // so the first call logs as soon as uptime exceeds the interval. Example with 30000 ms: calls
    // at 100000 and 131000 log, and a call at 110000 does not. message() runs only when a line is
    // written.
    val currentTime = SystemClock.elapsedRealtime()
    // merge adds 1 atomically and returns the new count. The logged count includes the current
    // call.
    val frameCount = frameCounts.merge(key, 1, Int::plus) ?: 1
    val lastLogTime = lastLogTimes[key] ?: 0L

    if (currentTime - lastLogTime >= intervalMs) {
        lastLogTimes[key] = currentTime
        // After the reset, the next call merges the counter back up to 1.
        frameCounts[key] = 0  // Reset counter sau mỗi lần log
        OneHomeLogger.logWithTag("CameraViewTrace", "[$key] frames=${frameCount} ${message()}")
    }
}

/**
 * Returns an anonymous listener. Each YUV frame is first passed to the base class, then logged in
 * throttled form, then handed to handleReceiveVideo.
 */
fun createP2pCameraListener(
    cameraManagerScope: CoroutineScope,
    playbackTimestampFlow: MutableStateFlow<Long>,
    playbackVideoStreamFlow: MutableSharedFlow<Boolean>,
    tuyaCameraManager: TuyaCameraManager,
    snapshotFlow: MutableStateFlow<YUVData?>
) = object : AbsP2pCameraListener() {

    override fun onReceiveFrameYUVData(
        sessionId: Int,
        byteBufferFy: ByteBuffer?,
        byteBufferFu: ByteBuffer?,
        byteBufferFv: ByteBuffer?,
        width: Int,
        height: Int,
        nFrameRate: Int,
        nIsKeyFrame: Int,
        timestamp: Long,
        nProgress: Long,
        nDuration: Long,
        camera: Any?
    ) {
        super.onReceiveFrameYUVData(
            sessionId,
            byteBufferFy,
            byteBufferFu,
            byteBufferFv,
            width,
            height,
            nFrameRate,
            nIsKeyFrame,
            timestamp,
            nProgress,
            nDuration,
            camera
        )
        // hashCode() here belongs to the listener object, so each listener instance keeps its own
        // throttle time and frame counter.
        logStreamThrottled("Tuya playback video ${Integer.toHexString(hashCode())}") {
            "${width}x$height fps=$nFrameRate key=$nIsKeyFrame ts=$timestamp progress=$nProgress/$nDuration yuvNull=${byteBufferFy == null || byteBufferFu == null || byteBufferFv == null} eui=${tuyaCameraManager.device?.deviceEui}"
        }
        handleReceiveVideo(
            byteBufferFy, byteBufferFu, byteBufferFv, width, height, timestamp
        )
    }

    // Each frame launches its own coroutine on cameraManagerScope and moves to the IO dispatcher.
    // A frame with any null plane is dropped before any flow changes.
    fun handleReceiveVideo(
        byteBufferFy: ByteBuffer?,
        byteBufferFu: ByteBuffer?,
        byteBufferFv: ByteBuffer?,
        width: Int,
        height: Int,
        timestamp: Long
    ) = cameraManagerScope.launch {
        withContext(Dispatchers.IO) {
            if (byteBufferFy == null || byteBufferFu == null || byteBufferFv == null) {
                return@withContext
            }
            playbackTimestampFlow.value = timestamp
            // emit on a shared flow can suspend, depending on how playbackVideoStreamFlow was
            // built, so the updates after it wait for it.
            playbackVideoStreamFlow.emit(true)
            tuyaCameraManager._resolutionStateFlow.value = CameraFeatureState(Pair(width, height))
            val videoReceiving = tuyaCameraManager.isVideoReceiving()
            // This is a one-shot capture: the manager's receive flag is cleared before the
            // snapshot is stored, so only this frame answers the current request.
            if (videoReceiving) {
                tuyaCameraManager.setReceiveVideo(false)
                snapshotFlow.value = YUVData(
                    width, height, byteBufferFy, byteBufferFu, byteBufferFv
                )
            }
        }
    }

    // Only a connection timeout marks the camera offline. All other statuses are just logged.
    override fun onSessionStatusChanged(camera: Any?, sessionId: Int, sessionStatus: Int) {
        super.onSessionStatusChanged(camera, sessionId, sessionStatus)
        OneHomeLogger.log("onSessionStatusChanged PlayBack Cloud: $sessionStatus")
        if (sessionStatus == Constant.CameraStatusCode.ConnectionTimeout.value) {
            tuyaCameraManager.cameraStateFlow.value = Constant.CameraState.CameraOffline
        }
    }
}

/**
 * Accepts a null receiver and returns "null" for it. Otherwise it builds one trace line with the
 * class name, the hash in hex, attachment, size, visibility and the parent's class name.
 */
fun View?.describeView(): String {
    if (this == null) return "null"
    return "${this::class.java.simpleName}@${Integer.toHexString(this.hashCode())} attached=$isAttachedToWindow size=${width}x$height shown=$isShown parent=${parent?.javaClass?.simpleName}"
}
