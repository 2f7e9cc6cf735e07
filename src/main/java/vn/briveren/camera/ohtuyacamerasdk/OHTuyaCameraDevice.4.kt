package vn.briveren.camera.ohtuyacamerasdk

import android.annotation.SuppressLint
import android.app.Application
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import java.util.Calendar
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifFeature

class OHTuyaCameraDevice: OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private lateinit var application: Application
    private var delegate: OHCameraDeviceDelegate? = null
    /**
     * With a SupervisorJob, one failed coroutine in this scope does not cancel the others.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var videoView: View? = null
    private lateinit var deviceId: String
    private lateinit var TAG: String

    // Runs the block up to the given number of times, waiting between failed attempts
    private suspend fun <T> retry(times: Int, defaultValue: T, delay: Duration, block: suspend () -> T): T {
        repeat(times) {
            // On success the non-local return leaves retry at once. A thrown failure is swallowed
            // and followed by a delay, even after the last attempt. If times is 0 or less,
            // defaultValue is returned without running the block.
            runCatching { return block() }
            delay(delay)
        }
        return defaultValue
    }

    @SuppressLint("MissingPermission")
    private suspend fun scanWifi(): List<ScanResult> {
        return withContext(Dispatchers.Main) {
            val wifiManager = application.getSystemService(WifiManager::class.java)
            // Waits at most 13 seconds for the scan request.
            val result = withTimeoutOrNull(13.seconds) { scanWifiRequest(wifiManager) }

            // A null from the request, including a timeout after 13 seconds, falls back to the
            // scan results WifiManager already holds.
            result ?: wifiManager.scanResults
        }
    }

    private suspend fun setScheduleSuspend(dpCode: String, scheduleModel: OHScheduleModel) = withContext(Dispatchers.IO) {
        setScheduleRequest(scheduleModel, dpCode)
    }

    internal fun setVideoView(videoView: View?) {
        this.videoView = videoView

        if (videoView != null) {
            // A view that is not a ThingCameraView is passed to registerListener as null.
            registerListener(videoView as? ThingCameraView)
        }
    }

    ////////////////////////////////////////////CONTROL////////////////////////////////////////////

    @Throws(JSONException::class)
    override fun changeOnvifPassword(oldPassword: String, newPassword: String, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "changeOnvifPassword()")
        // An empty old password is replaced with the default ONVIF password.
        val tempOldPassword = oldPassword.ifEmpty { OnvifFeature.DefaultPassOnvif.value }
        val data = JSONObject().apply {
            put(OnvifFeature.OnvifOldPwd.value, tempOldPassword)
            put(OnvifFeature.OnvifNewPwd.value, newPassword)
        }
        val feature = OHCameraFeature.ONVIF_CHANGE_PWD
        // An unsupported feature fails straight away, and nothing is sent to the device.
        if (isSupportFeature(feature = feature)) {
            setValue(data.toString(), feature = feature, callback = object: OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "changeOnvifPassword() success result=$result")
                    // The success of the set alone is not reported. The feature is read back, and
                    // changeOnvifPasswordResult produces the Boolean for the caller.
                    getValue(feature = OHCameraFeature.ONVIF_CHANGE_PWD, callback = changeOnvifPasswordResult(this@OHTuyaCameraDevice, callback))
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "changeOnvifPassword() failed error=$error")
                    callback?.onError(error)
                }
            })
        } else {
            OHCamSDKLogger.e(TAG, "changeOnvifPassword() failed feature not supported")
            callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "changeOnvifPassword")))
        }
    }

    override fun changeWifiPassword(oldPassword: String, newPassword: String, callback: OHCameraCallback<Boolean>) {
        // This always reports TheFeatureIsNotSupported and never contacts the device.
        callback.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "changeWifiPassword")))
    }

    override fun connect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "connect()")
        // If the camera is already connected, success and the delegate event are reported without
        // a new connect call.
        if (getManager()?.cameraStatus?.isConnected == true) {
            OHCamSDKLogger.d(TAG, "connect() success")
            callback?.onSuccess(true)
            getDelegate()?.onCameraConnected(deviceId)
            return
        }

        var retry = 3
        // Declared as a var and filled in later so the failure callback inside connectAction can
        // start connectAction again.
        var retryAction: () -> Unit = { }
        val connectAction: () -> Unit = {
            getManager()?.connect(deviceId, object: OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OHCamSDKLogger.d(TAG, "connect() success")
                    callback?.onSuccess(true)
                    getDelegate()?.onCameraConnected(deviceId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "connect() failed errCode=$errCode retry=$retry")
                    // Post-decrement passes while retry is 3, 2 and 1, so there are up to three
                    // retries after the first call: four attempts in total.
                    if (retry-- > 0) {
                        retryAction()
                    } else {
                        callback?.onError(OHError(errCode = errCode.toString()))
                    }
                }
            })
        }
        retryAction = { connectAction() }

        connectAction()
    }

    fun OHScheduleModel.containsCurrentTime(): Boolean {
        // Lịch luôn hoạt động
        if (schedules.isEmpty()) return true

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1 // 0 = CN, ..., 6 = T7
        if (!dayOfWeek.contains(currentDay)) return false

        val currentTimeInMinutes = currentHour * 60 + currentMinute
        return schedules.any {
            val start = it.startHour * 60 + it.startMinute
            val end = it.endHour * 60 + it.endMinute

            // The range includes both ends. For 08:30–17:00 the range is 510..1020, so 17:00
            // itself still counts.
            currentTimeInMinutes in start..end
        }
    }

    override fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
        OHCamSDKLogger.d(TAG, "controlPTZ() direction=$direction")
        val stopPtz = { setValue(true, feature = OHCameraFeature.PTZ_STOP) }
        // Only UP, RIGHT, DOWN and LEFT map to a command value. Any other direction sends no move.
        val value = when(direction) {
            OHCameraPTZ.UP -> "0"
            OHCameraPTZ.RIGHT -> "2"
            OHCameraPTZ.DOWN -> "4"
            OHCameraPTZ.LEFT -> "6"
            else -> null // Do nothing
        }

        if (value != null) {
            setValue(value, feature = OHCameraFeature.PTZ_CONTROL, callback = object: OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "controlPTZ() success result=$result")
                    callback?.onSuccess(direction)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "controlPTZ() failed error=$error")
                    callback?.onError(error)
                }
            })
        }

        // The stop is scheduled for every direction, even one that sent no move command.
        applicationScope.launch(Dispatchers.Main) {
            controlPTZStop(stopPtz)
        }
    }

    override fun disconnect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "disconnect()")
        getManager()?.disconnect(object: OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.d(TAG, "disconnect() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
                getDelegate()?.onCameraDisconnected(deviceId)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "disconnect() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(OHError(errCode = errCode.toString()))
            }
        }) ?: callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "manager is null")))
    }

    override fun formatSdCard(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "formatSdCard()")
        setValue(true, feature = OHCameraFeature.SDCARD_FORMAT, callback = object: OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "formatSdCard() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "formatSdCard() failed error=$error")
                callback?.onError(error)
            }
        })
    }
}
