package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant

// Settings are forwarded to the sub-manager that handles them; a missing sub-manager counts as failure.
abstract class AbsCameraManager :
    ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager,
    ICameraNetworkManager, ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager  {

    var completionCallback: (() -> Unit)? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var videoQuality: Constant.VideoQuality

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failed child coroutine
     * does not cancel the others launched here.
     */
    private val scope = MainScope()

    /**
     * Each flow is created on first access; the default synchronized lazy ensures concurrent first
     * readers share one instance.
     */
    private val humanoidFocusFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initHumanoidFocusFlow()
    }
    private val humanDetectFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        MutableStateFlow(CameraFeatureState())
    }
    private val humiditySwitchFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initHumiditySwitchFlow()
    }
    private val brightnessFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initBrightnessFlow()
    }
    /**
     * Starts at 0, unlike the Boolean flows, which use the constructor default.
     */
    private val humidityMinMaxFlow: Lazy<MutableStateFlow<CameraFeatureState<Int>>> = lazy {
        initHumidityMinMaxFlow()
    }
    private val onvifSettingFirstFlow: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>> = lazy {
        initOnvifSettingFirstFlow()
    }

    private val countDownTimer = object {}

    companion object {
        private fun initHumanoidFocusFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        private fun initHumiditySwitchFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        private fun initBrightnessFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }

        private fun initHumidityMinMaxFlow(): MutableStateFlow<CameraFeatureState<Int>> {
            return MutableStateFlow(CameraFeatureState(0))
        }

        private fun initOnvifSettingFirstFlow(): MutableStateFlow<CameraFeatureState<Boolean>> {
            return MutableStateFlow(CameraFeatureState())
        }
    }

    /**
     * False here means either a false reading or no other-action manager, and callers cannot tell
     * these apart.
     */
    override suspend fun getBrightness(): Boolean {
        return getOtherActionManager()?.getBrightness() ?: false
    }

    override suspend fun getHumanDetect(): Boolean {
        return getAlarmManager()?.getHumanDetect() ?: false
    }

    override suspend fun getSensitivitySensor(): Boolean {
        return getAlarmManager()?.getSensitivitySensor() ?: false
    }

    override suspend fun setContrast(value: Int): Boolean {
        return getOtherActionManager()?.setContrast(value) ?: false
    }

    override suspend fun getHumanoidFocus(): Boolean {
        return getOtherActionManager()?.getHumanoidFocus() ?: false
    }

    override suspend fun setTalkMode(mode: TalkMode): Boolean {
        return getCommonManager()?.setTalkMode(mode) ?: false
    }

    override suspend fun getHumidity(): Boolean {
        return getOtherActionManager()?.getHumidity() ?: false
    }

    override suspend fun getHumidityMinMax(): Boolean {
        val otherActionManager = getOtherActionManager()
        return otherActionManager?.getHumidityMinMax() ?: false
    }

    override suspend fun setTemperatureMinMax(
        temperatureMin: Int,
        temperatureMax: Int,
        unit: String,
    ): Boolean {
        // Named arguments keep min and max from being swapped, since both are Int.
        return getOtherActionManager()?.setTemperatureMinMax(
            temperatureMin = temperatureMin,
            temperatureMax = temperatureMax,
            unit = unit
        ) ?: false
    }

    override suspend fun setTemperatureSwitch(enable: Boolean): Boolean {
        return getOtherActionManager()?.setTemperatureSwitch(enable) ?: false
    }

    override suspend fun getHumiditySwitch(): Boolean {
        return getOtherActionManager()?.getHumiditySwitch() ?: false
    }

    override suspend fun isOnvifSettingFirst(): Boolean {
        return getNetworkManager()?.isOnvifSettingFirst() ?: false
    }

    override suspend fun setTemperatureUnit(unit: String): Boolean {
        return getOtherActionManager()?.setTemperatureUnit(unit) ?: false
    }

}
