package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant

/**
 * Each operation forwards to a sub-manager that the subclass supplies. A missing sub-manager makes
 * the Boolean calls return false, so callers cannot tell "unsupported" from "failed".
 */
abstract class AbsCameraManager : ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager, ICameraNetworkManager
    , ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    companion object {
        /**
         * Each helper builds its own flow, starting from a default CameraFeatureState, so the lazy
         * properties below never share state. Like any StateFlow, a value equal to the current one
         * reaches no collector.
         */
        private fun createFeatureStateFlow(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow2(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow3(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow4(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())

        private fun createFeatureStateFlow5(): MutableStateFlow<CameraFeatureState<Any>> =
            MutableStateFlow(CameraFeatureState())
    }

    // Starts null and stays null until a subclass assigns it.
    protected var qualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val countDownTimerDestroy = object {}

    private val scheduleRecordSubject by lazy {
        BehaviorSubject.create<List<RecordSchedule>>()
    }

    // Cache subject cho antiFlicker
    protected val antiFlicker by lazy { BehaviorSubject.create<Boolean>() }

    // Cache subject cho flip
    protected val flip by lazy {
        // Created on first access. A BehaviorSubject replays its latest value to each new
        // subscriber, so it holds the last known flip state.
        BehaviorSubject.create<Boolean>()
    }

    // StateFlow cho flagState - chỉ phát signal có thay đổi
    protected val flagState by lazy { createFeatureStateFlow() }

    // StateFlow cho chimeRingTune
    protected val chimeRingTune by lazy { createFeatureStateFlow2() }

    // Cache subject cho antiDismantling
    protected val antiDismantling by lazy { BehaviorSubject.create<Boolean>() }

    // StateFlow cho brightness
    protected val brightnessStateFlow by lazy { createFeatureStateFlow3() }

    // StateFlow cho light2
    protected val brightnessFlow2 by lazy { createFeatureStateFlow4() }

    // StateFlow cho stateRecording2
    protected val flagTalkBack2 by lazy { createFeatureStateFlow5() }

    override suspend fun setSirenSchedule(recodSchedule: RecordSchedule): Boolean {
        // The call yields null when there is no alarm manager, and `== true` turns that null into
        // false.
        return getAlarmManager()?.setSirenSchedule(recodSchedule) == true
    }

    override suspend fun getAntiDismantlingAlarm(): Boolean {
        return getOtherActionManager()?.getAntiDismantlingAlarm() == true
    }

    open suspend fun getRecordCount(): Int {
        // Unlike the other calls, the record manager is not null-checked, so there is no zero
        // fallback here.
        return getRecordManager().getRecordCount()
    }

    override suspend fun setChimeRingTune(value: String): Boolean {
        return getOtherActionManager()?.setChimeRingTune(value) == true
    }

    override suspend fun setSirenVolume(volume: Int): Boolean {
        return getOtherActionManager()?.setSirenVolume(volume) == true
    }

    override suspend fun getAntiFlicker(): Boolean {
        return getOtherActionManager()?.getAntiFlicker() == true
    }

    override suspend fun getFirmwareInformation(): CameraFirmwareInformation? {
        // Returns null both when there is no firmware manager and when the firmware manager itself
        // returns null.
        return getFirmwareManager()?.getFirmwareInformation()
    }

    override suspend fun setChimeRingVolume(value: Int): Boolean {
        return getOtherActionManager()?.setChimeRingVolume(value) == true
    }

    override suspend fun setSleepMode(enable: Boolean): Boolean {
        return getOtherActionManager()?.setSleepMode(enable) == true
    }

    override suspend fun getBasicIndicator(): Boolean {
        return getOtherActionManager()?.getBasicIndicator() == true
    }

    override suspend fun getFlip(): Boolean {
        return getOtherActionManager()?.getFlip() == true
    }

    override suspend fun setSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean {
        return getAlarmManager()?.setSoundSensitivityDetection(level) == true
    }

    override suspend fun getSensitivityMotionDetection(): Boolean {
        return getAlarmManager()?.getSensitivityMotionDetection() == true
    }

    override suspend fun setStateBellPairing(state: Constant.StateBellPairing): Boolean {
        return getOtherActionManager()?.setStateBellPairing(state) == true
    }

}
