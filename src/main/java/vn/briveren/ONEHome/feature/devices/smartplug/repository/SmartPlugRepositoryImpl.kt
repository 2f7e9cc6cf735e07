/*
 * Retrofit-backed implementation of SmartPlugRepository that puts arguments into request objects
 * or filter strings and delegates each call to the injected ApplicationServices. No method caches
 * data or shares state, so each call builds a new request and returns the service's stream
 * unchanged. Callers choose the threads, because no schedulers are applied here.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.ElectricConsumptionRequest
import vn.briveren.ONEHome.data.network.model.request.GraphsDataRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SmartPlugRepositoryImpl @Inject constructor(private val applicationServices: ApplicationServices) : SmartPlugRepository {

    override fun fetchDeviceDetails(deviceId: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)
    }

    override fun fetchGraphsData(
        timeType: Int?,
        deviceEUI: String?,
        trait: String?,
        startTime: Long?,
        endTime: Long?
    ): Flowable<GraphsDataResponse> {
        // The five arguments are copied as they are, with nulls included, into the body of the
        // graph request.
        val graphsDataRequest = GraphsDataRequest(
            timeType = timeType,
            deviceEUI = deviceEUI,
            trait = trait,
            startTime = startTime,
            endTime = endTime
        )
        return applicationServices.getDataGraphs(graphsDataRequest)
    }

    override fun controlChildDevice(
        iotGatewayName: String?,
        userId: String?,
        timeStamp: String?,
        deviceEUI: String?,
        deviceID: String?,
        child: String?,
        traitName: String?,
        value: String?
    ): Completable {
        // Only the device-specific fields go into the request body, while the gateway name, user
        // id and timestamp are passed to the service as separate arguments.
        val controlChildDeviceRequest = ControlChildDeviceRequest(
            deviceEUI = deviceEUI,
            deviceID = deviceID,
            child = child,
            traitName = traitName,
            value = value
        )

        return applicationServices.controlChildDevice(
            iotGatewayName,
            userId,
            timeStamp,
            controlChildDeviceRequest
        )
    }

    override fun fetchRuleDevices(
        homeId: Long?,
        deviceEui: String?,
        type: Int?,
        state: Int?,
        page: Int?,
        size: Int?,
        sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // For homeId=5, deviceEui="AB12", type=1 and state=0, this yields
        // homeId==5;deviceEui=='*AB12*';type==1;state==0, where the asterisks wrap the EUI for a
        // wildcard match. A null argument appears as the text null inside the filter.
        val filter = "homeId==$homeId;deviceEui=='*$deviceEui*';type==$type;state==$state"

        // Paging and sort values go straight to the service call, which is separate from the
        // filter string.
        return applicationServices.getListCountDownTimer(filter,page, size, sort)
    }

    override fun fetchAverageElectricConsumption(electricConsumptionRequest: ElectricConsumptionRequest): Flowable<SmartDeviceStateResponse> {
        return applicationServices.averageValueElectricConsumption(electricConsumptionRequest)
    }
}
