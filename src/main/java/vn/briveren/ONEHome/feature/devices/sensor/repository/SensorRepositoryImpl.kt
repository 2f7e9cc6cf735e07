/*
 * Implements SensorRepository by forwarding remote calls to ApplicationServices and local calls to
 * AppDatabase DAOs. Before forwarding, it builds the filter query strings for history-log and
 * state requests. Before saving, it maps telemetry to SensorStateLocal entities through
 * RuleNetworkMapper. It holds no state of its own, so calls can come in any order.
 */
package vn.briveren.ONEHome.feature.devices.sensor.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.SensorStateLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.Constant

class SensorRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val ruleNetworkMapper: RuleNetworkMapper
) : SensorRepository {
    override fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)
    }

    override fun getDeviceChildInfo(deviceUid: String): Single<List<DeviceChildInfoLocal>> {
        return appDatabase.deviceChildInfoDao().getDeviceChildInfoByDeviceId(deviceUid)
    }

    override fun getSensorHistoryLog(
        deviceEUI: String?,
        trait: String?, sort: String?, size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>> {
        // Null arguments are written as the text "null": deviceEUI "abc" with trait null gives
        // "data.deviceEUI==abc;data.trait==null".
        val query = "data.deviceEUI==$deviceEUI;data.trait==$trait"
        return applicationServices.getSensorHistoryLog(query, sort, size)
    }

    override fun saveSensorStates(listState: ArrayList<DataChildDevicesTelemetry>): Single<List<Long>> {
        val listSensorState = arrayListOf<SensorStateLocal>()
        // Items are mapped one by one in input order. An empty list leads to saving an empty list.
        listState.forEach { state ->
            listSensorState.add(
                ruleNetworkMapper.mapToEntitySensorState(state)
            )
        }

        return appDatabase.sensorStateDao().saveSensorStateLocalList(listSensorState)
    }

    override fun getSensorStates(): Single<List<SensorStateLocal>> {
        return appDatabase.sensorStateDao().getListSensorStateLocal()
    }

    override fun getStateSensor(
        deviceEUI: String?, value: Float?, startTime: Long?, endTime: Long?, sort: String?,
        page: Int?,
        size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>> {
        // Only a null value selects the time-only query. Any number, including 0f, goes to
        // deviceDataQuery with a value filter.
        val query = if (value == null) {
            Constant.Query.deviceDataTimeQuery(deviceEUI, startTime, endTime)
        } else {
            Constant.Query.deviceDataQuery(deviceEUI, value, startTime, endTime)
        }

        // sort, page and size are passed as given, nulls included.
        return applicationServices.getStateSensor(query, sort, page, size)
    }


}
