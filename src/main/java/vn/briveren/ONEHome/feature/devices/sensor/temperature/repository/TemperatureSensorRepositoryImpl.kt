/*
 * Implements TemperatureSensorRepository as a pass-through to ApplicationServices, with no local
 * storage. getGraphsData packs its arguments into a GraphsDataRequest. getSensorHistoryLog builds
 * the same device-and-trait query string that SensorRepositoryImpl builds.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.repository

import io.reactivex.Flowable
import javax.inject.Inject
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.request.GraphsDataRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class TemperatureSensorRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices
) : TemperatureSensorRepository {

    override fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)
    }

    override fun getGraphsData(
        timeType: Int?,
        deviceEUI: String?,
        trait: String?,
        startTime: Long?,
        endTime: Long?
    ): Flowable<GraphsDataResponse> {
        // Arguments are passed positionally, so their order must match the GraphsDataRequest
        // constructor. Null arguments are passed through unchanged.
        return applicationServices.getDataGraphs(
            GraphsDataRequest(
                timeType, deviceEUI, trait, startTime, endTime
            )
        )
    }

    override fun getSensorHistoryLog(
        deviceEUI: String?,
        trait: String?, sort: String?, size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>> {
        // A null deviceEUI or trait shows up as the literal text "null" in the query.
        val query = "data.deviceEUI==$deviceEUI;data.trait==$trait"
        return applicationServices.getSensorHistoryLog(query, sort, size)
    }
}
