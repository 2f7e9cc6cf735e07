/*
 * Drives a camera's pan and tilt motion. Direction buttons and swipe gestures on the live view
 * both publish ptz_control codes, and stops are sent as ptz_stop. Support for control and
 * calibration is read once from the device bean at construction, and every later call uses those
 * cached flags. The live view's gesture callback is attached in init and attached again whenever
 * updateLiveView receives a new camera view.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.view.View

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.android.camera.sdk.api.IThingIPCPTZ
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hasDpCode
import vn.briveren.ONEHome.utils.extension.publishDp
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraPTZManager(
    cameraInstanceId: String,
    liveVideoView: ThingCameraView?
) : ICameraPTZManager {
    private val deviceBean: DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)
    private val deviceInstance: IThingDevice = ThingHomeSdk.newDeviceInstance(cameraInstanceId)

    /**
     * Computed once here, so later changes to the device's data points are not seen by this
     * instance.
     */
    private val ptzControlSupported: Boolean = deviceBean.hasDpCode(Constant.TuyaConstant.DpCode.PtzControl.feature)
    private val ptzCalibrationSupported: Boolean = deviceBean.hasDpCode(Constant.TuyaConstant.DpCode.PtzCalibration.feature)

    /**
     * Nullable; when absent, publishPtzControl and publishPtzStop send nothing.
     */
    private val ptzInstance: IThingIPCPTZ? = ThingIPCSdk.getPTZInstance(cameraInstanceId)

    /**
     * Resolves data-point codes to ids for the calibration publish in getZoomLevel.
     */
    private val dpHelper: IThingIPCDpHelper = ThingIPCSdk.createIPCDpHelper(cameraInstanceId)

    init {
        setRenderDirectionCallback(liveVideoView)
    }

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
        // Other view types are ignored, and the callback on the earlier view stays in place.
        if (liveView is ThingCameraView) {
            setRenderDirectionCallback(liveView)
        }
    }

    override fun moveCamera(direction: Constant.CameraDirection) {
        // Returns without publishing and without scheduling a stop.
        if (!ptzControlSupported) return

        when (direction) {
            Constant.CameraDirection.LEFT -> publishPtzControl("6")
            Constant.CameraDirection.UP -> publishPtzControl("0")
            Constant.CameraDirection.RIGHT -> publishPtzControl("2")
            Constant.CameraDirection.DOWN -> publishPtzControl("4")
        }
        // Each call launches its own main-thread coroutine that sends ptz_stop 500 ms later, so a
        // button tap moves the camera briefly rather than continuously.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            publishPtzStop()
        }
    }

    /**
     * Emits 0 once calibration is handled. With calibration support, it emits after publishDp
     * invokes the callback. Otherwise it emits right after sending ptz_control code "9", without
     * waiting for that result.
     */
    override fun getZoomLevel(): Single<Int> {
            return Single.create { emitter ->
                fun onCalibrationSent() {
                    emitter.onSuccess(0)
                }

                if (ptzCalibrationSupported) {
                    deviceInstance.publishDp(
                        dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.PtzCalibration.feature),
                        true,
                        ::onCalibrationSent
                    )
                } else {
                    publishPtzControl("9")
                    onCalibrationSent()
                }
            }
    }

    private fun publishPtzControl(code: String) {
        // Repeats the support check because the gesture callbacks call here without going through
        // moveCamera.
        if (ptzControlSupported) {
            ptzInstance?.publishDps("ptz_control", code, ResultCallback())
        }
    }

    /**
     * Sent regardless of ptzControlSupported and skipped only when ptzInstance is null.
     */
    private fun publishPtzStop() {
        ptzInstance?.publishDps("ptz_stop", true, ResultCallback())
    }

    /**
     * A null view gets no callback. Gestures use the same direction codes as moveCamera, but
     * stopping waits for onCancel instead of a timer.
     */
    private fun setRenderDirectionCallback(liveVideoView: ThingCameraView?) {
        liveVideoView?.setOnRenderDirectionCallback(
            object : OnRenderDirectionCallback {
                override fun onCancel() {
                    publishPtzStop()
                }

                override fun onDown() {
                    publishPtzControl("4")
                }

                override fun onLeft() {
                    publishPtzControl("6")
                }

                override fun onRight() {
                    publishPtzControl("2")
                }

                override fun onUp() {
                    publishPtzControl("0")
                }
            }
        )
    }

    /**
     * Only logs the outcome; neither success nor failure reaches the callers of publishPtzControl
     * or publishPtzStop.
     */
    inner class ResultCallback : IResultCallback {
        override fun onError(code: String?, error: String?) {
            OneHomeLogger.log("onError() called with: code = $code, error = $error")
        }

        override fun onSuccess() {
            OneHomeLogger.log("onSuccess() called")
        }
    }
}
