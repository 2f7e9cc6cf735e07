/*
 * Implements the IR device settings repository by forwarding every call straight to
 * ApplicationServices and returning its Single or Flowable unchanged, with no local caching or
 * mapping.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager

class SettingIRDeviceRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val autoUpdateFirmwareManager: AutoUpdateFirmwareManager,
    private val appDatabase: AppDatabase,
) : SettingIRDeviceRepository {

    override fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse> {
        // The device id is taken from the response object itself, so it must be set; `!!` throws a
        // NullPointerException when it is null.
        return applicationServices.updateDevices(devicesResponse.id!!, devicesResponse)
    }

    override fun deleteDevice(idDevice: Long): Single<Unit> {
        return applicationServices.deleteDevice(idDevice)
    }

    override fun getDeviceDetails(id: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(id)
    }
}
