package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository

// Creates the state flows and delegates camera operations to the other-action,
// common and camera sub-managers; a missing sub-manager yields false.
abstract class AbsCameraManager : ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager, ICameraNetworkManager,
    ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    val countDownTimer = object {
    }

    companion object {
        /**
         * Each factory call returns a new flow, so parts that must observe the same state have to
         * share one returned instance.
         */
        @JvmStatic
        fun createBrightnessFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createPublishSubject(): PublishSubject<Any> = PublishSubject.create()
        @JvmStatic
        fun createCameraLocationFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createBasicIndicatorFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createVolumeRangeFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createDeviceInfoFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createCameraNameFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createDoorBellBatteryFlow() = MutableStateFlow(CameraFeatureState<Any>())
        /**
         * Unlike the other flows, this one starts in the notification-off state rather than an
         * empty CameraFeatureState.
         */
        @JvmStatic
        fun createEventNotificationFlow() = MutableStateFlow(EventNotificationState.EventNotificationOff)
        @JvmStatic
        fun createTimeZoneFlow() = MutableStateFlow(CameraFeatureState<Any>())
        @JvmStatic
        fun createTemperatureUnitFlow() = MutableStateFlow(CameraFeatureState<Any>())

        @JvmStatic
        suspend fun getDeviceInfo(cam: AbsCameraManager): Boolean {
            // A false result means either that the sub-manager is missing or that the call itself
            // returned false; callers cannot tell which.
            return cam.getOtherActionManager()?.getDeviceInfo() ?: false
        }

        @JvmStatic
        suspend fun getTimeZone(cam: AbsCameraManager): Boolean {
            // Reads go through the common manager, like setCameraLocation, setCameraName and
            // getEventNotificationState.
            return cam.getCommonManager()?.getTimeZone() ?: false
        }

        @JvmStatic
        suspend fun getDoorBellBattery(cam: AbsCameraManager): Boolean {
            return cam.getOtherActionManager()?.getDoorBellBattery() ?: false
        }

        @JvmStatic
        suspend fun setBasicIndicator(cam: AbsCameraManager, enabled: Boolean): Boolean {
            return cam.getOtherActionManager()?.setBasicIndicator(enabled) ?: false
        }

        @JvmStatic
        suspend fun getDoorBellPowerMode(cam: AbsCameraManager): Boolean {
            return cam.getOtherActionManager()?.getDoorBellPowerMode() ?: false
        }

        @JvmStatic
        suspend fun setBrightness(cam: AbsCameraManager, value: Int): Boolean {
            return cam.getOtherActionManager()?.setBrightness(value) ?: false
        }

        @JvmStatic
        suspend fun setCameraLocation(cam: AbsCameraManager, homeId: Long?, roomId: Long?, roomName: String?): Boolean {
            return cam.getCommonManager()?.setCameraLocation(homeId, roomId, roomName) ?: false
        }

        @JvmStatic
        suspend fun getEventNotificationState(cam: AbsCameraManager): Boolean {
            return cam.getCommonManager()?.getEventNotificationState() ?: false
        }

        @JvmStatic
        suspend fun getVolumeRange(cam: AbsCameraManager): Boolean {
            // This is the only helper that goes through getCameraManager.
            return cam.getCameraManager()?.getVolumeRange() ?: false
        }

        @JvmStatic
        suspend fun getTemperatureUnit(cam: AbsCameraManager): Boolean {
            return cam.getOtherActionManager()?.getTemperatureUnit() ?: false
        }

        @JvmStatic
        suspend fun getPublicIp(cam: AbsCameraManager): Boolean {
            return cam.getOtherActionManager()?.getPublicIp() ?: false
        }

        @JvmStatic
        suspend fun setCameraName(cam: AbsCameraManager, name: String): Boolean {
            return cam.getCommonManager()?.setCameraName(name) ?: false
        }

        /**
         * A frameRate of -1 is passed through unchanged when the caller gives none. This call goes
         * to the instance directly, with no sub-manager lookup, so it never falls back to a
         * default result.
         */
        @JvmStatic
        fun setRecordVideoQuality(cam: AbsCameraManager, quality: Int, frameRate: Int = -1): Single<Int> {
            return cam.setRecordVideoQuality(quality, frameRate)
        }
    }

    /**
     * Each of these lazy blocks runs at most once, on the first access to its value.
     */
    val lazyVolumeRange = lazy { }

    val lazyPublicIp = lazy { }

    val lazyEventNotification = lazy { }

    /**
     * Every manager instance builds its own RoomRepository.
     */
    val roomRepository = RoomRepository()
    /**
     * Both flags start false and are kept separately, so a manager can be marked started and
     * released at once.
     */
    var isStarted = false

    var isReleased = false

}
