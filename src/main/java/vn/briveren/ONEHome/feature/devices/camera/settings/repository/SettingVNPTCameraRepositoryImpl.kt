/*
 * Implements the storage contract by forwarding storage mode and capacity requests to
 * VNPTCameraManager. A save connects the device through that same manager. No results are cached,
 * so each call reaches the manager.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager

class SettingVNPTCameraRepositoryImpl @Inject constructor(
    private val cameraManager: VNPTCameraManager,
    private val applicationServices: ApplicationServices,
    private val autoUpdateFirmwareManager: AutoUpdateFirmwareManager,
    private val appDatabase: AppDatabase
) : SettingVNPTCameraRepository {
    /**
     * storageMode is sent through setStorageMode. The Single emits whatever Int the manager
     * returns, not a locally stored mode.
     */
    override fun getStorageMode(storageMode: Int): Single<Int> = cameraManager.setStorageMode(storageMode)

    /**
     * Capacity is answered by queryVideoRecordType, and its Int is passed through as is.
     */
    override fun getStorageCapacity(): Single<Int> = cameraManager.queryVideoRecordType()

    /**
     * For a null id, integer division drops the milliseconds, so a clock of 12345678 ms gives the
     * id 12345. Two saves within the same second would get the same id.
     */
    override fun saveDevice(devicesResponse: DeviceResponse) {
        // Devices without an id yet are keyed by the current time in seconds
        val deviceId = devicesResponse.id ?: (System.currentTimeMillis() / 1000)
        // Video and audio are always disabled here, whatever devicesResponse contains.
        cameraManager.connectDevice(deviceId, devicesResponse, videoEnable = false, audioEnable = false)
    }
}
