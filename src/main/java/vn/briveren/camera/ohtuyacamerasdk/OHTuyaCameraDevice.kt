/*
 * Wraps one camera, identified by its device id, behind the OHCameraCoreDevice and
 * OHCameraPlaybackDelegate interfaces by turning each call into requests to the device SDK's P2P
 * session, dp helper, timer service, OTA service and device listener. Most getters read the value
 * cached in the DeviceBean's dpCodes map through getValue. Most setters publish one dp code
 * through setValue, which first checks that the device supports that code; results come back as an
 * OHCameraCallback success or an OHError. Live video goes through receiveVideo, which queues
 * callbacks behind lock flags, connects on demand and answers the queued callbacks of one
 * direction once the preview starts or stops. Record and siren schedules are read back as pairs of
 * device timers whose remarks end in _start and _end, and getSchedule checks them before
 * rebuilding an OHScheduleModel. Device and session events are forwarded to the delegate set by
 * setDelegate, and the lazily built playback helpers report back through this object.
 */
package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig.Companion.changeToValueTypeConfig
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig.Companion.getOnvifIpConfiguration
import vn.briveren.camera.ohcameracore.model.NetworkInfo.WifiSignal.Companion.toSignal
import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import android.app.Application
import android.media.AudioManager
import android.view.View
import com.google.gson.Gson
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingOTAService
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohtuyacamerasdk.playback.PlaybackCloudTuyaCamera
import vn.briveren.camera.ohtuyacamerasdk.playback.PlaybackSDCardTuyaCamera
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.Schedule
import com.calverex.smart.camera.api.ThingCameraConstants
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.sdk.bean.Timer
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import java.util.Calendar
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.model.OnvifFeature
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.calverex.smart.interior.api.IAppDpParserPlugin
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.IsSupportOffLineBean
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.model.AntiFlicker
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import android.content.Context
import android.view.LayoutInflater
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohtuyacamerasdk.databinding.ThingCameraViewBinding
import com.calverex.smart.sdk.api.WifiSignalListener
import vn.briveren.camera.ohcameracore.isNumber
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.Region
import vn.briveren.camera.ohcameracore.model.Region0
import vn.briveren.camera.ohcameracore.model.Resolution
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.camera.ohcameracore.model.WifiSignalModel
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import android.graphics.BitmapFactory
import android.view.Surface
import vn.briveren.camera.ohcameracore.model.WifiChangeModel

/**
 * externalSession is used as the P2P session only when it already is an IThingSmartCameraP2P; any
 * other value, or null, makes the SDK create a session for the id. Each instance registers its own
 * device listener and P2P listener in init, and it owns one coroutine scope and its own lock
 * flags, so building a new instance for every call would register these listeners again each time.
 */
class OHTuyaCameraDevice(
    id: String,
    internal val application: Application,
    externalSession: Any?
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    internal val deviceId: String = id

    /**
     * Receives connect, disconnect, dp update, video frame and playback events. While it is null
     * these events are dropped without error. It is written by setDelegate and read through
     * getDelegate.
     */
    internal var delegate: OHCameraDeviceDelegate? = null
    internal var audioManager: AudioManager? = null

    /**
     * Re-entry guards. lockSetQuality blocks setVideoQuality, and lockChangeAudio blocks
     * receiveAudio. lockReceiveVideo and lockStopVideo keep receiveVideo from issuing a second
     * preview start or stop while one is in flight. They are plain vars, and several of them are
     * cleared from coroutines on the default dispatcher; receiveAudioUnlock clears the audio flag
     * and both video flags together.
     */
    var lockSetQuality = false
    var lockChangeAudio = false
    var lockStopVideo = false
    var lockReceiveVideo = false

    /**
     * Lets the P2P listener check whether a view is attached, and gives receiveVideo a view to
     * bind the preview to. It is set by setVideoView and by setLiveView.
     */
    var videoView: View? = null
    /**
     * getFirmwareInformation fills this only when some firmware entry is ready to upgrade.
     * startUpdateFirmware hands it to the OTA service, and fetches the information first when it
     * is still null.
     */
    var listUpgradeInfoBeans: List<UpgradeInfoBean>? = null

    // IThingSmartCameraP2P session, reused from the caller when one is given
    private var _manager: IThingSmartCameraP2P<*>? =
        externalSession as? IThingSmartCameraP2P<*> ?: ThingIPCSdk.getCameraInstance()?.createCameraP2P(deviceId)

    // IThingIPCDpHelper
    private var _ipcHelper: IThingIPCDpHelper? = null

    // IThingDevicePlugin
    private val thingDeviceService: IThingDevicePlugin = PluginManager.service(IThingDevicePlugin::class.java)

    // IThingOTAService
    private val thingOTAService: IThingOTAService =
        thingDeviceService.newOTAServiceInstance(deviceId)

    /**
     * Holds the device id, so log lines from several cameras can be told apart.
     */
    val TAG: String = OHTuyaCameraDevice::class.java.simpleName + ": devId = $deviceId"

    /**
     * A SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope,
     * so one failed setValue launch does not stop later calls.
     */
    private val cameraManagerJob = SupervisorJob()
    /**
     * Background work of this class is launched here, on the default dispatcher unless a launch
     * names another one. The handler only logs uncaught exceptions, so an exception thrown inside
     * a launch is not passed to any caller's callback.
     */
    internal val applicationScope: CoroutineScope =
        CoroutineScope(cameraManagerJob + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            OHCamSDKLogger.e(TAG, "applicationScope error: ${throwable.message}")
        })

    /**
     * Callbacks waiting for the preview start in flight (first list) or the stop in flight (second
     * list). receiveVideoOnSuccess and receiveVideoOnError drain a whole list and answer it at
     * once.
     */
    private var receiveVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()
    private var stopVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()

    /**
     * Declared after applicationScope because property initializers run in declaration order and
     * the listener needs the scope. The init block registers the listener on the session, and the
     * manager getter registers it on any session created later.
     */
    private val p2pListener: OHTuyaCameraCallback = OHTuyaCameraCallback(applicationScope, deviceId)

    /**
     * Saves screenshots in takeScreenShot and takeScreenShotToGallery, and is also given to the
     * cloud playback helper.
     */
    private val fileProvider = OHFileProvider(applicationScope, application)
    private val gson = Gson()

    /**
     * Lazy, so the helper is built on the first getPlaybackSD call, after init has set
     * audioManager. The session, device bean and audio manager it receives are the ones current at
     * that first call, and they are not refreshed afterwards.
     */
    private val playbackSD by lazy {
        PlaybackSDCardTuyaCamera(
            manager = manager,
            applicationScope = applicationScope,
            delegate = this,
            deviceBean = getDeviceBean(),
            audioManager = audioManager
        )
    }

    /**
     * Built lazily for the same reason as playbackSD, on the first getPlaybackCloud call. It
     * reports playback state back through this object as its delegate.
     */
    private val playbackCloud by lazy {
        PlaybackCloudTuyaCamera(
            applicationScope = applicationScope,
            delegate = this,
            devId = deviceId,
            applicationContext = application,
            audioManager = audioManager,
            fileProvider = fileProvider
        )
    }

    /**
     * Runs after every property declared above it has been initialized. The session, the scope and
     * the listener all exist by this point.
     */
    init {
        // Read once here, before either playback helper can be built, so both helpers receive this
        // manager.
        audioManager = application.getSystemService(AudioManager::class.java)

        // getThingDevice returns a new handle, and the device listener registered on it reports dp
        // changes, online state and removal for this device.
        getThingDevice()?.registerDevListener(
            object : IDevListener {
                // dpStr is a JSON object keyed by dp id. For each key k, the helper turns k into a
                // dp code and OHCameraFeature.fromDpCode turns that into a feature. Ids with no
                // matching feature are skipped, and each matching one is forwarded to the delegate
                // with its raw JSON value.
                override fun onDpUpdate(devId: String?, dpStr: String?) {
                    OHCamSDKLogger.d(TAG, "onDpUpdate() devId=$devId dpStr=$dpStr")
                    val jsonObject = JSONObject(dpStr ?: "")
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.get(key)
                        val dpCode = getIpcHelper()?.getDPCodeById(key)
                        OHCameraFeature.fromDpCode(dpCode)?.let { feature ->
                            getDelegate()?.onCameraUpdated(
                                deviceId = devId ?: "",
                                feature = feature,
                                value = value
                            )
                        }
                    }
                }

                override fun onRemoved(devId: String?) {
                    OHCamSDKLogger.d(TAG, "onRemoved() devId=$devId")
                }

                // Only status changes for this camera's own id reach the delegate, as connected or
                // disconnected.
                override fun onStatusChanged(devId: String?, online: Boolean) {
                    OHCamSDKLogger.d(TAG, "onStatusChanged() devId=$devId online=$online")
                    if (devId == deviceId) {
                        if (online) getDelegate()?.onCameraConnected(devId)
                        else getDelegate()?.onCameraDisconnected(devId)
                    }
                }

                override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
                    OHCamSDKLogger.d(
                        TAG,
                        "onNetworkStatusChanged() devId=$devId status=$status"
                    )
                }

                override fun onDevInfoUpdate(devId: String?) {
                    OHCamSDKLogger.d(TAG, "onDevInfoUpdate() devId=$devId")
                }
            }
        )

        // Registers on the session taken at construction. When _manager is still null here, the
        // manager getter later creates a session and registers the same listener on it.
        _manager?.registerP2PCameraListener(p2pListener)

        // Lets the listener check that the stored view is still attached to a parent before it
        // relies on it.
        p2pListener.videoViewAvailable = {
            videoView?.parent != null
        }

        // The timestamp and frame size reported by the listener are passed straight to the
        // delegate with this device's id.
        p2pListener.listenerVideoReceive { timestamp, width, height ->
            getDelegate()?.onCameraReceiveVideoFrame(deviceId, timestamp, width, height)
        }

        // These session status codes are reported to the delegate as a disconnect
        p2pListener.onSessionStatusChangedListener = { sessionId, sessionStatus ->
            if (listOf(
                    -3,
                    -105
                ).contains(sessionStatus)
            ) {
                getDelegate()?.onCameraDisconnected(deviceId)
            }
        }
    }

    /**
     * Creates one device timer that sets the dp of feature to actionEnable at atHour:atMinute on
     * the days marked in loops, and reports only true or false through invoke. The task name is
     * the feature's dp id, which is also the category clearRecordTimer deletes, so all timers of
     * one feature are removed together. The time is not zero-padded: 8 and 5 give "8:5", which
     * getSchedule splits back into 8 and 5.
     */
    private fun addRecordTimer(
        actionEnable: Boolean,
        atHour: Int,
        atMinute: Int,
        loops: String,
        feature: String,
        aliasName: String,
        invoke: (Boolean) -> Unit
    ) {
        OHCamSDKLogger.d(
            TAG,
            ">>> addRecordTimer() | actionEnable=$actionEnable atHour=$atHour atMinute=$atMinute loops=$loops feature=$feature aliasName=$aliasName invoke=$invoke"
        )

        // The actions field carries the TuyaScheduleModel in its toString form, with the dp id,
        // the target state and the time. status is set to STATUS_OPEN when the timer is built.
        val timer: ThingTimerBuilder =
            ThingTimerBuilder.Builder().taskName(getIpcHelper()?.getDPIdByCode(feature)).devId(
                deviceId
            ).deviceType(
                TimerDeviceTypeEnum.DEVICE
            ).actions(
                TuyaScheduleModel(
                    dps = getIpcHelper()?.getDPIdByCode(feature),
                    status = actionEnable,
                    time = "$atHour:$atMinute"
                ).toString()
            ).loops(loops).aliasName(aliasName).status(ThingTimerBuilder.STATUS_OPEN)
                .appPush(false).build()
        ThingHomeSdk.getTimerInstance().addTimer(timer, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                OHCamSDKLogger.e(TAG, "addRecordTimer() failed code=$code error=$error")
                invoke.invoke(false)
            }

            override fun onSuccess() {
                OHCamSDKLogger.d(TAG, "addRecordTimer() success")
                invoke.invoke(true)
            }
        })
    }

    /**
     * Builds the same timer as addRecordTimer but suspends until the timer service answers. It
     * returns true on success and false on any SDK error, and it does not throw for SDK errors.
     */
    internal suspend fun addRecordTimerSuspend(
        actionEnable: Boolean,
        atHour: Int,
        atMinute: Int,
        loops: String,
        dpCode: String,
        aliasName: String
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val timer = ThingTimerBuilder.Builder()
            .taskName(getIpcHelper()?.getDPIdByCode(dpCode))
            .devId(deviceId)
            .deviceType(TimerDeviceTypeEnum.DEVICE)
            .actions(
                TuyaScheduleModel(
                    dps = getIpcHelper()?.getDPIdByCode(dpCode),
                    status = actionEnable,
                    time = "$atHour:$atMinute"
                ).toString()
            )
            .loops(loops)
            .aliasName(aliasName)
            .status(ThingTimerBuilder.STATUS_OPEN)
            .appPush(false)
            .build()

        ThingHomeSdk.getTimerInstance().addTimer(timer, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                OHCamSDKLogger.e(TAG, "addRecordTimerSuspend() failed code=$code error=$error")
                // isActive keeps a late or second SDK callback from resuming a coroutine that is
                // cancelled or already resumed; a second resume would throw.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onSuccess() {
                OHCamSDKLogger.d(TAG, "addRecordTimerSuspend() success")
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        })
    }

    /**
     * Deletes every timer in the category named by the feature's dp id for this device. callback
     * may be null, and then the outcome is only logged.
     */
    private fun clearRecordTimer(feature: String, callback: OHCameraCallback<Boolean>? = null) {
        OHCamSDKLogger.d(TAG, "clearRecordTimer() | feature=$feature")
        ThingHomeSdk.getTimerInstance().updateCategoryTimerStatus(
            getIpcHelper()?.getDPIdByCode(feature),
            deviceId,
            TimerDeviceTypeEnum.DEVICE,
            TimerUpdateEnum.DELETE,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "clearRecordTimer() failed code=$code error=$error")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(
                                OHCameraError.TheAPIRequestFailed,
                                "failed code $code error $error"
                            )
                        )
                    )
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "clearRecordTimer() success")
                    callback?.onSuccess(true)
                }
            }
        )
    }

    /**
     * Suspending form of clearRecordTimer. It returns true when the delete succeeds and false on
     * an SDK error, and it does not throw for those errors.
     */
    internal suspend fun clearRecordTimerSuspend(dpCode: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            ThingHomeSdk.getTimerInstance().updateCategoryTimerStatus(
                getIpcHelper()?.getDPIdByCode(dpCode),
                deviceId,
                TimerDeviceTypeEnum.DEVICE,
                TimerUpdateEnum.DELETE,
                object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        OHCamSDKLogger.e(
                            TAG,
                            "clearRecordTimerSuspend() failed code=$code error=$error"
                        )
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }

                    override fun onSuccess() {
                        OHCamSDKLogger.d(TAG, "clearRecordTimerSuspend() success")
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                }
            )
        }

  /**
   * Created on first read. While createIPCDpHelper returns null, each later read tries again, so a
   * null result is never stored for good.
   */
  private var helper: IThingIPCDpHelper? = null
    get() {
        if (field == null) {
            field = ThingIPCSdk.createIPCDpHelper(deviceId)
        }
        return field
    }

  // Created lazily; the P2P listener is registered once on creation.
  val manager: IThingSmartCameraP2P<*>?
    get() {
        // When no session exists yet, this creates one and registers the P2P listener on it. A
        // session made here is then set up the same way as one made at construction, and later
        // reads return it.
        if (_manager == null) {
            _manager = ThingIPCSdk.getCameraInstance()?.createCameraP2P(deviceId)?.also { it.registerP2PCameraListener(p2pListener) }
        }
        return _manager
    }

    /**
     * Second step of getCameraOfflineNotification. When the device reports offline reminders as
     * supported, this reads whether they are switched on. A null status, a missing device handle,
     * an SDK error and an unsupported device each end in onError.
     */
    private fun getCameraOfflineStatus(
        isSupportedByCameraAbilities: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(
            TAG,
            ">>> getCameraOfflineStatus() | isSupportFunc=$isSupportedByCameraAbilities"
        )

        if (isSupportedByCameraAbilities) {
            val thingDevice = getThingDevice()
            if (thingDevice != null) {
                thingDevice.getOfflineReminderStatus(deviceId, object : IThingResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        OHCamSDKLogger.d(
                            TAG,
                            "getCameraOfflineStatus() success result=$result"
                        )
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

  /**
   * Reads the bean from the home SDK's data cache, and returns null when the device is not in that
   * cache. getValue reads dp values from its dpCodes map, so the values are the ones last stored
   * there.
   */
  private fun getDeviceBean(): DeviceBean? {
    return ThingHomeSdk.getDataInstance()?.getDeviceBean(deviceId)
  }

  // Used by getLanIp() when the IP cannot be read from the camera itself.
  private fun fallbackToDeviceBeanIp(callback: OHCameraCallback<String>) {
    val ip = getDeviceBean()?.ip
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

  /**
   * Returns a new device handle from the home SDK on every call. Callers check the result for
   * null.
   */
  private fun getThingDevice(): IThingDevice? {
    return ThingHomeSdk.newDeviceInstance(deviceId)
  }

  // region Schedule

  private fun getSchedule(
    dpCode: String,
    timeRetry: Int,
    delay: Duration,
    callback: OHCameraCallback<OHScheduleModel>?
  ) {
    // Rebuilds a schedule from the timers stored for dpCode. Timers are fetched with up to
    // timeRetry attempts spaced by delay. An empty list, or any remark group that does not hold
    // exactly two timers, gives an empty OHScheduleModel as a success, not an error.
    OHCamSDKLogger.d(
        TAG, ">>> getSchedule() | dpCode=$dpCode timeRetry=$timeRetry delay=$delay")

    // The work runs in applicationScope, so the callback arrives on that scope's thread and not on
    // the caller's.
    applicationScope.launch {
      val timers = queryRecordTimers(dpCode, timeRetry, delay)

      if (timers.isEmpty()) {
        OHCamSDKLogger.d(
            TAG, "getSchedule() success timers is empty",)
        callback?.onSuccess(OHScheduleModel())
        return@launch
      }

      // Timers come in start/end pairs whose remarks share the prefix before '_'.
      val groupedTimers = timers.groupBy { it.remark?.substringBefore("_") }

      // Remarks 0_start, 0_end, 1_start and 1_end form groups 0 and 1 with two timers each, and
      // they pass. Adding a lone 2_start makes group 2 hold one timer, and the whole schedule
      // comes back empty.
      val isValid =
          groupedTimers.all { it.value.size == 2 }

      if (!isValid) {
        OHCamSDKLogger.d(
            TAG,
            "getSchedule() success timerPairs is not valid")
        callback?.onSuccess(OHScheduleModel())
        return@launch
      }

      // Days come from the first timer only; the loops of the other timers are not read. Each
      // index holding '1' is added, so loops "0111110" gives dayOfWeek [1, 2, 3, 4, 5].
      val loops = timers.first().loops
      val days = mutableListOf<Int>()
      for ((index, char) in loops.withIndex()) {
        if (char == '1') days.add(index)
      }

      // A group without both a _start and an _end timer, or with a time that does not split into
      // two integers at ':', is dropped from the list without failing the call. Start "8:5" and
      // end "17:30" give a slot from 8:05 to 17:30.
      val schedules =
          groupedTimers.values.mapNotNull { pair ->
            val start = pair.find { it.remark.endsWith("_start") }
            val end = pair.find { it.remark.endsWith("_end") }

            if (start != null && end != null) {
              val startH = start.time.substringBefore(":").toIntOrNull()
              val startM = start.time.substringAfter(":").toIntOrNull()
              val endH = end.time.substringBefore(":").toIntOrNull()
              val endM = end.time.substringAfter(":").toIntOrNull()

              if (startH != null && startM != null && endH != null && endM != null) {
                 Schedule(
                    startHour = startH,
                    startMinute = startM,
                    endHour = endH,
                    endMinute = endM
                )

              } else null
            } else null
          }

      OHCamSDKLogger.d(
          TAG, "getSchedule() success schedules is valid")

      // The schedule counts as enabled when at least one timer has status 1, even if the others do
      // not.
      callback?.onSuccess(
          OHScheduleModel(
              enable = timers.any { it.status == 1 },
              schedules = schedules,
              dayOfWeek = days
          )
      )
    }
  }

  // endregion

  // Handlers for the NETWORK_CONNECT_TYPE query of getValue(); the callback is cleared after first use.
  private fun <T> onNetworkConnectTypeError(ref: Ref.ObjectRef<OHCameraCallback<T>?>, e: OHError) {
    OHCamSDKLogger.e(TAG, "getValue() NETWORK_CONNECT_TYPE failed error=$e")
    ref.element?.onError(e)
    ref.element = null
  }

  private fun <T> onNetworkConnectTypeSuccess(ref: Ref.ObjectRef<OHCameraCallback<T>?>, info: NetworkInfo) {
    OHCamSDKLogger.d(TAG, "getValue() NETWORK_CONNECT_TYPE success info=$info")
    ref.element?.safeSuccess(info)
    ref.element = null
  }

  /**
   * Publishes a Boolean to dpCode and suspends until the helper answers. It returns true on
   * success and false on an SDK error.
   */
  suspend fun publishDpSuspend(dpCode: String, value: Boolean): Boolean =
      suspendCancellableCoroutine { continuation ->
        getIpcHelper()?.publishDps(dpCode, value, object : IResultCallback {
          override fun onError(code: String?, error: String?) {
            OHCamSDKLogger.e(TAG, "publishDpSuspend() failed code=$code error=$error")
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

  /**
   * All dp reads and writes go through this cached helper, which the helper getter creates on
   * first use.
   */
  fun getIpcHelper(): IThingIPCDpHelper? = helper

    /**
     * Fetches the timers for feature, with a null feature treated as an empty string, and retries
     * as retry does. When every attempt throws, the result is an empty list, which getSchedule
     * reports as an empty schedule.
     */
    private suspend fun queryRecordTimers(feature: String?, timeRetry: Int, delay: Duration): List<Timer> {
        return Mutex().withLock {
            retry(timeRetry, emptyList(), delay) {
                queryRecordTimers(feature.orEmpty())
            }
        }
    }

    // Releases the audio lock and the video locks once audio handling is done
    private fun receiveAudioUnlock(camera: OHTuyaCameraDevice) {
        // The flags are cleared in a launched coroutine, so they drop shortly after the audio
        // callback has already been answered.
        camera.applicationScope.launch {
            camera.lockChangeAudio = false
            camera.lockReceiveVideo = false
            camera.lockStopVideo = false
            OHCamSDKLogger.d(camera.TAG, "Unlock Audio Success")
        }
    }

    // Starts or stops the preview; the result goes to the receive or stop queue
    private fun receiveVideoHandler(camera: OHTuyaCameraDevice, isReceive: Boolean) {
        OHCamSDKLogger.d(camera.TAG, "receiveVideo() handler()")
        // Without a session, every waiting callback of that direction fails with
        // TheAPIRequestFailed, and no preview call is made.
        camera.manager ?: run {
            val error = OHCameraError.TheAPIRequestFailed
            receiveVideoOnError(camera, isReceive, OHError(error, OHCameraError.message(error, "manager is null")))
            return
        }

        if (isReceive) {
            // Starting needs a view to render into. Without one, the waiting callbacks fail with a
            // default OHError.
            camera.videoView ?: run {
                receiveVideoOnError(camera, isReceive, OHError())
                return
            }
            // Set before startPreview, so receiveVideo calls made while the start runs only add
            // their callbacks to the queue.
            camera.lockReceiveVideo = true
            // The stored view is bound before the preview starts. The stream is requested in SD
            // clarity whatever setVideoQuality chose earlier.
            camera.manager?.generateCameraView(camera.videoView)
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
            // A stop first unbinds the view with generateCameraView(null) and then stops the
            // preview. lockStopVideo stays set until the result arrives.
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
    internal fun receiveVideoOnError(camera: OHTuyaCameraDevice, isReceive: Boolean, error: OHError) {
        OHCamSDKLogger.e(camera.TAG, "receiveVideo() failed error=$error")
        if (isReceive) {
            camera.applicationScope.launch {
                camera.lockReceiveVideo = false
            }
            // The queue is copied and cleared before the dispatch to the main thread. Callbacks
            // added while that dispatch runs therefore wait for the next request and are not
            // answered twice.
            val queue = camera.receiveVideoQueue.toList()
            camera.receiveVideoQueue.clear()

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
    internal fun receiveVideoOnSuccess(camera: OHTuyaCameraDevice, isReceive: Boolean, sessionId: Int) {
        OHCamSDKLogger.d(camera.TAG, "receiveVideo() success sessionId=$sessionId")
        if (isReceive) {
            camera.applicationScope.launch {
                camera.lockReceiveVideo = false
            }
            // Each waiting callback receives the session id as its result, on the main thread. The
            // lock is released in a separate coroutine on the default dispatcher.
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
     * Maps swipe directions on the live view to PTZ_CONTROL values: up "0", right "2", down "4"
     * and left "6", the same values controlPTZ sends. A cancel maps to PTZ_STOP. These writes pass
     * no callback, so a failure is only logged by setValue.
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

    // Runs the block up to the given number of times, waiting between failed attempts
    private suspend fun <T> retry(times: Int, defaultValue: T, delay: Duration, block: suspend () -> T): T {
        // With times 3 and delay 1 s, there are at most three calls and, if all three throw, three
        // waits of 1 s before defaultValue is returned. The first call that returns leaves at once
        // through the non-local return inside runCatching. Any exception counts as a failure and
        // is discarded.
        repeat(times) {
            runCatching { return block() }
            delay(delay)
        }
        return defaultValue
    }

    @SuppressLint("MissingPermission")
    private suspend fun scanWifi(): List<ScanResult> {
        return withContext(Dispatchers.Main) {
            val wifiManager = application.getSystemService(WifiManager::class.java)
            // The scan runs on the main thread and is given at most 13 seconds. When the scanWifi
            // overload that takes wifiManager does not finish in time, the latest results
            // WifiManager already holds are returned.
            val result = withTimeoutOrNull(13.seconds) { scanWifi(wifiManager) }

            result ?: wifiManager.scanResults
        }
    }

    /**
     * Moves the schedule write to the IO dispatcher and returns what setScheduleSuspendBody
     * returns. setRecordSchedule and setSirenSchedule treat that result as success or failure.
     */
    private suspend fun setScheduleSuspend(dpCode: String, scheduleModel: OHScheduleModel) = withContext(Dispatchers.IO) {
        setScheduleSuspendBody(scheduleModel, dpCode)
    }

    /**
     * Gesture callbacks are attached only when the view is a ThingCameraView. A null view clears
     * the stored reference, and listeners attached to an earlier view are not removed here.
     */
    internal fun setVideoView(videoView: View?) {
        this.videoView = videoView

        if (videoView != null) {
            registerListener(videoView as? ThingCameraView)
        }
    }

    ////////////////////////////////////////////CONTROL////////////////////////////////////////////

    @Throws(JSONException::class)
    override fun changeOnvifPassword(oldPassword: String, newPassword: String, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "changeOnvifPassword()")
        // An empty old password is replaced by OnvifFeature.DefaultPassOnvif, so an empty string
        // sends that default value.
        val tempOldPassword = oldPassword.ifEmpty { OnvifFeature.DefaultPassOnvif.value }
        // The request is one JSON object holding the old and the new password under the
        // OnvifFeature keys. It is sent as a string to ONVIF_CHANGE_PWD.
        val data = JSONObject().apply {
            put(OnvifFeature.OnvifOldPwd.value, tempOldPassword)
            put(OnvifFeature.OnvifNewPwd.value, newPassword)
        }
        val feature = OHCameraFeature.ONVIF_CHANGE_PWD
        if (isSupportFeature(feature = feature)) {
            setValue(data.toString(), feature = feature, callback = object: OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "changeOnvifPassword() success result=$result")
                    // A successful write only means the request was published. The dp is then read
                    // back, and ChangeOnvifPasswordCallback turns it into the Boolean result for
                    // the caller.
                    getValue(feature = OHCameraFeature.ONVIF_CHANGE_PWD, callback = ChangeOnvifPasswordCallback(this@OHTuyaCameraDevice, callback))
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
        callback.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "changeWifiPassword")))
    }

    override fun connect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "connect()")
        // A session that is already connected answers at once, and the delegate is still told the
        // camera is connected.
        if (manager?.cameraStatus?.isConnected == true) {
            OHCamSDKLogger.d(TAG, "connect() success")
            callback?.onSuccess(true)
            getDelegate()?.onCameraConnected(deviceId)
            return
        }

        // retry is compared before it is decremented. After failures seen with 3, 2 and 1 another
        // attempt runs, and the failure seen with 0 is reported, so there are at most four connect
        // calls in total. The error message holds only the error code.
        var retry = 3
        // A lambda cannot name itself in its own initializer, so retries go through this var. It
        // is pointed at connectAction once connectAction exists.
        var retryAction: () -> Unit = { }
        val connectAction: () -> Unit = {
            manager?.connect(deviceId, object: OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OHCamSDKLogger.d(TAG, "connect() success")
                    callback?.onSuccess(true)
                    getDelegate()?.onCameraConnected(deviceId)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "connect() failed errCode=$errCode retry=$retry")
                    if (retry-- > 0) {
                        retryAction()
                    } else {
                        callback?.onError(OHError(message = errCode.toString()))
                    }
                }
            })
        }
        retryAction = { connectAction() }

        connectAction()
    }

    /**
     * Returns false when today is not in dayOfWeek. Otherwise it returns true when the current
     * minute of day falls inside any slot, with both ends included. At 14:30 the value is 870, and
     * a slot from 8:00 to 17:00 covers 480 to 1020, so it matches. A slot whose end comes before
     * its start, such as 22:00 to 6:00, forms an empty range and matches no minute.
     */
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

            currentTimeInMinutes in start..end
        }
    }

    override fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
        OHCamSDKLogger.d(TAG, "controlPTZ() direction=$direction")
        val stopPtz = { setValue(true, feature = OHCameraFeature.PTZ_STOP) }
        // Directions other than the four listed send no move, but the delayed stop below is still
        // scheduled.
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

        // stopPtz is handed to stopPtzAfterDelay on the main thread whether or not a move was
        // sent. The caller's callback reflects only the move write.
        applicationScope.launch(Dispatchers.Main) {
            stopPtzAfterDelay(stopPtz)
        }
    }

    override fun disconnect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "disconnect()")
        // The elvis branch runs only when there is no session, because the safe call yields Unit
        // otherwise. On success the delegate is also told the camera disconnected.
        manager?.disconnect(object: OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.d(TAG, "disconnect() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
                getDelegate()?.onCameraDisconnected(deviceId)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "disconnect() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(OHError(message = errCode.toString()))
            }
        }) ?: callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "manager is null")))
    }

    /**
     * Publishes true to SDCARD_FORMAT. The related SDCARD_FORMAT_STATE dp can then be read with
     * getSdCardFormatState.
     */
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

    override fun getDelegate(): OHCameraDeviceDelegate? = delegate

    /**
     * BABY_CRY_DETECTION has no special case in getValue, so the cached dp value is passed through
     * and cast to Boolean by safeSuccess.
     */
    override fun getBabyCry(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getBabyCry()")

        val feature = OHCameraFeature.BABY_CRY_DETECTION

        getValue(feature = feature, callback = object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getBabyCry() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(TAG, "getBabyCry() success value=$value")

                callback?.onSuccess(value)
            }
        })
    }

    /**
     * getValue converts SOUND_SENSITIVITY from a number: 0 is LOW, 1 is HIGH, and any other number
     * is MEDIUM.
     */
    override fun getBabyCrySensitivity(callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity()")

        val feature = OHCameraFeature.SOUND_SENSITIVITY

        getValue(feature = feature, callback = object : OHCameraCallback<DetectionSensitivityLevel> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getBabyCrySensitivity() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(value: DetectionSensitivityLevel) {
                OHCamSDKLogger.d(TAG, "getBabyCrySensitivity() success value=$value")

                callback?.onSuccess(value)
            }
        })
    }

    /**
     * Same as getValue without device info. A null callback skips the read entirely.
     */
    override fun <T> getCache(feature: OHCameraFeature, callback: OHCameraCallback<T>?) {
        callback?.let {
            getValue(null, feature, it)
        }
    }

    override fun getCameraInfo(callback: OHCameraCallback<OHCameraInfo>) {
        OHCamSDKLogger.d(TAG, "getCameraInfo()")

        if (getDeviceBean() == null) {
            val error = OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(OHCameraError.TheAPIRequestFailed, "deviceBean is null")
            )

            OHCamSDKLogger.e(TAG, "getCameraInfo() failed deviceBean is null")

            callback.onError(error)

            return
        }

        // The info is built locally, not read from the camera. maxResolution is fixed at _2K, and
        // the resolution takes that value when the new object has none. The device bean is only
        // checked for presence.
        val info = OHCameraInfo()

        info.maxResolution = OHCameraVideoQuality._2K

        info.resolution?.let {
            // Do not need update resolution
        } ?: run {
            info.resolution = info.maxResolution
        }

        OHCamSDKLogger.d(TAG, "getCameraInfo() success info=$info")

        callback.onSuccess(info)
    }

    /**
     * Makes two requests: first whether offline reminders are supported, then, through
     * getCameraOfflineStatus, whether they are on. An unsupported device gets
     * TheFeatureIsNotSupported from the second step.
     */
    override fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCameraOfflineNotification()")

        val service = getThingDevice()

        service?.let {
            it.getOfflineReminderSupportStatus(deviceId, object : IThingResultCallback<IsSupportOffLineBean> {
                override fun onError(errorCode: String?, errorMessage: String?) {
                    OHCamSDKLogger.e(TAG, "getCameraOfflineNotification() failed errorCode=$errorCode errorMessage=$errorMessage")

                    callback?.onError(OHError(message = errorMessage))
                }

                override fun onSuccess(result: IsSupportOffLineBean?) {
                    OHCamSDKLogger.d(TAG, "getCameraOfflineNotification() success result=$result")

                    result?.let {
                        val isSupportFunc = it.isOfflineReminder

                        getCameraOfflineStatus(isSupportFunc, callback)
                    }
                }
            })
        } ?: run {
            callback?.onError(OHError(message = "IThingDevice is null"))
        }
    }

    /**
     * SPEAKER_CAMERA has no special case in getValue, so the cached value is passed through as Int
     * by the unchecked cast in safeSuccess.
     */
    override fun getCameraVolume(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getCameraVolume()")

        val feature = OHCameraFeature.SPEAKER_CAMERA

        getValue(feature = feature, callback = object : OHCameraCallback<Int> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getCameraVolume() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(result: Int) {
                OHCamSDKLogger.d(TAG, "getCameraVolume() success result=$result")

                callback?.onSuccess(result)
            }
        })
    }

    override fun getCloudModeQuality(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCloudModeQuality()")

    }

    override fun <T> getFeatureOptions(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<List<T>>?
    ) {
        // Unsupported dp codes fail before any list is built. Supported features without a case
        // below fail with Unknown and the feature name.
        if (!isSupportFeature(feature = feature)) {
            val error = OHError(OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, feature.name)
            )

            callback?.onError(error)

            return
        }

        when (feature) {
            OHCameraFeature.NIGHT_VISION -> {
                val listNightMode = listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR)

                // Each list reaches the caller through an unchecked cast to List<T>, so T has to
                // match the element type of the chosen list or the receiver fails when it uses the
                // elements.
                callback?.onSuccess(listNightMode as List<T>)
            }

            OHCameraFeature.BASIC_NIGHT_MODE -> {
                val listNightMode = listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF)

                callback?.onSuccess(listNightMode as List<T>)
            }

            OHCameraFeature.ANTI_FLICKER -> {
                val listAntiFlicker = listOf(AntiFlicker.OFF, AntiFlicker.HZ_50, AntiFlicker.HZ_60)

                callback?.onSuccess(listAntiFlicker as List<T>)
            }

            OHCameraFeature.MOTION_SENSITIVITY -> {
                val listMotionSensitivity = listOf (
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                )

                callback?.onSuccess(listMotionSensitivity as List<T>)
            }

            OHCameraFeature.SOUND_SENSITIVITY -> {
                val listSoundSensitivity = listOf (
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.LOW
                )

                callback?.onSuccess(listSoundSensitivity as List<T>)
            }

            OHCameraFeature.CHIME_RING_TUNE -> {
                // Ring tunes come from the dp schema, not from a fixed list. The property JSON's
                // range array is returned as strings, so {"range":["a","b"]} gives [a, b].
                val service = PluginManager.service(IAppDpParserPlugin::class.java)

                getDeviceBean()?.let {
                    // The parser plugin is updated with the current device bean before the chime
                    // dp's schema is looked up by dp id.
                    service?.update(it)

                    // Find the dp parser of the chime ring tune dp
                    val parser = service.getParser(it.devId)?.allDp?.filter {
                        it.dpId == getIpcHelper()?.getDPIdByCode(OHCameraFeature.CHIME_RING_TUNE.dpCode())
                    }?.firstOrNull()
                    val property = parser?.schema?.property

                    try {
                        property?.let {
                            // A JsonSyntaxException in the property becomes an error. When the
                            // property is null, the let block is skipped.
                            val propertyJson = Gson().fromJson(it, JsonObject::class.java)
                            val listTunes = propertyJson.getAsJsonArray("range").map { it.asString }

                            callback?.onSuccess(listTunes as List<T>)
                        }
                    } catch (e: JsonSyntaxException) {
                        val error = OHError(OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "JsonSyntaxException " + e)
                        )

                        callback?.onError(error)
                    }
                }
            }

            else -> {
                val error = OHError(OHCameraError.Unknown, feature.name)

                callback?.onError(error)
            }
        }
    }

    override fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?) {
        OHCamSDKLogger.d(TAG, "getFirmwareInformation()")

        // Auto upgrade state is requested only when the bean reports support for it. A result of 1
        // sets isAutoUpgradeEnable, and an error leaves the flags as they were.
        val hasSupportAutoUpgrade = getDeviceBean()?.isSupportAutoUpgrade ?: false

        val model = OHCameraFirmwareModel()
        model.hasSupportAutoUpgrade = hasSupportAutoUpgrade

        if (hasSupportAutoUpgrade) {
            thingOTAService.getAutoUpgradeSwitchState(object : IThingDataCallback<Int> {
                override fun onError(errorCode: String, errorMessage: String) {
                    OHCamSDKLogger.e(TAG, "getFirmwareInformation() failed errorCode=$errorCode errorMessage=$errorMessage")

                    model.hasSupportAutoUpgrade = hasSupportAutoUpgrade
                }

                override fun onSuccess(result: Int) {
                    OHCamSDKLogger.d(TAG, "getFirmwareInformation() success result=$result")

                    model.isAutoUpgradeEnable = (result == 1)
                }

            })
        }

        thingOTAService.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
            override fun onFailure(code: String, error: String) {
                OHCamSDKLogger.e(TAG, "getFirmwareInformation() failed code=$code error=$error")

                val error = OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed,
                        "failed code $code error $error"))

                callback?.onError(error)
            }

            override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                OHCamSDKLogger.d(TAG, "getFirmwareInformation() success upgradeInfoBeans=$upgradeInfoBeans")

                // First firmware that is ready to be upgraded
                val infoBeanWithState = upgradeInfoBeans.firstOrNull {
                    it.upgradeStatus == 1 && it.canUpgrade == true
                }

                // With no entry ready to upgrade, only the current version is filled, taken from
                // the last entry that has one, and listUpgradeInfoBeans is left unchanged.
                if (infoBeanWithState == null) {
                    model.currentVersionName = upgradeInfoBeans.findLast { it.currentVersion != null }?.currentVersion
                } else {
                    val currentVersion = infoBeanWithState.currentVersion

                    val newVersion = infoBeanWithState.version
                    val state = when (infoBeanWithState.upgradeStatus) {
                        2 -> {
                            OHCameraFirmwareModel.State.Updating(
                                System.currentTimeMillis(),
                                Long.MAX_VALUE,
                                false
                            )
                        }

                        else -> {
                            OHCameraFirmwareModel.State.None
                        }
                    }

                    val size = infoBeanWithState.fileSize
                    // timeout is in seconds and is widened to Long before the multiplication, so
                    // 120 becomes 120000 ms without Int overflow.
                    val timeout = infoBeanWithState.timeout * 1L * 1000

                    // Stored so startUpdateFirmware can pass this same list to the OTA service.
                    listUpgradeInfoBeans = upgradeInfoBeans

                    model.currentVersionName = currentVersion
                    model.newVersionName = newVersion
                    model.currentState = state
                    model.size = size
                    model.timeoutUpgrade = timeout
                }

                callback?.onSuccess(model)
            }
        })
    }

    override fun getFlip(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getFlip()")

        val feature = OHCameraFeature.FLIP_MODE

        getValue(feature = feature, callback = callback)
    }


    /**
     * Tries the ONVIF_IP_ADDR dp from the device bean first. Any failure there, including a
     * missing value, falls back to the bean's ip field.
     */
    override fun getLanIp(callback: OHCameraCallback<String>) {

        OHCamSDKLogger.d(TAG, "getLanIp()")

        getValue(
            feature = OHCameraFeature.ONVIF_IP_ADDR,
            callback = object : OHCameraCallback<String> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(
                        TAG,
                        "getLanIp() not available error=$error"
                    )

                    fallbackToDeviceBeanIp(
                        callback
                    )
                }

                override fun onSuccess(result: String) {
                    OHCamSDKLogger.d(
                        TAG,
                        "getLanIp() success=$result"
                    )

                    callback.onSuccess(result)
                }
            }
        )
    }

    override fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "getListRecordSchedule")
            )
        )
    }

    override fun getLiveView(
        context: Context,
        existsView: View?,
        callback: OHCameraCallback<View>
    ) {
        OHCamSDKLogger.d(
            tag = TAG,
            message = "getLiveView() context=$context existsView=$existsView"
        )

        // An existing ThingCameraView is reused. Any other view, or null, is replaced by a new one
        // inflated from ThingCameraViewBinding.
        val cameraView =
            existsView as? ThingCameraView
                ?: ThingCameraViewBinding.inflate(LayoutInflater.from(context)).root

        // GetLiveViewCallback gets the caller's callback and this device. It is set before
        // createVideoView is called with the device id, so the view reports to it from the start.
        cameraView.setViewCallback(
            GetLiveViewCallback(
                callback,
                this
            )
        )

        cameraView.createVideoView(deviceId)
    }

    override fun getLullabyListSize(callback: OHCameraCallback<Int>?) {

        OHCamSDKLogger.d(TAG, "getLullabyListSize()")

        // The size is available only when IPC_LULLABY is supported. It is derived from the schema
        // property of IPC_LULLABY_LIST, not from a list stored on the device.
        if (isSupportFeature(null, OHCameraFeature.IPC_LULLABY)) {
            val appDpParserPlugin = PluginManager.service(IAppDpParserPlugin::class.java)

            getDeviceBean()?.let {
                appDpParserPlugin?.update(it)

                val property = appDpParserPlugin.getParser(it.devId)?.allDp?.first { dpParser ->
                    dpParser.dpId == getIpcHelper()?.getDPIdByCode(OHCameraFeature.IPC_LULLABY_LIST.dpCode())
                }?.schema?.property

                // Each number from 14 down to 0 that appears as text in the property sets the size
                // to that number plus one, and each match overwrites the one before it. A property
                // whose only digit text is "3" gives 4, and a property with no such text gives 0.
                val lullabySize = property.let { str ->
                    var value = 0
                    (14 downTo 0).forEach {
                        if (str?.contains(it.toString()) == true) {
                            value = it + 1
                        }
                    }
                    value
                }

                OHCamSDKLogger.d(
                    TAG,
                    "getLullabyListSize() success lullabySize=$lullabySize"
                )

                callback?.onSuccess(lullabySize)
            } ?: callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "deviceBean or property is null")
                )
            )

        } else {
            OHCamSDKLogger.e(TAG, "getLullabyListSize() failed feature not supported")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "feature not supported")
                )
            )
        }
    }

    override fun getMDZone(ohCameraCallback: OHCameraCallback<OHMotionDetectModel>) {
        OHCamSDKLogger.d(
            TAG,
            "getMDZone() ohCameraCallback=$ohCameraCallback"
        )

        getValue(feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Boolean> {
            override fun onSuccess(areaSwitch: Boolean) {

                OHCamSDKLogger.d(
                    TAG,
                    "getMDZone() success areaSwitch=$areaSwitch"
                )

                // The zone is read only while MOTION_AREA_SWITCH is on, and GetMDZoneCallback maps
                // it for the caller. With the switch off, the call fails with a null error code.
                if (areaSwitch) {
                    getValue(
                        feature = OHCameraFeature.MOTION_AREA,
                        callback = GetMDZoneCallback(this@OHTuyaCameraDevice, ohCameraCallback)
                    )
                } else {

                    OHCamSDKLogger.e(
                        TAG,
                        "getMDZone() failed areaSwitch is false"
                    )

                    ohCameraCallback.onError(
                        OHError(
                            null, OHCameraError.message(
                                OHCameraError.TheAPIRequestFailed,
                                "address and ipType are null or empty"
                            )
                        )
                    )
                }
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getMDZone() failed error=$error"
                )

                ohCameraCallback.onError(error)
            }
        })
    }

    /**
     * The IPC_SHOW_MAC dp is tried before the device bean's mac field.
     */
    override fun getMacAddress(callback: OHCameraCallback<String>) {

        OHCamSDKLogger.d(TAG, "getMacAddress()")

        getValue(
            feature = OHCameraFeature.IPC_SHOW_MAC,
            callback = object : OHCameraCallback<String> {
                override fun onSuccess(result: String) {
                    OHCamSDKLogger.d(
                        TAG,
                        "getMacAddress() success=$result"
                    )

                    callback.onSuccess(result)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(
                        TAG,
                        "getMacAddress() not available error=$error"
                    )

                    fallbackToDeviceBeanMac(
                        callback
                    )
                }
            }
        )
    }

    /**
     * NETWORK_CONNECT_TYPE goes through its own branch in getValue. That branch answers Wired for
     * an Ethernet type, and otherwise a Wifi entry built from a requested signal value.
     */
    override fun getNetworkInfo(callback1: OHCameraCallback<NetworkInfo>) {
        OHCamSDKLogger.d(TAG, "getNetworkInfo()")

        getValue(feature = OHCameraFeature.NETWORK_CONNECT_TYPE, callback = object : OHCameraCallback<NetworkInfo> {
            override fun onSuccess(value: NetworkInfo) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNetworkInfo() success value=$value"
                )

                callback1.onSuccess(value)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNetworkInfo() failed error=$error"
                )

                callback1.onError(error)
            }
        })
    }

    /**
     * Reports the session's current video bit rate in kbps as a Double, even though the local is
     * named totalByte. Without a session the callback is not called.
     */
    override fun getNetworkStatistic(callback: OHCameraCallback<Double>) {
        OHCamSDKLogger.d(TAG, "getNetworkStatistic()")

        manager?.let { manager ->
            val totalByte =
                manager.videoBitRateKbps.toDouble()
            OHCamSDKLogger.d(
                tag = TAG,
                message = "getNetworkStatistic() success totalByte=$totalByte"
            )
            callback.onSuccess(totalByte)
        }
    }

    /**
     * The BASIC_NIGHT_MODE text is turned into a NightMode by NightMode.getNightMode. setNightMode
     * writes the reverse mapping.
     */
    override fun getNightMode(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightMode()")

        getValue(feature = OHCameraFeature.BASIC_NIGHT_MODE, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNightMode() success value=$value"
                )

                callback?.onSuccess(NightMode.getNightMode(value))
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNightMode() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    /**
     * Same as getNightMode, for the NIGHT_VISION dp, mapped through NightMode.getNightModeAdvance.
     */
    override fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightModeAdvance()")

        getValue(feature = OHCameraFeature.NIGHT_VISION, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNightModeAdvance() success value=$value"
                )

                callback?.onSuccess(NightMode.getNightModeAdvance(value))
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNightModeAdvance() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    override fun getOnOffRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getOnOffRecord()")

        getValue(feature = OHCameraFeature.RECORD_SWITCH, callback = object : OHCameraCallback<Boolean> {
            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(
                    TAG,
                    "getOnOffRecord() success value=$value"
                )

                callback?.onSuccess(value)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getOnOffRecord() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    override fun getOnvifIpConfigs(
        deviceInfoCache: OHCameraInfo?,
        ohCameraCallback: OHCameraCallback<OnvifConfigModel>
    ) {
        OHCamSDKLogger.d(
            TAG,
            "getOnvifIpConfigs() deviceInfoCache=$deviceInfoCache ohCameraCallback=$ohCameraCallback"
        )

        // Both values are read straight from the device bean's dpCodes. A value that is not a
        // String counts as missing.
        val address = getDeviceBean()?.dpCodes?.get(OHCameraFeature.ONVIF_IP_ADDR.dpCode()) as? String
        val ipType = getDeviceBean()?.dpCodes?.get(OHCameraFeature.ONVIF_IP_TYPE_CONFIG.dpCode()) as? String

        // Either value alone is enough. With only an address, the type defaults to DYNAMIC_IP;
        // with only a type, ipAddress is null.
        if (!address.isNullOrEmpty() || !ipType.isNullOrEmpty()) {

            OHCamSDKLogger.d(
                TAG,
                "getOnvifIpConfigs() success type=${ipType?.let { it.getOnvifIpConfiguration() }} ipAddress=$address"
            )

            val type = ipType?.let { it.getOnvifIpConfiguration() }
                ?: OvifIpTypeConfig.DYNAMIC_IP

            ohCameraCallback.onSuccess(
                OnvifConfigModel(
                    type = type,
                    ipAddress = address
                )
            )
        } else {
            OHCamSDKLogger.e(
                TAG,
                "getOnvifIpConfigs() failed address and ipType are null or empty"
            )

            ohCameraCallback.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "address and ipType are null or empty")
                )
            )
        }
    }

    /**
     * Only the onvif flag of the returned model is filled, from the ONVIF_SWITCH dp.
     */
    override fun getOnvifSwitch(callback: OHCameraCallback<OnvifConfigModel>) {
        OHCamSDKLogger.d(TAG, "getOnvifSwitch()")

        getValue(null, OHCameraFeature.ONVIF_SWITCH, object : OHCameraCallback<Boolean> {
            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(
                    TAG,
                    "getOnvifSwitch() success value=$value"
                )

                callback.onSuccess(
                    OnvifConfigModel(
                        onvif = value
                    )
                )
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getOnvifSwitch() failed error=$error"
                )

                callback.onError(error)
            }
        })
    }

    override fun getPlaybackCloud(): OHCameraPlayback {
        return playbackCloud
    }

    /**
     * The first call builds the SD card playback helper with the session, device bean and audio
     * manager current at that moment.
     */
    override fun getPlaybackSD(): OHCameraPlayback {
        return playbackSD
    }

    override fun getRecordModeType(callback: OHCameraCallback<RecordMode>?) {
        OHCamSDKLogger.d(TAG, "getRecordModeType()")

        getValue(feature = OHCameraFeature.RECORD_MODE, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getRecordModeType() success value=$value"
                )

                // Dp text "1" is motion-detect recording and "2" is continuous recording. Any
                // other value, unknown ones included, reads as off.
                val recordModeType = when (value) {
                    "1" -> {
                        RecordMode.TYPE_MOTION_DETECT
                    }

                    "2" -> {
                        RecordMode.TYPE_ALWAYS
                    }

                    else -> {
                        RecordMode.TYPE_OFF
                    }
                }

                callback?.onSuccess(recordModeType)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getRecordModeType() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    /**
     * Get the status of recording switch.
     *
     * @param[callback] Callback status of this switch.
     * */
    override fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        // Record schedule timers belong to the RECORD_SWITCH dp. They are read with up to three
        // attempts, one second apart.
        getSchedule(OHCameraFeature.RECORD_SWITCH.dpCode(), 3, 1.seconds, callback)
    }

    /**
     * Get the storage location of recordings.
     *
     * @param[callback] Callback record storage place.
     * */
    override fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?) {
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.TheFeatureIsNotSupported.message("getRecordStoragePlace")))
    }

    /**
     * Get formatting process states.
     *
     * @param[callback] Callback sdcard format state.
     * */
    override fun getSdCardFormatState(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getSdCardFormatState()")
        // getDp asks the device to report the dp, and only when that succeeds is the value read
        // from the device bean through getValue. The elvis branch runs only when no device handle
        // exists, since getDp on a handle yields Unit.
        getThingDevice()?.getDp(getIpcHelper()?.getDPIdByCode(OHCameraFeature.SDCARD_FORMAT_STATE.dpCode()),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardFormatState() failed code=$code error=$error")
                    callback?.onError(OHError(message = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardFormatState() success")
                    getValue(feature = OHCameraFeature.SDCARD_FORMAT_STATE, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(message = "IThingDevice not available"))
            }
    }

    /**
     * Get the sdcard information.
     *
     * @param[callback] Callback status of sdcard.
     * */
    override fun getSdCardStatus(callback: OHCameraCallback<SDCardStatus>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStatus()")
        // Same two steps as getSdCardFormatState, for SDCARD_STATUS. The raw value reaches the
        // caller through the unchecked cast in safeSuccess.
        getThingDevice()?.getDp(getIpcHelper()?.getDPIdByCode(OHCameraFeature.SDCARD_STATUS.dpCode()),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardStatus() failed code=$code error=$error")
                    callback?.onError(OHError(message = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardStatus() success")
                    getValue(feature = OHCameraFeature.SDCARD_STATUS, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(message = "IThingDevice not available"))
            }
    }

    /**
     * Get the sdcard storage.
     *
     * @param[callback] Callback storage of sdcard.
     * */
    override fun getSdCardStorage(callback: OHCameraCallback<SDCardStorage>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStorage()")
        // Same two steps as getSdCardFormatState, for SDCARD_STORAGE.
        getThingDevice()?.getDp(getIpcHelper()?.getDPIdByCode(OHCameraFeature.SDCARD_STORAGE.dpCode()),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardStorage() failed code=$code error=$error")
                    callback?.onError(OHError(message = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardStorage() success")
                    getValue(feature = OHCameraFeature.SDCARD_STORAGE, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(message = "IThingDevice not available"))
            }
    }

    /**
     * Get the status of siren.
     *
     * @param[callback] Callback status of siren.
     * */
    override fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        OHCamSDKLogger.d(TAG, "getSirenSchedule()")
        // Siren schedule timers belong to the AUTO_SIREN dp. They are read with up to two
        // attempts, three seconds apart.
        getSchedule(OHCameraFeature.AUTO_SIREN.dpCode(), 2, 3.seconds, callback)
    }

    /**
     * Get the status of camera sleep.
     *
     * @param[callback] Callback status of camera sleep.
     * */
    override fun getSleepMode(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getSleepMode()")
        // Reads SLEEP_MODE through getValue's default branch and casts the result to Boolean
        // before passing it on.
        getValue(feature = OHCameraFeature.SLEEP_MODE, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getSleepMode() failed error=$error")
                callback.onError(error)
            }

            override fun onSuccess(result: Any) {
                result as Boolean
                OHCamSDKLogger.d(TAG, "getSleepMode() success result=$result")
                callback.onSuccess(result)
            }

        })
    }

    /**
     * Get the value of a tuya-specific device attribute for the given feature.
     *
     * @param[deviceInfoCache] Device info cache.
     * @param[feature] Tuya device attribute key.
     * @param[callback] Callback the attribute value or an error.
     */
    override fun <T> getValue(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature, callback: OHCameraCallback<T>) {
        // Without a dp helper, every feature fails the same way. With one, the value is taken from
        // the cached device bean, not requested from the camera. NETWORK_CONNECT_TYPE is the one
        // exception, because it requests a Wi-Fi signal.
        getIpcHelper()?.let {
            val value = getDeviceBean()?.dpCodes?.get(feature.dpCode())
            when (feature) {
                // PIR_SWITCH maps the number with fromValue, and MOTION_SENSITIVITY maps it with
                // babySensitivity. Both accept an Int or a numeric String. null gives "value is
                // null", a String such as "abc" gives "fail parse to Int", and any other type,
                // such as a Boolean, gives "value is not define type".
                OHCameraFeature.PIR_SWITCH, OHCameraFeature.MOTION_SENSITIVITY -> {
                    val intValue = when (value) {
                        is Int -> value
                        is String -> value.toIntOrNull()
                        else -> null
                    }
                    intValue?.let {
                        callback.safeSuccess(
                            if (feature == OHCameraFeature.PIR_SWITCH) DetectionSensitivityLevel.fromValue(
                                it
                            ) else DetectionSensitivityLevel.babySensitivity(
                                it
                            )
                        )
                    } ?: run {
                        val errorDesc = when (value) {
                            null -> "value is null"
                            !is String -> "value is not define type"
                            else -> "fail parse to Int"
                        }
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message(errorDesc)))
                    }
                }
                // Reverse of setBabyCrySensitivity. The "2" written for MEDIUM reads back as 2 and
                // maps to MEDIUM, as does every value other than 0 or 1.
                OHCameraFeature.SOUND_SENSITIVITY -> {
                    val intValue = when (value) {
                        is Int -> value
                        is String -> value.toIntOrNull()
                        else -> null
                    }
                    intValue?.let {
                        callback.safeSuccess(
                            when (it) {
                                0 -> DetectionSensitivityLevel.LOW
                                1 -> DetectionSensitivityLevel.HIGH
                                else -> DetectionSensitivityLevel.MEDIUM
                            }
                        )
                    } ?: run {
                        val errorDesc = when (value) {
                            null -> "value is null"
                            !is String -> "value is not define type"
                            else -> "fail parse to Int"
                        }
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message(errorDesc)))
                    }
                }
                // The dp holds JSON with a region0 entry whose x, y, xlen and ylen are the
                // percentages written by setMDZone. They are returned with the default resolution.
                // A parse or mapping failure becomes TheAPIRequestFailed carrying the exception
                // text.
                OHCameraFeature.MOTION_AREA -> {
                    try {
                        if (value is String) {
                            val region0Json = JSONObject(value).getString("region0")
                            val area0 = gson.fromJson(region0Json, Region0::class.java)
                            callback.safeSuccess(
                                OHMotionDetectModel(region = Region(x = area0.x, y = area0.y, width = area0.xlen, height = area0.ylen),
                                    resolution = Resolution(OHMotionDetectModel.DEFAULT_WIDTH, OHMotionDetectModel.DEFAULT_HEIGHT)
                                )
                            )
                        } else {
                            callback.onError(
                                OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("value type not String"))
                            )
                        }
                    } catch (error: Exception) {
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, error.toString()))
                    }
                }
                OHCameraFeature.NETWORK_CONNECT_TYPE -> {
                    // Cleared after the first result so the callback is answered only once.
                    var pendingCallback: OHCameraCallback<T>? = callback

                    fun onSuccess(info: NetworkInfo) {
                        pendingCallback?.safeSuccess(info)
                        pendingCallback = null
                    }

                    fun onError(error: OHError) {
                        pendingCallback?.onError(error)
                        pendingCallback = null
                    }

                    // An Ethernet connection type is answered at once, without a signal request.
                    if (value == NetworkInfo.ConnectivityType.ETHERNET.type) {
                        onSuccess(NetworkInfo.Wired)
                    } else {
                        getThingDevice()?.requestWifiSignal(object : WifiSignalListener {
                            override fun onError(errorCode: String?, errorMsg: String?) {
                                OHCamSDKLogger.e(TAG, "getValue() NETWORK_CONNECT_TYPE onError() errorCode=$errorCode errorMsg=$errorMsg")
                                onError(OHError(message = errorMsg))
                            }

                            override fun onSignalValueFind(signal: String?) {
                                OHCamSDKLogger.d(TAG, "getValue() NETWORK_CONNECT_TYPE onSignalValueFind() signal=$signal")
                                // A numeric signal string becomes a Wifi entry with an empty SSID
                                // and the level from toSignal. Anything else, null included,
                                // becomes an error.
                                if (signal != null && signal.isNumber()) {
                                    onSuccess(
                                        NetworkInfo.Wifi(
                                            "",
                                            signal.toInt().toSignal()
                                        )
                                    )
                                } else {
                                    onError(
                                        OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Invalid signal: $signal"))
                                    )
                                }
                            }

                        }) ?: run {
                            // Without a device handle no signal request is made, so the error is
                            // raised here.
                            onError(
                                OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("IThingDevice is null"))
                            )
                        }
                    }
                }
                else -> {
                    // Every other feature returns the raw dp value. T is not checked, so a caller
                    // that expects Boolean for a String dp fails only when it uses the value.
                    value?.let {
                        callback.safeSuccess(it)
                    } ?: run {
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("value is null")))
                    }
                }
            }
        } ?: run {
            callback.onError(OHError(message = "IpcHelper not available"))
        }
    }

    /**
     * Get the video recording quality file being recorded.
     *
     * @param[deviceInfoCache] Device info cache.
     *
     * @param[callback] Callback video recording quality.
     * */
    override fun getVideoRecordQuality(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<RecordQuality>?) {
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.TheFeatureIsNotSupported.message("getVideoRecordQuality")))
    }

    /**
     * Get volume range of speaker.
     *
     * @param[callback] Callback to receiving volume range, the result will be parsed into TuyaVolumeParser model.
     * */
    override fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?) {
        // The range is parsed with Gson from the SPEAKER_CAMERA dp's schema property into
        // TuyaVolumeParser. The parser plugin is first updated with the current device bean.
        OHCamSDKLogger.d(TAG, "getVolumeRange()")
        if (isSupportFeature(feature = OHCameraFeature.SPEAKER_CAMERA)) {
            val api = PluginManager.service(IAppDpParserPlugin::class.java)
            getDeviceBean()?.let { deviceBean ->
                api?.update(deviceBean)
                val parser = api.getParser(deviceBean.devId)?.allDp?.first { it.dpId == getIpcHelper()?.getDPIdByCode(OHCameraFeature.SPEAKER_CAMERA.dpCode()) }?.schema?.property
                val tuyaVolume = Gson().fromJson(parser, TuyaVolumeParser::class.java)
                OHCamSDKLogger.d(TAG, "getVolumeRange() success tuyaVolume=$tuyaVolume")
                callback?.onSuccess(tuyaVolume)
            } ?: run {
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("deviceBean is null")))
            }
        } else {
            OHCamSDKLogger.e(TAG, "getVolumeRange() failed feature not supported")
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("feature not supported")))
        }
    }

    /**
     * Get the status of WDR switch.
     *
     * @param[callback] Get status of WDR mode.
     * */
    override fun getWdr(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getWdr()")
        getValue(feature = OHCameraFeature.WDR_MODE, callback = callback)
    }

    override fun getWifiList(callback: OHCameraCallback<WifiModel>) {
        OHCamSDKLogger.d(TAG, "getWifiList()")
        // Fine location and CHANGE_WIFI_STATE must both be granted, and location services must be
        // on, before any scan is tried. Each missing condition ends the call with its own error.
        val permission = android.Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(
                application,
                permission
            ) != PackageManager.PERMISSION_GRANTED) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed permission unavailable ACCESS_FINE_LOCATION")
            callback.onError(
                OHError(
                    OHCameraError.PermissionUnavailable,
                    OHCameraError.message(OHCameraError.PermissionUnavailable, permission)
                )
            )
            return
        }
        val changeWifiStatePermission = android.Manifest.permission.CHANGE_WIFI_STATE
        if (ContextCompat.checkSelfPermission(
                application,
                changeWifiStatePermission
            ) != PackageManager.PERMISSION_GRANTED) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed permission unavailable CHANGE_WIFI_STATE")
            callback.onError(
                OHError(
                    OHCameraError.PermissionUnavailable,
                    OHCameraError.message(OHCameraError.PermissionUnavailable, changeWifiStatePermission)
                )
            )
            return
        }
        val isLocationEnabled = LocationManagerCompat.isLocationEnabled(
            application.getSystemService(LocationManager::class.java)
        )
        if (!isLocationEnabled) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed location is disable")
            callback.onError(OHError(message = "Location is disable"))
            return
        }
        applicationScope.launch {
            val scanResults = scanWifi()
            // distinctBy keeps the first result seen for each SSID. The remaining entries are then
            // ordered by level, strongest first.
            val filtered = scanResults.distinctBy { it.SSID }
                .sortedByDescending { it.level }
            val wifiSignalModels: ArrayList<WifiSignalModel> = ArrayList(
                filtered.map {
                    // calculateSignalLevel with 5 levels maps each dBm reading into a bar count
                    // from 0 to 4.
                    WifiSignalModel(
                        ssid = it.SSID,
                        signal = WifiManager.calculateSignalLevel(it.level, 5)
                    )
                }
            )
            OHCamSDKLogger.d(TAG, "getWifiList() success wifiSignalModels=$wifiSignalModels")
            callback.onSuccess(WifiModel(wifi = wifiSignalModels))
        }
    }

    /**
     * Builds a fresh dp helper on each call instead of using the cached one. A null helper counts
     * as unsupported.
     */
    override fun isSupportFeature(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature
    ): Boolean {
        val helper = ThingIPCSdk.createIPCDpHelper(deviceId)
        return helper?.querySupportByDPCode(feature.dpCode()) ?: false
    }

    /**
     * Playback connection changes are only logged. Only state updates reach the delegate, through
     * onCameraPlaybackUpdated.
     */
    override fun onCameraPlaybackConnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackConnected() deviceId=$deviceId")
    }

    override fun onCameraPlaybackDisconnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackDisconnected() deviceId=$deviceId")
    }

    override fun onCameraPlaybackUpdated(
        deviceId: String,
        feature: OHCameraPlaybackState,
        value: Any?
    ) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackUpdated() deviceId=$deviceId feature=$feature value=$value")
        getDelegate()?.onCameraPlaybackUpdated(deviceId, feature, value)
    }

    /**
     * Returns the stored session without creating one, unlike the manager getter. It is null when
     * no session exists yet.
     */
    override fun rawSession(): Any? {
        return _manager
    }

    override fun receiveAudio(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveAudio() enable=$enable")
        // While a change is in flight, or when no session can be had, the call returns without
        // calling the callback.
        if (lockChangeAudio) return
        manager ?: return
        // receiveAudioUnlock clears this after either result.
        lockChangeAudio = true
        // setMute takes 1 to mute and 0 to unmute
        manager?.setMute(
            if (enable) 0 else 1,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.d(TAG, "receiveAudio() success sessionId=$sessionId requestId=$requestId data=$data")
                    // setAudioEnabled runs on IO after the mute change succeeds. The caller's
                    // callback is answered without waiting for it.
                    applicationScope.launch(Dispatchers.IO) {
                        setAudioEnabled(enable)
                    }
                    callback?.onSuccess(true)
                    receiveAudioUnlock(this@OHTuyaCameraDevice)
                }
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "receiveAudio() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                    callback?.onError(OHError(message = "receiveAudio error $errCode"))
                    receiveAudioUnlock(this@OHTuyaCameraDevice)
                }
            }
        )
    }

    override fun receiveVideo(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveVideo() enable=$enable")
        // Callbacks are queued first, so a call that arrives while the lock is held is still
        // answered when the running request finishes.
        if (enable) {
            callback?.let { receiveVideoQueue.add(it) }
            if (lockReceiveVideo) return
        } else {
            callback?.let { stopVideoQueue.add(it) }
            // A stop discards any queued start callbacks, and they are not called.
            receiveVideoQueue.clear()
            if (lockStopVideo) return
        }
        // When the session is not connected, connect runs first. A connect failure fails the queue
        // of this direction.
        if (manager?.cameraStatus?.isConnected() == true) {
            receiveVideoHandler(this, enable)
        } else {
            connect(object : OHCameraCallback<Boolean> {
                override fun onError(error: OHError) {
                    receiveVideoOnError(this@OHTuyaCameraDevice, enable, error)
                }

                override fun onSuccess(result: Boolean) {
                    receiveVideoHandler(this@OHTuyaCameraDevice, enable)
                }
            })
        }
    }

    override fun removeCallBack() {
        OHCamSDKLogger.d(TAG, "removeCallBack()")
    }

    /**
     * Uses PRESET_PTZ when the device supports it. Otherwise it sends "9" to PTZ_CONTROL.
     */
    override fun resetPtz(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "resetPtz()")
        val feature = OHCameraFeature.PRESET_PTZ
        if (isSupportFeature(feature = feature)) {
            setValue(true, feature = feature, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "resetPtz() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        } else {
            setValue("9", feature = OHCameraFeature.PTZ_CONTROL, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "resetPtz() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        }
    }

    override fun restartCamera(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "restartCamera()")
        setValue(true, feature = OHCameraFeature.RESTART_CAMERA, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "restartCamera() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "restartCamera() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    /**
     * The cast to T is unchecked because T is erased, so it does not throw here. A wrong type
     * shows up only where the receiver uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> OHCameraCallback<T>.safeSuccess(value: Any) {
        onSuccess(value as T)
    }

    /**
     * Only 1 turns detection on. 0 and every other number turn it off.
     */
    override fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCry() enable=$enable")
        setValue(enable == 1, feature = OHCameraFeature.BABY_CRY_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setBabyCry() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setBabyCry() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    override fun setBabyCrySensitivity(
        sensitivity: DetectionSensitivityLevel,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() sensitivity=$sensitivity")
        // LOW is "0" and HIGH is "1". MEDIUM, like any other level, is "2". getValue reads these
        // values back for SOUND_SENSITIVITY.
        val value = when (sensitivity) {
            DetectionSensitivityLevel.LOW -> "0"
            DetectionSensitivityLevel.HIGH -> "1"
            else -> "2"
        }
        setValue(value, feature = OHCameraFeature.SOUND_SENSITIVITY, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setBabyCrySensitivity() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    /**
     * On success, the requested state is echoed back and not read from the device.
     */
    override fun setCameraOfflineNotification(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setCameraOfflineNotification() enable=$enable")
        val device = getThingDevice()
        if (device != null) {
            device.setOfflineReminderStatus(
                deviceId,
                enable,
                object : IResultCallback {
                    override fun onError(code: String?, errorMessage: String?) {
                        OHCamSDKLogger.e(TAG, "setCameraOfflineNotification() failed code=$code errorMessage=$errorMessage")
                        callback?.onError(OHError(message = errorMessage))
                    }

                    override fun onSuccess() {
                        OHCamSDKLogger.d(TAG, "setCameraOfflineNotification() success")
                        callback?.onSuccess(enable)
                    }
                }
            )
        } else {
            callback?.onError(OHError(message = "IThingDevice is null"))
        }
    }

    override fun setCameraStorageMode(
        storageMode: Int,
        callback: OHCameraCallback<Int>?
    ) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setCameraStorageMode")
            )
        )
    }

    /**
     * Set camera volume
     *
     * @param callback Callback for result
     */
    override fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>?) {
        // The volume is published as an Int. The schema range for it can be read with
        // getVolumeRange.
        OHCamSDKLogger.d(TAG, "setCameraVolume() volume=$volume")

        setValue(volume, feature = OHCameraFeature.SPEAKER_CAMERA, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setCameraVolume() success result=$result")
                callback?.onSuccess(volume)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setCameraVolume() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * Only logs the requested cloud mode quality; the callback is not invoked.
     */
    override fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() cloud=$cloud mode=$mode quality=$quality")
    }

    override fun setDelegate(delegate: OHCameraDeviceDelegate?) {
        this.delegate = delegate
    }

    /**
     * Writes AUTO_SIREN directly. The timers for the same dp are set through setSirenSchedule.
     */
    override fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setEventSiren() enable=$enable")
        setValue(enable, feature = OHCameraFeature.AUTO_SIREN, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setEventSiren() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setEventSiren() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * Set flip rotate camera
     *
     * @param callback Callback for result
     */
    override fun setFlip(isEnable: Boolean, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setFlip() isEnable=$isEnable")
        setValue(isEnable, feature = OHCameraFeature.FLIP_MODE, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setFlip() success result=$result")
                callback.onSuccess(isEnable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setFlip() failed error=$error")
                callback.onError(error)
            }
        })
    }

    /**
     * Stores the view and binds it to the session, which the getter creates if needed, without
     * starting the preview; receiveVideo starts it.
     */
    override fun setLiveView(view: View, callback: OHCameraCallback<View>?) {
        OHCamSDKLogger.d(TAG, "setLiveView() view=$view")
        videoView = view
        manager?.generateCameraView(view)
    }

    override fun setLoginPassword(password: String) {
        OHCamSDKLogger.d(TAG, "setLoginPassword()")
    }

    override fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMDZone() model=$model")

        val region = model.region
        val resolution = model.resolution

        // Any missing coordinate or size turns the motion area off
        if (listOf(region?.x, region?.y, region?.width, region?.height, resolution?.height, resolution?.width).any { it == null }) {
            setValue(false, feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                    callback?.onError(error)
                }
            })
        } else {
            // Region is sent as percentages of the resolution
            val x = (region!!.x!!.toFloat() / resolution!!.width!!.toFloat() * 100f).toInt()
            // y and height are divided by the resolution height, and x and width by the resolution
            // width.
            val y = (region.y!!.toFloat() / resolution.height!!.toFloat() * 100f).toInt()
            val width = (region.width!!.toFloat() / resolution.width!!.toFloat() * 100f).toInt()
            val height = (region.height!!.toFloat() / resolution.height!!.toFloat() * 100f).toInt()

            // For example, x of 320 on a 1280-wide resolution gives 320/1280*100 = 25, and
            // truncation turns 26.4 into 26. The payload holds one region, region0, with num 1.
            val jsonRequest = gson.toJson(mapOf("num" to 1, "region0" to Region0(x, y, width, height)))

            // The switch is turned on first, and the area is written only after that succeeds. A
            // failure in either step ends the call.
            setValue(true, feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                    setValue(jsonRequest, feature = OHCameraFeature.MOTION_AREA, callback = object : OHCameraCallback<Any> {
                        override fun onSuccess(result: Any) {
                            OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                            callback?.onSuccess(true)
                        }

                        override fun onError(error: OHError) {
                            OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                            callback?.onError(error)
                        }
                    })
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                    callback?.onError(error)
                }
            })
        }
    }

    override fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionDetection() enable=$enable")
        setValue(enable, feature = OHCameraFeature.MOTION_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setMotionDetection() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setMotionDetection() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionTracking() enable=$enable")
        setValue(enable, feature = OHCameraFeature.MOTION_TRACKING, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setMotionTracking() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setMotionTracking() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightMode() mode=$mode")
        setValue(NightMode.setNightMode(mode), feature = OHCameraFeature.BASIC_NIGHT_MODE, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setNightMode() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setNightMode() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() mode=$mode")
        setValue(NightMode.setNightModeAdvance(mode), feature = OHCameraFeature.NIGHT_VISION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setNightModeAdvance() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setNightModeAdvance() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() enable=$enable")
        setValue(enable, feature = OHCameraFeature.HUMAN_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setOnOffHumanDetect() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "OnOffMotionNotification")
            )
        )
    }

    /**
     * Answers true on success for both enable and disable.
     */
    override fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffRecord() enable=$enable")
        setValue(enable, feature = OHCameraFeature.RECORD_SWITCH, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setOnOffRecord() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setOnOffRecord() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnvifIpConfigs(type: OnvifConfigModel, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() type=$type deviceInfoCache=$deviceInfoCache")
        if (type.type == OvifIpTypeConfig.STATIC_IP) {
            // For a static IP, the type write has no callback, and the address write starts at
            // once without waiting for it. The caller hears only the result of the address write.
            setValue(type.type.changeToValueTypeConfig().toString(), deviceInfoCache, OHCameraFeature.ONVIF_IP_TYPE_CONFIG)
            // A null address is sent as an empty string.
            setValue(type.ipAddress ?: "", deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setOnvifIpConfigs() failed error=$error")
                    callback?.onError(error)
                }
            })
        } else {
            // Any non-static type writes only the type config and leaves the address dp unchanged.
            setValue(type.type.changeToValueTypeConfig().toString(), deviceInfoCache, OHCameraFeature.ONVIF_IP_TYPE_CONFIG, object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setOnvifIpConfigs() failed error=$error")
                    callback?.onError(error)
                }
            })
        }
    }

    override fun setRecordModeType(mode: RecordMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordModeType() mode=$mode")

        // Only motion-detect and continuous have a dp value. TYPE_OFF and any other mode fail with
        // "value is null", and nothing is sent.
        val value = when (mode) {
            RecordMode.TYPE_MOTION_DETECT -> "1"
            RecordMode.TYPE_ALWAYS -> "2"
            else -> null
        }

        if (value != null) {
            setValue(value, feature = OHCameraFeature.RECORD_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setRecordModeType() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setRecordModeType() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        } else {
            OHCamSDKLogger.e(TAG, "setRecordModeType() failed value is null")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "value is null")
                )
            )
        }
    }

    override fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setRecordQuality")
            )
        )
    }

    /**
     * Writes the schedule as RECORD_SWITCH timers on IO. A false result and a thrown exception
     * both fail the call, and only the exception path switches to the main thread for the
     * callback.
     */
    override fun setRecordSchedule(recordSchedule: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        applicationScope.launch {
            try {
                val dpCode = OHCameraFeature.RECORD_SWITCH.dpCode()
                val success = setScheduleSuspend(dpCode, recordSchedule)
                if (success) {
                    OHCamSDKLogger.d(TAG, "setRecordSchedule() success")
                    callback?.onSuccess(true)
                } else {
                    OHCamSDKLogger.e(TAG, "setRecordSchedule() failed")
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, "setRecordSchedule failed"))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    OHCamSDKLogger.e(TAG, "setRecordSchedule() failed error=${e.message}")
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, e.message ?: "Unknown error"))
                }
            }
        }
    }

    override fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setRecordSdMode")
            )
        )
    }

    /**
     * DetectionSensitivityLevel.setMDSensitivity gives the dp value. On success, the requested
     * level is echoed back.
     */
    override fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel,
        callback: OHCameraCallback<DetectionSensitivityLevel>?
    ) {
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() level=$level")

        setValue(
            DetectionSensitivityLevel.setMDSensitivity(level),
            feature = OHCameraFeature.MOTION_SENSITIVITY,
            callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSensitivityMotionDetection() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() success result=$result")
                    callback?.onSuccess(level)
                }
            }
        )
    }

    override fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setSerialLog")
            )
        )
    }

    override fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenMode() enable=$enable")

        setValue(
            enable,
            feature = OHCameraFeature.SIREN_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSirenMode() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSirenMode() success result=$result")
                    callback?.onSuccess(enable)
                }
            }
        )
    }

    /**
     * Same as setRecordSchedule but for AUTO_SIREN. Both outcomes are answered from
     * applicationScope's thread.
     */
    override fun setSirenSchedule(scheduleModel: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenSchedule() scheduleModel=$scheduleModel")

        applicationScope.launch {
            try {
                val dpCode: String = OHCameraFeature.AUTO_SIREN.dpCode()
                val result = setScheduleSuspend(dpCode = dpCode, scheduleModel = scheduleModel)
                OHCamSDKLogger.d(TAG, "setSirenSchedule() success result=$result")
                if (result) {
                    callback?.onSuccess(result)
                } else {
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, "setSirenSchedule failed"))
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "setSirenSchedule() failed error=${e.message}")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, e.message ?: "Unknown error"))
            }
        }
    }

    override fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSleepMode() sleep=$sleep")

        setValue(
            sleep,
            feature = OHCameraFeature.SLEEP_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSleepMode() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSleepMode() success result=$result")
                    callback?.onSuccess(sleep)
                }
            }
        )
    }

    override fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setStorageModeRecordQuality")
            )
        )
    }

    override fun setValue(
        value: Any,
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<Any>?
    ) {
        OHCamSDKLogger.d(TAG, "setValue() value=$value deviceInfoCache=$deviceInfoCache feature=$feature")
        // Runs asynchronously, so setValue returns before the write is made, and its callbacks
        // never run on the caller's stack.
        applicationScope.launch {
            val ipcHelper = getIpcHelper()
            if (ipcHelper != null) {
                val dpCode = feature.dpCode()
                // Unsupported dp codes are refused before anything is published.
                if (!ipcHelper.querySupportByDPCode(dpCode)) {
                    OHCamSDKLogger.e(TAG, "setValue() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheFeatureIsNotSupported,
                            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, feature.name)
                        )
                    )
                } else {
                    ipcHelper.publishDps(dpCode, value, object : IResultCallback {
                        override fun onError(code: String?, error: String?) {
                            OHCamSDKLogger.e(TAG, "setValue() failed feature=$feature code=$code error=$error")
                            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, error ?: "Unknown error"))
                        }

                        override fun onSuccess() {
                            OHCamSDKLogger.d(TAG, "setValue() success feature=$feature value=$value")
                            // Success reports the value that was sent, not one read back from the
                            // device.
                            callback?.onSuccess(value)
                        }
                    })
                }
            } else {
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "ipcHelper is null")
                    )
                )
            }
        }
    }

    override fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setVideoQuality() quality=$quality")
        // Calls made while lockSetQuality is set return without calling the callback. This method
        // does not clear the flag itself.
        if (lockSetQuality) return
        lockSetQuality = true

        // SD maps to SD clarity. Every other quality, _2K included, maps to HD.
        val clarityMode = if (quality == OHCameraVideoQuality.SD) {
            ThingCameraConstants.VideoClarityMode.THING_CLARITY_SD
        } else {
            ThingCameraConstants.VideoClarityMode.THING_CLARITY_HD
        }
        applicationScope.launch(Dispatchers.IO) {
            manager?.setVideoClarity(clarityMode.value(), SetVideoQualityCallback(this@OHTuyaCameraDevice, callback))
        }
    }

    override fun setWdr(isEnable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setWdr() isEnable=$isEnable")
        setValue(isEnable, null, OHCameraFeature.WDR_MODE, object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setWdr() success result=$result")
                callback?.onSuccess(isEnable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setWdr() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * applyWifiChange receives the model and the callback inside applicationScope, so the callback
     * is not answered on the caller's stack.
     */
    override fun setWifiChange(wifiChangeModel: WifiChangeModel, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setWifiChange() wifiChangeModel=$wifiChangeModel")
        applicationScope.launch {
            applyWifiChange(wifiChangeModel, callback)
        }
    }

    override fun startRecord(path: String, isReceiveAudio: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startRecord() path=$path isReceiveAudio=$isReceiveAudio")
        // The path is split at its last '/': "/data/rec/a.mp4" gives folder "/data/rec" and file
        // "a.mp4". A path without '/' yields the whole path for both, because substringBeforeLast
        // and substringAfterLast return the input when the delimiter is missing.
        val folder = path.substringBeforeLast("/")
        val fileName = path.substringAfterLast("/")
        manager?.startRecordLocalMp4(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "startRecord() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "startRecord() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(OHError(message = "startRecordLocalMp4 failed: $errCode"))
            }
        }) ?: run {
            callback?.onError(OHError(message = "Camera manager not available"))
        }
    }

    override fun startUpdateFirmware(url: String?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() url=$url")
        val upgradeInfoBeans = listUpgradeInfoBeans
        // A list cached by an earlier getFirmwareInformation is used directly. Success here means
        // the list was handed to the OTA service, not that the upgrade finished.
        if (upgradeInfoBeans != null) {
            thingOTAService.startFirmwareUpgrade(upgradeInfoBeans)
            OHCamSDKLogger.d(TAG, "startUpdateFirmware() success listUpgradeInfoBeans=$listUpgradeInfoBeans")
            callback?.onSuccess(true)
            return
        }
        getFirmwareInformation(object : OHCameraCallback<OHCameraFirmwareModel> {
            override fun onSuccess(result: OHCameraFirmwareModel) {
                OHCamSDKLogger.d(TAG, "startUpdateFirmware() success result=$result")
                // The fetch fills listUpgradeInfoBeans only when a firmware entry is ready to
                // upgrade, so a null list here means no entry was ready.
                val beans = listUpgradeInfoBeans
                if (beans != null) {
                    thingOTAService.startFirmwareUpgrade(beans)
                    callback?.onSuccess(true)
                } else {
                    OHCamSDKLogger.e(TAG, "startUpdateFirmware() failed listUpgradeInfoBeans is null")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "listUpgradeInfoBeans is null")
                        )
                    )
                }
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "startUpdateFirmware() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * Starts two-way audio on the session and reports the SDK error code on failure.
     */
    override fun startVideoTalk(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Any>) {
        OHCamSDKLogger.d(TAG, "startVideoTalk() deviceInfoCache=$deviceInfoCache")
        manager?.startAudioTalk(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.d(TAG, "startVideoTalk() success sessionId=$sessionId requestId=$requestId data=$data")
                callback.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "startVideoTalk() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                    )
                )
            }
        })
    }

    override fun stopRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "stopRecord()")
        manager?.stopRecordLocalMp4(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "stopRecord() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "stopRecord() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                    )
                )
            }
        })
    }

    override fun stopSendAudio(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "stopSendAudio() deviceInfoCache=$deviceInfoCache")
        // A local copy of the getter's result lets the null check smart-cast. The getter may
        // create a session.
        val manager = manager
        if (manager != null) {
            manager.stopAudioTalk(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OHCamSDKLogger.d(TAG, "stopSendAudio() success sessionId=$sessionId requestId=$requestId data=$data")
                    callback.onSuccess(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "stopSendAudio() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                    callback.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                        )
                    )
                }
            })
        } else {
            OHCamSDKLogger.e(TAG, "stopSendAudio() failed P2p manager is null")
            callback.onError(OHError(message = "P2p manager is null"))
        }

    }

    override fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, ">>> takeScreenShot() | filePath=$filePath")
        val folder = filePath.substringBeforeLast("/")
        val fileName = filePath.substringAfterLast("/")
        // The SDK writes the snapshot to folder/fileName. On success the file is decoded back into
        // a bitmap and handed to fileProvider.saveImageBitmap, and its return value is reported.
        manager?.snapshot(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "takeScreenShot() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(OHError(message = "Take screen shot fail"))
            }

            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "takeScreenShot() success sessionId=$sessionId requestId=$requestId data=$data")
                val saved = fileProvider.saveImageBitmap(
                    filePath,
                    BitmapFactory.decodeFile(filePath),
                    callback
                )
                callback.onSuccess(saved)
            }
        })
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, ">>> takeScreenShotToGallery() | filePath=$filePath")
        val folder = filePath.substringBeforeLast("/")
        val fileName = filePath.substringAfterLast("/")
        // Same steps as takeScreenShot, except the decoded bitmap goes to
        // saveImageBitmapToGallery.
        manager?.snapshot(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "takeScreenShotToGallery() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(OHError(message = "Take screen shot fail"))
            }

            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() success sessionId=$sessionId requestId=$requestId data=$data")
                val saved = fileProvider.saveImageBitmapToGallery(
                    filePath,
                    BitmapFactory.decodeFile(filePath),
                    callback
                )
                callback.onSuccess(saved)
            }
        })
    }

    override fun setHardwareDecodeSurface(surface: Surface) {
    }

}
