package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.Schedule

class OHTuyaCameraDevice(val deviceId: String) : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    private val TAG = "OHTuyaCameraDevice"

  private var helper: IThingIPCDpHelper? = null
    get() {
        // Created on first access. If the SDK returns null, creation is tried again on the next
        // access.
        if (field == null) {
            field = ThingIPCSdk.createIPCDpHelper(deviceId)
        }
        return field
    }

  private var _manager: IThingSmartCameraP2P<Any>? = null

  // Created lazily; the P2P listener is registered once on creation.
  val manager: IThingSmartCameraP2P<Any>?
    get() {
        // A null result from the SDK is not cached, so the next access tries again.
        if (_manager == null) {
            _manager = ThingIPCSdk.getCameraInstance()?.createCameraP2P(deviceId)?.also { it.registerP2PCameraListener(p2pListener) }
        }
        return _manager
    }
  private lateinit var applicationScope: CoroutineScope

  /**
   * Routes the P2P session's recording and playback-file events to this device's handlers and
   * playback delegate.
   */
  private val p2pListener = OHTuyaCameraCallback().apply {
    setRecordTypeListener(::onRecordTypeChanged)
    setRecordSuccessListener(::onRecordSuccess)
    setRecordingListener(::onRecording)
    setRecordBackFileInfoListener(::onRecordBackFileInfo)
    setOHCameraPlaybackDelegate(this@OHTuyaCameraDevice)
  }

    private fun getCameraOfflineStatus(
        isSupportedByCameraAbilities: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(
            TAG,
            ">>> getCameraOfflineStatus() | isSupportFunc=$isSupportedByCameraAbilities"
        )

        // Unsupported cameras fail with TheFeatureIsNotSupported without calling the SDK.
        if (isSupportedByCameraAbilities) {
            val thingDevice = getThingDevice()
            if (thingDevice != null) {
                thingDevice.getOfflineReminderStatus(deviceId, object : IThingResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        OHCamSDKLogger.d(
                            TAG,
                            "getCameraOfflineStatus() success result=$result"
                        )
                        // A null result from the SDK is reported as TheAPIRequestFailed rather
                        // than passed on as false.
                        if (result != null) {
                            callback?.onSuccess(result)
                        } else {
                            OHCamSDKLogger.e(
                                TAG,
                                "getCameraOfflineStatus() failed result is null"
                            )
                            callback?.onError(
                                OHError(
                                    OHCameraError.TheAPIRequestFailed,
                                    OHCameraError.message(
                                        OHCameraError.TheAPIRequestFailed,
                                        "result is null"
                                    )
                                )
                            )
                        }
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        OHCamSDKLogger.e(
                            TAG,
                            "getCameraOfflineStatus() failed errorCode=$errorCode errorMessage=$errorMessage"
                        )
                        // Only the SDK message is forwarded; errorCode is logged but not passed to
                        // the caller.
                        callback?.onError(
                            OHError(
                                message = errorMessage
                            )
                        )
                    }
                })
            } else {
                callback?.onError(
                    OHError(
                        message = "IThingDevice is null"
                    )
                )
            }
        } else {
            OHCamSDKLogger.e(
                TAG,
                "getCameraOfflineStatus() failed isSupportFunc=$isSupportedByCameraAbilities"
            )
            callback?.onError(
                OHError(
                    OHCameraError.TheFeatureIsNotSupported,
                    OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "getCameraOfflineStatus")
                )
            )
        }
    }

  private fun getDeviceBean(): DeviceBean? {
    return ThingHomeSdk.getDataInstance()?.getDeviceBean(deviceId)
  }

  // Used by getLanIp() when the IP cannot be read from the camera itself.
  private fun fallbackToDeviceBeanIp(callback: OHCameraCallback<String>) {
    val ip = getDeviceBean()?.ip
    // A blank IP is treated the same as a missing one.
    if (!ip.isNullOrBlank()) {
      OHCamSDKLogger.d(TAG, "getLanIp() success from deviceBean.ip=$ip")
      callback.onSuccess(ip)
      return
    }
    OHCamSDKLogger.e(TAG, "getLanIp() failed ip is null")
    callback.onError(
        OHError(
            OHCameraError.TheAPIRequestFailed,
            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "ip is null")
        )
    )
  }

  // Used by getMacAddress() when the MAC cannot be read from the camera itself.
  private fun fallbackToDeviceBeanMac(callback: OHCameraCallback<String>) {
    val mac = getDeviceBean()?.mac
    if (!mac.isNullOrBlank()) {
      OHCamSDKLogger.d(TAG, "getMacAddress() success from deviceBean.mac=$mac")
      callback.onSuccess(mac)
      return
    }
    OHCamSDKLogger.e(TAG, "getMacAddress() failed mac is null")
    callback.onError(
        OHError(
            OHCameraError.TheAPIRequestFailed,
            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "mac is null")
        )
    )
  }

  private fun getThingDevice(): IThingDevice? {
    // Returns a new device instance on each call.
    return ThingHomeSdk.newDeviceInstance(deviceId)
  }

  // region Schedule

  private fun getSchedule(
    dpCode: String,
    timeRetry: Int,
    delay: Duration,
    callback: OHCameraCallback<OHScheduleModel>?
  ) {
    OHCamSDKLogger.d(
        TAG, ">>> getSchedule() | dpCode=$dpCode timeRetry=$timeRetry delay=$delay")

    // applicationScope must be set before this runs, or the lateinit access throws. The callback
    // fires from the launched coroutine, not the calling thread.
    applicationScope.launch {
      val timers = queryRecordTimers(dpCode, timeRetry, delay)

      // No timers means no schedule, so this succeeds with a default model rather than an error.
      if (timers.isEmpty()) {
        OHCamSDKLogger.d(
            TAG, "getSchedule() success timers is empty",)
        callback?.onSuccess(OHScheduleModel())
        return@launch
      }

      // Timers come in start/end pairs whose remarks share the prefix before '_'.
      val groupedTimers = timers.groupBy { it.remark?.substringBefore("_") }

      // Every group needs exactly two timers, e.g. remarks "a_start" and "a_end" under key "a".
      // One odd group turns the whole result into a default model.
      val isValid =
          groupedTimers.all { it.value.size == 2 }

      if (!isValid) {
        OHCamSDKLogger.d(
            TAG,
            "getSchedule() success timerPairs is not valid")
        callback?.onSuccess(OHScheduleModel())
        return@launch
      }

      // Days are read from the first timer only, and each '1' adds its index as a day. For loops
      // "0111110", days is [1, 2, 3, 4, 5].
      val loops = timers.first().loops
      val days = mutableListOf<Int>()
      for ((index, char) in loops.withIndex()) {
        if (char == '1') days.add(index)
      }

      // A pair lacking a "_start" or "_end" remark, or with a time that does not parse, is dropped
      // rather than failing the whole schedule.
      val schedules =
          groupedTimers.values.mapNotNull { pair ->
            val start = pair.find { it.remark.endsWith("_start") }
            val end = pair.find { it.remark.endsWith("_end") }

            if (start != null && end != null) {
              // Times are split at ':', so "08:30" gives hour 8 and minute 30.
              val startH = start.time.substringBefore(":").toIntOrNull()
              val startM = start.time.substringAfter(":").toIntOrNull()
              val endH = end.time.substringBefore(":").toIntOrNull()
              val endM = end.time.substringAfter(":").toIntOrNull()

              if (startH != null && startM != null && endH != null && endM != null) {
                 Schedule(
                    startHour = startH,
                    startMin = startM,
                    endHour = endH,
                    endMin = endM
                )

              } else null
            } else null
          }

      OHCamSDKLogger.d(
          TAG, "getSchedule() success schedules is valid")

      callback?.onSuccess(
          OHScheduleModel(
              isOn = timers.any { it.status == 1 },
              schedules = schedules,
              days = days
          )
      )
    }
  }

  // endregion

  // Handlers for the NETWORK_CONNECT_TYPE query of getValue(); the callback is cleared after first use.
  private fun <T> onNetworkConnectTypeError(ref: Ref.ObjectRef<OHCameraCallback<T>?>, e: OHError) {
    OHCamSDKLogger.e(TAG, "getValue() NETWORK_CONNECT_TYPE failed error=$e")
    // The ref is shared by both handlers, so whichever fires first delivers the result and clears
    // it. Any later call does nothing.
    ref.element?.onError(e)
    ref.element = null
  }

  private fun <T> onNetworkConnectTypeSuccess(ref: Ref.ObjectRef<OHCameraCallback<T>?>, info: NetworkInfo) {
    OHCamSDKLogger.d(TAG, "getValue() NETWORK_CONNECT_TYPE success info=$info")
    ref.element?.safeSuccess(info)
    ref.element = null
  }

  /**
   * Suspends until the helper reports back. The caller gets true on success and false on any SDK
   * error, never an exception.
   */
  suspend fun publishDpSuspend(dpCode: String, value: Boolean): Boolean =
      suspendCancellableCoroutine { continuation ->
        getIpcHelper()?.publishDps(dpCode, value, object : IResultCallback {
          override fun onError(code: String?, error: String?) {
            OHCamSDKLogger.e(TAG, "publishDpSuspend() failed code=$code error=$error")
            // The isActive check stops a second SDK callback, or one that arrives after
            // cancellation, from resuming again. A second resume would throw.
            if (continuation.isActive) {
              continuation.resume(false)
            }
          }

          override fun onSuccess() {
            OHCamSDKLogger.d(TAG, "publishDpSuspend() success")
            if (continuation.isActive) {
              continuation.resume(true)
            }
          }
        })
      }

  fun getIpcHelper(): IThingIPCDpHelper? = helper
}
