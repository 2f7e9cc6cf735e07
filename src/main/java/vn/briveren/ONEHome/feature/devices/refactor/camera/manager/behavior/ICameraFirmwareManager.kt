package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.CameraFirmwareInformation

/**
 * checkFirmwareUpdate returns Unit, so its outcome is not handed back to the caller.
 */
interface ICameraFirmwareManager {
    suspend fun checkFirmwareUpdate()

    /**
     * Sets the callback that will be invoked when firmware update completes.
     * @param updateFirmwareCallback Lambda taking (isSuccess: Boolean, message: String)
     */
    fun setFirmwareUpdateListener(updateFirmwareCallback: (Boolean, String?) -> Unit)

    /**
     * Reports only success or failure.
     */
    fun onFirmwareUpdateResult(isSuccess: Boolean)

    // Get the firmware information of the camera
    suspend fun getFirmwareInformation(): CameraFirmwareInformation?


    fun setAutoUpdateEnabled(isEnable: Boolean)

}
