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

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val settingVNPTCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val roomNetworkMapper: RoomNetworkMapper,
    @ApplicationContext private val context: Context,
    private val audioTrack: AudioTrack,
    private val audioManager: AudioManager,
    private var cameraRepository: VNPTCameraRepository,
    private var playbackCloudRepository: PlaybackCloudRepository,
    private val gson: Gson,
    private val addTuyaDeviceRepository: AddCameraDeviceRepository,
) : BaseViewModel() {

    var attemptCount = 0
    var selectedDataPackage: MyDataPackageResponse? = null
    var resolutionCode = 0
    var abnormalSoundEnabled = false
    var progressValue = 0
    var selectedPosition = 0
    lateinit var countDownDisposable: Disposable
    var batteryManagementEnabled = false

    private var cameraManager: AbsCameraManager? = null
    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    val cameraManagerState: StateFlow<AbsCameraManager?> = cameraManagerFlow.asStateFlow()

    private val settingStateLiveData by lazy { MutableLiveData<Any>() }
    private val intValueLiveData by lazy { newIntLiveData() }
    private val placeLiveData by lazy { newPlaceLiveData() }
    val storageConnectionEvent: SingleLiveEvent<Pair<Boolean, String>> by lazy {
        SingleLiveEvent()
    }
    val changeStorageLivedata by lazy { newResultLiveData() }
    val changeDeviceLivedata by lazy { newDeviceLiveData() }
    private val cloudLiveData by lazy { createCloudLiveData() }
    private val actionEvent by lazy { SingleLiveEvent<Any>() }
    private val brightnessLiveData by lazy { createBrightnessLiveData() }
    private val passwordLiveData by lazy { createPasswordLiveData() }
    private val featureStateSource by lazy { createFeatureStateLiveData() }
    val featureStateLiveData: LiveData<CameraFeatureState<List<Int>>> = getFeatureStates()
    val addNewRoomLivedata: MutableLiveData<GetListState<*>> = MutableLiveData()
    private val progressLiveData by lazy { newProgressLiveData() }
    private val sharpnessLiveData by lazy { newSharpnessLiveData() }
    private val listLiveData by lazy { newListLiveData() }
    private val resultEvent by lazy { SingleLiveEvent<Any>() }
    val isLoadingEvent by lazy { newBooleanLiveData() }
    val firmwareStatusLiveData by lazy { newSingleStatusEvent() }
    private val countLiveData by lazy { newCountLiveData() }
    private val settingLiveData by lazy { createSettingLiveData() }
    private val stringLiveData by lazy { newStringLiveData() }
    private val singleEvent by lazy { createSingleEvent() }
    private val eventLiveData by lazy { createEventLiveData() }
    private val nameSource by lazy { createNameLiveData() }
    val namePairLiveData: LiveData<Pair<String, Boolean>> = getPairLiveData()
    private val intEvent by lazy { newSingleIntEvent() }
    private val messageEvent by lazy { SingleLiveEvent<Any>() }
    private val recordScheduleSource by lazy { createRecordScheduleFlow() }
    val recordScheduleState: StateFlow<RecordSchedule> = getRecordScheduleFlow().asStateFlow()
    /**
     * With no buffer, each send suspends until a collector takes the state. receiveAsFlow hands
     * each item to only one collector.
     */
    private val updateScheduleChannel = Channel<UpdateScheduleState>()
    val updateScheduleFlow: Flow<UpdateScheduleState> = updateScheduleChannel.receiveAsFlow()
    /**
     * Up to 10 undelivered events are buffered before send suspends. As a receiveAsFlow, each
     * event reaches only one collector.
     */
    val wifiEvents = Channel<SettingWifiEvent>(10)
    val wifiEventFlow: Flow<SettingWifiEvent> = wifiEvents.receiveAsFlow()
    val packageListEvent by lazy { newSingleEvent() }
    private val cameraInfoSource by lazy { MutableLiveData<Event<CameraInfoModel>>() }
    val cameraInfoEvent: LiveData<Event<CameraInfoModel>> = getCameraInfoLiveData()
    val enabledState by lazy { newStatusLiveData() }
    val recordingState: LiveData<Boolean> = getRecordingLiveData()
    private val eventsLiveData by lazy { newEventLiveData() }
    private val flagStateFlow by lazy { newFlagStateFlow() }
    private val loadingStateFlow by lazy { newLoadingStateFlow() }

    var wifiSsid = ""
    var cameraId = ""

    var defaultRetryLimit = 2

    var scheduleItems = ArrayList<TimeScheduleItem>()

    /**
     * Kotlin runs this block after every property declared above it, so refresh() already sees the
     * channels and lazy holders in place, with wifiSsid and cameraId still empty. Moving the block
     * above those declarations would let refresh() read fields that are not yet set.
     */
    init {
        refresh()
    }

    private fun onDataPackageLoaded(response: DataResponse<MyDataPackageResponse>) {
        applyDataPackage(response.data)
    }

    /** Keeps the active packages that still have room for another device. */
    private fun filterAvailableDataPackages(
        data: DataResponse<RuleDataResponse<MyDataPackageResponse>>
    ): ArrayList<MyDataPackageResponse>? {
        // A missing package list gives null, while a list with no usable package gives an empty
        // list, so callers can tell the two apart.
        val packages = data.data.data ?: return null
        val list = ArrayList<MyDataPackageResponse>()
        for (response in packages) {
            // Packages missing either count are skipped. The limit is strict, so a package with 2
            // of 3 devices is kept and one with 3 of 3 is dropped.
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
        // countDownDisposable is lateinit, so it must be assigned before this delayed block runs,
        // or reading it throws UninitializedPropertyAccessException.
        runAfterDelay(1200L) { compositeDisposable.a(countDownDisposable) }
        getAddDeviceToCloudEvent().value = Event(false)
    }

    private fun onAvailableDataPackagesLoaded(list: ArrayList<MyDataPackageResponse>) {
        getPackageListEvent().value = Event(list)
    }

    private fun onDataPackagesLoadFailed(e: Throwable) {
        OneHomeLogger.logFailure("Get list data package register gcs failed:", " " + e.message)
    }

    /**
     * A null value is ignored, so an existing entry for the key stays unchanged. Nothing is stored
     * when there is no manager or no device.
     */
    private fun putDeviceConfig(key: String, value: String?) {
        if (value != null) {
            getCameraManager()?.getDevice()?.configs?.put(key, value)
        }
    }

    /** Reuses the session's manager for this camera, or creates one that matches the device type. */
    private fun bindCameraManager(device: DeviceResponse) {
        // Session managers are keyed by wifiSsid. A reused manager is not bound to the device
        // passed in here; only a newly created one gets bindDevice.
        if (!SessionCameraManager.hasCamera(wifiSsid)) {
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
            assignCameraManager(manager)
            getCameraManager()?.bindDevice(device, false)
        } else {
            SessionCameraManager.getCamera(wifiSsid)?.let { s ->
                assignCameraManager(s)
            }
        }
        // Runs on both paths, for a new manager and for a reused one.
        changePassword(cameraId)
        // StateFlow skips a value equal to its current one, so reusing the same manager notifies
        // no collector again.
        cameraManagerFlow.update { getCameraManager() }
    }

    private fun fetchDeviceDetails(device: DeviceResponse, isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.c(
                settingVNPTCamRepository.getDeviceDetails(device.id)
                    .R(schedulerProvider.io())
                    .A(schedulerProvider.io())
                    .N({ response: DeviceResponse ->
                        response.servicePaymentId?.let { registerServicePayment(it.toLong()) }
                        // Runs after the optional payment registration, and also when the response
                        // has no servicePaymentId.
                        setupRecordStoragePlace(response)
                    }, { e -> logCameraDetailError(e) })
            )
        } else {
            // When offline, no request is made and only the error string is set.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }
}
