/*
 * Declares the remote data a temperature sensor screen uses: device details, history-log entries
 * filtered by device and trait, and graph data for a time window of a given time type. Each call
 * returns an RxJava Flowable.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.repository

import io.reactivex.Flowable
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse

interface TemperatureSensorRepository {
    fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse>

    fun getSensorHistoryLog(
        deviceEUI: String?,
        trait: String?, sort: String?, size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>

    fun getGraphsData(
        timeType: Int?,
        deviceEUI: String?, trait: String?, startTime: Long?, endTime: Long?
    ): Flowable<GraphsDataResponse>
}
