/*
 * Carries out the smart-switch operations by forwarding them to the injected ApplicationServices.
 * Control calls pack the device, child, trait and value into a request body, while gateway name,
 * user and timestamp are passed separately. Rule queries first build a single filter string.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SmartSwitchRepositoryImpl @Inject constructor(private val applicationServices: ApplicationServices) :
    SmartSwitchRepository {
    override fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse> {
        // If id is null, the !! throws a NullPointerException before any request is created.
        return applicationServices.updateDevices(devicesResponse.id!!, devicesResponse)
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
        val request = ControlChildDeviceRequest(
            deviceEUI,
            deviceID,
            child,
            traitName, value
        )
        return applicationServices.controlChildDevice(iotGatewayName, userId, timeStamp, request)
    }

    override fun queryRuleDevices(
        homeId: Long?,
        deviceEui: String?,
        type: Int?,
        state: Int?,
        page: Int?,
        size: Int?,
        sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // With homeId 5, deviceEui "AB12", type 1 and state 0, this gives
        // "homeId==5;deviceEui=='*AB12*';type==1;state==0". A null argument is concatenated as the
        // text "null", for example "type==null".
        val filter = "homeId==" + homeId + ";deviceEui" + "=='*" + deviceEui + "*'" + ";" +
                "type==" + type + ";" + "state==" + state
        // Page, size and sort are passed through unchanged beside the built filter.
        return applicationServices.getListCountDownTimer(
            filter,
            page,
            size,
            sort
        )
    }
}
