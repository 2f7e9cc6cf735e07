package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import io.reactivex.Single
import vn.briveren.ONEHome.utils.Constant
import android.view.View
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * moveCamera returns nothing, so a move gives no result to the caller.
 */
interface ICameraPTZManager : ICameraLiveViewManager {
    fun moveCamera(direction: Constant.CameraDirection)
    /**
     * Returns an RxJava Single: one zoom level or an error.
     */
    fun getZoomLevel(): Single<Int>

    fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) { // Other View types are ignored, and the previously bound view keeps its callback. if (liveView is ThingCameraView) { setRenderDirectionCallback(liveView) } } override fun moveCamera(direction: Constant.CameraDirection) { // Unsupported cameras get neither the move nor the stop. if (!ptzControlSupported) return when (direction) { Constant.CameraDirection.LEFT -> publishPtzControl("6") Constant.CameraDirection.UP -> publishPtzControl("0") Constant.CameraDirection.RIGHT -> publishPtzControl("2") Constant.CameraDirection.DOWN -> publishPtzControl("4") } // Each call moves for about 500 ms and then sends ptz_stop. Each call launches its own // coroutine, so rapid calls send several stops. CoroutineScope(Dispatchers.Main).launch { delay(500) publishPtzStop() } } /** * The calibration path emits 0 when onCalibrationSent runs. No zoom level is read from the * device. */ override fun getZoomLevel(): Single<Int?> { return Single.create { emitter -> fun onCalibrationSent() { emitter.onSuccess(0) } if (ptzCalibrationSupported) { deviceInstance.publishDpWithCallback( dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.PtzCalibration.feature), true, ::onCalibrationSent ) } else { publishPtzControl("9") } } } private fun publishPtzControl(code: String) { if (ptzControlSupported) { // A null ptzInstance drops the command without any error. ptzInstance?.publishDps("ptz_control", code, ResultCallback()) } } private fun publishPtzStop() { // Unlike ptz_control, this is not gated on ptzControlSupported. ptzInstance?.publishDps("ptz_stop", true, ResultCallback()) } /** * Gesture directions keep moving until onCancel sends the stop. Nothing here stops them after * a delay. */ private fun setRenderDirectionCallback(liveVideoView: ThingCameraView?) { liveVideoView?.setOnRenderDirectionCallback( object : OnRenderDirectionCallback { override fun onCancel() { publishPtzStop() } override fun onDown() { publishPtzControl("4") } override fun onLeft() { publishPtzControl("6") } override fun onRight() { publishPtzControl("2") } override fun onUp() { publishPtzControl("0") } } ) } /** * Results are only logged, so callers are never told whether a command failed. */ inner class ResultCallback : IResultCallback { override fun onError(code: String?, error: String?) { OneHomeLogger.log("onError() called with: code = $code, error = $error") } override fun onSuccess() { OneHomeLogger.log("onSuccess() called") } } }
}
