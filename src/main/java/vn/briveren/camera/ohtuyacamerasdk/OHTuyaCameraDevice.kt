package vn.briveren.camera.ohtuyacamerasdk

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

class OHTuyaCameraDevice(
    id: String,
    private val application: Application,
    externalSession: Any?
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private val deviceId: String = id

    private var delegate: OHCameraDeviceDelegate? = null
    private var audioManager: AudioManager? = null

    var lockSetQuality = false
    var lockChangeAudio = false
    var lockStopVideo = false
    var lockReceiveVideo = false

    var videoView: View? = null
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
     * The device id is part of the tag so logs from several cameras can be told apart.
     */
    val TAG: String = OHTuyaCameraDevice::class.java.simpleName + ": devId = $deviceId"

    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in
     * applicationScope. The handler logs uncaught exceptions from launched coroutines instead of
     * letting them propagate.
     */
    private val cameraManagerJob = SupervisorJob()
    private val applicationScope: CoroutineScope =
        CoroutineScope(cameraManagerJob + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            OHCamSDKLogger.e(TAG, "applicationScope error: ${throwable.message}")
        })

    private var receiveVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()
    private var stopVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()

    private val p2pListener: OHTuyaCameraCallback = OHTuyaCameraCallback(applicationScope, deviceId)

    private val fileProvider = OHFileProvider(applicationScope, application)
    private val gson = Gson()

    /**
     * Built on first use, so the session, device bean and audioManager are read then and not while
     * the class is constructed. The init block has already assigned audioManager by that time.
     */
    private val playbackSD by lazy {
        PlaybackSDCardTuyaCamera(
            p2p = getManager(),
            applicationScope = applicationScope,
            delegate = this,
            thingDeviceBean = getDeviceBean(),
            audioManager = audioManager
        )
    }

    /**
     * Lazy for the same reason as playbackSD: audioManager is only set in init, after the property
     * initializers run.
     */
    private val playbackCloud by lazy {
        PlaybackCloudTuyaCamera(
            applicationScope = applicationScope,
            delegate = this,
            devId = deviceId,
            context = application,
            audioManager = audioManager,
            fileProvider = fileProvider
        )
    }

    init {
        audioManager = application.getSystemService(AudioManager::class.java)

        // Device listener events are logged. Only DP updates and online status changes reach the
        // delegate.
        getThingDevice()?.registerDevListener(
            object : IDevListener {
                override fun onDpUpdate(devId: String?, dpStr: String?) {
                    OHCamSDKLogger.d(TAG, "onDpUpdate() devId=$devId dpStr=$dpStr")
                    // Keys are DP ids. Each is mapped to a DP code and then to an OHCameraFeature.
                    // Keys with no matching feature are dropped without notice.
                    val jsonObject = JSONObject(dpStr ?: "")
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.get(key)
                        val dpCode = getIpcHelper()?.getDPCodeById(key)
                        OHCameraFeature.fromDpCode(dpCode)?.let { feature ->
                            getDelegate()?.onCameraUpdated(
                                devId = devId ?: "",
                                feature = feature,
                                value = value
                            )
                        }
                    }
                }

                override fun onRemoved(devId: String?) {
                    OHCamSDKLogger.d(TAG, "onRemoved() devId=$devId")
                }

                override fun onStatusChanged(devId: String?, online: Boolean) {
                    OHCamSDKLogger.d(TAG, "onStatusChanged() devId=$devId online=$online")
                    // Status events for any other devId are ignored, so the delegate only hears
                    // about this camera.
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

        _manager?.registerP2PCameraListener(p2pListener)

        // The listener treats the view as usable only while it is attached to a parent.
        p2pListener.setVideoViewAvailable {
            videoView?.parent != null
        }

        p2pListener.listenerVideoReceive { timestamp, width, height ->
            getDelegate()?.onCameraReceiveVideoFrame(deviceId, timestamp, width, height)
        }

        // These session status codes are reported to the delegate as a disconnect
        p2pListener.setOnSessionStatusChangedListener { sessionId, sessionStatus ->
            if (listOf(
                    -3,
                    -105
                ).contains(sessionStatus)
            ) {
                // Any other session status is not forwarded.
                getDelegate()?.onCameraDisconnected(deviceId)
            }
        }
    }

    /**
     * Adds an open timer for the DP behind feature, with app push off. It reports true or false
     * through invoke once the timer SDK answers.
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

        // The DP id serves as both the task name, which groups the timer, and the action's dpCode.
        // That grouping is what clearRecordTimer later deletes by. The time is not zero-padded, so
        // atHour=7 and atMinute=5 give "7:5".
        val timer: ThingTimerBuilder =
            ThingTimerBuilder.Builder().taskName(getIpcHelper()?.getDPIdByCode(feature)).devId(
                deviceId
            ).deviceType(
                TimerDeviceTypeEnum.DEVICE
            ).actions(
                TuyaScheduleModel(
                    dpCode = getIpcHelper()?.getDPIdByCode(feature),
                    value = actionEnable,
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
     * Suspending form of addRecordTimer. Here the dpCode parameter is the code that gets resolved
     * to a DP id. It returns true on success and false on any SDK error.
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
                    dpCode = getIpcHelper()?.getDPIdByCode(dpCode),
                    value = actionEnable,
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
                // Skips resuming if the coroutine was cancelled or already resumed, so a late
                // callback has no effect.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onSuccess() {
                OHCamSDKLogger.d(TAG, "addRecordTimerSuspend() success")
                // Same guard as in onError.
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        })
    }

    /**
     * Deletes every timer in the category named by the feature's DP id, which covers all timers
     * addRecordTimer made for that feature. The callback is optional. On failure it receives
     * TheAPIRequestFailed with the SDK code and message.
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
     * Suspending form of clearRecordTimer. It returns false instead of raising an error when the
     * SDK fails.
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
                        // The result is dropped once the coroutine is no longer active.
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

}
