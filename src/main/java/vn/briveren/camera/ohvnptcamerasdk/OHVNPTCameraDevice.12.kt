package vn.briveren.camera.ohvnptcamerasdk

import android.view.View
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.Region
import vn.briveren.camera.ohcameracore.model.Resolution
import vn.briveren.camera.ohcameracore.safeToInt
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private val TAG = this::class.java.name

    private val commandCallBack = OHVNPTCameraEx()

    private val camera = VNPTCamera()

    private val gson = Gson()

    /**
     * Every setter runs in this scope, so callbacks run on a background IO thread and never on the
     * main thread.
     */
    private val applicationScope = CoroutineScope(Dispatchers.IO)

    private var mLiveView: WeakReference<OHCameraView>? = null

    /**
     * Holds the motion settings the camera last confirmed. Each field changes only after its
     * command returns status 0. Night mode and flip are not cached.
     */
    private val motionDetectCache = OHMotionDetectModel()

    /**
     * Set flip for camera
     */
    override fun setFlip(isFlip: Boolean, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setFlip() isFlip=$isFlip ")
        OHCamSDKLogger.d(TAG, "setFlip() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A nonzero return is a failure reported at once, and no command status is awaited for
            // it.
            if (camera.setFLipping(if (isFlip) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setFlip() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            // The status of this command decides the result. validateValue receives it together
            // with the requested value.
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_FLIPPING_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setFlip done | cmd=SDK_SET_FLIPPING_COMMAND status=$status")
            validateValue(status, isFlip, callback)
        }
    }

    override fun setLiveView(view: View, callback: OHCameraCallback<View>?) {
        OHCamSDKLogger.d(TAG, "setLiveView() view=$view ")
        // A view that is not an OHCameraView leaves the reference empty, so the callback below is
        // never called. The weak reference keeps this device from holding the view alive.
        mLiveView = WeakReference((view as? OHCameraView))

        initLiveViewCallBack()

        mLiveView?.get()?.let {
            commandCallBack.initCameraView(it)

            callback?.onSuccess(it)
        }
    }

    /**
     * No result is reported back to the caller here.
     */
    override fun setLoginPassword(password: String) {
        OHCamSDKLogger.d(TAG, "setLoginPassword()")
        changeCameraPassword(password)
    }

    override fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMDZone() | model=$model ")
        val region = model.region
        // A region counts as given when any one of its four fields is set. A region with all four
        // fields null takes the default path.
        val mdModel = if (region != null
            && (region.x != null || region.y != null || region.width != null || region.height != null)
        ) {
            // A region must be given either completely or not at all
            if (listOf(region.x, region.y, region.width, region.height).any { it == null }) {
                OHCamSDKLogger.e(TAG, "setMDZone() failed")
                callback?.onError(OHError(OHCameraError.InvalidParams))
                // This returns before launching, so this error reaches the callback on the
                // caller's thread. Every other result arrives on an IO thread.
                return
            }
            model
        } else {
            // Without a region, send an empty one with the model's resolution or 1280x720
            OHMotionDetectModel(
                resolution = model.resolution ?: Resolution(1280, 720),
                region = Region(null, null, null, null)
            )
        }
        OHCamSDKLogger.d(TAG, "setMDZone() launching...")
        applicationScope.launch(Dispatchers.IO) {
            try {
                // The model goes to the camera as JSON. A thrown exception is reported with only
                // its message and no error code.
                if (camera.setZoneMotionDetection(gson.toJson(mdModel)) != 0) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed")
                    val error = OHCameraError.TheAPIRequestFailed
                    callback?.onError(
                        OHError(error, OHCameraError.message(error, "Api request failed"))
                    )
                    return@launch
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "setMDZone() failed")
                callback?.onError(OHError(message = e.message))
                return@launch
            }

            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG, "setMDZone done | cmd SDK_SET_ZONE_MOTION_DETECTION_COMMAND " +
                        "status=$status"
            )
            if (status == 0) {
                // This caches the caller's model rather than mdModel. After the default path the
                // cache keeps the caller's region and resolution, which may be null, and not the
                // 1280x720 empty region that was sent.
                motionDetectCache.region = model.region
                motionDetectCache.resolution = model.resolution
            }
            // The value is status == 0, so on success the callback receives true rather than a
            // value from the model.
            validateValue(
                status = status,
                value = status == 0,
                callback = callback
            )
        }
    }

    override fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionDetection() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setMotionDetection() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setMotionDetection(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setMotionDetection() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setMotionDetection done | cmd=SDK_SET_ONOFF_MOTION_DETECTION_COMMAND status=$status"
            )
            if (status == 0) {
                motionDetectCache.motionDetect = enable
            }
            validateValue(
                status = status,
                value = enable,
                callback = callback
            )
        }
    }

    override fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionTracking() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setMotionTracking() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setOnOffSmartTracking(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setMotionTracking() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_ONOFF_SMART_TRACKING_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setMotionTracking done | cmd=SDK_ONOFF_SMART_TRACKING_COMMAND status=$status"
            )
            if (status == 0) {
                motionDetectCache.smartTracking = enable
            }
            validateValue(
                status = status,
                value = enable,
                callback = callback
            )
        }
    }

    override fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightMode() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setNightMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // If the mapped mode does not convert to an Int, 0 is sent instead.
            if (camera.setNightVisionMode(NightMode.setNightMode(mode).safeToInt() ?: 0) != 0) {
                OHCamSDKLogger.e(TAG, "setNightMode() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setNightMode done | cmd=SDK_NIGHT_VISION_COMMAND status=$status"
            )
            validateValue(
                status = status,
                value = status == 0,
                callback = callback
            )
        }
    }

}
