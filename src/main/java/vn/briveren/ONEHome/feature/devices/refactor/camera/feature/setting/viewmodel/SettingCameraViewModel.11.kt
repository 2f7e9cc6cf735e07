package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * View model for the camera settings screen. Its LiveData holders are lazy, so each is created on
 * first access and then shared by its getter and by every write. Camera calls run in
 * viewModelScope and are cancelled when the view model is cleared.
 */
@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val settingVnPtCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val audioManager: AudioManager,
    private var vnptCamRepository: VNPTCameraRepository,
) :
    BaseViewModel() {
    /**
     * **cameraManagerFlow**
     * Nơi lưu trữ tham chiếu đến camera đang được điều khiển.
     */
    private val cameraManagerFlow: MutableStateFlow<AbsCameraManager?> = MutableStateFlow(null)

    /**
     * **cameraManagerState**
     * Bản chỉ đọc của cameraManagerFlow.
     */
    private val cameraManagerState: StateFlow<AbsCameraManager?> = cameraManagerFlow.asStateFlow()

    /**
     * :**recordScheduleFlow**
     * Luồng dữ liệu chứa trạng thái cấu hình lịch ghi hình.
     * State kéo thẳng từ  `cameraManager.settingRecordManager`.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val recordScheduleFlow: StateFlow<RecordSchedule> =
        cameraManagerFlow.flatMapLatest { manager ->
            manager?.settingRecordManager?.recordScheduleFlow
                ?.map { it?.state ?: RecordSchedule() }
                ?: flowOf(RecordSchedule())
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = RecordSchedule()
        )

    /**
     * Plain field, separate from cameraManagerFlow. The getters and commands below read this
     * field, so they return defaults or do nothing while it is null.
     */
    var cameraManager: AbsCameraManager? = null

    var batteryManagementEnabled: Boolean = true

    /**
     * Live Data feature
     * */
    private val packageResponseEvent: Lazy<MutableLiveData<Event<MyDataPackageResponse>>> = lazy {
        MutableLiveData()
    }
    /**
     * Live Data feature
     * */
    private val cameraLazy: Lazy<MutableLiveData<AddScheduleMotionDetectRequest>> =
        lazy { MutableLiveData() }
    /**
     * Live Data feature
     * */
    private val lazyFeatureStates: Lazy<SingleLiveEvent<Boolean>> = lazy { SingleLiveEvent() }
    /**
     * Live Data feature
     * */
    private val dayListLiveData: Lazy<MutableLiveData<ArrayList<Int>>> = lazy { MutableLiveData() }

    /**
     * Starts false. resetFlag sets it back to false whatever its current value.
     */
    private val flagStateFlow: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }
    /**
     * Live Data feature
     * */
    private val packageListLiveData: Lazy<MutableLiveData<Event<List<MyDataPackageResponse>>>> =
        lazy { MutableLiveData() }
    /**
     * Live Data feature
     * */
    private val getTimeSchedulesLiveData: Lazy<MutableLiveData<List<TimeScheduleItem>>> =
        lazy { MutableLiveData() }
    /**
     * Live Data feature
     * */
    private val storageEventLazy: Lazy<SingleLiveEvent<Int>> = lazy { SingleLiveEvent() }
    /**
     * Live Data feature
     * */
    private val abnormalSoundState: Lazy<MutableLiveData<ArrayList<TimeScheduleItem>>> =
        lazy { MutableLiveData() }

    /**
     * Live Data feature
     * */
    private val completeSyncDeviceLiveData: Lazy<MutableLiveData<Event<Boolean>>> = lazy {
        MutableLiveData()
    }

    var scheduleItems: ArrayList<TimeScheduleItem> = arrayListOf()

    /**
     * Gỡ camera hiện tại khỏi gói dữ liệu đang chọn.
     * */
    fun removeCameraFromPackage() {
        // Nothing is sent unless both a package id and a device id are present. In that case no
        // loading state and no error is shown.
        val defaultID = packageResponseEvent.value.value?.peekContentOrNull()?.id
        val deviceId = cameraManager?.device?.id
        defaultID?.let {
            deviceId?.let { deviceIdNot ->
                compositeDisposable.add(
                    settingVnPtCamRepository.addDeviceToPackage(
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
                            // On success, the local device's servicePaymentId is cleared so the
                            // cached device no longer points at a payment.
                            override fun onSuccessData(data: DataResponse<MyDataPackageResponse>) {
                                cameraManager?.device?.servicePaymentId = null
                                completeSyncDeviceLiveData.value.value = Event(true)
                                // Replaces the held package with a default-constructed response,
                                // so the previously selected package is no longer held here.
                                packageResponseEvent.value.value = Event(MyDataPackageResponse())
                                triggerRefresh()
                                // defaultID was captured before the request, so the log names the
                                // package the camera was removed from.
                                OneHomeLogger.info("Delete device $deviceIdNot in package $defaultID success")
                            }

                            // The wrapper's base error handling runs before the setting_fail
                            // message is set.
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
        // Empty list while no manager is set.
        return cameraManager?.antiFlickerModes ?: listOf()
    }

    /**
     * Gọi cameraManager để lấy thông tin mật khẩu hiện tại.
     */
    fun getPasswordInfo() {
        viewModelScope.launch {
            // The result is discarded. The call is made only for its effect inside the manager.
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
        // onConnected runs each time the observer reports true. False reports are ignored.
        networkExtensions.observeInternetConnectivity {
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
        // Fire-and-forget: resultCallback is passed through unchanged and is never invoked if the
        // scope is cancelled first.
        viewModelScope.launch {
            runSirenSchedule(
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
        // Returns the same instance as getVolumeEvent.
        return getVolumeEvent()
    }

    /**
     * Lấy LiveData chứa thông tin yêu cầu lập lịch phát hiện chuyển động (Motion Detect).
     * Sử dụng Lazy để đảm bảo object chỉ được khởi tạo khi cần dùng đến
     */
    fun getMotionDetectRequestLiveData(): MutableLiveData<AddScheduleMotionDetectRequest> {
        return cameraLazy.value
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
        // Synchronous snapshot: a null at any step (manager, record manager, flow value or state)
        // yields a default RecordSchedule.
        return cameraManager?.settingRecordManager?.recordScheduleFlow?.value?.state
            ?: RecordSchedule()
    }

    /**
     * Trả về LiveData danh sách lịch trình.
     * return Đối tượng MutableLiveData chứa danh sách ArrayList<TimeScheduleItem>.
     */
    fun getTimeScheduleLiveData(): MutableLiveData<ArrayList<TimeScheduleItem>> {
        return abnormalSoundState.value
    }

    /**
     * Reset trạng thái cờ (flag) yêu cầu lập lịch về giá trị mặc định (false).
     */

    fun resetFlag() {
        // update here ignores the current value and always writes false.
        flagStateFlow.value.update { false }
    }

    /**
     * Công bố danh sách lịch trình đã được chuẩn bị lên LiveData.
     * Sau khi hàm này được gọi, các Observer đang lắng nghe trong UI sẽ nhận được dữ liệu mới nhất.
     */

    fun publishTimeSchedule() {
        // Publishes the same list instance, so later changes to scheduleItems are visible to
        // holders of the value without a new emission.
        getTimeSchedulesLiveData.value.value = scheduleItems
    }

    /**
     * The flow follows cameraManagerFlow through flatMapLatest, so when the manager changes, the
     * previous manager's schedule flow is dropped. A null manager, a null settingRecordManager or
     * a null item each emits a default RecordSchedule. WhileSubscribed() with no timeout stops the
     * upstream as soon as the last collector leaves.
     */
    fun getRecordScheduleFlow(): StateFlow<RecordSchedule> {
        return recordScheduleFlow
    }

    /**
     * LiveData danh sách các ngày được chọn.
     * */
    fun getDayListLiveData(): MutableLiveData<ArrayList<Int>> {
        return dayListLiveData.value
    }

    fun refreshWhenConnected() {
        // Each reported connection triggers restartCameraAsync.
        runWhenConnected { restartCameraAsync() }
    }

    /**
     * thiết lập âm lượng còi báo động (Speaker Volume).
     * value Mức âm lượng mong muốn (0-100).
     */

    fun setSirenVolume(@IntRange(from = 0L, to = 100L) value: Int) {
        // @IntRange is only checked by lint, so values outside 0..100 still reach
        // setSpeakerVolume2.
        viewModelScope.launch {
            setLoading(true)
            // A null manager counts as a failure and shows setting_fail. Loading is cleared on
            // both paths.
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
        // In this class the event is only emitted with true, after a successful removal from a
        // package.
        return completeSyncDeviceLiveData.value
    }

    fun getToggleEvent(): SingleLiveEvent<Boolean> {
        return lazyFeatureStates.value
    }

    /**
     * Bật/tắt chế độ ngủ (Sleep Mode).
     * enable Trạng thái mong muốn (true: bật chế độ ngủ, false: tắt chế độ ngủ).
     * Thành công thì lấy lại trạng thái chế độ ngủ, thất bại thì báo lỗi.
     * */
    fun setSleepMode(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A null manager is treated as a failed call and shows setting_fail. Loading is
            // cleared on both paths.
            val isSet = cameraManager?.setAudioRecording(enable) ?: false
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
        batteryManagementEnabled = hasConnection
    }

}
