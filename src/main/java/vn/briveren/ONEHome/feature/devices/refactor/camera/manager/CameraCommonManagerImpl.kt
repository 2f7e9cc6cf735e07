/*
 * Reads and writes one camera's settings on the backend and publishes what it reads into state
 * flows that the constructor receives. Every fetch and update uses the id of the cached
 * getCameraDeviceResponse. Reads go through getCameraOnBE, which gives up after seven seconds.
 * Writes go through updateCameraOnBE with a partial UpdateDeviceResponse that holds only the
 * changed fields. Getters return whether the value was present, and setters return whether the
 * backend answered with data. The alias members at the end pass straight to these methods.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.await
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * The flows belong to the caller, which observes them. The cached device is read only for its id
 * and its timezone config.
 */
class CameraCommonManagerImpl(
    internal val schedulerProvider: SchedulerProvider,
    private val cameraRepository: VNPTCameraRepository,
    internal val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val eventNotificationFlow: MutableStateFlow<EventNotificationState>,
    private val notificationScheduleFlow: MutableStateFlow<AddScheduleMotionDetectRequest>,
    private val cameraNameFlow: MutableStateFlow<String?>,
    private val cameraLocationFlow: MutableStateFlow<Pair<Long?, String?>?>,
    private val featureTalkModeFlow: MutableStateFlow<CameraFeatureState<TalkMode>>,
    private val featureTimezoneFlow: MutableStateFlow<CameraFeatureState<String?>?>,
    private var getCameraDeviceResponse: DeviceResponse?,
    private val passwordViewFlow: MutableStateFlow<String?>
) : ICameraCommonManager {

    // region Common
    override suspend fun getNotificationSchedule(): Boolean = withContext(Dispatchers.IO) {
        // Null here means the fetch timed out or returned nothing, which leads to the fulltime
        // default below.
        val response = getCameraOnBE()
        // A stored empty string also takes the default branch, yet the return below is still true,
        // because it only checks that the key exists.
        if (!response?.configs?.get("schedule_notification").isNullOrEmpty()) {
            val scheduleResponse = Gson().fromJson(
                response?.configs?.get("schedule_notification"),
                AddScheduleMotionDetectRequest::class.java
            )
            notificationScheduleFlow.value = scheduleResponse

        } else {
            notificationScheduleFlow.value = AddScheduleMotionDetectRequest(fulltime = true)
        }
        return@withContext response?.configs?.get("schedule_notification") != null
    }

    override suspend fun getEventNotificationState(): Boolean = withContext(Dispatchers.IO) {
        val camera = getCameraOnBE()
        if (camera != null) {
            // Only the exact lowercase "on" counts as enabled, which matches what
            // setEventNotification writes. With no camera the flow keeps its old value and the
            // result is false.
            if (!camera.configs?.get("alarm_to_phone")
                    .isNullOrBlank() && camera.configs?.get("alarm_to_phone") == "on") {
                val frequency = camera.configs?.get("notification_frequency")
                eventNotificationFlow.value =
                    EventNotificationState.EventNotificationOn(frequency)
            } else {
                eventNotificationFlow.value =
                    EventNotificationState.EventNotificationOff
            }
        }
        return@withContext camera != null
    }

    override suspend fun getCameraName(device: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            // An empty name is still published, but the result is false.
            device?.name?.let { cameraNameFlow.value = it }
            return@withContext device?.name?.isNotEmpty() ?: false
        }

    override suspend fun getCameraLocation(device: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            // -1 and null both mean no room, giving a null id and a null room name.
            val locationId = device?.roomId?.takeIf { it != -1L }
            // For example, roomId 5 and roomName "Kitchen" publish Pair(5, "Kitchen"). The room
            // name is dropped whenever the id is missing.
            cameraLocationFlow.value = Pair(locationId, locationId?.let { device.roomName })
            // A roomId of -1 still returns true, since only null is treated as missing.
            return@withContext device?.roomId != null
        }

    // Reads the timezone from the cached device configs.
    override suspend fun isFirmwareUpToDate(): Boolean =
        getCameraDeviceResponse?.configs?.get("timezone_value")?.takeIf { it.isNotBlank() }?.let {
            // let returns Unit, which is not null, so the result is true exactly when a non-blank
            // timezone was published. A blank or missing value leaves the flow untouched.
            featureTimezoneFlow.value = CameraFeatureState(it)
        } != null

    override suspend fun getCameraPassword(): Boolean = withContext(Dispatchers.IO) {
        val camera = getCameraOnBE()?.passwordView
        // A missing password publishes an empty string but returns false.
        passwordViewFlow.value = camera ?: ""
        return@withContext camera != null
    }

    override suspend fun setCameraLocation(
        homeId: Long?,
        roomId: Long?,
        roomName: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // Only roomId and roomName are put into the update object.
        val response = updateCameraOnBE(UpdateDeviceResponse(roomId = roomId, roomName = roomName))
        return@withContext response.data == true
    }

    override suspend fun setCameraName(name: String): Boolean =
        withContext(Dispatchers.IO) {
            val response = updateCameraOnBE(UpdateDeviceResponse(name = name))
            return@withContext response.data == true
        }

    override suspend fun setCameraPassword(
        passwordView: String?,
        changePass: Boolean?
    ): Boolean = withContext(Dispatchers.IO) {
        val response =
            updateCameraOnBE(
                UpdateDeviceResponse(
                    passwordView = passwordView,
                    isChangePass = changePass ?: false)
            )
        return@withContext response.data == true
    }

    override suspend fun setNotificationSchedule(jsonRequest: String): Boolean =
        withContext(Dispatchers.IO) {
            // The schedule is kept in the camera's configs, where getNotificationSchedule reads it.
            val response = updateCameraOnBE(UpdateDeviceResponse(configs = hashMapOf("schedule_notification" to jsonRequest)))
            return@withContext response.data == true
        }

    override suspend fun deleteCamera(): Boolean =
        withContext(Dispatchers.IO) {
            // Without a cached id, no request is made.
            val id = getCameraDeviceResponse?.id ?: return@withContext false
            // A timeout gives null, and runCatching turns any error from the delete into false.
            // Both cases end as false.
            val response = withTimeoutOrNull(Constant.Timeout.sevenSeconds) {
                runCatching { settingCameraRepository.deleteDevice(id).await() }.isSuccess
            }

            return@withContext response ?: false
        }

    override suspend fun setEventNotification(enable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            val response =
                updateCameraOnBE(UpdateDeviceResponse(configs = hashMapOf("alarm_to_phone" to if (enable) "on" else "off")))
            return@withContext response.data == true
        }

    override suspend fun getTalkMode(device: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            // Without a device (the sound page's reloads, also after a save) the camera's record is
            // read anew. The flow is always set, even when talk_mode is missing, while the return
            // value reports whether it was present.
            val camera = device ?: getCameraOnBE()
            // The enum name is matched ignoring case. A config value that matches no TalkMode
            // still sets the flow, wrapping null.
            featureTalkModeFlow.value =
                CameraFeatureState(TalkMode.values().firstOrNull { it.name.equals(camera?.configs?.get("talk_mode"), true) })
            // This is true whenever talk_mode is non-empty, even if it matched no enum value
            // above.
            return@withContext camera?.configs?.get("talk_mode").isNullOrEmpty()
                .not()
        }

    override suspend fun setNotificationFrequency(minutes: Int): Boolean =
        withContext(Dispatchers.IO) {
            val response =
                updateCameraOnBE(UpdateDeviceResponse(configs = hashMapOf("notification_frequency" to minutes.toString())))
            return@withContext response.data == true
        }

    override suspend fun setTalkMode(mode: TalkMode): Boolean =
        withContext(Dispatchers.IO) {
            val response =
                updateCameraOnBE(UpdateDeviceResponse(configs = hashMapOf("talk_mode" to mode.name.lowercase())))
            return@withContext response.data == true
        }

    // Other names the screens call these members by
    override suspend fun updateCameraRoom(homeId: Long?, roomId: Long?, roomName: String?) = setCameraLocation(homeId, roomId, roomName)
    override suspend fun setAutoOffMinutes(minutes: Int) = setNotificationFrequency(minutes)
    /**
     * These delegates add no logic of their own, so their results and flow updates are exactly
     * those of the methods they call.
     */
    override suspend fun isSessionActive() = getCameraPassword()
    override suspend fun refreshCameraInfo() = getEventNotificationState()
    override suspend fun checkCameraState() = getNotificationSchedule()
    override suspend fun sendJsonRequest(jsonRequest: String) = setNotificationSchedule(jsonRequest)
    override suspend fun setAudioEnabled(enable: Boolean) = setEventNotification(enable)
    // endregion /Common/

    // region API
    private suspend fun getCameraOnBE(): DeviceResponse? = withContext(Dispatchers.IO) {
        // Null comes back either from the timeout or from a reply with no element.
        withTimeoutOrNull(Constant.Timeout.sevenSeconds) {
            // The id comes from the cached device, so a refreshed record never replaces the id
            // used by later calls.
            cameraRepository.getDeviceDetails(getCameraDeviceResponse?.id).awaitFirstOrNull()
        }
    }


    private suspend fun updateCameraOnBE(camera: UpdateDeviceResponse): ResultSource<Boolean> =
        withContext(Dispatchers.IO) {
            // apply writes the cached id into the request object itself. Each setter builds a new
            // object, so nothing is shared between calls. Unlike reads, this call has no timeout.
            val response = cameraRepository.updateDevice(camera.apply { id = getCameraDeviceResponse?.id })
            // Exceptions from updateDevice are not caught here and reach the setter's caller. Only
            // a reply without data becomes a false result.
            return@withContext ResultSource.Success(response.data != null)
        }

    // endregion /API/
}
