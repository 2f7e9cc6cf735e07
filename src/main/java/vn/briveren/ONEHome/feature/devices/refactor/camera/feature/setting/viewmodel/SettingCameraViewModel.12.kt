package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.bytesToKilobytes
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    application: Application,
    private val roomRepository: RoomRepository
) : BaseViewModel(application) {
    private val audioManager =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    var timeScheduleItems = ArrayList<TimeScheduleItem>()

    fun getSdCardStatus(): Job = viewModelScope.launch {
        // Without a camera manager nothing is fetched and no state is updated.
        val cameraManager = getCameraManager() ?: return@launch
        val sdCardStatus = cameraManager.getRecordingDuration()
        // Any status other than NoSdCard counts as a card being present.
        _sharpness.value = sdCardStatus != Constant.TuyaConstant.SDCardTuyaStatus.NoSdCard.value
        val info = cameraManager.fetchStorageInfo()
        val signalStrength = cameraManager.getSignalStrength()
        // "|"-separated storage info: index 0 is the card volume, index 2 the used size
        val parts = info.split("|").map { it.toIntOrNull() ?: 0 }
        val cardVolume = parts.getOrNull(0) ?: 0
        val cardUsed = parts.getOrNull(2) ?: 0
        val sdCard = _sharpness.value
        if (sdCard != null) {
            _merge.value = Pair(
                formatStorageText(
                    bytesToKilobytes(cardUsed),
                    bytesToKilobytes(cardVolume)
                ),
                sdCard
            )
        }
        _cameraInfo.value = Event(CameraInfoModel(sdCardStatus, signalStrength))
    }

    val recordScheduleFlow: MutableStateFlow<RecordSchedule> by lazy {
        MutableStateFlow(RecordSchedule())
    }

    fun setAbnormalSoundDetection(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing manager counts as a failed write. Loading is cleared before the early
            // return so the spinner does not stay on.
            val isSuccess = getCameraManager()?.setMotionDetectEnabled(isEnable) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }
            getCameraManager()?.isHumanDetectEnabled()
            getCameraManager()?.refreshAlarmSettings()
            // This starts its own coroutine, which sets and clears loading on its own, independent
            // of the clear on the next line.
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
        OneHomeLogger.d("mqttMessageReceived() called with: topic = $topic, message = $message")

        // Only messages whose "data" matches this device's uid are handled. getString throws
        // JSONException when a key is absent.
        if (message?.getString("data") == getCameraManager()?.getDevice()?.uid) {
            when (message?.getString("messageType")) {
                Constant.CameraSettings.MqttSleepMode.value -> {
                    // Only "0" is mapped to recording; every other payload is mapped to not
                    // recording.
                    val isRecording = message?.getString("message") == "0"
                    getCameraManager()?.getRecordingStateFlow()?.update {
                        CameraFeatureState(isRecording)
                    }
                }
            }
        }
    }

    fun getSupportedValues(): List<String> {
        val fileListState = getCameraManager()?.getFileListFlow()?.value

        // This check keeps requireState from being reached when there is no state or the feature
        // is unsupported.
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
            // Every state other than Paired reports an unlink.
            val messageId = if (state == Constant.StateBellPairing.Paired) {
                R.string.link_success
            } else {
                R.string.unlink_success
            }
            // The toast is shown only after the refresh call returns.
            getCameraManager()?.refreshBellPairingState()
            context.showShortToast(context.getString(messageId), Constant.ToastStatus.SUCCESS)
            setLoading(false)
        }
    }

}
