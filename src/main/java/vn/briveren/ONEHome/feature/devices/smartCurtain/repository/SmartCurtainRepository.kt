/*
 * Declares the curtain device operations the feature relies on: sending a control command for a
 * child device, fetching device details as a Flowable, updating a device and deleting one, each
 * returned as an RxJava type.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface SmartCurtainRepository {


    fun controlChildDevice(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable

    fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse>

    fun updateDevice(
        deviceId: Long,
        devicesResponse: DeviceResponse
    ): Single<DeviceResponse>

    fun deleteDevice(deviceId: Long): Single<Unit>

}
