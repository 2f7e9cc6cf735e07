/*
 * Declares the smart-switch network operations: saving a device, sending one trait value to a
 * child of a device through a gateway, and paging through rule devices filtered by home, device
 * EUI, type and state. Each returns an RxJava stream that the caller subscribes to.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface SmartSwitchRepository {
    fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse>
    fun controlChildDevice(
        iotGatewayName: String?, userId: String?, timeStamp: String?, deviceEUI: String?,
        deviceID: String?, child: String?, traitName: String?, value: String?
    ): Completable

    fun queryRuleDevices(
        homeId: Long?, deviceEui: String?, type: Int?, state: Int?,
        page: Int?, size: Int?, sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>
}
