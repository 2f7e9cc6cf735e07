package vn.briveren.camera.ohtuyacamerasdk

import android.view.View
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.camera.api.ThingCameraConstants
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.sdk.bean.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/**
 * Bridges one camera, identified by bean.devId, to the core device and playback interfaces;
 * applicationScope runs all its state changes and callback delivery.
 */
class OHTuyaCameraDevice(
    private val applicationScope: CoroutineScope,
    val bean: ThingCameraBean
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private val TAG: String = OHTuyaCameraDevice::class.java.simpleName

    /**
     * Callbacks waiting on a start; all are completed together by one outcome, then the list is
     * emptied.
     */
    private var receiveVideoQueue = mutableListOf<OHCameraCallback<Any>>()

    private var stopVideoQueue = mutableListOf<OHCameraCallback<Any>>()
    /**
     * True while a start or stop request is outstanding; cleared on success, on failure, or by
     * receiveAudioUnlock.
     */
    private var lockReceiveVideo: Boolean = false
    private var lockStopVideo: Boolean = false

    private var videoView: View? = null

    private suspend fun queryRecordTimers(feature: String?, timeRetry: Int, delay: Duration): List<Timer> {
        return Mutex().withLock {
            retry(timeRetry, emptyList(), delay) {
                suspendCoroutine { cont ->
                    @Suppress("DEPRECATION")
                    ThingCameraBusiness.newDevInstance(bean.devId).queryRecordTimers(feature,
                        object : Business.ResultListener<ArrayList<Timer>> {
                            override fun onFailure(error: BusinessResponse?, result: ArrayList<Timer>?, errMsg: String?) {
                                // Failure resolves to an empty list, so callers cannot tell it
                                // apart from a device with no timers.
                                cont.resume(emptyList())
                            }

                            override fun onSuccess(response: BusinessResponse?, result: ArrayList<Timer>?, errMsg: String?) {
                                // A null result is also turned into an empty list.
                                cont.resume(result ?: emptyList())
                            }
                        })
                }
            }
        }
    }

    // Releases the video locks once audio handling is done
    private fun receiveAudioUnlock(camera: OHTuyaCameraDevice) {
        // The flags are cleared inside a launched coroutine, so they stay set until that coroutine
        // runs.
        camera.applicationScope.launch {
            camera.lockReceiveVideo = false
            camera.lockStopVideo = false
            OHCamSDKLogger.d(camera.TAG, "Unlock Audio Success")
        }
    }

    // Starts or stops the preview; the result goes to the receive or stop queue
    private fun receiveVideoHandler(camera: OHTuyaCameraDevice, isReceive: Boolean) {
        OHCamSDKLogger.d(camera.TAG, "receiveVideo() handler()")
        camera.manager ?: run {
            val error = OHCameraError.TheAPIRequestFailed
            // With no manager, the queue for the requested direction fails and neither flag is
            // touched.
            receiveVideoOnError(camera, isReceive, OHError(error, OHCameraError.message(error, "manager is null")))
            return
        }

        if (isReceive) {
            camera.videoView ?: run {
                // A missing view fails the whole receive queue with a default OHError.
                receiveVideoOnError(camera, isReceive, OHError())
                return
            }
            // The flag is set only after the manager and view checks pass, so an early failure
            // never leaves it set.
            camera.lockReceiveVideo = true
            // The view is attached before startPreview; stopping detaches it by passing null
            // before stopPreview.
            camera.manager?.generateCameraView(camera.videoView)
            // Preview always starts in SD clarity.
            camera.manager?.startPreview(ThingCameraConstants.VideoClarityMode.THING_CLARITY_SD.value(), object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    receiveVideoOnSuccess(camera, isReceive, sessionId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    val error = OHCameraError.TheAPIRequestFailed
                    receiveVideoOnError(camera, isReceive, OHError(error, OHCameraError.message(error, "errCode=$errCode")))
                }
            })
        } else {
            camera.lockStopVideo = true
            camera.manager?.generateCameraView(null)
            camera.manager?.stopPreview(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    receiveVideoOnSuccess(camera, isReceive, sessionId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    val error = OHCameraError.TheAPIRequestFailed
                    receiveVideoOnError(camera, isReceive, OHError(error, OHCameraError.message(error, "errCode=$errCode")))
                }
            })
        }
    }

    // Fails every queued receive or stop callback
    private fun receiveVideoOnError(camera: OHTuyaCameraDevice, isReceive: Boolean, error: OHError) {
        OHCamSDKLogger.e(camera.TAG, "receiveVideo() failed error=$error")
        if (isReceive) {
            camera.applicationScope.launch {
                camera.lockReceiveVideo = false
            }
            // Snapshot then clear before delivery, so each queued callback fires exactly once, and
            // callbacks queued while these run wait for the next request.
            val queue = camera.receiveVideoQueue.toList()
            camera.receiveVideoQueue.clear()

            // Queued callbacks always run on the main dispatcher, whichever thread the SDK
            // reported from.
            camera.applicationScope.launch(Dispatchers.Main) {
                queue.forEach {
                    it.onError(error)
                }
            }
        } else {
            camera.applicationScope.launch {
                camera.lockStopVideo = false
            }
            val queue = camera.stopVideoQueue.toList()
            camera.stopVideoQueue.clear()

            camera.applicationScope.launch(Dispatchers.Main) {
                queue.forEach {
                    it.onError(error)
                }
            }
        }
    }

    // Completes every queued receive or stop callback with the session id
    private fun receiveVideoOnSuccess(camera: OHTuyaCameraDevice, isReceive: Boolean, sessionId: Int) {
        OHCamSDKLogger.d(camera.TAG, "receiveVideo() success sessionId=$sessionId")
        if (isReceive) {
            camera.applicationScope.launch {
                camera.lockReceiveVideo = false
            }
            // Every waiter receives the same session id from this single startPreview or
            // stopPreview result.
            val queue = camera.receiveVideoQueue.toList()
            camera.receiveVideoQueue.clear()
            camera.applicationScope.launch(Dispatchers.Main) {
                queue.forEach {
                    it.onSuccess(sessionId)
                }
            }
        } else {
            camera.applicationScope.launch {
                camera.lockStopVideo = false
            }
            val queue = camera.stopVideoQueue.toList()
            camera.stopVideoQueue.clear()
            camera.applicationScope.launch(Dispatchers.Main) {
                queue.forEach {
                    it.onSuccess(sessionId)
                }
            }
        }
    }

    /**
     * A null view registers nothing. Swipe directions map to PTZ_CONTROL values: up "0", right
     * "2", down "4", left "6"; cancel sends PTZ_STOP true.
     */
    private fun registerListener(liveVideoView: ThingCameraView?) {
        OHCamSDKLogger.d(TAG, "registerListener() liveVideoView=$liveVideoView")
        liveVideoView?.setOnRenderDirectionCallback(object : OnRenderDirectionCallback {
            override fun onDown() {
                OHCamSDKLogger.d(TAG, ">>> onDown()")
                setValue("4", feature = OHCameraFeature.PTZ_CONTROL)
            }

            override fun onUp() {
                OHCamSDKLogger.d(TAG, ">>> onUp()")
                setValue("0", feature = OHCameraFeature.PTZ_CONTROL)
            }

            override fun onRight() {
                OHCamSDKLogger.d(TAG, ">>> onRight()")
                setValue("2", feature = OHCameraFeature.PTZ_CONTROL)
            }

            override fun onLeft() {
                OHCamSDKLogger.d(TAG, "registerListener() onLeft()")
                setValue("6", feature = OHCameraFeature.PTZ_CONTROL)
            }

            override fun onCancel() {
                OHCamSDKLogger.d(TAG, ">>> onCancel()")
                setValue(true, feature = OHCameraFeature.PTZ_STOP)
            }
        })
    }
}
