package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val networkExtensions: NetworkExtensions,
    val roomRepository: RoomRepository,
    val roomNetworkMapper: RoomNetworkMapper,
    val audioManager: AudioManager,
    val gson: Gson,
) : BaseViewModel() {

    var isStateLoaded: Boolean = false

    var isStateChanged: Boolean = false

    var currentText: String = ""

    /**
     * Camera manager hiện tại
     */
    val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    /**
     * Trạng thái Wi-Fi
     */
    val wifiEvents: Flow<SettingWifiEvent> = settingWifiChannel.receiveAsFlow()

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
        // The 0–100 range is only a lint annotation and is not checked when the app runs, so
        // out-of-range values still reach applyLevel.
        runWhenConnected { applyLevel(this, value) }
    }

    /**
     * Bật/tắt watermark
     */
    fun setWatermark(isEnable: Boolean, text: String?) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as failure, just like a false result, so both show
            // the setting_fail message.
            val result = getCameraManager()?.setWatermark(isEnable, text) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // Watermark state is reloaded only after the camera accepts the change, so a
                // failed write leaves the loaded value as it was.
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
            // Both loads run one after the other in the same coroutine, so the notification config
            // is requested only after the notification settings call returns.
            getCameraManager()?.loadSettingsNotification()
            getCameraManager()?.loadNotificationConfig()
        }

    fun setWdr(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setLedIndicator(enable) ?: false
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
            getCameraManager()?.loadSettingsTabAbnormalSoundDetect()
        }

    /**
     * Thiết lập vị trí (phòng) của camera
     */
    fun setCameraLocation(roomId: Long?, roomName: String?) {
        viewModelScope.launch {
            setLoading(true)
            // The home id comes from dataManager, not from the caller, so only the room id and
            // name come from the arguments.
            val result = getCameraManager()?.updateCameraRoom(
                dataManager.getHomeId(), roomId, roomName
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
        // The "== true" check sends SetWifiFail both when configureWifi returns false and when
        // there is no camera manager.
        if (getCameraManager()?.configureWifi(ssid, password, manual) == true) {
            settingWifiChannel.trySend(SettingWifiEvent.SetWifiSuccess)
        } else {
            settingWifiChannel.trySend(SettingWifiEvent.SetWifiFail)
        }
        setLoading(false)
    }

    /**
     * Danh sách mức độ nhạy phát hiện
     */
    fun getDetectionSensitivityLevels(): List<DetectionSensitivityLevel> {
        // With no camera manager this returns an empty list, so callers always get a list and
        // never null.
        return getCameraManager()?.getDetectionLevels() ?: emptyList()
    }

    /**
     * Tải cài đặt quản lý pin camera
     */
    fun getSettingsTabCameraBatteryManagement(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabCameraBatteryManagement) {
            getCameraManager()?.loadSettingsTabCameraBatteryManagement()
        }
}
