/*
 * Implements the curtain repository by forwarding each call directly to the injected network
 * service, with no caching or transformation of results. Only the control call builds extra
 * arguments: the gateway name from the given device, the user id from the data manager, and a
 * timestamp.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

class SmartCurtainRepositoryImpl @Inject constructor(
    val applicationServices: ApplicationServices,
    val dataManager: DataManager
) : SmartCurtainRepository {

    override fun controlChildDevice(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable {
        // The timestamp is the current epoch milliseconds turned into a decimal string. It is read
        // once, when this method is called, not when the returned Completable is subscribed.
        return applicationServices.controlChildDevice(
            devicesResponse.iotGatewayName,
            dataManager.getUserId().toString(),
            System.currentTimeMillis().toString(),
            controlChildDeviceRequest
        )
    }

    override fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)
    }

    override fun updateDevice(deviceId: Long, devicesResponse: DeviceResponse): Single<DeviceResponse> {
        return applicationServices.updateDevices(deviceId, devicesResponse)
    }

    override fun deleteDevice(deviceId: Long): Single<Unit> {
        return applicationServices.deleteDevice(deviceId)
    }

}
