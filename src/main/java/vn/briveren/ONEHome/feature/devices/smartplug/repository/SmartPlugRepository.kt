/*
 * Contract for smart plug data: device details, graph data, child-device control, rule-device
 * lists and average electric consumption. Every parameter is nullable, so implementations must
 * accept nulls. Each read returns a Flowable of a response model, and the control command returns
 * a Completable with no payload.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import vn.briveren.ONEHome.data.network.model.request.ElectricConsumptionRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse

interface SmartPlugRepository {

    fun fetchDeviceDetails(deviceId: Long?): Flowable<DeviceResponse>

    /**
     * startTime and endTime bound the graph range, and timeType picks its granularity, as
     * interpreted by the server.
     */
    fun fetchGraphsData(
        timeType: Int?,
        deviceEUI: String?,
        trait: String?,
        startTime: Long?,
        endTime: Long?
    ): Flowable<GraphsDataResponse>

    fun controlChildDevice(
        iotGatewayName: String?,
        userId: String?,
        timeStamp: String?,
        deviceEUI: String?,
        deviceID: String?,
        child: String?,
        traitName: String?,
        value: String?
    ): Completable

    /**
     * page, size and sort control paging, while the other arguments narrow which rule devices
     * match.
     */
    fun fetchRuleDevices(
        homeId: Long?,
        deviceEui: String?,
        type: Int?,
        state: Int?,
        page: Int?,
        size: Int?,
        sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun fetchAverageElectricConsumption(electricConsumptionRequest: ElectricConsumptionRequest):
            Flowable<SmartDeviceStateResponse>
}
