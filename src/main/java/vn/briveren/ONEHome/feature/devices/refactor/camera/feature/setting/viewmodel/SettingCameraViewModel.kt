package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import androidx.annotation.IntRange
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.data.model.StoragePlace
import kotlinx.coroutines.async
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.NightMode
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import java.util.ArrayList
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.ScanWifiError
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import android.app.Application
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.utils.extension.bytesToKilobytes
import vn.briveren.ONEHome.utils.extension.showShortToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.ChangePasswordCameraEvent
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.utils.CryptoAES

/**
 * Hilt builds it with the application context. Within this class, audioTrack and audioManager go
 * only to RefactorVNPTCameraManager, and addTuyaDeviceRepository is used only by
 * setNotificationOfflineCamera. The inherited compositeDisposable and schedulerProvider are handed
 * to any camera manager this view model creates, so those managers add their work to the same
 * disposable container.
 */
@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val settingVNPTCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val roomNetworkMapper: RoomNetworkMapper,
    @ApplicationContext private val context: Context,
    internal val audioTrack: AudioTrack,
    private val audioManager: AudioManager,
    private var cameraRepository: VNPTCameraRepository,
    private var playbackCloudRepository: PlaybackCloudRepository,
    internal val gson: Gson,
    private val addTuyaDeviceRepository: AddCameraDeviceRepository,
) : BaseViewModel() {

    /**
     * Retry count handed to updateRecordSettings as its third argument. applyDataPackage sets it
     * to 2 just before that call, and onStorageChanged puts it back to 0.
     */
    var attemptCount = 0
    var selectedDataPackage: MyDataPackageResponse? = null
    /**
     * Video quality index derived by getVideoQualityIndex in applyDataPackage. onStorageChanged
     * writes it to the sdcard_resolution config and posts it on volumeLiveData when storage
     * switches to cloud.
     */
    var resolutionCode = 0
    /**
     * One-shot flag of the cloud package flow. onDeviceAddedToCloud sets it. The next
     * onStorageChanged clears it and reports its result as a payment result after one second,
     * instead of as a storage change event.
     */
    var abnormalSoundEnabled = false
    /**
     * Percentage that each countdown tick emits. addCameraToPackage sets 0, onDeviceAddedToCloud
     * 20, applyDataPackage 40 and the payment branch of onStorageChanged 80. A successful
     * onPaymentResult posts 100 directly through setSettingValue.
     */
    var progressValue = 0
    var selectedPosition = 0
    /**
     * Assigned by startCountDown. onPaymentResult and onAddDeviceToCloudFailed remove it from
     * compositeDisposable, which also disposes it. Reading it before startCountDown has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countDownDisposable: Disposable
    /**
     * Last connection flag stored by setConnected; isConnectionChanged compares new values against
     * it.
     */
    var batteryManagementEnabled = false

    /**
     * Set only through setCameraManager, and nothing in this class sets it back to null. After
     * resetToOffline the reset manager therefore stays in place, and a later bindCameraManager
     * keeps it.
     */
    internal var cameraManager: AbsCameraManager? = null
        private set
    /**
     * bindCameraManager pushes the bound manager here after binding. recordScheduleFlow follows
     * this flow through flatMapLatest, so record schedule readers switch to the new manager's
     * settingRecordManager without resubscribing.
     */
    val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    private val cameraManagerState: StateFlow<AbsCameraManager?> = cameraManagerFlow.asStateFlow()

    fun getCameraManager(): AbsCameraManager? = cameraManager

    fun getCameraManagerFlow(): StateFlow<AbsCameraManager?> = cameraManagerState

    private val settingStateLiveData by lazy { MutableLiveData<Any>() }
    private val intValueLiveData by lazy { MutableLiveData<Int>() }
    private val placeLiveData by lazy { MutableLiveData<StoragePlace>() }
    val storageConnectionEvent: SingleLiveEvent<Pair<Boolean, String>> by lazy {
        SingleLiveEvent()
    }
    val changeStorageLivedata by lazy { MutableLiveData<Boolean>() }
    val changeDeviceLivedata by lazy { MutableLiveData<DeviceResponse>() }
    private val cloudLiveData by lazy { MutableLiveData<Boolean>() }
    private val actionEvent by lazy { SingleLiveEvent<Any>() }
    private val brightnessLiveData by lazy { MutableLiveData<Int>() }
    private val passwordLiveData by lazy { MutableLiveData<String>() }
    private val featureStateSource by lazy { MutableLiveData<CameraFeatureState<List<Int>>>() }
    val featureStateLiveData: LiveData<CameraFeatureState<List<Int>>> get() = featureStateSource
    val addNewRoomLivedata: MutableLiveData<GetListState<*>> = MutableLiveData()
    private val progressLiveData by lazy { MutableLiveData<Int>() }
    private val sharpnessLiveData by lazy { MutableLiveData<Int>() }
    private val listLiveData by lazy { MutableLiveData<List<Int>>() }
    private val resultEvent by lazy { SingleLiveEvent<Any>() }
    val isLoadingEvent by lazy { MutableLiveData<Boolean>() }
    val firmwareStatusLiveData by lazy { SingleLiveEvent<Boolean>() }
    private val countLiveData by lazy { MutableLiveData<Int>() }
    private val settingLiveData by lazy { MutableLiveData<Any>() }
    private val stringLiveData by lazy { MutableLiveData<String>() }
    private val singleEvent by lazy { SingleLiveEvent<Boolean>() }
    private val eventLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    private val nameSource by lazy { MutableLiveData<String>() }
    /**
     * Carries a text with a flag. formatSdCard and bindStorageInfo post the storage usage text
     * together with whether a card is present. launchTalkModeUpdate posts the keys talk_mode and
     * talking_tone with true on success.
     */
    val namePairLiveData: LiveData<Pair<String, Boolean>> get() = getPairLiveData()
    private val intEvent by lazy { SingleLiveEvent<Int>() }
    private val messageEvent by lazy { SingleLiveEvent<Any>() }
    /**
     * A separate MutableStateFlow that only updateRecordSchedule changes. recordScheduleState
     * below does not read it, since that getter returns the manager-backed recordScheduleFlow.
     */
    private val recordScheduleSource by lazy { createRecordScheduleFlow() }
    val recordScheduleState: StateFlow<RecordSchedule> get() = getRecordScheduleFlow()
    /**
     * Default capacity, so a send suspends until a collector of getUpdateScheduleFlow takes the
     * value. receiveAsFlow hands each value to one collector only.
     */
    internal val updateScheduleChannel = Channel<UpdateScheduleState>()
    private val updateScheduleFlow: Flow<UpdateScheduleState> = updateScheduleChannel.receiveAsFlow()
    /**
     * Holds up to 10 events before a send suspends.
     */
    val wifiEvents = Channel<SettingWifiEvent>(10)
    val wifiEventFlow: Flow<SettingWifiEvent> = wifiEvents.receiveAsFlow()
    private val packageListEvent = MutableLiveData<Event<List<MyDataPackageResponse>>>()
    private val cameraInfoSource by lazy { MutableLiveData<Event<CameraInfoModel>>() }
    /**
     * Returns cameraInfoLiveData, not cameraInfoSource.
     */
    val cameraInfoEvent: LiveData<Event<CameraInfoModel>> get() = getCameraInfoLiveData()
    val enabledState by lazy { MutableLiveData<Boolean>() }
    /**
     * bindStorageInfo fills it for cameras handled from stored configs: true when sdcard_total is
     * not zero.
     */
    val recordingState: LiveData<Boolean> get() = getRecordingLiveData()
    private val eventsLiveData by lazy { MutableLiveData<Event<Any>>() }
    private val flagStateFlow by lazy { MutableStateFlow(false) }
    val loadingStateFlow by lazy { MutableStateFlow(false) }

    private val recordingLiveData = MutableLiveData<Boolean>()
    private val addDeviceToCloudEvent = MutableLiveData<Event<Boolean>>()
    private val updateScheduleEvent by lazy { MutableLiveData<CameraFeatureState<UpdateScheduleState>>() }
    private val loadingEvent by lazy { SingleLiveEvent<Boolean>() }
    private val toggleEvent = SingleLiveEvent<Boolean>()
    private val dismissEvent by lazy { MutableLiveData<Boolean>() }
    /** Outcome of formatting the SD card: true once formatted, false when it was not. */
    val saveResultEvent: LiveData<Boolean> get() = dismissEvent
    /**
     * Receives the parsed and sorted periods from getNotificationSchedulePeriodList.
     */
    private val timeScheduleLiveData = MutableLiveData<ArrayList<TimeScheduleItem>>()
    private val batteryManagementLiveData = MutableLiveData<ArrayList<Int>>()
    private val paymentResultEvent = MutableLiveData<Event<Boolean>>()
    private val dataPackageEvent = MutableLiveData<Event<MyDataPackageResponse>>()
    private val storageChangeEvent = MutableLiveData<Constant.ChangeStorageCameraEvent>()
    private val updateResultLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    private val motionDetectRequestLiveData = MutableLiveData<AddScheduleMotionDetectRequest>()
    internal val hasCloudEvent by lazy { SingleLiveEvent<Boolean>() }
    internal val booleanLiveData by lazy { MutableLiveData<Boolean>() }
    internal val firstBooleanLiveData by lazy { MutableLiveData<Boolean>() }

    /** Progress (0-100, or -1 when the countdown ran out) of adding the camera to a package. */
    fun getPackageProcessStatus(): LiveData<Int> = intEvent

    /** True once the camera was deleted. */
    fun getFinishScreenEvent(): LiveData<Boolean> = booleanLiveData

    /** True once the camera was restarted. */
    fun getCloseScreenEvent(): LiveData<Boolean> = firstBooleanLiveData

    fun getHasCloud(): LiveData<Boolean> = hasCloudEvent

    /** The camera went offline while a settings screen was open: its manager is reset and its session dropped. */
    fun resetToOffline() = handleCameraState(Constant.CameraState.CameraOffline)

    /** A camera that has a service payment is in a cloud package. */
    fun checkCameraInPackage() {
        // Uses setValue, so it must run on the main thread. With no bound manager the device is
        // null and false is posted.
        hasCloudEvent.value = getDeviceResponse()?.servicePaymentId != null
    }

    fun getRecordingLiveData(): MutableLiveData<Boolean> = recordingLiveData

    fun getAddDeviceToCloudEvent(): MutableLiveData<Event<Boolean>> = addDeviceToCloudEvent

    fun getPaymentResultEvent(): MutableLiveData<Event<Boolean>> = paymentResultEvent

    fun getDataPackageEvent(): MutableLiveData<Event<MyDataPackageResponse>> = dataPackageEvent

    fun getStorageChangeEvent(): MutableLiveData<Constant.ChangeStorageCameraEvent> = storageChangeEvent

    fun getUpdateResultLiveData(): LiveData<Event<Boolean>> = updateResultLiveData

    var wifiSsid = ""
    var cameraId = ""

    var defaultRetryLimit = 2

    /**
     * Working list that publishTimeSchedule posts as it is and clearScheduleItems empties.
     */
    var scheduleItems = ArrayList<TimeScheduleItem>()

    init {
        // Starts loading the home's rooms as soon as connectivity is reported, so the room list
        // loads without any call from the screen.
        refresh()
    }

    private fun onDataPackageLoaded(response: DataResponse<MyDataPackageResponse>) {
        applyDataPackage(response.data)
    }

    /** Keeps the active packages that still have room for another device. */
    private fun filterAvailableDataPackages(
        data: DataResponse<RuleDataResponse<MyDataPackageResponse>>
    ): ArrayList<MyDataPackageResponse>? {
        // Keeps a package only when both device counts are known, it still has room and it is
        // active. A package at 2 of 3 devices and active is kept, 3 of 3 is dropped, and a null
        // count drops it. A null inner list returns null, which loadRegisteredPackages turns into
        // an empty list.
        val packages = data.data.data ?: return null
        val list = ArrayList<MyDataPackageResponse>()
        for (response in packages) {
            if (response.currentNumberOfDevice != null && response.originalNumberOfDevice != null) {
                if (response.currentNumberOfDevice!! < response.originalNumberOfDevice!!) {
                    if (response.active == Constant.MyPackageStatus.STATUS_ACTIVE.status) {
                        list.add(response)
                    }
                }
            }
        }
        return list
    }

    private fun onAddDeviceToCloudFailed(deviceId: Long, cloudId: Long, e: Throwable) {
        OneHomeLogger.logError("Add device $deviceId to cloud $cloudId failed: ${e.message}")
        // The failure event is posted at once, while the countdown is stopped 1.2 seconds later.
        // countDownDisposable must already have been assigned by startCountDown.
        runAfterDelay(1200L) { compositeDisposable.remove(countDownDisposable) }
        getAddDeviceToCloudEvent().value = Event(false)
    }

    private fun onAvailableDataPackagesLoaded(list: ArrayList<MyDataPackageResponse>) {
        getPackageListEvent().value = Event(list)
    }

    private fun onDataPackagesLoadFailed(e: Throwable) {
        OneHomeLogger.logFailure("Get list data package register gcs failed:", " " + e.message)
    }

    private fun putDeviceConfig(key: String, value: String?) {
        // Changes only the in-memory configs of the bound device, and null values are skipped. The
        // backend copy is updated separately through UpdateDeviceResponse calls such as
        // updateDeviceWithoutLoading.
        if (value != null) {
            getCameraManager()?.device?.configs?.put(key, value)
        }
    }

    /** Reuses the session's manager for this camera, or creates one that matches the device type. */
    private fun bindCameraManager(device: DeviceResponse) {
        // Session managers are keyed by the camera uid. A reused manager is not bound to the device
        // passed in here; only a newly created one gets bindDevice.
        if (!SessionCameraManager.hasCamera(cameraUid)) {
            // isTuyaCamera decides the manager type. The Tuya manager is addressed by deviceEui,
            // or by an empty string when that is null.
            val manager = if (device.isTuyaCamera()) {
                TuyaCameraManager(
                    device.deviceEui ?: "",
                    context,
                    compositeDisposable,
                    schedulerProvider,
                    cameraRepository,
                    settingVNPTCamRepository,
                    settingCameraRepository,
                    roomRepository,
                    playbackCloudRepository,
                )
            } else {
                RefactorVNPTCameraManager(
                    context,
                    compositeDisposable,
                    schedulerProvider,
                    audioTrack,
                    audioManager,
                    cameraRepository,
                    settingVNPTCamRepository,
                    settingCameraRepository,
                    playbackCloudRepository,
                    roomRepository,
                )
            }
            setCameraManager(manager)
            // bindDevice goes to whichever manager setCameraManager kept. If this view model
            // already held a manager, that earlier one is bound again and the instance just built
            // is dropped unbound.
            getCameraManager()?.bindDevice(device, false)
        } else {
            SessionCameraManager.getCamera(cameraUid)?.let { s ->
                setCameraManager(s)
            }
        }
        // Runs after the manager is in place and uses cameraPassword, which
        // updateCameraCredentials must have set beforehand. It marks the manager disconnected,
        // stores the password and reconnects.
        changePassword(cameraPassword)
        // Publishing the manager here lets recordScheduleFlow and getCameraManagerFlow collectors
        // switch to it.
        cameraManagerFlow.update { getCameraManager() }
        // The memory-card page's camera info events follow the manager's info
        viewModelScope.launchSingle(CoroutineJobKey.ObserveCameraInfo) { collectCameraInfo() }
    }

    private fun fetchDeviceDetails(device: DeviceResponse, isConnected: Boolean) {
        if (isConnected) {
            // Both subscribeOn and observeOn use the io scheduler, so the success callback runs
            // off the main thread. A payment id on the device triggers registerServicePayment,
            // which delivers on the ui scheduler. setupRecordStoragePlace moves its config write
            // into viewModelScope.
            compositeDisposable.add(
                settingVNPTCamRepository.getDeviceDetails(device.id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ response: DeviceResponse ->
                        response.servicePaymentId?.let { registerServicePayment(it.toLong()) }
                        setupRecordStoragePlace(response)
                    }, { e -> OneHomeLogger.logError("Get camera detail failed: ${e.message}") })
            )
        } else {
            // Offline, no request is made and only the no-internet message is shown.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private var pageIndex = 0

    private var isProcessing = false

    private var currentPosition = 0

    private var numberOfDevice = 0

    private var watchSchedule: Disposable? = null

    private var isRetrying = false

    /**
     * Posted by loadRoomDeviceCounts with the rooms and their device counts, and observed through
     * observeListState.
     */
    internal val getListState = MutableLiveData<GetListState<*>>()

    /**
     * Buffered, so sends do not wait for a collector of scheduleUpdateFlow.
     */
    private val scheduleUpdateChannel = Channel<UpdateScheduleState>(Channel.BUFFERED)

    private val wifiEventChannel = Channel<SettingWifiEvent>(Channel.BUFFERED)


    /**
     * Tải danh sách phòng đã lưu cục bộ và lấy số lượng thiết bị cho từng phòng
     */
    fun loadRoomDeviceCounts() {
        // Reads the rooms saved on this device for the current home. It then asks the repository
        // for each room's device count and posts the rooms, with counts, as a refresh.
        compositeDisposable.add(roomRepository.getRoomsLocal(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { rooms: List<RoomLocal> ->
                    val roomResponseList = rooms.mapTo(ArrayList<RoomResponse>()) {
                      roomNetworkMapper.mapFromEntity(it)
                    }

                    // Lấy số lượng thiết bị cho từng phòng
                    val deviceCountSingles = roomResponseList.map { room ->
                      roomRepository.getDeviceNumberOfRoom(room.id!!, dataManager.getCurrentHomeId()).toObservable()
                    }

                    // zip waits for every count. With no saved rooms it has no sources and
                    // completes without emitting, so getListState is not updated. The inner
                    // subscription goes into the same compositeDisposable as the outer one.
                    compositeDisposable.add(Observable.zip(deviceCountSingles) { devices ->
                        // Cập nhật số lượng thiết bị
                        roomResponseList.forEachIndexed { index, room ->
                          room.numberOfDevice = devices[index] as Int
                        }
                        roomResponseList
                    }.subscribeOn(schedulerProvider.io())
                      .observeOn(schedulerProvider.ui())
                      .subscribe { finalRoomList ->
                        getListState.value = GetListState.Refresh(finalRoomList)
                      })
                    },
                    { _ -> Timber.d("Get list RoomLocal Failure!") },
                )
        )
    }

    private fun emitCancelled(it: ObservableEmitter<Int>) {
        // -1 tells getPackageProcessStatus observers that the countdown ran out before a result
        // arrived.
        it.onNext(-1)
    }

    private fun emitDelayedProgress(it: ObservableEmitter<Int>) {
        it.onNext(80)
    }

    /**
     * Emit %
     */
    private fun emitProgressValue(
        it: ObservableEmitter<Int>,
    ) {
        // Reads progressValue at the moment of the tick, so a step of the package flow that
        // changes it shows on the next tick.
        it.onNext(progressValue)
    }

    /**
     * Sessions are keyed by the camera uid. Online and sleep both register the current manager, and only
     * if one exists. Offline resets the manager and drops its session.
     */
    internal fun handleCameraState(cameraState: Constant.CameraState) {
        when (cameraState) {
            Constant.CameraState.CameraOffline -> {
                setLoading(false)
                // reset is launched and not awaited, so the session below is removed without
                // waiting for the reset to finish.
                viewModelScope.launch { getCameraManager()?.reset() }
                SessionCameraManager.removeCameraSession(cameraUid)
            }

            // A lost connection only clears the spinner; the manager and its session stay
            // registered.
            Constant.CameraState.CameraLossConnection -> {
                emptyHook()
                setLoading(false)
            }

            Constant.CameraState.CameraOnline -> {
                getCameraManager()?.let {
                    // Registering under cameraUid lets a later bindCameraManager for the same uid
                    // reuse this manager instead of building one.
                    SessionCameraManager.addCamera(cameraUid, it)
                }
            }

            Constant.CameraState.CameraSleep -> {
                getCameraManager()?.let {
                    SessionCameraManager.addCamera(cameraUid, it)
                }
            }

            else -> {
            }
        }
    }

    private fun getVideoQualityIndex(value: String): Int {
        // Compares with a localized resource string, so the match follows the device language. A
        // resolution equal to sd_video_quality gives 1, and any other text gives 0.
        return if (value == resourcesService.getString(R.string.sd_video_quality)) 1 else 0
    }

    internal fun logDeviceEvent(eventName: String, device: DeviceResponse?) {
        // With no device, both fields come from null: the id becomes the text null and the model
        // code is empty.
        OHFirebaseAnalytics.logDeviceEvent(
            eventName, LogEvents.DeviceDetail(
                device?.id.toString(),
                device?.modelCode.orEmpty()
            )
        )
    }

    val statusLiveData = lazy { MutableLiveData(CameraFeatureState<Boolean>()) }

    val recordScheduleLazy = lazy { createRecordScheduleFlow() }

    /**
     * Starts at 0 and is read through volumeLiveData; onStorageChanged posts resolutionCode on it.
     */
    val rangeEvent = lazy { SingleLiveEvent(0) }

    /**
     * Backing holder of namePairLiveData and getPairLiveData.
     */
    val connectionLazy = lazy { MutableLiveData<Pair<String, Boolean>>() }

    /**
     * Default capacity, so getWifiList and setWifi suspend on each send until the screen collects
     * settingWifiEventFlow. setWifi clears loading only after that.
     */
    val settingWifiEventChannel = Channel<SettingWifiEvent>()

    val settingWifiEventFlow: Flow<SettingWifiEvent> = settingWifiEventChannel.receiveAsFlow()

    val stateLiveData: LiveData<Boolean> = MutableLiveData()

    /**
     * Key under which SessionCameraManager stores the manager. It is set by
     * updateCameraCredentials, which makes it the deviceEui for Tuya cameras.
     */
    var cameraUid: String = ""

    /**
     * Plain password from decryptPassword, handed to the manager by changePassword inside
     * bindCameraManager.
     */
    var cameraPassword: String = ""

    /**
     * Each call makes a new flow, so recordScheduleSource and recordScheduleLazy never share
     * state.
     */
    private fun createRecordScheduleFlow() = MutableStateFlow(RecordSchedule())

    // Only the first camera manager handed in is kept.
    internal fun setCameraManager(manager: AbsCameraManager) {
        // Later calls return here, so binding another camera in the same view model keeps the
        // first manager and its device.
        if (cameraManager != null) return
        cameraManager = manager
    }

    private fun launchTalkModeUpdate(mode: TalkMode) {
        viewModelScope.launch {
            // Two children of one job set the same mode, one through setTalkMode and one through
            // setTalkMode2, in parallel. Only the first toggles loading, so the spinner can end
            // before the second finishes. Each child posts setting_fail on its own failure.
            launch {
                setLoading(true)
                val result = getCameraManager()?.setTalkMode(mode)
                if (result == true) {
                    getPairLiveData().postValue("talk_mode" to true)
                } else {
                    setErrorStringId(R.string.setting_fail)
                }
                setLoading(false)
            }
            launch {
                val result = getCameraManager()?.setTalkMode2(mode)
                if (result == true) {
                    getPairLiveData().postValue("talking_tone" to true)
                } else {
                    setErrorStringId(R.string.setting_fail)
                }
            }
        }
    }

    private fun notifyPaymentResult(isSuccess: Boolean) {
        onPaymentResult(isSuccess)
    }

    private fun onCloudStateNetworkChecked(isConnected: Boolean) {
        if (isConnected) {
            // Success only refreshes cameraUid and cameraPassword from the fetched device; the
            // bound manager is not rebound.
            val handleSuccess: (DeviceResponse) -> Unit = { response ->
                updateCameraCredentials(response)
            }
            val handleError: (Throwable) -> Unit = {
                setErrorStringId(R.string.setting_fail)
            }
            compositeDisposable.add(
                settingCameraRepository.getDeviceDetails(getCameraManager()?.device?.id)
                    .toObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : DisposableObserver<DeviceResponse>() {
                        override fun onNext(response: DeviceResponse) {
                            handleSuccess(response)
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }

                        override fun onComplete() {
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private fun applyDeviceConfig(key: String, value: String) {
        putDeviceConfig(key, value)
    }

    private fun requestRefreshData() {
        refresh()
    }

    private fun postMyDataPackage(response: DataResponse<MyDataPackageResponse>) {
        // setValue on the lazily created LiveData, so this needs the main thread;
        // registerServicePayment delivers on the ui scheduler for that reason.
        packageResponseEvent.value.value = Event(response.data)
    }

    private fun getPairLiveData(): MutableLiveData<Pair<String, Boolean>> = connectionLazy.value

    private fun launchBrightnessUpdate(brightness: Int) {
        viewModelScope.launch {
            setLoading(true)
            // Used by setLevel; a missing manager counts as failure, like a false result.
            val isSuccess = getCameraManager()?.setBrightness(brightness) == true
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    private fun requestTurnOffSirenMode() {
        turnOffSirenMode()
    }

    private fun updateDeviceSilently(response: UpdateDeviceResponse) {
        updateDeviceWithoutLoading(response)
    }

    private fun notifyScheduleUpdated(status: Boolean?) {
        onScheduleUpdated(status)
    }

    private fun launchCameraNameUpdate(name: String) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setCameraName(name) == true
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    private fun requestStartCountDown() {
        startCountDown()
    }

    // Tuya cameras are addressed by their device EUI instead of the uid.
    private fun updateCameraCredentials(camera: DeviceResponse) {
        // A null uid or a null decrypted password leaves the previous value in place. For a Tuya
        // camera the deviceEui replaces any uid, and a null deviceEui gives an empty string.
        camera.uid?.let { cameraUid = it }
        if (camera.isTuyaCamera()) {
            cameraUid = camera.deviceEui ?: String()
        }
        camera.decryptPassword()?.let { cameraPassword = it }
    }

    private fun onDeviceAddedToCloud(deviceId: Long, cloudId: Long, response: DataResponse<MyDataPackageResponse>) {
        // Arms abnormalSoundEnabled so that the next onStorageChanged reports through the payment
        // path, and moves progress to 20.
        abnormalSoundEnabled = true
        progressValue = 20
        OneHomeLogger.log("Add device $deviceId to cloud $cloudId success")
        // isDeviceOnline is true only for a bound Tuya camera, and that case is reported as paid
        // at once. Other cameras get applyDataPackage with the returned package one second later.
        if (isDeviceOnline()) {
            onPaymentResult(true)
        } else {
            runAfterDelay(1000L) { onDataPackageLoaded(response) }
        }
    }

    fun getSettingsTabSleepMode(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabSleepMode) {
            // Keyed by CoroutineJobKey.GetSettingsTabSleepMode; the manager's result is not used
            // here.
            getCameraManager()?.getSettingsTabSleepMode()
        }

    val volumeLiveData: SingleLiveEvent<Int> get() = rangeEvent.value

    fun setCameraVolume(@IntRange(0, 100) value: Int) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setVolume(value) == true

            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // On success the manager's startCalibration runs as a follow-up before loading
                // clears.
                getCameraManager()?.startCalibration()
            }

            setLoading(false)
        }
    }

    fun updateDeviceWithoutLoading(cameraDevice: UpdateDeviceResponse) {
        viewModelScope.launch {
            // Waits 1.5 seconds before sending, and the job is cancelled with viewModelScope if
            // the view model is cleared meanwhile. The outcome is only logged, with no loading
            // state or error shown. Statuses other than success and error are ignored.
            delay(1500)
            val result = cameraRepository.updateDevice(cameraDevice)
            if (result.status == ResultSource.Status.SUCCESS) {
                Timber.d("Update device to BE success")
            } else if (result.status == ResultSource.Status.ERROR) {
                Timber.d("Update device to BE failed: ${result.message}")
            }
        }
    }

    fun getSettingsTabSound(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabSound) {
            getCameraManager()?.getSettingsTabSound()
        }

    private val batterySettingsLazy = lazy { MutableLiveData<Any>() }

    private val cameraFeatureEvent = lazy { SingleLiveEvent<CameraFeatureState<UpdateScheduleState>>() }

    private val dayListLiveData = lazy { MutableLiveData<ArrayList<Int>>() }

    private val contrastEvent = lazy { MutableLiveData<Any>() }

    private val chimeSettingsLazy = lazy { MutableLiveData<Any>() }

    private val deviceSettingsLazy = lazy { MutableLiveData<Any>() }

    /**
     * Loads all camera settings one after another in a single background job.
     * A step is skipped while no camera manager is available; the first failure
     * ends the sequence and is logged.
     */
    fun loadCameraSettings(): Job =
        viewModelScope.launch {
            // Each step checks cameraManager again and starts only after the previous call
            // returns, so the whole read takes the sum of all the calls. A missing manager skips
            // steps without error.
            try {
                cameraManager?.let {
                    val result = it.refreshNetworkInfo()
                    OneHomeLogger.info("getOnvif completed: $result")
                }
                cameraManager?.let {
                    val result = it.isHumanDetectEnabled()
                    OneHomeLogger.info("getAbnormalSoundDetection completed: $result")
                }
                cameraManager?.let {
                    val result = it.checkWifiConnection()
                    OneHomeLogger.info("getOnvifIpAddress completed: $result")
                }
                cameraManager?.let {
                    val result = it.restartNetwork()
                    OneHomeLogger.info("getOnvifIpConfiguration completed: $result")
                }
                cameraManager?.let {
                    val result = it.getSleepMode()
                    OneHomeLogger.info("getSleepMode completed: $result")
                }
                cameraManager?.let {
                    val result = it.getCameraName()
                    OneHomeLogger.info("getCameraName completed: $result")
                }
                cameraManager?.let {
                    val result = it.getCameraLocation()
                    OneHomeLogger.info("getCameraLocation completed: $result")
                }
                cameraManager?.let {
                    val result = it.isPasswordDefault()
                    OneHomeLogger.info("getNetworkInfo completed: $result")
                }
                cameraManager?.let {
                    val result = it.startMotionDetection()
                    OneHomeLogger.info("getLanIp completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleMute()
                    OneHomeLogger.info("getMacAddress completed: $result")
                }
                cameraManager?.let {
                    // Firmware information, when returned, goes to cloudEvent, which
                    // canUpdateFirmware and getFirmwareInformation read.
                    it.getFirmwareInformation()?.let { info -> cloudEvent.value = info }
                }
                OneHomeLogger.info("getFirmwareInformation completed")
                cameraManager?.let {
                    // Skipped when the manager has no settingRecordManager.
                    it.settingRecordManager?.let { settingRecordManager ->
                        val result = settingRecordManager.refreshSettings()
                        OneHomeLogger.info("getOnOffRecord completed: $result")
                    }
                }
                cameraManager?.let {
                    val result = it.getStateBellPairing()
                    OneHomeLogger.info("getStateBellPairing completed: $result")
                }
                cameraManager?.let {
                    val result = it.isMotionDetected()
                    OneHomeLogger.info("getListChimeRingTune completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleIrCut()
                    OneHomeLogger.info("getChimeRingVolume completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleNightVision()
                    OneHomeLogger.info("getChimeRingTune completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleAudioRecording()
                    OneHomeLogger.info("getDoorBellBattery completed: $result")
                }
                cameraManager?.let {
                    val result = it.togglePrivacyMode()
                    OneHomeLogger.info("getDoorBellPowerMode completed: $result")
                }
                cameraManager?.let {
                    val result = it.capturePhoto()
                    OneHomeLogger.info("getLowBatteryWarningThreshold completed: $result")
                }
                OneHomeLogger.info("groupGetCameraSetting completed successfully")
            } catch (e: Exception) {
                // CancellationException is an Exception, so cancelling this job is also logged
                // here as a failure.
                OneHomeLogger.error("groupGetCameraSetting failed: ${e.message}")
            }
        }

    private val cameraLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getCameraManager()?.device
    }

    private val batteryManagementState = lazy(LazyThreadSafetyMode.NONE) { false }

    // SETTING
    fun setChildCryDetection(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // On success refreshAlarmSettings reads the state back; on failure, or with no
            // manager, setting_fail is shown.
            val resutl = getCameraManager()?.setSoundDetectEnabled(isEnable) ?: false
            if (resutl) getCameraManager()?.refreshAlarmSettings()
            else setErrorStringId(R.string.setting_fail)
            setLoading(false)
        }
    }


    fun updateNotificationFrequency(minutes: Int) = viewModelScope.launch {
        setLoading(true)
        // Same shape as the setters around it, but it returns the Job, so the caller can wait for
        // it or cancel it.
        val result = getCameraManager()?.setAutoOffMinutes(minutes) ?: false
        if (result) {
            getCameraManager()?.refreshCameraInfo()
        }else {
            setErrorStringId(R.string.setting_fail)
        }
        setLoading(false)
    }

    fun getRecordScheduleState() : LiveData<CameraFeatureState<RecordSchedule>> = getRecordScheduleLiveData()

    fun onStorageChanged(result: Boolean, storagePlace: StoragePlace?) {
        // Any place other than SDCARD, null included, is treated as cloud.
        val isChecked = if (storagePlace == StoragePlace.SDCARD) { "off" } else {"on"}
        attemptCount = 0

        // Example: a true result with CLOUD posts resolutionCode on volumeLiveData and gives
        // Cloud. A true result with SDCARD gives SdCard, and any false result gives
        // ErrorChangeStorage.
        val event = when {
            result && isChecked == "on" -> {
                volumeLiveData.postValue(resolutionCode)
                Constant.ChangeStorageCameraEvent.Cloud
            }
            result -> Constant.ChangeStorageCameraEvent.SdCard
            else -> Constant.ChangeStorageCameraEvent.ErrorChangeStorage
        }
        // In the package flow the storage event itself is dropped. Progress jumps to 80 and, one
        // second later, the storage result is reported as the payment result.
        if (abnormalSoundEnabled) {
            abnormalSoundEnabled = false
            progressValue = 80
            runAfterDelay(1000) {
                notifyPaymentResult(result)
            }
        } else {
            onChangeStorageEvent(event)
        }
        if (result) {
            // Cloud gives record mode 2 and SD card gives 0. Example: CLOUD with resolutionCode 1
            // writes sdcard_resolution 1 and record_mode 2 to the local configs, and after 1.5
            // seconds to the backend.
            val value = if (isChecked == "on") "2" else "0"
            getCameraManager()?.device?.let { device ->
                val updateDevice = UpdateDeviceResponse(device.id)

                putDeviceConfig("sdcard_resolution", resolutionCode.toString())
                putDeviceConfig("record_mode", value)
                updateDevice.configs["sdcard_resolution"] = resolutionCode.toString()
                updateDevice.configs["record_mode"] = value
                updateDeviceWithoutLoading(updateDevice)
            }
        }

    }

    fun setChimeRingTune(value: String) {
        viewModelScope.launch {
            setLoading(true)
            val resutl = getCameraManager()?.setRecordingQuality(value) ?: false
            // A failure shows error_undefined rather than setting_fail.
            if (!resutl) setErrorStringId(R.string.error_undefined)
            else  getCameraManager()?.setRecordingQuality(value)
            setLoading(false)
        }
    }

    fun updateNotificationSchedule(listSchedule: ArrayList<TimeScheduleItem>, listDay: ArrayList<Int>, isFullTime: Boolean){
        viewModelScope.launch {
            runUpdateNotificationSchedule(isFullTime, listSchedule = listSchedule, listDay = listDay)
        }
    }

    fun getTimeScheduleItems() : LiveData<List<TimeScheduleItem>> {
        return getTimeSchedulesLiveData()
    }

    fun setChimeRingVolume(value: Int) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setChimeRingVolume(value) ?: false
            // A failure shows error_undefined; on success toggleIrCut runs as the follow-up.
            if (!result) setErrorStringId(R.string.error_undefined)
            else  getCameraManager()?.toggleIrCut()
            setLoading(false)
        }
    }

    fun getListDay() : LiveData<ArrayList<Int>> {
        return getDayListLiveData()
    }

    fun emptyHook() { }

    fun updateRecordSchedule(block: (RecordSchedule) -> RecordSchedule) {
        // MutableStateFlow.update may call block again if another writer changes the value at the
        // same time, so block must have no side effects.
        recordScheduleSource.update {
            block(it)
        }
    }

    fun renameRoom(roomName: String) {
        // An empty name is ignored; otherwise a new room with this name is created once
        // connectivity is reported.
        if (roomName.isEmpty()) return
        networkExtensions.observeInternetConnectivity {
            onAddNewRoomResult(roomName = roomName, isConnected = it)
        }
    }

    fun getStorageFeatureState() : LiveData<CameraFeatureState<List<Int>>> {
        return featureStateLiveData
    }

    fun isConnectionChanged(hasConnection: Boolean) : Boolean {
        // Example: after setConnected(true), isConnectionChanged(false) returns true and
        // isConnectionChanged(true) returns false.
        if (hasConnection != batteryManagementEnabled) {
            return true
        }
        return false
    }

    /**
     * Runs only when connectivity is reported true; offline the call does nothing and shows no
     * error.
     */
    fun setVolume(@IntRange(from = 0L, to = 100L) value: Int) =
        runWhenConnected {
            viewModelScope.launch { setContrast(value) }
        }

    fun onScheduleUpdated(status: Boolean?) {
        // Only true counts as success, and null counts as failure. Success also reloads the
        // notification settings. The state goes to settingEvent through postValue, so this may run
        // off the main thread.
        val state = if(status == true){
            getSettingsNotification()
            CameraFeatureState(UpdateScheduleState.UpdateSuccess)
        }else {
            CameraFeatureState(UpdateScheduleState.UpdateFailure)
        }
        getUpdateScheduleEvent().postValue(state)
    }

    fun getMyDataPackages(): LiveData<Event<List<MyDataPackageResponse>>> {
        return getPackageListEvent()
    }

    fun bindCamera(camera: DeviceResponse?) {
        // A null camera does nothing. Otherwise the details are fetched when connected, or the
        // no-internet message is shown.
        networkExtensions.observeInternetConnectivity {
            camera?.let { device -> fetchDeviceDetails(device, it) }
        }
    }

    fun isDataPackageUnavailable(dataPackage: MyDataPackageResponse): Boolean {
        val list = getCameraManager()?.device?.features
        // Example: a device with no features at all is unavailable. A Tuya camera (isDeviceOnline)
        // with features is always available. Any other camera is available only if its
        // cloudStorage feature contains the cloud type matched from the package, so a
        // STORAGE_GOOGLE_CLOUD package needs the GoogleCloud value.
        return if ((list == null || list.isEmpty())
            && getCameraManager()?.device?.features?.get("cloudStorage").isNullOrEmpty()
        ) {
            true
        } else if (!isDeviceOnline()) {
            val value = when (dataPackage.cloudType) {
                Constant.StorageVNPTCamera.STORAGE_GOOGLE_CLOUD.value -> Constant.CloudType.GoogleCloud.value
                Constant.StorageVNPTCamera.STORAGE_ALIBABA_CLOUD.value -> Constant.CloudType.AlibabaCloud.value
                Constant.StorageVNPTCamera.STORAGE_VNPT_IT_CLOUD.value -> Constant.CloudType.VNPTITCloud.value
                else -> ""
            }
            getCameraManager()?.device?.features?.get("cloudStorage")?.contains(value) != true
        } else {
            false
        }
    }

    /**
     * With no old password, the manager's getCurrentSsid() is sent as the old one; if that is null
     * too, no change is attempted. async followed at once by await runs the change in order with
     * the rest of the job.
     */
    fun changeOnvifPassword(oldPassword: String?, newPassword: String): Job = viewModelScope.launch {
        setLoading(true)
        // Falls back to the camera's current password when no old password is given
        (oldPassword ?: getCameraManager()?.getCurrentSsid())?.let { password ->
            val changePasswordSuccess = async {
                getCameraManager()?.changeOnvifPassword(password, newPassword)
            }
            changePasswordSuccess.await()?.let {
                setLoading(false)
            }
        }
        setLoading(false)
    }

    /**
     * Loads the home's rooms saved on this device and hands them to [RoomListListener], which
     * sorts them, moves the "Other" room last and posts them as a refresh or a next page.
     */
    private fun loadRoomPage(isRefresh: Boolean, isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        compositeDisposable.add(
            roomRepository.getRoomsLocal(dataManager.getCurrentHomeId())
                .map { rooms -> rooms.map { roomNetworkMapper.mapFromEntity(it) } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { rooms -> commonMultiProcess.sortAndHandleRooms(rooms, RoomListListener(this, isRefresh)) },
                    { e -> RoomListListener(this, isRefresh).onError(e) }
                )
        )
    }

    /**
     * Creates a room with the given name in the current home; [AddNewRoomObserver] then reloads
     * the rooms and moves the camera into the new one.
     */
    private fun onAddNewRoomResult(roomName: String, isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        compositeDisposable.add(
            roomRepository.createRoom(roomName, dataManager.getCurrentHomeId(), null, listOf())
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(AddNewRoomObserver(this, AddNewRoomLoadingRef(this), AddNewRoomErrorRef(this)))
        )
    }

    /**
     * Merges overlapping notification periods and sends the schedule, only while online.
     */
    private fun onMergeScheduleResult(
        listSchedule: ArrayList<TimeScheduleItem>,
        listDay: ArrayList<Int>,
        hasInternet: Boolean
    ) {
        if (!hasInternet) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        viewModelScope.launch { mergeAndSaveDuplicateNotificationSchedule(listSchedule, listDay) }
    }

    fun refresh(isRefresh: Boolean = false) {
        // isRefresh goes through loadRoomPage to RoomListListener, which decides between a refresh
        // and a next page.
        networkExtensions.observeInternetConnectivity { isConnected ->
            loadRoomPage(isRefresh, isConnected)
        }
    }

    fun getEventResults(): LiveData<Event<Boolean>> {
        return eventLiveData
    }

    fun clearSuccess() {
        // Read through getLiveResult. It uses setValue, so it must run on the main thread.
        enabledState.value = false
    }

    /**
     * The callback runs only when the camera is not on its default password, and also when there
     * is no camera manager. A default password raises the toggle event instead, which opens the create-password sheet.
     * The check is the ONVIF password status that setOnvif asks (isNetworkConfigured); isPasswordDefault is the network-info read.
     */
    fun validateDefaultPassword(callback: (() -> Unit)?) {
        viewModelScope.launch {
            setLoading(true)
            if (getCameraManager()?.isNetworkConfigured() == true) {
                setLoading(false)
                toggleEvent.value = true
                return@launch
            }
            setLoading(false)
            callback?.invoke()
        }
    }

    fun observeState(): StateFlow<Boolean> {
        return flagStateFlow.asStateFlow()
    }

    fun setFlip(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // Like the other setters: loading shows during the call, and a successful set is
            // followed by getFlip, so the manager rereads the state. A failed call or a missing
            // manager shows setting_fail.
            val success = getCameraManager()?.setFlip(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.getFlip()
            }
            setLoading(false)
        }
    }

    fun hasSdCardOrPayment(): Boolean {
        val sdCardInfo = getCameraManager()?.infoFlow?.value?.state?.deviceInfo?.sdCardInfo
        // Example: a plugged card reporting a total of 0 does not count, so such a camera returns
        // true only when it has a servicePaymentId.
        val isCardAvailable = (sdCardInfo?.total ?: 0) > 0 && sdCardInfo?.plug == true
        val hasPayment = getDeviceResponse()?.servicePaymentId != null
        return isCardAvailable || hasPayment
    }

    fun checkDuplicateTime(listSchedule: ArrayList<TimeScheduleItem>): Boolean {
        if (listSchedule.size > 1) {
            // Sorts the caller's list in place. A list of zero or one item has no pair to compare
            // and returns false.
            listSchedule.sortBy { it.startTimeToInt() }
        }
        // After sorting, each item's start is compared with the end of every earlier item, and a
        // start that is not after an earlier end counts as overlap. So a range starting exactly
        // where an earlier one ends is a duplicate when startTimeToInt and endTimeToInt give the
        // same number for that time.
        for (i in listSchedule.indices.reversed()) {
            if (i <= 0) continue
            val startTime = listSchedule[i].startTimeToInt()
            for (j in i - 1 downTo 0) {
                val endTime = listSchedule[j].endTimeToInt()
                if (startTime <= endTime) {
                    return true // Duplicate time found
                }
            }
        }
        return false
    }

    fun getSingleResult(): SingleLiveEvent<Boolean> {
        return singleEvent
    }

    fun setHumanDetection(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.setHumanDetection(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.getHumanDetect()
            }
            setLoading(false)
        }
    }

    fun getLiveResult(): LiveData<Boolean> {
        return enabledState
    }

    fun setLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.setLowBatteryWarningThreshold(value) ?: false
            if (!success) {
                setErrorStringId(R.string.error_undefined)
            } else {
                getCameraManager()?.getLowBatteryWarningThreshold()
            }
            setLoading(false)
        }
    }

    fun hasInvalidSchedule(listSchedule: List<TimeScheduleItem>): Boolean {
        if (listSchedule.isEmpty()) return false
        // Each item must end after it starts on the same day. 08:00 to 17:00 passes, while 22:00
        // to 06:00 and 08:30 to 08:30 both fail. An empty list passes.
        for (item in listSchedule) {
            if (item.endHour < item.startHour ||
                (item.endHour == item.startHour && item.endMinute <= item.startMinute)) {
                return true // Invalid range found
            }
        }
        return false
    }

    fun isDoorBellModel(): Boolean {
        return getCameraManager()?.device?.modelCode
            .matchesModelCode(singleTypeModel = *arrayOf(Constant.DeviceModel.TuyaDoorBell.value))
    }

    private val settingResult: LiveData<Pair<String, Boolean>> = MutableLiveData()

    fun setMotionDetect(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            // Step 1: Set auto night vision
            val autoSetSuccess = getCameraManager()?.setAutoNightVision(enable) ?: false
            if (!autoSetSuccess) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }

            // Step 2 & 3: Stop video record and check alarm push
            getCameraManager()?.let { cameraManager ->
                cameraManager.stopVideoRecord()
                // The results of stopVideoRecord and isAlarmPushEnabled are not checked, and
                // loading clears in both branches.
                cameraManager.isAlarmPushEnabled()
                setLoading(false)
            } ?: setLoading(false)
        }
    }

    fun hasScheduleChanged(): Boolean {
        // With no manager this is the default schedule, so the result is false.
        val current = getRecordSchedule()
        // Compare against a default (empty) schedule
        val old = RecordSchedule()

        // The comparison is with a new default, so the result is true whenever any schedule or day
        // is set, not only when it differs from the last saved one.
        val scheduleChanged = current.schedules != old.schedules
        val dayChanged = current.dayOfWeek != old.dayOfWeek

        return scheduleChanged || dayChanged
    }

    fun getDetectionSensitivityLevels():List<DetectionSensitivityLevel>{
        return getCameraManager()?.getSensitivityLevels() ?: emptyList()
    }

    fun getLoadingStateFlow(): StateFlow<Boolean> {
        return loadingStateFlow
    }

    fun setMotionDetectArea(area: MotionDetectAreaModel) {
        viewModelScope.launch {
            setLoading(true)

            val setMotionSuccess = getCameraManager()?.setMotionDetectArea(area) ?: false
            if (!setMotionSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.isMotionDetectEnabled()
            }

            setLoading(false)
        }
    }

    fun resetUpdateScheduleStates() {
        // Clears cameraFeatureEvent and updateScheduleEvent with setValue, so it must run on the
        // main thread. settingEvent, which onScheduleUpdated posts to, is left as it is.
        cameraFeatureEvent.value.value = CameraFeatureState(null)
        updateScheduleEvent.value = CameraFeatureState(null)
    }

    fun getSettingResultLiveData(): LiveData<Pair<String, Boolean>> {
        return settingResult
    }

    fun getLoadingSingleEvent(): SingleLiveEvent<Boolean> {
        return loadingEvent
    }

    fun setMotionTracking(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            val setMotionTrackingSuccess = getCameraManager()?.setMotionTracking(enable) ?: false
            if (!setMotionTrackingSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.toggleSpotlight()
            }

            setLoading(false)
        }
    }

    fun clearScheduleItems() {
        scheduleItems.clear()
    }

    fun getTalkModes(): List<TalkMode> {
        return getCameraManager()?.getTalkModes() ?: emptyList()
    }

    fun hasPolicyId(): Boolean{
        val deviceResponse = getCameraManager()?.device
        return deviceResponse != null && deviceResponse.policyId != null
    }

    fun setNightMode(mode: NightMode){
        viewModelScope.launch {
            setLoading(true)

            val setNightModeSuccess = getCameraManager()?.setNightModeSchedule(mode) ?: false
            if (!setNightModeSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.restoreFactorySettings()
            }

            setLoading(false)
        }

    }

    fun changePassword(pass: String){
        getCameraManager()?.let {
            // Both connection flags are cleared and the password stored before connectToCamera, so
            // the new connection uses the new password. With no manager nothing happens.
            it.updateConnected2(false)
            it.updateConnected(false)
            it.updatePassword(pass)
            it.connectToCamera()
        }
    }

    fun getPassword(): String{
        // Returns the public wifiSsid property as it stands.
        return wifiSsid
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return isLoadingEvent
    }

    fun setNightModeAdvance(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)

            val setNightModeSuccess = getCameraManager()?.setNightMode(mode) ?: false
            if (!setNightModeSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.disableNightMode()
            }

            setLoading(false)
        }

    }

    fun formatScheduleTimes(listMerge: ArrayList<TimeScheduleItem>): ArrayList<ArrayList<String>> {
        val formattedList = ArrayList<ArrayList<String>>()

        for (mergedItem in listMerge) {
            val times = ArrayList<String>()
            // Each part below 10 gets a leading zero, so an item of 8, 5, 17, 30 becomes ["08:05",
            // "17:30"]. The output holds one pair per item, in input order.
            val startHour =
                if (mergedItem.startHour < 10)
                    "0${mergedItem.startHour}"
                else
                    mergedItem.startHour.toString()
            val startMinute =
                if (mergedItem.startMinute < 10)
                    "0${mergedItem.startMinute}"
                else
                    mergedItem.startMinute.toString()
            val endHour =
                if (mergedItem.endHour < 10)
                    "0${mergedItem.endHour}"
                else
                    mergedItem.endHour.toString()
            val endMinute =
                if (mergedItem.endMinute < 10)
                    "0${mergedItem.endMinute}"
                else
                    mergedItem.endMinute.toString()

            val start = "$startHour:$startMinute"
            val end = "$endHour:$endMinute"

            times.add(start)
            times.add(end)
            formattedList.add(times)
        }

        return formattedList
    }

    fun getUpdateScheduleStateEvent(): LiveData<CameraFeatureState<UpdateScheduleState>> {
        return cameraFeatureEvent.value
    }

    fun isDeviceOnline(): Boolean {
        // True only when the bound device is a Tuya camera; no connection state is checked, and no
        // manager gives false. onDeviceAddedToCloud, isDataPackageUnavailable and bindStorageInfo
        // use it to pick their branch.
        return cameraManager?.device?.isTuyaCamera() == true
    }

    fun setNotificationOfflineCamera(state: String) {
        setLoading(true)
        // Only the offline_alarm key is sent. On success the bound device's configs are replaced
        // by those in the response and Event(true) goes to deviceLiveData; an error posts
        // Event(false). Other statuses are ignored.
        val configs = hashMapOf<String, String>(Pair("offline_alarm", state))
        val request = UpdateDeviceResponse(
            id = cameraManager?.device?.id,
            configs = configs
        )
        viewModelScope.launch {
            val response = addTuyaDeviceRepository.updateDevices(request)
            when (response.status) {
                ResultSource.Status.SUCCESS -> {
                    OneHomeLogger.log("Set notification offline camera success: ${Gson().toJson(response.data)}")
                    cameraManager?.device?.configs = (response.data as DeviceResponse?)?.configs
                    deviceLiveData.value.postValue(Event(true))
                }

                ResultSource.Status.ERROR -> {
                    deviceLiveData.value.postValue(Event(false))
                    OneHomeLogger.log("Set notification offline camera failed: ${response.message}")
                }

                else -> {}
            }

        }

    }

    /**
     * One countdown tick: the current progress, or -1 once the last of the 200 ticks is reached
     * without a result.
     */
    private fun createProgressSource(tick: Long): Observable<Int> = Observable.create { emitter ->
        if (tick >= 199L) emitCancelled(emitter) else emitProgressValue(emitter)
        emitter.onComplete()
    }

    // Ticks once a second, at most 200 times.
    fun startCountDown() {
        // The first tick comes one second after the call, so the -1 arrives about 200 seconds
        // later unless onPaymentResult or onAddDeviceToCloudFailed disposes the countdown first.
        // Each value reaches getPackageProcessStatus on the ui scheduler. A new call replaces
        // countDownDisposable.
        countDownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .take(200L)
            .flatMap { createProgressSource(it) }
            .observeOn(schedulerProvider.ui())
            .subscribe({ value ->
                setSettingValue(value)
            }, { er ->
                Timber.d("Count down failed: ${er.message}")
            })

        compositeDisposable.add(countDownDisposable)
    }

    fun getBooleanEvent(): SingleLiveEvent<Boolean> {
        return toggleEvent
    }

    fun isTuyaCamera(): Boolean {
        // Uses the device's isTuyaDevice, not the isTuyaCamera extension that isDeviceOnline uses.
        return cameraManager?.device?.isTuyaDevice() == true
    }

    fun setOnvif(enable: Boolean):Job {
        return viewModelScope.launch {
            setLoading(true)
            if (enable) {
                // When enabling and the network is already configured, the Wi-Fi call is skipped
                // and the toggle event is raised instead, which opens the create-password sheet.
                if ((cameraManager?.isNetworkConfigured()) == true) {
                    setLoading(false)
                    toggleEvent.value = true
                    return@launch
                }
            }
            // On success the requested value is written to featureOnvifFlow directly instead of
            // being read back from the camera.
            val enabledResult = cameraManager?.setWifiEnabled(enable) ?: false
            if (enabledResult) {
                cameraManager?.featureOnvifFlow?.update { CameraFeatureState(enable) }
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }

    }

    fun getUpdateScheduleState(): LiveData<CameraFeatureState<UpdateScheduleState>> {
        return updateScheduleEvent
    }

    fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel) {
        viewModelScope.launch {
            setLoading(true)
            val setIpModeSuccess = cameraManager?.setIpMode(ipMode) ?: false
            if (setIpModeSuccess) {
                // The full IP mode and its type are published together, so both flows agree after
                // a successful change; under DHCP the addresses are the camera's lease, read from it
                // (the page sends the static ones it showed).
                if (ipMode.type == OvifIpTypeConfig.STATIC_IP) cameraManager?.featureOnvifIpConfigsFlow?.update { CameraFeatureState(ipMode) }
                else cameraManager?.checkWifiConnection()
                cameraManager?.featureOnvifIpTypeFlow?.update { CameraFeatureState(ipMode.type) }
                // Set to true only here, after a successful change; nothing in this class sets it
                // back.
                loadingStateFlow.update { true }
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }

    }

    fun updateSchedule(listSchedule: ArrayList<TimeScheduleItem>, listDay: ArrayList<Int>) {
        // Checks connectivity first; merging and saving run only when online.
        networkExtensions.observeInternetConnectivity { hasInternet ->
            onMergeScheduleResult(listSchedule, listDay, hasInternet)
        }
    }

    fun setSettingValue(value: Int) {
        // Uses setValue, so it needs the main thread; the countdown delivers on the ui scheduler
        // for this reason.
        intEvent.value = value
    }


    fun getFeatureStateBoolean(): LiveData<CameraFeatureState<Boolean>> {
        return sirenStateLiveData
    }


    fun setRecordMode(mode: RecordMode) {
        viewModelScope.launch {
            setLoading(true)
            // The bound device is passed along with the mode; after success, getRecordStoragePlace
            // rereads the storage place.
            val isSuccess = cameraManager?.settingRecordManager?.setRecordMode(mode, getDeviceResponse()) ?: false

            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.settingRecordManager?.getRecordStoragePlace()
            }
            setLoading(false)
        }

    }

    private val abnormalSoundState = lazy {
        MutableStateFlow<Boolean?>(null)
    }

    private val settingEvent = lazy {
        SingleLiveEvent<CameraFeatureState<UpdateScheduleState>>()
    }

    val cloudEvent by lazy {
        MutableLiveData<CameraFirmwareInformation>()
    }

    private val hubLiveData by lazy {
        MutableLiveData<Event<MyDataPackageResponse>>()
    }

    private val lazyFeatureStates by lazy {
        MutableLiveData<Map<String, CameraFeatureState<*>>>()
    }

    private val changeEventLazy by lazy {
        lazy {
            // getChangeEventLiveData returns the inner Lazy, so callers read its value to get the
            // channel. CONFLATED keeps only the newest unreceived item.
            Channel<SCEvent.ListSCEvent?>(Channel.CONFLATED)
        }
    }

    val deviceLiveData = lazy {
        // Posted by setNotificationOfflineCamera and exposed through deviceEvents.
        MutableLiveData<Event<Boolean?>>()
    }

    val dataPackageLiveData = lazy {
        MutableLiveData<Event<Boolean?>>()
    }

    val cameraStateLiveData = lazy {
        MutableStateFlow<Boolean?>(null)
    }

    fun getWifiList() = viewModelScope.launch {
        // Emits GettingWifi first, then exactly one result. Without a manager the result is a
        // failure with no message, which gives GetWifiFail.
        settingWifiEventChannel.send(SettingWifiEvent.GettingWifi)
        val list = getCameraManager()?.syncNetworkConfig() ?: Result.failure(Exception())
        if (list.isSuccess) settingWifiEventChannel.send(SettingWifiEvent.GetWifiSuccess)
        else {
            val msg = list.exceptionOrNull()?.message
            // The failure message is matched against ScanWifiError codes to tell apart a missing
            // location permission, a missing change-Wi-Fi-state permission and disabled location
            // services. Any other message gives GetWifiFail.
            settingWifiEventChannel.send(when {
                msg == ScanWifiError.MissingLocationPermission.code ->
                    SettingWifiEvent.GetWifiWithoutLocationPermission
                msg == ScanWifiError.MissingChangeWifiStatePermission.code ->
                    SettingWifiEvent.GetWifiWithoutChangeWifiStatePermission
                msg == ScanWifiError.LocationServiceDisabled.code ->
                    SettingWifiEvent.GetWifiWhileLocationServiceDisabled
                else -> SettingWifiEvent.GetWifiFail
            })
        }
    }

    // Merges overlapping time ranges of the list in place.
    fun mergeDuplicateTime(listSchedule: ArrayList<TimeScheduleItem>): ArrayList<TimeScheduleItem> {
        // Sorts the caller's list in place and returns that same list.
        listSchedule.sortBy { it.startTimeToInt() }

        var i = 0
        // Example: for [08:00-10:00, 09:00-11:00, 12:00-13:00] at i=0, the 09:00 item starts
        // before 10:00, so it is removed and merged into 08:00-11:00 at index 0. i stays 0, so the
        // widened item is checked again. 12:00 is after 11:00, so i moves to 1 and the loop ends
        // with two items.
        while (i < listSchedule.size - 1) {
            val schedule = listSchedule[i]
            val listMerging = ArrayList<TimeScheduleItem>().also { it.add(schedule) }
            var j = i + 1
            while (j < listSchedule.size) {
                // Only the current item's end is compared; items that start later are caught on
                // the next pass, after the merge has widened the item. A start equal to the end
                // also merges.
                if (listSchedule[j].startTimeToInt() > schedule.endTimeToInt()) {
                    j++
                } else {
                    listMerging.add(listSchedule[j])
                    listSchedule.removeAt(j)
                }
            }
            if (listMerging.size > 1) {
                val merged = mergeTime(listMerging)
                listSchedule.removeAt(i)
                listSchedule.add(i, merged)
            } else {
                i++
            }
            listMerging.clear()
        }

        return listSchedule
    }

    fun setRecordQuality(quality: RecordQuality) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.settingRecordManager?.setRecordQuality(quality) ?: false
            if (success) {
                getCameraManager()?.settingRecordManager?.getRecordSchedule()
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    fun observeListState(): LiveData<GetListState<*>> = getListState

    fun deviceEvents(): MutableLiveData<Event<Boolean?>> = deviceLiveData.value

    fun mergeTime(listMerge: ArrayList<TimeScheduleItem>): TimeScheduleItem {
        var startHour: Int?
        var startMinute: Int?
        var endHour: Int?
        var endMinute: Int?

        listMerge.sortBy { it.startTimeToInt() }
        // Sorts listMerge in place twice, so its order changes for the caller. It must not be
        // empty, or index 0 throws. Example: 09:00-12:00 and 08:00-10:00 give 08:00-12:00.
        startHour = listMerge[0].startHour
        startMinute = listMerge[0].startMinute
        listMerge.sortByDescending { it.endTimeToInt() }

        endHour = listMerge[0].endHour
        endMinute = listMerge[0].endMinute

        return TimeScheduleItem(startHour, startMinute, endHour, endMinute)
    }

    fun setRecordSchedule(
        recordSchedule: RecordSchedule,
        autoTrim: Boolean
    ) {
        viewModelScope.launch {
            runSetRecordSchedule(recordSchedule, autoTrim)
        }

    }

    fun getLowBatteryThreshold(): Constant.DoorBellLowBatteryWarningThreshold {
        // An unsupported or stateless feature, or a value that fromValue does not match, falls
        // back to Low.
        val sensitivity =
            getCameraManager()?.featureDoorBellLowPowerFlow?.value?.takeIf { !it.isNotSupported && it.state != null }
                ?.requireState()?.toInt()

        return sensitivity?.let { Constant.DoorBellLowBatteryWarningThreshold.fromValue(it) }
            ?: Constant.DoorBellLowBatteryWarningThreshold.Low
    }

    fun hubEvents(): MutableLiveData<Event<MyDataPackageResponse>> = hubLiveData

    fun onOffRecord(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            val success =
                getCameraManager()?.settingRecordManager?.setOnOffRecord(enable,getCameraManager()?.device)
                    ?: false

            if (success) {
                loadSettingTabRecording()
            } else {
                setErrorStringId(R.string.setting_fail)
            }

            setLoading(false)
        }
    }

    fun setRecordStoragePlace(storagePlace: StoragePlace) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()
                ?.settingRecordManager
                ?.setRecordStoragePlace(storagePlace,getCameraManager()?.device)
                ?: false
            // Runs before the success check, so a failure also sends ErrorChangeStorage through
            // onStorageChanged, besides the setting_fail message. In the package flow the result
            // becomes the payment result instead.
            onStorageChanged(success, storagePlace)
            if (success) {
                errorMessage.value = Pair(R.string.cloud_record_success, Constant.ToastStatus.SUCCESS)

                loadSettingTabRecording()
            } else setErrorStringId(R.string.setting_fail)
            setLoading(false)
        }
    }

    fun cameraModelCode() = getCameraManager()?.device?.modelCode

    fun firmwareInfoEvents(): MutableLiveData<CameraFirmwareInformation> = cloudEvent

    fun showCameraInfo() {
        getCameraManager()?.device?.let {
            OHAppUIBundleManager.instance.openDeviceDetail(it)
        }
    }

    fun loadSdCardMode() {
        // Sets the storage mode to STORAGE_SDCARD through an Rx call whose outcome is only logged.
        // With no manager no chain is built.
        getCameraManager()?.setStorageMode(Constant.StorageVNPTCamera.STORAGE_SDCARD.value)
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe({ Timber.d("Set SD card storage mode: $it") }, { Timber.d("Set SD card storage mode failed: ${it.message}") })
            ?.let { compositeDisposable.add(it) }
    }

    fun nightModeList(): List<NightMode> {
        return getCameraManager()?.getNightModes().orEmpty()
    }

    fun deviceEventsPackage(): MutableLiveData<Event<Boolean?>> {
        return dataPackageLiveData.value
    }

    fun bindCameraData(camera: DeviceResponse) {
        // Order matters here. updateCameraCredentials sets cameraUid and cameraPassword before
        // bindCameraManager looks up the session and reconnects with that password.
        // bindStorageInfo runs after the manager is bound, so isDeviceOnline sees the device.
        // bindCamera only starts an asynchronous details fetch.
        bindCamera(camera)
        updateCameraCredentials(camera)
        bindCameraManager(camera)
        bindStorageInfo(camera)
    }

    fun nightModeItems(): List<NightMode> {
        return getCameraManager()?.getNightModeItems().orEmpty()
    }

    fun cameraStateFlow(): MutableStateFlow<Boolean?> = cameraStateLiveData.value

    /**
     * DeleteCameraAction runs only when connectivity is reported true.
     */
    fun deleteCamera() = runWhenConnected { viewModelScope.launch { DeleteCameraAction(this@SettingCameraViewModel).execute() } }

    val scheduleMotionRequest: LiveData<AddScheduleMotionDetectRequest>
        get() = getMotionDetectRequestLiveData()

    val scheduleDays: LiveData<ArrayList<Int>>
        get() = getDayListLiveData()

    val notifyEvent: SingleLiveEvent<Boolean>
        get() = getToggleEvent()

    val updateResultEvent: LiveData<Event<Boolean>>
        get() = getUpdateResultLiveData()

    val settingResultEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val saveResultEvent2: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val optionStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val switchStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    var currentValue: Int = 0

    fun checkInternetConnection(isConnected: (Boolean) -> Unit) {
        // Forwards every connectivity report to the caller.
        networkExtensions.observeInternetConnectivity { isConnected(it) }
    }

    var dataPackage: MyDataPackageResponse? = null

    // Adds the current camera to the selected data package
    fun addDeviceToPackage() {
        // Needs dataPackage and a bound device with an id; if either is null, NullPointerException
        // is thrown before any request. The result arrives one second late and is only logged.
        val packageId = dataPackage?.id
        val arrayDeviceId = ArrayList<Long>()
        val deviceId = getCameraManager()?.device?.id
        arrayDeviceId.add(deviceId!!)
        val req = AddDeviceToPackageRequest(packageId!!, arrayDeviceId)
        compositeDisposable.add(
            settingVNPTCamRepository.addDeviceToPackage(req)
                .subscribeOn(schedulerProvider.io())
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe({ Timber.d("Add device to package success") }, { Timber.d("Add device to package failed: ${it.message}") }),
        )
    }


    fun setSensitivityMotionDetection(level: DetectionSensitivityLevel) {
        viewModelScope.launch {
            setLoading(true)
            // On success checkAlarmSchedule runs as the follow-up; otherwise setting_fail is
            // shown.
            var state = getCameraManager()?.setPersonSensitivity(level) ?: false
            if (!state) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkAlarmSchedule()
            }
            setLoading(false)
        }
    }


    fun setSensitivitySensor(level: DetectionSensitivityLevel) {
        viewModelScope.launch {
            setLoading(true)
            var state = getCameraManager()?.setAlarmSensitivity(level) ?: false
            if (!state) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.getSensitivitySensor()
            }
            setLoading(false)
        }
    }

    fun setScheduleDays(days: List<Int>?) {
        // Null or empty means the default list 1, 2, 3, 4, 5, 6 and then 0. The list is posted
        // with postValue, so any thread works.
        if (days.isNullOrEmpty()) {
            getDayListLiveData().postValue(
                arrayListOf(
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    0
                )
            )
        } else {
            getDayListLiveData().postValue(ArrayList(days))
        }

    }

    fun getNotificationSchedulePeriodList(periods: List<List<String>>?) {
        val list = ArrayList<TimeScheduleItem>()
        // Each period must hold at least a start and an end string in the form HH:mm, so ["08:30",
        // "17:00"] becomes 8, 30, 17, 0. A shorter list throws IndexOutOfBoundsException, and a
        // part that is not a number throws NumberFormatException.
        periods?.forEach {
            list.add(
                TimeScheduleItem(
                    it[0].substringBefore(":").toInt(),
                    it[0].substringAfter(":").toInt(),
                    it[1].substringBefore(":").toInt(),
                    it[1].substringAfter(":").toInt()
                )
            )
        }
        if (list.isEmpty()) {
            // No periods means the whole day, from 00:00 to 23:59.
            list.add(TimeScheduleItem(0, 0, 23, 59))
        }
        // Sorted by minutes since midnight, so 08:30 gives 510.
        list.sortBy { it.startHour * 60 + it.startMinute }
        getTimeScheduleLiveData().postValue(list)
    }

    fun formatSdCard() = viewModelScope.launch {
        setLoading(true)
        // formatSdCard runs only when isRecordingAvailable is true, since && stops at the first
        // false.
        val available = getCameraManager()?.let { it.isRecordingAvailable() && it.recordManager.formatSdCard() } ?: false
        if (!available) {
            // False tells the screen the format was not carried out: recording is unavailable or
            // the camera's format failed.
            dismissEvent.value = false
        } else {
            val device = getCameraManager()?.device
            // Values are divided by 1024 before the GB label, so a total of 32768 shows as "0/32
            // GB" after the format. The backend gets the new free space after the 1.5-second delay
            // of updateDeviceWithoutLoading.
            val totalSpace = device?.configs?.get("sdcard_total")?.toIntOrNull() ?: 0
            // A freshly formatted card has all of its space free
            device?.configs?.put("sdcard_free", totalSpace.toString())
            updateDeviceSilently(
                UpdateDeviceResponse(
                    id = device?.id,
                    configs = hashMapOf("sdcard_free" to totalSpace.toString()),
                )
            )
            getPairLiveData().value =
                formatStorageUsage(totalSpace, totalSpace) to true
            // The record mode stored in configs is sent to the camera again after the format.
            device?.configs?.get("record_mode")?.toIntOrNull()?.let { mode ->
                getCameraManager()?.updateRecordType(
                    SetVideoRecordTypeRequest(
                        mode
                    )
                )
            }
            dismissEvent.value = true
        }
        setLoading(false)
    }

    fun setBrightness(@IntRange(from = 0, to = 100) level: Int) = runWhenConnected {
        // Runs only when connectivity is reported true.
        viewModelScope.launch { runSetSharpness(level) }
    }

    /**
     * :**recordScheduleFlow**
     * Luồng dữ liệu chứa trạng thái cấu hình lịch ghi hình.
     * State kéo thẳng từ  `cameraManager.settingRecordManager`.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val recordScheduleFlow: StateFlow<RecordSchedule> =
        cameraManagerFlow.flatMapLatest { manager ->
            manager?.settingRecordManager?.getRecordScheduleFlow()
                ?.map { it?.state ?: RecordSchedule() }
                ?: flowOf(RecordSchedule())
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = RecordSchedule()
        )

    /**
     * Live Data feature
     * */
    private val packageResponseEvent: Lazy<MutableLiveData<Event<MyDataPackageResponse>>> = lazy {
        // Holds the package the camera belongs to. registerServicePayment fills it;
        // removeCameraFromPackage reads its id and replaces it with an empty MyDataPackageResponse
        // after removal.
        MutableLiveData()
    }

    /**
     * Live Data feature
     * */
    private val packageListLiveData: Lazy<MutableLiveData<Event<List<MyDataPackageResponse>>>> =
        lazy { MutableLiveData() }

    /**
     * Live Data feature
     * */
    private val storageEventLazy: Lazy<SingleLiveEvent<Int>> = lazy { SingleLiveEvent() }

    /**
     * Live Data feature
     * */
    private val completeSyncDeviceLiveData: Lazy<MutableLiveData<Event<Boolean>>> = lazy {
        // Receives Event(true) after removeCameraFromPackage succeeds, and is read through
        // getStatusEvent.
        MutableLiveData()
    }

    /**
     * Gỡ camera hiện tại khỏi gói dữ liệu đang chọn.
     * */
    fun removeCameraFromPackage() {
        // peekContent reads the id without consuming the event. Without a loaded package or a
        // bound device id, nothing is sent.
        val defaultID = packageResponseEvent.value.value?.peekContent()?.id
        val deviceId = cameraManager?.device?.id
        defaultID?.let {
            deviceId?.let { deviceIdNot ->
                compositeDisposable.add(
                    settingVNPTCamRepository.removeDevicesInDataPackage(
                        AddDeviceToPackageRequest(
                            it,
                            arrayListOf(deviceIdNot)
                        )
                    ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                        .subscribeWith(object :
                            SingleObserverWrapper<DataResponse<MyDataPackageResponse>>(
                                { setLoading(true) },
                                { setLoading(false) }
                            ) {
                            override fun onSuccessData(data: DataResponse<MyDataPackageResponse>) {
                                // The local device loses its payment id, so checkCameraInPackage
                                // and hasSdCardOrPayment reflect the removal at once; the room
                                // list is then reloaded.
                                cameraManager?.device?.servicePaymentId = null
                                completeSyncDeviceLiveData.value.value = Event(true)
                                packageResponseEvent.value.value = Event(MyDataPackageResponse())
                                refresh()
                                OneHomeLogger.info("Delete device $deviceIdNot in package $defaultID success")
                            }

                            override fun onError(error: Throwable) {
                                super.onError(error)
                                OneHomeLogger.error("Delete device in package failed: ", error.message.toString())
                                setErrorStringId(R.string.setting_fail)
                            }
                        })
                )
            }

        }
    }

    /**
     * hàm trả về danh sách chế độ chống nhấp nháy (Hz)
     * */
    fun getAntiFlickerList(): List<AntiFlicker> {
        return cameraManager?.getAntiFlickerModes() ?: listOf()
    }

    /**
     * Gọi cameraManager để lấy thông tin mật khẩu hiện tại.
     */
    fun getPasswordInfo() {
        viewModelScope.launch {
            // The result of isSessionActive is not used here.
            cameraManager?.isSessionActive()
        }
    }

    /**
     * LiveData danh sách gói dữ liệu.
     * */
    fun getPackageListEvent(): MutableLiveData<Event<List<MyDataPackageResponse>>> {
        return packageListLiveData.value
    }

    /**
     * Theo dõi kết nối internet.
     * parameter onConnected Callback sẽ được gọi khi mạng sẵn sàng.
     * */
    fun runWhenConnected(onConnected: () -> Unit) {
        networkExtensions.observeInternetConnectivity {
            // onConnected runs for each report of true; a false report neither runs it nor shows
            // an error.
            if (it) onConnected()
        }
    }

    /**
     * Cập nhật lịch còi báo động (siren) lên thiết bị.
     * sử dụng coroutine để gọi API cập nhật lên thiết bị.
     * */
    fun setSirenSchedule(
        recordSchedule: RecordSchedule,
        autoTrim: Boolean,
        resultCallback: (() -> Unit)?
    ) {
        viewModelScope.launch {
            runSetSirenSchedule(
                recordSchedule,
                autoTrim,
                resultCallback
            )
        }
    }

    /**
     * Trả về thông tin chi tiết (metadata) của thiết bị camera hiện tại từ CameraManager.
     * kiểu dữ liệu trả về DeviceResponse? Đối tượng chứa thông tin cấu hình và trạng thái thiết bị,
     *                 hoặc null nếu cameraManager chưa được khởi tạo.
     * */
    fun getDeviceResponse(): DeviceResponse? {
        return cameraManager?.device
    }

    /**
     * Trả về sự kiện mức âm lượng.
     * */
    fun getVolumeLiveEvent(): SingleLiveEvent<Int> {
        // Returns storageEventLazy, not volumeLiveData, which is backed by rangeEvent.
        return getVolumeEvent()
    }

    /**
     * Lấy LiveData chứa thông tin yêu cầu lập lịch phát hiện chuyển động (Motion Detect).
     * Sử dụng Lazy để đảm bảo object chỉ được khởi tạo khi cần dùng đến
     */
    fun getMotionDetectRequestLiveData(): MutableLiveData<AddScheduleMotionDetectRequest> {
        return motionDetectRequestLiveData
    }

    /**
     * Khởi tạo quá trình lấy thông tin camera (Info Camera).
     * Sử dụng Coroutine để gọi hàm cập nhật thông tin từ cameraManager.
     */
    fun getCameraInfo() {
        viewModelScope.launch {
            cameraManager?.getCameraInfo()
        }
    }

    /**
     * Trả về lịch ghi hình hiện tại của camera, hoặc RecordSchedule mặc định.
     */
    fun getRecordSchedule(): RecordSchedule {
        // A snapshot of the manager's record schedule at call time; later changes need
        // getRecordScheduleFlow.
        return cameraManager?.settingRecordManager?.getRecordScheduleFlow()?.value?.state
            ?: RecordSchedule()
    }

    /**
     * Trả về LiveData danh sách lịch trình.
     * return Đối tượng MutableLiveData chứa danh sách ArrayList<TimeScheduleItem>.
     */
    fun getTimeScheduleLiveData(): MutableLiveData<ArrayList<TimeScheduleItem>> {
        return timeScheduleLiveData
    }

    /**
     * Reset trạng thái cờ (flag) yêu cầu lập lịch về giá trị mặc định (false).
     */

    fun resetFlag() {
        // Resets only flagStateFlow, which observeState exposes; loadingStateFlow is not touched.
        flagStateFlow.update { false }
    }

    /**
     * Công bố danh sách lịch trình đã được chuẩn bị lên LiveData.
     * Sau khi hàm này được gọi, các Observer đang lắng nghe trong UI sẽ nhận được dữ liệu mới nhất.
     */

    fun publishTimeSchedule() {
        // Posts the scheduleItems list itself, so a later clearScheduleItems also empties the list
        // that observers already received.
        getTimeSchedulesLiveData().value = scheduleItems
    }

    fun getRecordScheduleFlow(): StateFlow<RecordSchedule> {
        // recordScheduleFlow follows cameraManagerFlow with flatMapLatest and maps the manager's
        // record schedule states. It falls back to a default RecordSchedule when there is no
        // manager, no settingRecordManager or no state. WhileSubscribed stops the upstream when
        // nobody collects, and the default is also the initial value.
        return recordScheduleFlow
    }

    /**
     * LiveData danh sách các ngày được chọn.
     * */
    fun getDayListLiveData(): MutableLiveData<ArrayList<Int>> {
        return dayListLiveData.value
    }

    fun refreshWhenConnected() {
        // restartCamera runs only when connectivity is reported true.
        runWhenConnected { viewModelScope.launch { restartCamera() } }
    }

    /**
     * thiết lập âm lượng còi báo động (Speaker Volume).
     * value Mức âm lượng mong muốn (0-100).
     */

    fun setSirenVolume(@IntRange(from = 0L, to = 100L) value: Int) {
        viewModelScope.launch {
            setLoading(true)
            // setSpeakerVolume2 carries the value; on success refreshDeviceStatus rereads the
            // device.
            val isSuccess = cameraManager?.setSpeakerVolume2(value) ?: false
            if (isSuccess)
                cameraManager?.refreshDeviceStatus()
            else
                setErrorStringId(R.string.setting_fail)
            setLoading(false)
        }
    }

    fun getCameraManagerState(): StateFlow<AbsCameraManager?> {
        return cameraManagerState
    }

    /**
     * Sự kiện báo đã gỡ camera khỏi gói thành công.
     * */
    fun getStatusEvent(): LiveData<Event<Boolean>> {
        return completeSyncDeviceLiveData.value
    }

    fun getToggleEvent(): SingleLiveEvent<Boolean> {
        return toggleEvent
    }

    /**
     * Bật/tắt chế độ ngủ (Sleep Mode).
     * enable Trạng thái mong muốn (true: bật chế độ ngủ, false: tắt chế độ ngủ).
     * Thành công thì lấy lại trạng thái chế độ ngủ, thất bại thì báo lỗi.
     * */
    fun setSleepMode(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val isSet = cameraManager?.setSleepMode(enable) ?: false
            if (isSet) {
                cameraManager?.getSleepMode()
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    fun getPackageEvent(): LiveData<Event<MyDataPackageResponse>> {
        return packageResponseEvent.value
    }

    fun getVolumeEvent(): SingleLiveEvent<Int> {
        return storageEventLazy.value
    }

    /**
     * Cập nhật trạng thái kết nối.
     * @param hasConnection Trạng thái kết nối (true/false).
     * */
    fun setConnected(hasConnection: Boolean) {
        // Read back only by isConnectionChanged.
        batteryManagementEnabled = hasConnection
    }

    var timeScheduleItems = ArrayList<TimeScheduleItem>()

    fun getSdCardStatus(): String {
        val nameState: CameraFeatureState<String>? = getCameraManager()?.featureChimeRingTuneFlow?.value
        // The text state of featureChimeRingTuneFlow, or an empty string when the feature is
        // unsupported or has no state yet.
        return if (nameState?.isNotSupported == true || nameState?.state == null) ""
        else nameState.requireState()
    }

    fun setAbnormalSoundDetection(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setMotionDetectEnabled(isEnable) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }
            getCameraManager()?.isHumanDetectEnabled()
            getCameraManager()?.refreshAlarmSettings()
            // setSoundSensitivityDetection starts its own coroutine and is not awaited. That
            // coroutine sets loading again and clears it when it ends, independently of the next
            // line.
            setSoundSensitivityDetection(DetectionSensitivityLevel.HIGH)
            setLoading(false)
        }
    }

    fun setSoundSensitivityDetection(level: DetectionSensitivityLevel) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setDetectionSensitivity(level) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.isPetDetectEnabled()
            }
            setLoading(false)
        }
    }

    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        OneHomeLogger.debug("mqttMessageReceived() called with: topic = $topic, message = $message")

        // Only messages whose data field equals the bound device uid are handled. getString throws
        // JSONException when data, messageType or message is missing.
        if (message?.getString("data") == getCameraManager()?.device?.uid) {
            when (message?.getString("messageType")) {
                Constant.CameraSettings.MqttSleepMode.value -> {
                    // Example: message "0" stores true in featureSleepModeFlow and any other text
                    // stores false. Other message types are ignored.
                    val isRecording = message?.getString("message") == "0"
                    getCameraManager()?.featureSleepModeFlow?.update {
                        CameraFeatureState(isRecording)
                    }
                }
            }
        }
    }

    fun getSupportedValues(): List<String> {
        val fileListState = getCameraManager()?.featureListChimeRingTuneFlow?.value

        // An unsupported or stateless feature gives an empty list.
        if (fileListState?.isNotSupported == true || fileListState?.state == null) {
            return emptyList()
        }
        return fileListState.requireState()
    }

    fun setStateBellPairing(state: Constant.StateBellPairing, context: Context) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setBellPairingState(state) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.error_undefined)
                setLoading(false)
                return@launch
            }
            val messageId = if (state == Constant.StateBellPairing.Paired) {
                R.string.link_success
            } else {
                R.string.unlink_success
            }
            getCameraManager()?.getStateBellPairing()
            // The toast uses the context passed in, and is shown after the pairing state is
            // reread. A failure shows error_undefined and no toast.
            context.showShortToast(context.getString(messageId), Constant.ToastStatus.SUCCESS)
            setLoading(false)
        }
    }

    val scheduleUpdateFlow: Flow<UpdateScheduleState> = scheduleUpdateChannel.receiveAsFlow()

    val antiDismantleLazy = lazy { MutableLiveData<CameraFeatureState<Boolean>>() }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        // Runs on the main thread by its thread mode; the fresh firmware information replaces
        // cloudEvent, which canUpdateFirmware reads.
        this.viewModelScope.launch {
            getCameraManager()?.getFirmwareInformation()?.let { cloudEvent.value = it }
        }
    }

    fun getUpdateScheduleFlow(): Flow<UpdateScheduleState> = updateScheduleFlow

    fun getChangeEventLiveData() = changeEventLazy.value

    fun onPaymentResult(isSuccess: Boolean) {
        // Removing countDownDisposable disposes the countdown, so startCountDown must have run
        // first.
        getPaymentResultEvent().postValue(Event(isSuccess))
        compositeDisposable.remove(countDownDisposable)
        if (isSuccess) {
            // On success, progress 100 is posted directly, the device gets the package id as
            // servicePaymentId, storage is set to on in the local configs and dataPackage is
            // posted. On failure, the package request is sent again through addDeviceToPackage.
            setSettingValue(100)
            getCameraManager()?.device?.servicePaymentId = dataPackage?.id
            // Storage is switched on only when the camera device is known
            getCameraManager()?.device?.let {
                it.servicePaymentId = dataPackage?.id
                putDeviceConfig("storage", "on")
            }
            dataPackage?.let {
                getDataPackageEvent().value = Event(it)
            }
        } else {
            addDeviceToPackage()
        }
    }

    fun onChangeStorageEvent(event: Constant.ChangeStorageCameraEvent) {
        setLoading(false)
        getStorageChangeEvent().postValue(event)
    }


    @Subscribe
    fun onUpgradeFirmwareEvent(event: StatusUpdateFirmwareEvent) {
        getCameraManager()?.onFirmwareUpdateResult(event.isSuccess)
    }

    fun bindStorageInfo(device: DeviceResponse) {
        val totalSDCard = device.configs?.get("sdcard_total")?.toIntOrNull() ?: 0
        val freeSdCard = device.configs?.get("sdcard_free")?.toIntOrNull() ?: 0
        // For a Tuya camera (isDeviceOnline) the recording tab is read from the camera; otherwise
        // the stored configs are used. A total of 32768 and free space of 8192 give "24/32 GB"
        // with true, while a total of 0 gives false for both recording and card.
        if(isDeviceOnline()) {
            loadSettingTabRecording()
        } else {
            getRecordingLiveData().value = totalSDCard != 0
            getPairLiveData().value = formatStorageUsage(freeSdCard, totalSDCard) to (totalSDCard != 0)
        }
    }

    fun loadSettingTabRecording(): Job = viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabRecording) {
        getCameraManager()?.getSettingTabRecording()
    }

    fun loadSettingTabConnection(isRefresh: Boolean): Job = viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabConnection) {
        // GetSettingTabConnectionAction receives isRefresh and this view model.
        GetSettingTabConnectionAction(isRefresh, this@SettingCameraViewModel).execute()
    }

    val lazyRecordSettings = lazy { MutableLiveData<CameraFeatureState<RecordSchedule>>() }

    fun getRecordScheduleLiveData(): MutableLiveData<CameraFeatureState<RecordSchedule>> {
        return lazyRecordSettings.value
    }

    fun setAntiDismantleAlarm(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A failure shows error_undefined; on success rebootCamera2 follows.
            val set = getCameraManager()?.setAutoFlip(enable) ?: false
            if (!set) {
                setErrorStringId(R.string.error_undefined)
            } else {
                getCameraManager()?.rebootCamera2()
            }
            setLoading(false)
        }
    }

    fun setTalkMode(mode: TalkMode) {
        // runSetTalkMode runs only when connectivity is reported true.
        runWhenConnected { viewModelScope.launch { runSetTalkMode(mode) } }
    }

    fun observeNetworkChange() {
        // Each connectivity report refetches the device when online, and updates cameraUid and
        // cameraPassword from it.
        networkExtensions.observeInternetConnectivity { isConnected -> onCloudStateNetworkChecked(isConnected) }
    }

    val timeSchedulesLazy = lazy { MutableLiveData<List<TimeScheduleItem>>() }

    fun getTimeSchedulesLiveData(): MutableLiveData<List<TimeScheduleItem>> {
        return timeSchedulesLazy.value
    }

    fun getBatteryManagementLiveData(): MutableLiveData<ArrayList<Int>> {
        return batteryManagementLiveData
    }

    fun setAntiFlicker(mode: AntiFlicker) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setAntiFlicker(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkFirmwareUpdate()
            }
            setLoading(false)
        }
    }

    fun setBasicIndicator(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setTamperAlarm(enable) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.enableSmartDetection()
            }
            setLoading(false)
        }
    }

    fun setCameraEnabledState(isEnable: Boolean) {
        // Not a suspend call and its result is not checked, so no loading state or error is shown.
        getCameraManager()?.setAlarmPushEnabled(isEnable)
    }

    fun registerServicePayment(servicePaymentId: Long) {
        // The package details reach packageResponseEvent through postMyDataPackage on the ui
        // scheduler.
        val callback: (DataResponse<MyDataPackageResponse>) -> Unit = { response -> postMyDataPackage(response) }
        compositeDisposable.add(
            settingCameraRepository.getPackageInfo(servicePaymentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { dataResponse -> callback(dataResponse) }
        )
    }

    var isStateLoaded: Boolean = false

    var isStateChanged: Boolean = false

    var currentText: String = ""

    val listFeatureState: MutableLiveData<CameraFeatureState<List<Int>>> by lazy {
        MutableLiveData<CameraFeatureState<List<Int>>>()
    }

    /**
     * Sự kiện thay đổi bộ nhớ của camera
     */
    val changeStorageEvent: SingleLiveEvent<Constant.ChangeStorageCameraEvent> by lazy {
        SingleLiveEvent<Constant.ChangeStorageCameraEvent>()
    }

    /**
     * Đặt giá trị (0 - 100) khi camera đã kết nối
     */
    fun setLevel(@IntRange(from = 0L, to = 100L) value: Int) {
        // Runs launchBrightnessUpdate with the value only when connectivity is reported true.
        runWhenConnected { launchBrightnessUpdate(value) }
    }

    /**
     * Bật/tắt watermark
     */
    fun setWatermark(isEnable: Boolean, text: String?) {
        viewModelScope.launch {
            setLoading(true)
            // text may be null; success reloads the watermark.
            val result = getCameraManager()?.setWatermark(isEnable, text) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.loadWatermark()
            }
            setLoading(false)
        }
    }

    /**
     * Tải cài đặt thông báo
     */
    fun getSettingsNotification(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsNotification) {
            // Notifications are synced before the schedule is read, one after the other in the
            // same job.
            getCameraManager()?.syncNotifications()
            getCameraManager()?.getNotificationSchedule()
        }

    fun setWdr(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setWdr(enable) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.resetPtzPosition()
            }
            setLoading(false)
        }
    }

    /**
     * Tải cài đặt phát hiện âm thanh bất thường
     */
    fun getSettingsTabAbnormalSoundDetect(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabAbnormalSoundDetect) {
            getCameraManager()?.refreshAbnormalSoundSettings()
        }

    /**
     * Thiết lập vị trí (phòng) của camera
     */
    fun setCameraLocation(roomId: Long?, roomName: String?) {
        viewModelScope.launch {
            setLoading(true)
            // Sends the current home id along with the room; success is followed by
            // isFirmwareUpToDate.
            val result = getCameraManager()?.updateCameraRoom(
                dataManager.getCurrentHomeId(), roomId, roomName
            ) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.isFirmwareUpToDate()
            }
            setLoading(false)
        }
    }

    /**
     * Thiết lập Wi-Fi
     */
    fun setWifi(ssid: String, password: String, manual: Int): Job = viewModelScope.launch {
        setLoading(true)
        // The event is sent on a default-capacity channel, so loading clears only after the screen
        // has received it.
        if (getCameraManager()?.configureWifi(ssid, password, manual) == true) {
            settingWifiEventChannel.send(SettingWifiEvent.SetWifiSuccess)
        } else {
            settingWifiEventChannel.send(SettingWifiEvent.SetWifiFail)
        }
        setLoading(false)
    }

    /**
     * Tải cài đặt quản lý pin camera
     */
    fun getSettingsTabCameraBatteryManagement(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabCameraBatteryManagement) {
            // Battery, power mode and low battery threshold are read in this order within one job.
            getCameraManager()?.run { getDoorBellBattery(); getDoorBellPowerMode(); getLowBatteryWarningThreshold() }
        }

    private val roomListEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    fun getToggleEvent2(): SingleLiveEvent<Boolean> {
        return roomListEvent
    }

    private val cameraInfoLiveData = MutableLiveData<Event<CameraInfoModel>>()

    fun getCameraInfoLiveData(): MutableLiveData<Event<CameraInfoModel>> {
        return cameraInfoLiveData
    }

    fun getCameraFeatureEvent(): SingleLiveEvent<CameraFeatureState<UpdateScheduleState>> {
        return cameraFeatureEvent.value
    }

    fun getUpdateScheduleEvent(): SingleLiveEvent<CameraFeatureState<UpdateScheduleState>> {
        return settingEvent.value
    }

    fun getFirmwareInformation(): LiveData<CameraFirmwareInformation> = cloudEvent

    fun applyDataPackage(dataPackage: MyDataPackageResponse) {
        val state = getCameraManager()?.cameraStateFlow?.value

        // Requires the manager's cameraStateFlow to hold CameraConnectSuccessful; otherwise the
        // payment is reported as failed and lost_connection is shown.
        if (state != Constant.CameraState.CameraConnectSuccessful) {
            onPaymentResult(false)
            setErrorStringId(R.string.lost_connection)
            return
        }

        // Example: a package whose resolution equals sd_video_quality sets resolutionCode to 1,
        // and the call becomes updateRecordSettings(cloudType, 1, 2).
        progressValue = 40
        attemptCount = 2
        resolutionCode = getVideoQualityIndex(dataPackage.resolution.orEmpty())
        defaultRetryLimit = 2

        dataPackage.cloudType?.let { cloudType ->
            viewModelScope.launch {
                val updateSuccess = getCameraManager()?.updateRecordSettings(
                    cloudType,
                    resolutionCode,
                    attemptCount
                ) == true

                // Success goes through onStorageChanged as a CLOUD change, which in the package
                // flow becomes a delayed payment result; failure reports the payment as failed.
                if (updateSuccess) {
                    onStorageChanged(updateSuccess, StoragePlace.CLOUD)
                } else {
                    notifyPaymentResult(false)
                }
            }
            return
        } ?: run {
            // A package without a cloudType is reported as failed.
            onPaymentResult(false)
            return
        }
    }

    fun addCameraToPackage(dataPackage: MyDataPackageResponse) {
        // Returns without any event when the device, its id or the package id is missing.
        val myDevice = getCameraManager()?.device ?: return
        val deviceId = myDevice.id ?: return
        val dataPackageId = dataPackage.id ?: return
        val deviceIds = arrayListOf(deviceId)
        this@SettingCameraViewModel.dataPackage = dataPackage
        progressValue = 0
        // loadCameraSettings starts one second later, in parallel with the request below.
        runAfterDelay(1000) {
            loadCameraSettings()
        }
        compositeDisposable.add(
            settingVNPTCamRepository.addDeviceToPackage(AddDeviceToPackageRequest(dataPackageId, deviceIds))
                .subscribeOn(schedulerProvider.io())
                .timeout(2000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        onDeviceAddedToCloud(
                            deviceId, dataPackageId, response
                        )
                    }, { e ->
                        onAddDeviceToCloudFailed(
                            deviceId, dataPackageId, e
                        )
                    })
        )
    }

    fun setupRecordStoragePlace(device: DeviceResponse) {
        // A missing storage key leaves the local config as it is. The write runs in viewModelScope
        // because fetchDeviceDetails calls this on an io thread.
        val storagePlace: String? = device.configs?.get("storage")
        viewModelScope.launch {
            putDeviceConfig("storage", storagePlace)
        }
    }

    fun renameCamera(cameraName: String) {
        runWhenConnected {
            setCameraName(cameraName)
        }
    }

    fun formatStorageUsage(freeSdCard: Int, totalSDCard: Int): String {
        // Inputs are divided by 1024 and shown with at most two decimals: free 1024 and total 3072
        // give "2/3 GB", and free 0 with total 1536 gives "1.5/1.5 GB".
        val df = DecimalFormat("#.##")
        return "${df.format((totalSDCard - freeSdCard) / 1024.0)}/${df.format(totalSDCard / 1024.0)} GB"
    }

    fun loadCameraSpecifications(): Job {
        return viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabCameraSpec) {
            getCameraManager()?.getSettingsTabCameraSpecifications()
        }
    }

    fun loadCameraBellSettings(): Job {
        return viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabCameraBell) {
            getCameraManager()?.refreshCameraBellSettings()
        }
    }

    fun switchEventNotification(isChecked: Boolean) = viewModelScope.launch {
        setLoading(true)
        // setAudioEnabled carries the switch; success rereads the camera info.
        val ok = getCameraManager()?.setAudioEnabled(isChecked) == true
        if (!ok) {
            setErrorStringId(R.string.setting_fail)
        } else {
            getCameraManager()?.refreshCameraInfo()
        }
        setLoading(false)
    }

    fun loadImageModeSettings(): Job {
        return viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabImageMode) { getCameraManager()?.getSettingsTabImageMode() }
    }

    /**
     * Read through getFeatureStateBoolean.
     */
    val sirenStateLiveData: MutableLiveData<CameraFeatureState<Boolean>> by lazy { MutableLiveData() }

    fun changePassword(newPassword: String?, callback: (() -> Unit)?) {
        val current = getCameraManager()?.device ?: return
        // The stored password is kept encrypted; the camera itself receives the plain one
        current.passwordView = if (!newPassword.isNullOrEmpty()) CryptoAES.encryptAes(newPassword) else newPassword
        // isChangePass and the dataManager flag are set before the camera call, so they stay set
        // if the call fails. With no bound device the method has already returned, without calling
        // callback.
        current.isChangePass = true
        dataManager.setCameraPasswordChanged(true)
        viewModelScope.launch {
            // On success, ChangePasswordCameraEvent carries the device on EventBus and the manager
            // reconnects; on failure only callback runs.
            if (getCameraManager()?.setCameraPassword(newPassword, current.isChangePass) == true) {
                EventBus.getDefault()
                    .post(ChangePasswordCameraEvent(current))
                getCameraManager()?.reconnect()
            } else {
                callback?.invoke()
            }
        }
    }

    fun switchEventSiren(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.setAlarmSoundEnabled(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }
            getCameraManager()?.isAlarmEnabled()
            // Disabling also reloads the room list.
            if (!enable) refresh()
            setLoading(false)
        }
    }

    object SetupFailed

    fun loadRegisteredPackages() {
        // The query text and a sort by active, then created, both descending, are passed as given.
        // The result is filtered to active packages with room and posted to getPackageListEvent.
        val request = RegisterDataPackageRequest(query = "active!=0")
        val id = getCameraManager()?.device?.id ?: return
        val deviceParam = id.toLong()
        compositeDisposable.add(
            settingVNPTCamRepository.getListPackageRegistered(
                "",
                "active:DESC;created:DESC",
                request,
                deviceParam
            ).map { resp -> filterAvailableDataPackages(resp) ?: arrayListOf() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list -> onAvailableDataPackagesLoaded(list) },
                    { throwable -> onDataPackagesLoadFailed(throwable) }
                )
        )
    }

    fun refreshMotionDetectSettings(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabMotionDetect) {
            // The manager's state is reset before the motion detect tab is read, in the same job.
            getCameraManager()?.resetCameraState()
            getCameraManager()?.getSettingsTabMotionDetect()
        }

    fun turnOffSirenMode() {
        viewModelScope.launch {
            val manager = getCameraManager() ?: return@launch
            // Nothing is sent when the siren state is unknown or already off.
            val enabled = manager.featureSirenFlow.value.state ?: return@launch
            if (!enabled) return@launch
            val success = getCameraManager()?.setSirenMode(false) ?: false
            if (success) {
                getCameraManager()?.getFirmwareVersion()
            } else {
                setErrorStringId(R.string.setting_fail)
            }
        }
    }

    /** The camera records to its SD card rather than to the cloud. */
    fun isSdCardRecordMode(): Boolean = getCameraManager()?.isCloudStorage() == false

    /** The camera reports a record on/off setting. */
    fun isSupportRecordSetting(): Boolean =
        getCameraManager()?.settingRecordManager?.getFeatureStateFlow()?.value?.isNotSupported == false

    /** The last firmware information says a newer version is available. */
    fun canUpdateFirmware(): Boolean = cloudEvent.value?.isNewVersionAvailable == true

    /**
     * No loading state or error message is shown; the manager handles the result.
     */
    fun checkFirmwareUpdate(): Job = viewModelScope.launch { getCameraManager()?.checkFirmwareUpdate() }
}
