/*
 * Adapts a peer-to-peer IPC camera SDK (ThingIPCSdk, ThingHomeSdk) to the app's AbsCameraManager
 * contract. bindDevice must run first: it obtains the P2P handle, the optional cloud camera, the
 * data-point helper and the device listener, and builds the feature sub-managers on top of the
 * base-class flows the screens observe. connectToCameraWithVideo opens the P2P session and shares
 * one pending request between callers. Live frames reach mAbsP2pCameraListener and are pushed into
 * yuvDataFlow, which the snapshot code and both playback managers read. Device data-point pushes
 * are mapped into feature flows by handleDpUpdated, and destroyTuyaImmediately releases every SDK
 * handle.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.View
import com.google.gson.Gson
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.camera.base.utils.isSleeping
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.bean.CloudStatusBean
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.interior.api.IAppDpParserPlugin
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.initTuyaStreamView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.logStreamThrottled
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.CameraCommonManagerImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.CameraState
import vn.briveren.ONEHome.utils.Constant.CameraStatusCode
import vn.briveren.ONEHome.utils.Constant.PlaybackStorage
import vn.briveren.ONEHome.utils.Constant.TuyaConstant
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.HumanoidFocusState
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.OnvifFeature
import vn.briveren.ONEHome.utils.Constant.VNPTCameraStatusCode
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * devId is used only by setCameraName and getOrCreateDpHelper. Every SDK handle made in bindDevice
 * is keyed instead by the bound device's deviceEui. The repositories are handed on to the base
 * class and to the sub-managers built in bindDevice.
 */
class TuyaCameraManager(
    val devId: String,
    val context: Context,
    compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider,
    cameraRepository: VNPTCameraRepository,
    settingCameraRepository: SettingVNPTCamRepository,
    private val settingCameraRepo: SettingCameraRepository,
    roomRepository: RoomRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
) : AbsCameraManager(
    compositeDisposable,
    schedulerProvider,
    cameraRepository,
    settingCameraRepository,
    roomRepository
) {
    /**
     * The quality starts at FHD with its icon. Being a BehaviorSubject, it replays the latest pair
     * to each new subscriber. bindDevice hands it to the video/audio manager, which drives quality
     * changes through it.
     */
    override val qualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>> by lazy {
        BehaviorSubject.createDefault(Pair(Constant.VideoQuality.FHD, R.drawable.ic_2k_resolution))
    }

    /**
     * Both record managers are lazy and receive this manager. They are built on first access, not
     * at construction, so they see whatever handles bindDevice has set by then.
     */
    override val settingRecordManager: CameraSettingRecordManager by lazy { TuyaCameraSettingRecordManager(this) }

    override val recordManager: CameraRecordManager by lazy { TuyaCameraRecordManager(this) }

    /**
     * Written only by the SleepMode data point, in step with featureSleepModeFlow.
     */
    val featureStateFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState<Boolean>())
    }

    /**
     * getOrCreateSdCardPlayback copies this Boolean into the SD card playback manager by value
     * when it creates that manager. Later changes made through setReceiveVideo are not seen by it.
     */
    private var videoReceiving = false
    private var audioEnabled = false
    /**
     * Holds the current snapshot waiter so that a new loadSnapshotBitmap call cancels the previous
     * one.
     */
    private var screenShotJob: Job? = null

    /**
     * This is the latest decoded frame only: a StateFlow keeps one value, so older frames are
     * replaced. It is written by handleReceiveVideo and shared with both playback managers, so
     * live and playback frames land in the same flow.
     */
    internal val yuvDataFlow: MutableStateFlow<YUVData?> by lazy { MutableStateFlow(YUVData()) }
    /**
     * Counts reconnect attempts made by initPlayer. It is reset to 0 by a successful connect and
     * by destroyTuyaImmediately.
     */
    private var reconnectCount = 0
    /**
     * Both playback managers are created on demand by the getOrCreate functions below and dropped
     * by destroyTuyaImmediately.
     */
    private var sdCardPlaybackManager: TuyaCameraPlaybackSdCardManager? = null
    private var cloudPlaybackManager: TuyaCameraPlaybackCloudManager? = null
    override val cameraManager: ICameraManager? = null
    override var ptzManager: ICameraPTZManager? = null
    override var talkManager: ICameraTalkManager? = null
    override var alarmManager: ICameraAlarmManager? = null
    override var networkManager: ICameraNetworkManager? = null
    override var otherActionManager: ICameraOtherActionManager? = null
    override var commonManager: ICameraCommonManager? = null
    override var firmwareManager: ICameraFirmwareManager? = null
    /**
     * A P2P handle given through initWithExternalP2P. bindDevice consumes it once and clears it,
     * so a later bindDevice creates its own handle.
     */
    private var externalCameraP2P: IThingSmartCameraP2P<Any>? = null
    /**
     * Assigned only in bindDevice. While it is null, isCameraOnline is false, prepareStream
     * returns a placeholder, and no sub-manager except PTZ is built.
     */
    var cameraP2P: IThingSmartCameraP2P<Any>? = null
        private set
    var thingDevice: IThingDevice? = null
        private set
    private var cloudCamera: IThingCloudCamera? = null
    /**
     * Weak references, so the manager does not keep the views alive. bindDevice rebinds whatever
     * views are still reachable here.
     */
    private var liveViewRef: WeakReference<ThingCameraView>? = null
    private var playbackViewRef: WeakReference<ThingCameraView>? = null
    var deviceBean: DeviceBean? = null
        private set
    /**
     * Maps data-point ids to codes. Until bindDevice sets it, getDPCodeById yields nothing, so
     * handleDpUpdated ignores every update.
     */
    private var dpHelper: IThingIPCDpHelper? = null

    /**
     * Falls back to an empty string when no device is bound.
     */
    override fun getCameraName(): String = device?.uid.orEmpty()

    override val lastTimestamp: Long?
        get() = device?.servicePaymentId

    /**
     * Re-evaluated on every access, so switching playbackStorage switches manager. Each kind is
     * built on first access and is null while the handle it needs (cloudCamera or cameraP2P) is
     * missing.
     */
    override val playbackManager: ICameraPlaybackManager?
        get() = when (playbackStorage) {
            PlaybackStorage.SDCARD -> getOrCreateSdCardPlayback()
            PlaybackStorage.CLOUD -> getOrCreateCloudPlayback()
        }

    /**
     * Returns a fresh placeholder object when no P2P handle exists, so callers always get a
     * non-null value.
     */
    override fun prepareStream(): Any {
        return cameraP2P ?: Any()
    }

    /**
     * Only checks that a P2P handle exists. It does not check the connection state.
     */
    override fun isCameraOnline(): Boolean {
        return cameraP2P != null
    }

    /**
     * A null deviceBean gives false, since null == false is false. Otherwise it requires the
     * camera not to be sleeping and the base-class video/audio check to pass.
     */
    override fun isLivePlaying(): Boolean {
        return deviceBean?.isSleeping == false && isVideoAudioActive()
    }

    override fun isLiveViewActive(): Boolean {
        return !isCloudStorage()
    }

    override suspend fun checkFirmwareUpdate() {
        firmwareManager?.checkFirmwareUpdate()
    }

    /**
     * Only detaches the frame and session listener. The P2P connection itself stays open.
     */
    override fun stopLiveView() {
        cameraP2P?.removeOnP2PCameraListener(mAbsP2pCameraListener)
    }

    override fun stopViewingOnCamera() {
        stopPreviewIfActive()
    }

    override fun disconnectCamera() {
        cameraP2P?.disconnectDirect(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
            }
        })
    }

    /**
     * The listener is removed before it is registered, so repeated calls never attach it twice.
     */
    override fun startLiveView() {
        cameraP2P?.let {
            it.removeOnP2PCameraListener(mAbsP2pCameraListener)
            it.registerP2PCameraListener(mAbsP2pCameraListener)
        }
    }

    override fun updateLiveView(
        liveView: View?,
        onClick: (() -> Unit)?
    ) {

    }

    /**
     * A view that is not a ThingCameraView is stored as null, and binding then proceeds with no
     * view.
     */
    override fun setPlaybackView(
        playbackView: View?,
        onClick: (() -> Unit)?
    ) {
        viewCallback = onClick
        playbackViewRef = (playbackView as? ThingCameraView)?.let { WeakReference(it) }
        bindPlaybackViewToPlayer(playbackViewRef?.get())
    }

    /**
     * Before bindDevice, ptzManager is null and the view is only stored. bindDevice later passes
     * liveViewRef to the PTZ manager it creates.
     */
    override fun setLiveView(
        liveView: View?,
        onClick: (() -> Unit)?
    ) {
        viewCallback = onClick
        liveViewRef = (liveView as? ThingCameraView)?.let { WeakReference(it) }
        bindLiveViewToPlayer(liveViewRef?.get())
        ptzManager?.updateLiveView(liveViewRef?.get())
    }

    /**
     * The external handle must be stored before bindDevice runs, because bindDevice adopts it in
     * place of creating a new P2P handle.
     */
    fun initWithExternalP2P(
        deviceResponse: DeviceResponse,
        needChangPassword: Boolean,
        externalCameraP2P: IThingSmartCameraP2P<Any>?
    ) {
        this.externalCameraP2P = externalCameraP2P
        bindDevice(deviceResponse, needChangPassword)
    }

    /**
     * The lullaby schema is read from the data-point parser plugin, after refreshing the plugin
     * with the current deviceBean. Nothing happens when the feature is not supported or deviceBean
     * is null.
     */
    override suspend fun getLullabySize(): Boolean = withContext(Dispatchers.IO) {
        if (isFunctionSupported(TuyaConstant.DpCode.IpcLullaby.feature)) {
            val parserPlugin =
                PluginManager.service(IAppDpParserPlugin::class.java)
            deviceBean?.apply {
                parserPlugin?.update(this)
                parserPlugin.getParser(devId)?.allDp?.first {
                    it.dpId == dpHelper?.getDPIdByCode(TuyaConstant.DpCode.IpcLullabyList.feature)
                }?.schema?.property?.let { property ->
                    // The schema lists the available lullaby indexes; the highest one found gives the count
                    for (i in 14 downTo 0) {
                        // The match is a substring search on the schema text, so counting down
                        // from 14 finds a two-digit index such as 12 before its single digits. For
                        // a schema listing 0 to 5, i = 5 matches first and the count becomes 6.
                        if (property.contains(i.toString())) {
                            getLullabyCountFlow().update { CameraFeatureState(i + 1) }
                            break
                        }
                    }
                }
            }
        }
        // The result is always false; the count is delivered only through lullabyCountFlow.
        false
    }

    /**
     * Returns true once the volume schema has been read, and false when the feature is unsupported
     * or deviceBean is null. The result itself is published through cameraVolumeInfoState.
     */
    override suspend fun getVolumeRange(): Boolean = withContext(Dispatchers.IO) {
        if (isFunctionSupported(TuyaConstant.DpCode.CameraVolume.feature)) {

            val parserPlugin =
                PluginManager.service(IAppDpParserPlugin::class.java)
            deviceBean?.apply {
                parserPlugin?.update(this)
                val property = parserPlugin.getParser(devId)?.allDp?.first {
                    it.dpId == dpHelper?.getDPIdByCode(TuyaConstant.DpCode.CameraVolume.feature)
                }?.schema?.property
                // Gson returns null for a null property string. In that case the default
                // CameraVolumeInfo is used, and the clamping below gives it the range 1 to 10.
                val cameraVolumeInfo = Gson().fromJson(property, CameraVolumeInfo::class.java) ?: CameraVolumeInfo()
                // A min of zero or below, or a missing min, becomes 1; a missing max becomes 10.
                // For example, a schema with min 0 and max 100 yields the range 1 to 100.
                cameraVolumeInfoState.update { cameraVolumeInfo.copy(min = cameraVolumeInfo.min?.let { if (it > 0) it else 1 } ?: 1, max = cameraVolumeInfo.max ?: 10) }
                return@withContext true
            }
        }
        false
    }

    /**
     * Suspends until a live frame arrives and returns it as a bitmap. It returns null if the
     * waiting job ends without a frame, for example when a newer snapshot request cancels it. The
     * path argument is not used here.
     */
    override suspend fun loadSnapshotBitmap(path: String): Bitmap? =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                screenShotJob?.cancel()
                // Replaces the last stored frame with a fresh YUVData before the waiter
                // subscribes. The waiter accepts only a value with positive size and all three
                // planes present.
                yuvDataFlow.update { YUVData() }
                screenShotJob = scope.launch {
                    // Wait for the next received frame and convert its I420 planes into a bitmap
                    val (width, height, yPlane, uPlane, vPlane) = yuvDataFlow.filterNotNull().first { (width, height, yPlane, uPlane, vPlane) ->
                        width > 0 && height > 0 && yPlane != null && uPlane != null && vPlane != null
                    }
                    // For a 1280x720 frame, ySize is 921600 and chromaSize is 230400, so the NV21
                    // array holds 1382400 bytes.
                    val ySize = width * height
                    val chromaSize = ySize / 4
                    val nv21 = ByteArray(ySize + chromaSize * 2)
                    // The duplicate has its own position over the same bytes. Rewinding it makes
                    // each read start at byte 0 without moving the position of the shared buffer
                    // that other readers of yuvDataFlow use.
                    yPlane!!.duplicate().apply { rewind() }.get(nv21, 0, ySize)
                    val uBytes = ByteArray(chromaSize).also { uPlane!!.duplicate().apply { rewind() }.get(it) }
                    val vBytes = ByteArray(chromaSize).also { vPlane!!.duplicate().apply { rewind() }.get(it) }
                    // The incoming frame has separate U and V quarter-size planes. NV21 wants them
                    // interleaved as V,U pairs after the Y plane, so i = 0 writes V0 at index
                    // ySize and U0 at index ySize + 1.
                    for (i in 0 until chromaSize) {
                        nv21[ySize + i * 2] = vBytes[i]
                        nv21[ySize + i * 2 + 1] = uBytes[i]
                    }
                    val jpeg = ByteArrayOutputStream()
                    // Android's YuvImage accepts NV21 here. The frame goes through JPEG at quality
                    // 100 only to obtain a Bitmap via BitmapFactory.
                    YuvImage(nv21, ImageFormat.NV21, width, height, null)
                        .compressToJpeg(Rect(0, 0, width, height), 100, jpeg)
                    continuation.resume(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()))
                }.also { job ->
                    job.invokeOnCompletion { if (continuation.isActive) continuation.resume(null) }
                    // Cancelling the caller's coroutine also stops the frame waiter.
                    continuation.invokeOnCancellation { job.cancel() }
                }
            }
        }

    /**
     * Registered on thingDevice by bindDevice and refreshView, and unregistered by startStreaming
     * and destroyTuyaImmediately. Data points arrive here as a JSON object keyed by id.
     */
    private val mIDevListener = object : IDevListener {

        override fun onDevInfoUpdate(devId: String?) {
            OneHomeLogger.info("onDevInfoUpdate() called with: devId = $devId")
        }

        override fun onDpUpdate(devId: String?, dpStr: String?) {
            OneHomeLogger.debug("onDpUpdate: devId: $devId / dpStr: $dpStr")
            dpStr?.apply {
                val jsonObject = JSONObject(this)
                val keys = jsonObject.keys()
                // Every key in the payload is handled. Keys are data point ids, turned into codes
                // through dpHelper.
                while (keys.hasNext()) {
                    val key = keys.next()
                    handleDpUpdated(dpHelper?.getDPCodeById(key), jsonObject[key])
                }
            }
        }

        override fun onRemoved(devId: String?) {
            OneHomeLogger.info("onRemoved() called with: devId = $devId")
            // Removal from the account is reported to the screens as the CameraDeleted state.
            cameraStateFlow.update { CameraState.CameraDeleted }
        }

        override fun onStatusChanged(devId: String?, online: Boolean) {
            OneHomeLogger.info("onStatusChanged() called with: devId = $devId, online = $online")
        }

        // Only a loss of network is acted on: it is reported through checkStatusCode with the
        // LossConnection code. Regaining the network changes nothing here.
        override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
            OneHomeLogger.info("onNetworkStatusChanged() called with: devId = $devId, status = $status")
            when (status) {
                false -> checkStatusCode(VNPTCameraStatusCode.LossConnection.value)
                true -> {}
            }
        }

    }

    private val commonCallback = object : IResultCallback {
        override fun onError(code: String?, error: String?) {

        }

        override fun onSuccess() {

        }
    }

    /**
     * A null code (unknown id, or no dpHelper yet) is ignored, as are codes not listed. Most cases
     * use safe casts, so a value of the wrong type publishes CameraFeatureState(null) instead of
     * throwing.
     */
    private fun handleDpUpdated(dpStr: String?, value: Any) {
        dpStr?.apply {
            Timber.d("handleDpUpdated dpStr $dpStr value $value")
            try {
                when (dpStr) {
                    TuyaConstant.DpCode.WdrMode.feature -> {
                        featureWdrFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    // Unlike the Boolean cases, a non-string value leaves the night mode flow
                    // unchanged instead of writing null.
                    TuyaConstant.DpCode.NightVision.feature -> {
                        (value as? String).takeIf { it != null }?.let { mode ->
                            featureNightModeFlow.update {
                                CameraFeatureState(NightMode.getNightMode(mode))
                            }
                        }
                    }

                    TuyaConstant.DpCode.FlipScreen.feature -> {
                        featureFlipFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    // Both sleep flows receive the same value. Only an explicit false, meaning the
                    // camera has woken, triggers a reconnect with video. True or a non-Boolean
                    // value only updates the flows.
                    TuyaConstant.DpCode.SleepMode.feature -> {
                        (value as? Boolean).let { sleeping ->
                            featureSleepModeFlow.update {
                                CameraFeatureState(sleeping)
                            }
                            featureStateFlow.update {
                                CameraFeatureState(sleeping)
                            }
                            if (sleeping == false) {
                                connectToCamera(receiveVideo = true)
                            }
                        }
                    }

                    TuyaConstant.DpCode.MotionDetection.feature -> {
                        featureMotionDetectionFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    TuyaConstant.DpCode.MotionTracking.feature -> {
                        featureMotionTrackingFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    TuyaConstant.DpCode.Siren.feature -> {
                        featureSirenFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    TuyaConstant.DpCode.SoundDetection.feature -> {
                        featureAbnormalSoundDetectionFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    TuyaConstant.DpCode.SoundSensitivity.feature -> {
                        // JSONObject.NULL prints as "null", so a null data point is skipped.
                        // Numbers and strings are both passed on as text.
                        value.toString().takeIf { it != "null" }?.let { sensitivity ->
                            featureSoundSensitivityDetectionLevelFlow.update {
                                CameraFeatureState(
                                    DetectionSensitivityLevel.getDetectionSensitivity(sensitivity)
                                )
                            }
                        }
                    }

                    TuyaConstant.DpCode.Onvif.feature -> {
                        featureOnvifFlow.update { CameraFeatureState(value as? Boolean) }
                    }
                    TuyaConstant.DpCode.FormattedState.feature -> {
                        // The format progress belongs to the SD card information the screens read
                        sdCardInformation.update {
                            // Keeps the other SD card fields and creates a default model when no
                            // state exists yet. A non-Int value stores null as the format state.
                            CameraFeatureState((it.state ?: CameraInfoModel()).copy(sdFormattedState = value as? Int))
                        }
                    }

                    TuyaConstant.DpCode.OnvifChangePwd.feature -> {
                        // A non-string value becomes empty text, which JSONObject rejects with a
                        // JSONException, caught at the end of this method. The flow changes only
                        // when the response key is present.
                        val jsonObj =
                            JSONObject((value as? String).orEmpty())
                        if (jsonObj.has(OnvifFeature.OnvifChangePwdRes.value)) {
                            val change =
                                jsonObj.getString(OnvifFeature.OnvifChangePwdRes.value)
                            featureOnvifChangePwdFlow.update {
                                CameraFeatureState(
                                    OnvifFeature.isChangePwdSuccess(
                                        change
                                    )
                                )
                            }
                        }
                    }
                    TuyaConstant.DpCode.SensorTemperature.feature -> {
                        featureTemperatureFlow.update {
                            CameraFeatureState(value as? Int)
                        }
                    }
                    TuyaConstant.DpCode.TempUnitSelect.feature -> {
                        featureTemperatureUnitFlow.update {
                            CameraFeatureState(value as? String)
                        }
                    }

                    TuyaConstant.DpCode.SensorHumidity.feature -> {
                        featureHumidityFlow.update {
                            CameraFeatureState(value as? Int)
                        }
                    }

                    TuyaConstant.DpCode.HumanoidFocus.feature -> {
                        (value as? String).let { focusState ->
                            featureHumanoidFocusFlow.update {
                                // The result is true only for the On value. Any other string, or a
                                // missing one, publishes false.
                                CameraFeatureState(focusState == HumanoidFocusState.On.value)
                            }
                        }
                    }

                    TuyaConstant.DpCode.IpcLullabyControl.feature -> {
                        featureLullabyControlFlow.update {
                            CameraFeatureState(value as? String)
                        }
                    }

                    TuyaConstant.DpCode.IpcLullabyList.feature -> {
                        featureLullabyListFlow.update {
                            CameraFeatureState(value as? String)
                        }
                    }

                    TuyaConstant.DpCode.IpcLullabyMode.feature -> {
                        featureLullabyModeFlow.update {
                            CameraFeatureState(value as? String)
                        }
                    }

                    TuyaConstant.DpCode.TempMinSwitch.feature -> {
                        featureTemperatureSwitchFlow.update { CameraFeatureState(value as? Boolean) }
                    }

                    TuyaConstant.DpCode.HumMinSwitch.feature -> {
                        featureHumiditySwitchFlow.update {
                            CameraFeatureState(value as? Boolean)
                        }
                    }

                    TuyaConstant.DpCode.ChimeRingTune.feature -> {
                        featureChimeRingTuneFlow.update { CameraFeatureState(value as? String) }
                    }

                    TuyaConstant.DpCode.ChimeRingVolume.feature -> {
                        featureChimeRingVolumeFlow.update { CameraFeatureState(value as? Int) }
                    }

                    TuyaConstant.DpCode.DoorBellRingExist.feature -> {
                        featureStateBellPairingFlow.update { CameraFeatureState(value as? String) }
                    }

                    TuyaConstant.DpCode.DoorBellBattery.feature -> {
                        featureDoorBellBatteryFlow.update { CameraFeatureState(value as? Int) }
                    }

                    TuyaConstant.DpCode.DoorBellPowerMode.feature -> {
                        featureDoorBellPowerModeFlow.update { CameraFeatureState(value as? String) }
                    }
                    TuyaConstant.DpCode.CameraVolume.feature -> {
                        featureVolumeCameraFlow.update { CameraFeatureState(value as? Int) }
                    }
                    TuyaConstant.DpCode.NightModeAdvance.feature -> {
                        (value as? String).takeIf { it != null }
                            ?.let { mode -> featureNightModeAdvanceFlow.update { CameraFeatureState(NightMode.getNightModeAdvance(mode)) } }
                    }
                    TuyaConstant.DpCode.IpcBright.feature -> {
                        featureBrightnessFlow.update { CameraFeatureState(value as? Int) }
                    }
                    TuyaConstant.DpCode.IpcContrast.feature -> {
                        featureContrastFlow.update { CameraFeatureState(value as? Int) }
                    }
                    TuyaConstant.DpCode.IpcSharp.feature -> {
                        featureSharpnessFlow.update { CameraFeatureState(value as? Int) }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The order of steps matters. device is set first because isSupportCloudStorage reads it; the
     * handles are created before the views are rebound; and dpHelper exists before the device
     * listener can deliver updates. Without a P2P handle, only the PTZ manager is rebuilt.
     */
    override fun bindDevice(deviceResponse: DeviceResponse, needChangPassword: Boolean) {
        this.device = deviceResponse
        // The deviceEui, or an empty string when it is missing, is the key for every SDK handle
        // created below.
        val uuid = deviceResponse.deviceEui.orEmpty()

        externalCameraP2P?.let {
            this.cameraP2P = it
            this.externalCameraP2P = null
        } ?: run {
            ThingIPCSdk.getCameraInstance()?.let {
                this.cameraP2P = it.createCameraP2P(uuid)
            }
        }

        // The cloud camera is created only when the SDK reports cloud storage support for this
        // device. Otherwise cloudCamera keeps its earlier value.
        ThingIPCSdk.getCloud()?.takeIf {
            isSupportCloudStorage()
        }?.let {
            cloudCamera = it.createCloudCamera()
            cloudCamera?.apply {
                createCloudDevice(context.applicationContext.cacheDir.path, uuid)
            }
            queryCloudServiceStatus(uuid)
        }

        dpHelper = ThingIPCSdk.createIPCDpHelper(uuid)

        // The handles were just replaced, so any views still held are bound again to the new
        // player objects.
        bindLiveViewToPlayer(liveViewRef?.get())
        bindPlaybackViewToPlayer(playbackViewRef?.get())

        ptzManager = TuyaCameraPTZManager(uuid, liveViewRef?.get())

        cameraP2P?.let { p2pCamera ->
            deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(uuid)
            deviceBean?.let {
                // The previous device instance is unregistered and destroyed first, so a second
                // bindDevice leaves only one listener attached.
                thingDevice?.apply {
                    unRegisterDevListener()
                    onDestroy()
                }
                thingDevice = ThingHomeSdk.newDeviceInstance(it.devId)
                thingDevice?.registerDevListener(mIDevListener)
            }
            // The created manager is stored in the base-class videoAudioManager. Its quality
            // callback writes videoQuality.
            TuyaCameraVideoAudioManager(
                p2pCamera,
                qualitySubject,
                cloudCamera,
                cameraStateFlow,
                this
            ) { videoQuality = it }
                .also { videoAudioManager = it }

            // Receives the base-class flows, so whatever it writes is what the screens observe.
            // device is passed as a lambda and read at call time, while thingDevice is passed as
            // the instance current at bind time.
            otherActionManager = TuyaCameraOtherActionManager(
                uuid,
                p2pCamera,
                statisticInfoSubject,
                featureWatermarkFlow,
                featureFlipFlow,
                featureWdrFlow,
                featureSleepModeFlow,
                featureMotionDetectionFlow,
                featureMotionTrackingFlow,
                featureSirenFlow,
                featureVolumeCameraFlow,
                featureVolumeSirenFlow,
                featureNightModeFlow,
                featureNightModeAdvanceFlow,
                featureAntiFlickerFlow,
                featureMacAddressFlow,
                featureLanIpFlow,
                { device },
                thingDevice,
                sdCardInformation,
                featureTemperatureFlow,
                featureHumidityFlow,
                featureHumanoidFocusFlow,
                featureTemperatureUnitFlow,
                featureTemperatureSwitchFlow,
                featureTemperatureMinMaxFlow,
                featureHumiditySwitchFlow,
                featureHumidityMinMaxFlow,
                featureLullabyModeFlow,
                featureLullabyListFlow,
                featureLullabyControlFlow,
                featureLullabyCommandFlow,
                featureDoorBellBatteryFlow,
                featureDoorBellPowerModeFlow,
                featureDoorBellLowPowerFlow,
                featureAntiDismantleAlarmFlow,
                featureStateBellPairingFlow,
                featureChimeRingVolumeFlow,
                featureChimeRingTuneFlow,
                featureListChimeRingTuneFlow,
                featureBasicIndicatorFlow,
                featureBrightnessFlow,
                featureContrastFlow,
                featureSharpnessFlow,

                )

            talkManager = TuyaCameraTalkManager(uuid, p2pCamera,talkStateFlow)

            // Unlike the other action and network managers, this one gets device as the value held
            // at bind time.
            commonManager = CameraCommonManagerImpl(
                schedulerProvider,
                cameraRepository,
                settingCameraRepo,
                roomRepository,
                eventNotificationFlow,
                notificationScheduleFlow,
                cameraNameFlow,
                cameraLocationFlow,
                featureTalkModeFlow,
                roomNameStateFlow,
                device, passwordViewFlow
            )

            alarmManager = TuyaCameraAlarmManager(
                uuid,
                gson,
                cameraOfflineNotificationSubject,
                listMDNotificationSubject,
                featureMotionDetectionSensitivityFlow,
                featureMotionSensorSensitivityFlow,
                featureMotionDetectionAreaFlow,
                featureHumanDetectionFlow,
                featureAbnormalSoundDetectionFlow,
                featureChildCryDetectionFlow,
                featureSoundSensitivityDetectionLevelFlow,
                featureEventSirenFlow
            )
            firmwareManager = TuyaCameraFirmwareManager(
                uuid,
                firmwareInformation,
                device,
                settingRepository,
                cameraRepository
            )
            // The network manager also receives this manager and the Android context, along with
            // the network and ONVIF flows.
            networkManager = TuyaCameraNetworkManager(
                uuid,
                this,
                context,
                featureNetworkInfoFlow,
                wifiModelFlow,
                featureOnvifFlow,
                featureOnvifIpConfigsFlow,
                { device },
                featureOnvifIpTypeFlow
                )
        }
    }

    /**
     * Launched on scope once per frame. A frame with any missing plane is dropped, and each
     * emitted frame replaces the previous one in yuvDataFlow.
     */
    private fun handleReceiveVideo(
        byteBufferFy: ByteBuffer?,
        byteBufferFu: ByteBuffer?,
        byteBufferFv: ByteBuffer?,
        width: Int,
        height: Int,
        timestamp: Long,
    ): Job = scope.launch {
        if (byteBufferFy != null && byteBufferFu != null && byteBufferFv != null) {
            yuvDataFlow.emit(YUVData(width, height, byteBufferFy, byteBufferFu, byteBufferFv))
        }
    }

    /**
     * Attached by startLiveView and detached by stopLiveView, startStreaming and
     * destroyTuyaImmediately. It turns P2P frames and session changes into state updates.
     */
    private val mAbsP2pCameraListener = object : AbsP2pCameraListener() {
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
            camera: Any?,
        ) {
            super.onReceiveFrameYUVData(
                sessionId, byteBufferFy, byteBufferFu, byteBufferFv, width, height,
                nFrameRate, nIsKeyFrame, timestamp, nProgress, nDuration, camera
            )
            // Frame details are logged through the throttled helper, keyed per device, along with
            // a description of the current live view.
            logStreamThrottled("Tuya live video ${device?.deviceEui}") {
                val yuvNull = byteBufferFy == null || byteBufferFu == null || byteBufferFv == null
                "${width}x$height fps=$nFrameRate key=$nIsKeyFrame ts=$timestamp session=$sessionId " +
                        "yuvNull=$yuvNull liveView=${liveViewRef?.get().describeView()}"
            }
            // The live stream's first frame after the connect: the camera is online (the live view leaves its loading state)
            cameraStateFlow.compareAndSet(CameraState.CameraConnectSuccessful, CameraState.CameraOnline)
            handleReceiveVideo(
                byteBufferFy,
                byteBufferFu,
                byteBufferFv,
                width,
                height,
                timestamp
            )
        }

        // A closed or timed-out session starts a reconnect through initPlayer, which
        // reconnectCount bounds.
        override fun onSessionStatusChanged(camera: Any?, sessionId: Int, sessionStatus: Int) {
            super.onSessionStatusChanged(camera, sessionId, sessionStatus)
            OneHomeLogger.info("onSessionStatusChanged : $sessionStatus $sessionId")
            when (sessionStatus) {
                CameraStatusCode.SessionIsClosed.value, CameraStatusCode.ConnectionTimeout.value -> initPlayer()
            }
        }
    }

    private fun bindLiveViewToPlayer(liveView: ThingCameraView?) {
        initTuyaStreamView(liveView, cameraP2P, viewCallback, device, this)
    }

    /**
     * The player object is chosen at bind time: the cloud camera when playbackStorage is CLOUD,
     * otherwise the P2P handle. Changing storage later needs another setPlaybackView or
     * bindDevice.
     */
    private fun bindPlaybackViewToPlayer(liveView: ThingCameraView?) {
        initTuyaStreamView(
            liveView,
            if (playbackStorage == PlaybackStorage.CLOUD) cloudCamera else cameraP2P,
            viewCallback,
            device,
            this
        )
    }

    override suspend fun setCameraName(name: String): Boolean = withContext(Dispatchers.IO) {
        // The base-class check runs first; an invalid name returns false without contacting the
        // SDK.
        val isValid = super.setCameraName(name)
        if (!isValid) return@withContext false

        suspendCancellableCoroutine { cont ->
            val tuyaDev: IThingDevice = ThingHomeSdk.newDeviceInstance(devId)
            tuyaDev.renameDevice(name, object : IResultCallback {
                override fun onError(errorCode: String?, errorMessage: String?) {
                    tuyaDev.onDestroy()
                    cont.resume(false)
                }

                override fun onSuccess() {
                    tuyaDev.onDestroy()
                    cont.resume(true)
                }
            })
            cont.invokeOnCancellation {
                tuyaDev.onDestroy()
            }
        }
    }

    // The form the screens call (connectToCamera hands on to it too)
    override fun connectToCameraWithVideo(instanceId: Long?, receiveVideo: Boolean) {
        // The manager is registered with SessionCameraManager by uid before any branch, so even
        // the early returns below leave it registered.
        val deviceEui = device?.deviceEui
        device?.uid?.let { SessionCameraManager.addCamera(it, this) }
        // With cloud storage while flipped, no connection is attempted and any pending request
        // reference is dropped.
        if (isCloudStorage() && isFlipped()) {
            pendingRequest = null
            return
        }
        // While the SDK is still connecting, no second connect is issued. When video is wanted,
        // the state returns to Init and the receiving flag is set, so the stream can follow once
        // connected.
        if (cameraP2P?.isConnecting == true) {
            pendingRequest = null
            if (receiveVideo) {
                super.connectToCameraWithVideo(instanceId, true)
                cameraStateFlow.update { CameraState.Init }
                setReceiveVideo(true)
            }
            return
        }

        // On an existing connection, the base class is always told that video is wanted, whatever
        // receiveVideo says, and success is reported at once.
        if (cameraP2P?.cameraStatus?.isConnected == true) {
            pendingRequest = null
            super.connectToCameraWithVideo(instanceId, true)
            checkStatusCode(VNPTCameraStatusCode.ConnectSuccessful.value)
            if (receiveVideo) {
                setReceiveVideo(true)
            }
            return
        }

        scope.launch {
            // Only one connection attempt runs at a time; later callers await the same request
            if (pendingRequest == null) {
                cameraStateFlow.update { CameraState.Init }
                // The Deferred is stored in pendingRequest, so a concurrent caller on the same
                // scope awaits this attempt instead of starting another.
                pendingRequest = async {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        cameraP2P?.connect(deviceEui, object : OperationDelegateCallBack {
                            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                                super@TuyaCameraManager.connectToCameraWithVideo(instanceId, receiveVideo)
                                reconnectCount = 0
                                checkStatusCode(VNPTCameraStatusCode.ConnectSuccessful.value)
                                // The preview starts as ConnectCallback starts it
                                if (!isFlipped() && !isPowerOn() && receiveVideo) receiveVideo(true)
                                if (continuation.isActive) continuation.resume(true)
                            }

                            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                                // A failure leaves reconnectCount unchanged, so initPlayer's limit
                                // keeps counting across failed attempts.
                                if (continuation.isActive) continuation.resume(false)
                            }
                        })
                    }
                }
            }
            // result stays null only when await threw. Any completed result, true or false, clears
            // pendingRequest, so the next call starts a fresh attempt.
            var result: Boolean? = null
            try {
                result = pendingRequest?.await()
            } catch (e: Exception) {
                OneHomeLogger.debug("Await error: ${e.message}")
                pendingRequest = null
            }
            if (result != null) pendingRequest = null
        }
    }

    override fun pausePlayback() {
        playbackManager?.pausePlayback()
    }

    /**
     * Reports false when no playback manager is available for the current storage.
     */
    override fun resumePlayback(): Boolean {
        return playbackManager?.resumePlayback() ?: false
    }

    override fun closeConnection() {
    }

    private fun queryCloudServiceStatus(devId: String) {
        cloudCamera?.queryCloudServiceStatus(devId, object : IThingResultCallback<CloudStatusBean> {
            override fun onSuccess(result: CloudStatusBean?) {
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
            }
        })
    }

    /**
     * Only records the flag; nothing is sent to the camera here.
     */
    override fun setMicEnabled(enable: Boolean) {
        audioEnabled = enable
    }

    override fun showLoading() {
        TODO("Not yet implemented")
    }

    override fun isPlaybackActive(): Boolean {
        return audioEnabled
    }

    /**
     * A given view is returned as is, then the stored live view. Only when neither exists is a new
     * ThingCameraView created, and its root view is registered through setLiveView.
     */
    override fun createLiveView(liveView: View?, context: Context): View {
        return liveView ?: liveViewRef?.get().takeIf { it != null }?.let { it } ?: kotlin.run {
            val view = ThingCameraView(context).rootView
            setLiveView(view)
            return@run view
        }
    }

    /**
     * The helper is created on demand but not stored, so each call made before bindDevice builds a
     * new one, keyed by devId rather than by deviceEui.
     */
    fun getOrCreateDpHelper(): IThingIPCDpHelper {
        return (dpHelper ?: ThingIPCSdk.createIPCDpHelper(devId))
    }

    override fun isSupportCloudStorage(): Boolean {
        // Returns false when the cloud SDK is unavailable.
        return ThingIPCSdk.getCloud()?.isSupportCloudStorage(device?.deviceEui) ?: false
    }

    /**
     * Detaches both listeners. refreshView restores only the device listener; the frame listener
     * comes back through startLiveView.
     */
    override fun startStreaming() {
        thingDevice?.unRegisterDevListener()
        cameraP2P?.removeOnP2PCameraListener(mAbsP2pCameraListener)
    }

    override fun refreshView() {
        thingDevice?.registerDevListener(mIDevListener)
    }

    /**
     * Once built, the manager is reused until destroyTuyaImmediately clears it. It shares scope
     * and yuvDataFlow with this manager, so its frames arrive through the same flow as live
     * frames.
     */
    private fun getOrCreateCloudPlayback() = run {
        if (cloudPlaybackManager == null)
            cloudCamera?.let {
                cloudPlaybackManager = TuyaCameraPlaybackCloudManager(
                    device?.deviceEui.toString(),
                    cloudCamera = it,
                    gson,
                    getPlaybackFilesFlow(),
                    getDatePickerDays(),
                    downloadPlaybackStateSubject,
                    schedulerProvider,
                    playbackCloudRepository,
                    getPlaybackEventSubject(),
                    scope,
                    yuvDataFlow,
                    playbackTimestampFlow,
                    playbackVideoStreamFlow,
                    this
                )
            }
        cloudPlaybackManager
    }

    /**
     * Like the cloud variant, this is built once per handle. It captures the current
     * videoReceiving value at creation.
     */
    private fun getOrCreateSdCardPlayback() = run {
        if (sdCardPlaybackManager == null)
            cameraP2P?.let {
                sdCardPlaybackManager = TuyaCameraPlaybackSdCardManager(
                    device?.deviceEui.toString(),
                    it,
                    gson,
                    getPlaybackFilesFlow(),
                    getDatePickerDays(),
                    getPlaybackEventSubject(),
                    scope,
                    yuvDataFlow,
                    videoReceiving,
                    playbackTimestampFlow,
                    playbackVideoStreamFlow,
                    this
                )
            }
        sdCardPlaybackManager
    }

    /**
     * Releases the cloud camera, then disconnects and destroys the P2P handle, then releases the
     * data-point helper and the device listener. It finally forgets the views, the reconnect count
     * and both playback managers, so the next access rebuilds them on new handles.
     */
    fun destroyTuyaImmediately() {
        cloudCamera?.apply {
            removeOnP2PCameraListener()
            destroyCloudBusiness()
            destroy()
        }
        cameraP2P?.apply {
            disconnectDirect(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                }
            })
            removeOnP2PCameraListener(mAbsP2pCameraListener)
            destroyCameraBusiness()
            destroyP2P()
        }
        dpHelper?.onDestroy()
        thingDevice?.apply {
            unRegisterDevListener()
            onDestroy()
        }
        OneHomeLogger.log(
            "CameraViewTrace",
            "Tuya destroy clear views live=${liveViewRef?.get().describeView()} " +
                    "playback=${playbackViewRef?.get().describeView()}"
        )
        // After this, bindDevice has no views to rebind until setLiveView or setPlaybackView is
        // called again.
        liveViewRef = null
        playbackViewRef = null
        reconnectCount = 0
        sdCardPlaybackManager = null
        cloudPlaybackManager = null
    }

    /**
     * The preview is stopped before the handles it depends on are destroyed.
     */
    override fun reset() {
        stopPreviewIfActive()
        destroyTuyaImmediately()
    }

    override fun resetState() {
        cameraStateFlow.update { CameraState.Init }
    }


    override fun initPlayer() {
        // Allows four attempts (count 0 through 3) before giving up. The count is reset by a
        // successful connect and by destroyTuyaImmediately.
        if (reconnectCount <= 3) {
            reconnectCount++
            stopPreviewIfActive()
            disconnectCamera()
            // The stale pending request is cleared, so connectToCamera starts a new connect
            // instead of awaiting the broken one.
            clearPendingRequest()
            connectToCamera(null, true)
        }
    }

    override fun startPlayback() {
        playbackManager?.startPlayback()
    }

    override fun stopPlayback() {
        playbackManager?.stopPlayback()
    }

    fun isVideoReceiving(): Boolean = videoReceiving

    /**
     * Only sets the flag. Frame delivery itself is started elsewhere through receiveVideo.
     */
    fun setReceiveVideo(value: Boolean) { videoReceiving = value }
}
