/*
 * Declares device operations: update one device, read its details as a stream, delete it, or
 * delete several devices by their ids.
 */
package vn.briveren.ONEHome.feature.devices.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface SmartDeviceRepository {
    fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse>
    fun deleteBatchDevices(listChildrenIds: ArrayList<Long>): Single<Unit>
    fun getDeviceDetails(id: Long?): Flowable<DeviceResponse>
    fun deleteDevice(idDevice: Long): Single<Unit>
}
