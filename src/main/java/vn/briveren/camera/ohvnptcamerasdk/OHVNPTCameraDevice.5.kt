package vn.briveren.camera.ohvnptcamerasdk

import com.google.gson.Gson
import com.khj.Muxing
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private lateinit var TAG: String

    private lateinit var deviceId: String
    private lateinit var commandCallBack: OHVNPTCameraEx
    private lateinit var camera: VNPTCamera
    private lateinit var gson: Gson
    private lateinit var applicationScope: CoroutineScope
    private lateinit var isResettingPTZ: AtomicBoolean

    private var isConnected = false
    private var isRecordVideo = false
    private var muxing: Muxing? = null
    private var delegate: OHCameraDeviceDelegate? = null

    /**
     * Parses a command reply (status, _, JSON) into clazz. A reply counts as usable only when its
     * status is 0 and its JSON text is non-empty. When objName is given, that key must exist; if
     * its value is a JSON object, only that object is parsed, otherwise the whole reply is parsed.
     */
    private fun <T> validateJsonValue(data: Triple<Int, Int, String?>, objName: String = "", clazz: Class<T>, callback: OHCameraCallback<T>?) {
        val status = data.first
        var resultString = data.third
        if (status == 0 && (resultString?.isNotEmpty() == true)) {
            try {
                if (objName.isNotEmpty()) {
                    val jsonObject = JSONObject(resultString)
                    if (jsonObject.has(objName)) {
                        val objectString = jsonObject.get(objName)
                        if (objectString is JSONObject) {
                            resultString = objectString.toString()
                        }
                    } else {
                        // Report a missing key as an error rather than parsing the whole reply
                        // into clazz.
                        callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "unavailable object in json")))
                        return
                    }
                }
                // A null result from Gson is reported as a parse failure instead of reaching
                // onSuccess.
                val obj: T? = gson.fromJson(resultString, clazz)
                obj?.let {
                    callback?.onSuccess(it)
                } ?: run {
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "parse json failed")))
                    return
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "validateJsonValue() failed | error=$e")
                callback?.onError(OHError(message = e.message))
            }
        } else {
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "status $status resultString null or empty")))
        }
    }

    /**
     * Status 0 is the only success code; any other value reports an error and value is dropped.
     */
    private fun <T> validateValue(status: Int, value: T ,callback: OHCameraCallback<T>? = null) {
        if (status == 0) {
            callback?.onSuccess(value)
        } else {
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "validateValue status $status")))
        }
    }

    private fun writeData(byteArray: ByteArray, isAudio: Boolean) {
        if (isRecordVideo) {
            writeDataByMuxing(byteArray, isAudio)
        }
    }

    /**
     * The muxer is created lazily on the first frame written while recording.
     */
    private fun writeDataByMuxing(data: ByteArray, isAudio: Boolean) {
        if (muxing == null) {
            muxing = Muxing()
        }
        muxing?.write(data, isAudio)
    }

    override fun changeOnvifPassword(
        oldPassword: String,
        newPassword: String,
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(TAG, "changeOnvifPassword() | oldPassword=*** newPassword=*** ")
        OHCamSDKLogger.d(TAG, "changeOnvifPassword() launching...")
        // The password change runs on the IO dispatcher, so the callback is not invoked on the
        // caller's thread.
        applicationScope.launch(Dispatchers.IO) {
            runChangeOnvifPassword(
                password = oldPassword,
                device = this@OHVNPTCameraDevice,
                newPassword = newPassword,
                deviceCallback = callback,
                deviceInfoCache = deviceInfoCache
            )
        }
    }

    override fun changeWifiPassword(
        oldPassword: String,
        newPassword: String,
        callback: OHCameraCallback<Boolean>,
    ) {
        OHCamSDKLogger.d(TAG, "changeWifiPassword() | oldPassword=*** newPassword=*** ")
        OHCamSDKLogger.d(TAG, "changeWifiPassword() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request was not sent, so there is no acknowledgement to
            // wait for.
            val result = camera.setPassword(oldPassword, newPassword)
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "changeWifiPassword() failed")
                callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed") ))
                return@launch
            }
            // The acknowledgement status decides the outcome, so onSuccess only ever receives
            // true.
            val dataResult = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_PASSWORD_COMMAND)
            val status = dataResult.second
            OHCamSDKLogger.d(TAG, "changeWifiPassword done | cmd=SDK_SET_PASSWORD_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    override fun connect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "connect()")
        // Already connected: notify the delegate and succeed without touching the camera.
        if (isConnected) {
            delegate?.onCameraConnected(deviceId)
            OHCamSDKLogger.d(TAG, "connect() success")
            callback?.onSuccess(true)
            return
        }
        // This wait has no retry; a failed attempt goes straight to the callback.
        if (camera.isDoingConnect) {
            // A connection is already in progress: wait for its result instead of starting another one
            applicationScope.launch {
                val dataResult = commandCallBack.awaitConnectWithTimeout(Constants.Command.SDK_CONNECT_COMMAND)
                val command = dataResult.first
                val connectStatus = dataResult.third
                OHCamSDKLogger.d(TAG, "connectStatus() $connectStatus")
                handleConnectStatus(connectStatus, dataResult.second, object : OHCameraCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        callback?.onSuccess(data)
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                })
            }
            return
        }

        // The retry budget is shared by all attempts, so one call makes at most 4 connects (1 + 3
        // retries).
        var connectRetries = 3
        // The action cannot refer to itself while it is being declared, so the retry goes through
        // this variable, which is assigned below before the first run.
        var connectRetryAction: () -> Unit = {}
        val connectAction: () -> Unit = {
            applicationScope.launch {
                val dataResult = commandCallBack.awaitConnectWithTimeout(
                    Constants.Command.SDK_CONNECT_COMMAND
                )
                val connectStatus = dataResult.third
                OHCamSDKLogger.d(TAG, "connectStatus() $connectStatus")
                handleConnectStatus(connectStatus, dataResult.second, object : OHCameraCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        callback?.onSuccess(data)
                    }

                    override fun onError(error: OHError) {
                        if (connectRetries > 0) {
                            connectRetries--
                            connectRetryAction()
                        } else {
                            callback?.onError(error)
                        }
                    }
                })
            }
        }
        connectRetryAction = { connectAction() }
        connectAction()
    }

    override fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
        OHCamSDKLogger.d(TAG, "controlPTZ() direction=$direction ")
        // Checked before launching, so a PTZ command issued during a reset fails at once instead
        // of being queued.
        if (isResettingPTZ.get()) {
            OHCamSDKLogger.e(TAG, "controlPTZ() failed isResettingPTZ is true")
            callback?.onError(OHError(OHCameraError.PTZResetInProgress))
            return
        }
        OHCamSDKLogger.d(TAG, "controlPTZ() launching...")
        applicationScope.launch(Dispatchers.IO) {
            runControlPTZ(direction, this@OHVNPTCameraDevice, callback)
        }
    }

    override fun disconnect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "disconnect()")
        OHCamSDKLogger.d(TAG, "disconnect() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // Local disconnect handling runs first, so it happens even when camera.disconnect()
            // then reports a failure.
            handleDisconnected()
            val result = camera.disconnect()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "disconnect() failed")
                callback?.onError(OHError())
                return@launch
            }
            OHCamSDKLogger.d(TAG, "disconnect() | cmd=SDK_DISCONNECT_COMMAND status=$result")
            callback?.onSuccess(true)
        }
    }

    override fun formatSdCard(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "formatSdCard()")
        OHCamSDKLogger.d(TAG, "formatSdCard() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // Formatting has three stages: the request must be accepted, the command must be
            // acknowledged, and then the final format status must arrive. Any non-zero status
            // stops the sequence.
            var result = camera.formatSD()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "formatSdCard() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed") ))
                return@launch
            }
            result = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_FORMAT_SDCARD_COMMAND).second
            OHCamSDKLogger.d(TAG, "formatSdCard done | cmd=SDK_FORMAT_SDCARD_COMMAND status=$result")
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "formatSdCard() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "validateValue status $result") ))
                return@launch
            }
            // The final status waits with the LiveView timeout instead of the default one used for
            // the acknowledgement.
            result = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND,
                ConstantsOHVNPTCamera.Timeout.LiveView.timeout
            ).second
            OHCamSDKLogger.d(TAG, "formatSdCard done | cmd=SDK_RES_FORMAT_SDCARD_STATUS_COMMAND status=$result")
            validateValue(result, result == 0, callback)
        }
    }
}
