package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.graphics.Bitmap
import android.os.CountDownTimer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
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
 * Each getter or setter here delegates to an optional sub-manager and reports false when that
 * sub-manager is absent, so false can mean either "unsupported" or "failed".
 */
abstract class AbsCameraManager :
    ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    var currentSerial: String
    var playbackStorage: Constant.PlaybackStorage
    /**
     * Held as Lazy so a flow is only created on first access. A MutableStateFlow drops a value
     * equal to its current one, so setting the same Boolean twice notifies collectors only once.
     */
    val booleanStateLazy: Lazy<MutableStateFlow<Boolean>>
    val flagStateLazy: Lazy<MutableStateFlow<Boolean>>
    val lullabyFlow: Lazy<MutableStateFlow<CameraFeatureState<Any?>>>
    val lullabySizeFlow: Lazy<MutableStateFlow<CameraFeatureState<Any?>>>
    val eventNotificationState: Lazy<MutableStateFlow<CameraFeatureState<Boolean>>>
    val cameraStringLazy: Lazy<MutableStateFlow<String>>

    var flipped: Boolean

    var lastResult: Boolean?

    var retryCount: Int

    val countDownTimerDestroy: CountDownTimer

    /**
     * Delegates to getCameraManager(), unlike the other lullaby getters, which go through
     * getOtherActionManager().
     */
    override suspend fun getLullabySize(): Boolean {
        return getCameraManager()?.getLullabySize() ?: false
    }

    override suspend fun getLullabyMode(): Boolean {
        return getOtherActionManager()?.getLullabyMode() ?: false
    }

    override suspend fun getLullabyIndex(): Boolean {
        return getOtherActionManager()?.getLullabyIndex() ?: false
    }

    /**
     * getRecordManager() is called without a null check, so this getter needs a record manager to
     * always be present.
     */
    override suspend fun getRecordedVideoThumb(videoThumbID: String): Bitmap? =
        getRecordManager().getRecordedVideoThumb(videoThumbID)

    // ========== Default Behavior Delegation Methods ==========

    override suspend fun setMotionTracking(enable: Boolean): Boolean =
        getOtherActionManager()?.setMotionTracking(enable) ?: false

    override suspend fun getMotionDetection(): Boolean =
        getOtherActionManager()?.getMotionDetection() ?: false

    override suspend fun setMotionDetection(enable: Boolean): Boolean =
        getOtherActionManager()?.setMotionDetection(enable) ?: false

    override suspend fun getSharpness(): Boolean =
        getOtherActionManager()?.getSharpness() ?: false

    override suspend fun getCameraVolume(): Boolean =
        getOtherActionManager()?.getCameraVolume() ?: false

    override suspend fun getMDZone(): Boolean =
        getAlarmManager()?.getMDZone() ?: false

    override suspend fun setMDZone(area: MotionDetectAreaModel): Boolean =
        getAlarmManager()?.setMDZone(area) ?: false

    override suspend fun getMacAddress(): Boolean =
        getOtherActionManager()?.getMacAddress() ?: false

    override suspend fun stopVideoTalk(): Boolean =
        getTalkManager()?.stopVideoTalk() ?: false

    /**
     * Does nothing when no talk manager is present.
     */
    override suspend fun releaseTalk() {
        getTalkManager()?.releaseTalk()
    }

    // ========== Shared State Creation Helpers ==========

    // Initial values for the lazily created state flows and subjects.
    internal companion object {
        /**
         * Each call returns a new flow, so callers that must share a flow must keep the returned
         * instance.
         */
        internal fun createTimestampStateFlow(): MutableStateFlow<Long> = MutableStateFlow(0L)

        internal fun createStatusStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createLullabyStateFlow(): MutableStateFlow<CameraFeatureState<Any?>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createStringStateFlow(): MutableStateFlow<String> = MutableStateFlow("")

        internal fun createMacStateFlow(): MutableStateFlow<CameraFeatureState<String>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createLullabySizeStateFlow(): MutableStateFlow<CameraFeatureState<Any?>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createMdZoneStateFlow(): MutableStateFlow<CameraFeatureState<MotionDetectAreaModel>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createFlagStateFlow(): MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * ByteArray equality is by reference, so a new array with the same bytes still counts as a
         * change and is emitted.
         */
        internal fun createByteStateFlow(): MutableStateFlow<ByteArray> = MutableStateFlow(byteArrayOf())

        internal fun createPairStateFlow(): MutableStateFlow<Pair<String?, String?>> =
            MutableStateFlow(null to null)

        /**
         * With no replay or buffer, emit drops the value when nobody collects and suspends until
         * every active collector has taken it.
         */
        internal fun createSharedEventFlow(): MutableSharedFlow<Boolean> = MutableSharedFlow()

        /**
         * A PublishSubject only delivers items sent after a subscriber attaches.
         */
        internal fun createEventSubject(): PublishSubject<Boolean> = PublishSubject.create()

        internal fun createStatusSubject(): PublishSubject<MotionDetectAreaModel?> = PublishSubject.create()

        internal fun createMotionStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())

        internal fun createSettingStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> =
            MutableStateFlow(CameraFeatureState())
    }
}
