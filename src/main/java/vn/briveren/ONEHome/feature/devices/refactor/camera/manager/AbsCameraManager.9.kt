package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.WifiModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant

abstract class AbsCameraManager : ICameraManager, ICameraPTZManager, ICameraTalkManager,
        ICameraAlarmManager, ICameraNetworkManager, ICameraOtherActionManager, ICameraCommonManager,
        ICameraFirmwareManager {

    var busy: Boolean = false
    /**
     * One Gson is kept per manager and reused, since Gson holds no per-call state.
     */
    val gson: Gson = Gson()

    // --- Lazy Initialization ---

    private val featureStateSubject by lazy {
        // Built once on first access, and lazy synchronizes that creation by default. As a
        // BehaviorSubject it replays its latest value, so a late subscriber gets this default
        // state at once instead of waiting for an update.
        BehaviorSubject.createDefault(CameraFeatureState<Any>())
    }
    private val emptyFeatureSubject by lazy {
        // Unlike featureStateSubject, this one starts from a state built with null.
        BehaviorSubject.createDefault(CameraFeatureState<Any>(null))
    }

    private val featureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        // MutableStateFlow drops a value equal to the current one, so posting an unchanged state
        // again does not notify collectors.
        MutableStateFlow(CameraFeatureState<Any>())
    }
    private val otherFeatureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        MutableStateFlow(CameraFeatureState<Any>())
    }
    private val extraFeatureState: MutableStateFlow<CameraFeatureState<Any>> by lazy {
        MutableStateFlow(CameraFeatureState<Any>())
    }

    private val networkState: MutableStateFlow<String> by lazy {
        // Holds an empty string until a network value is set.
        MutableStateFlow("")
    }

    private val emptyStateFlow: MutableStateFlow<Boolean?> by lazy {
        // Collectors receive null first, before any true or false is set.
        MutableStateFlow(null)
    }

    protected val commonState: MutableStateFlow<Constant.CameraState> by lazy {
        // Every manager starts in Init; the property is protected so subclasses can move it on.
        MutableStateFlow(Constant.CameraState.Init)
    }

    private val wifiState: MutableStateFlow<WifiModel> by lazy {
        MutableStateFlow(WifiModel())
    }

    // --- Companion Object ---
    // Each call is forwarded to the matching sub-manager; false when that manager is absent.
    companion object {
        suspend fun getSirenMode(absCameraManager: AbsCameraManager): Boolean {
            // A false result covers both a missing sub-manager and a call that itself returned
            // false, so callers cannot tell the two apart.
            return (absCameraManager.getOtherActionManager()?.getSirenMode()) ?: false
        }

        suspend fun getSleepMode(absCameraManager: AbsCameraManager, device: DeviceResponse?): Boolean {
            return absCameraManager.getOtherActionManager()?.getSleepMode(device) ?: false
        }

        suspend fun getMotionTracking(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getMotionTracking() ?: false
        }

        suspend fun getChimeRingVolume(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getChimeRingVolume() ?: false
        }

        suspend fun getSirenVolume(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getSirenVolume() ?: false
        }

        suspend fun getChimeRingTune(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getChimeRingTune() ?: false
        }

        suspend fun getNightMode(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getNightMode() ?: false
        }

        suspend fun getNightModeAdvance(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getOtherActionManager()?.getNightModeAdvance() ?: false
        }

        suspend fun setNightModeAdvance(absCameraManager: AbsCameraManager, mode: NightMode): Boolean {
            return absCameraManager.getOtherActionManager()?.setNightModeAdvance(mode) ?: false
        }

        suspend fun setNightMode(absCameraManager: AbsCameraManager, mode: NightMode): Boolean {
            return absCameraManager.getOtherActionManager()?.setNightMode(mode) ?: false
        }

        suspend fun setNotificationFrequency(absCameraManager: AbsCameraManager, minute: Int): Boolean {
            return absCameraManager.getCommonManager()?.setNotificationFrequency(minute) ?: false
        }

        suspend fun getNetworkInfo(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getNetworkManager()?.getNetworkInfo() ?: false
        }

        suspend fun getChildCryDetection(absCameraManager: AbsCameraManager): Boolean {
            return absCameraManager.getAlarmManager()?.getChildCryDetection() ?: false
        }
    }
}
