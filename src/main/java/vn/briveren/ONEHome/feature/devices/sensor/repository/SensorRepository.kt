/*
 * Declares the sensor operations the feature uses: remote history-log, device-detail and filtered
 * state queries, plus local reads and writes of child-device info and saved sensor states. In the
 * implementation shown, the Flowable calls go to the network service and the Single calls go to
 * the database.
 */
package vn.briveren.ONEHome.feature.devices.sensor.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.SensorStateLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse

interface SensorRepository {
    fun getSensorHistoryLog(
        deviceEUI: String?,
        trait: String?, sort: String?, size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>

    fun saveSensorStates(listState: ArrayList<DataChildDevicesTelemetry>): Single<List<Long>>

    fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse>

    fun getDeviceChildInfo(deviceUid: String): Single<List<DeviceChildInfoLocal>>

    fun getSensorStates(): Single<List<SensorStateLocal>>

    /**
     * A null value asks only for readings in the time range, and a non-null value also filters by
     * that value.
     */
    fun getStateSensor(
        deviceEUI: String?,
        value: Float?, startTime: Long?, endTime: Long?,
        sort: String?, page: Int?, size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>
}
