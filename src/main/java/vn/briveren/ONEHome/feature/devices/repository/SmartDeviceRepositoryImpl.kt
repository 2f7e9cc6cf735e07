/*
 * Implements SmartDeviceRepository by delegating each call straight to ApplicationServices.
 */
package vn.briveren.ONEHome.feature.devices.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SmartDeviceRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices
) : SmartDeviceRepository {

    override fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse> {
        // The id comes from the device with a non-null assertion, so a device whose id is null
        // throws NullPointerException here, before any request is built.
        val id = devicesResponse.id!!
        return applicationServices.updateDevices(id, devicesResponse)
    }

    override fun deleteBatchDevices(listChildrenIds: ArrayList<Long>): Single<Unit> {
        return applicationServices.deleteBatchDevices(listChildrenIds)
    }

    /**
     * A null id is handed to the service as null.
     */
    override fun getDeviceDetails(id: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(id)
    }

    override fun deleteDevice(idDevice: Long): Single<Unit> {
        return applicationServices.deleteDevice(idDevice)
    }
}
