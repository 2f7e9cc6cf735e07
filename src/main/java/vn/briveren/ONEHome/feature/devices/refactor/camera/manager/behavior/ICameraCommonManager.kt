package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Common camera operations. Every suspend call reports only success or failure as a Boolean.
 */
interface ICameraCommonManager {

    /**
     * Sends a raw JSON request to the camera.
     *
     * @param jsonRequest The JSON-formatted command string to be processed by the camera
     * @return true if the request succeeded, false otherwise
     */
    suspend fun sendJsonRequest(jsonRequest: String): Boolean


    suspend fun isSessionActive(): Boolean


    suspend fun checkCameraState(): Boolean

    /**
     * Refreshes the camera information.
     */
    suspend fun refreshCameraInfo(): Boolean

    /**
     * Returns success, not the name. The device defaults to null.
     */
    suspend fun getCameraName(device: DeviceResponse? = null):Boolean

    suspend fun setCameraName(name: String): Boolean

    /**
     * Both arguments are nullable.
     */
    suspend fun setCameraPassword(passwordView:String?, changePass:Boolean?):Boolean

    suspend fun getCameraLocation(device: DeviceResponse?=null): Boolean

    suspend fun updateCameraRoom(
        homeId: Long?,
        roomId: Long?,
        roomName: String?
    ): Boolean

    suspend fun setTalkMode(mode: TalkMode): Boolean

    suspend fun getTalkMode(device: DeviceResponse? = null): Boolean


    /**
     * The delay is given in whole minutes.
     */
    suspend fun setAutoOffMinutes(minutes: Int): Boolean

    suspend fun setAudioEnabled(enable: Boolean): Boolean

    suspend fun isFirmwareUpToDate():Boolean

    /**
     * Reconnects the camera.
     */

    suspend fun deleteCamera(): Boolean
    suspend fun getCameraPassword(): Boolean
    suspend fun getEventNotificationState(): Boolean
    suspend fun getNotificationSchedule(): Boolean
    suspend fun setCameraLocation( homeId: Long?, roomId: Long?, roomName: String? ): Boolean
    suspend fun setEventNotification(enable: Boolean): Boolean
    suspend fun setNotificationFrequency(minutes: Int): Boolean
    suspend fun setNotificationSchedule(jsonRequest: String): Boolean
}
