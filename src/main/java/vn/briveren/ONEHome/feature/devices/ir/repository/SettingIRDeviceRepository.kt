package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Device calls of the IR remote settings screen: rename, delete and reload.
 */
interface SettingIRDeviceRepository {
    fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse>
    fun deleteDevice(idDevice: Long): Single<Unit>
    fun getDeviceDetails(id: Long?): Flowable<DeviceResponse>
}
