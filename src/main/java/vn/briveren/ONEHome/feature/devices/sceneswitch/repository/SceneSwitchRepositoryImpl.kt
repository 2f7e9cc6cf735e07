/*
 * Implements SceneSwitchRepository by forwarding every call to ApplicationServices with its
 * arguments unchanged. updateRule is the one method that builds an argument itself, taking the
 * rule id from the rule.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SceneSwitchRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase
) : SceneSwitchRepository {

    override fun updateRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Single<DataResponse<RuleDevicesResponse>> {
        // The id argument is read from the payload, so the rule addressed and the rule sent always
        // share one id.
        return applicationServices.updateRule(ruleDevicesResponse.id, ruleDevicesResponse, messageId)
    }

    override fun createNewRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable {
        // Returns Completable, so callers learn only success or failure, whereas updateRule yields
        // the updated rule inside a DataResponse.
        return applicationServices.createNewRule(ruleDevicesResponse, messageId)
    }

    override fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)

    }

    override fun updateDevice(deviceId: Long, devicesResponse: DeviceResponse): Single<DeviceResponse> {
        // Unlike SmartDeviceRepositoryImpl, the id is passed separately and is not checked against
        // the id inside devicesResponse.
        return applicationServices.updateDevices(deviceId, devicesResponse)
    }

    override fun deleteDevice(deviceId: Long): Single<Unit> {
        return applicationServices.deleteDevice(deviceId)
    }

    override fun getListRule(query: String): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // Only the query is sent from here; no page, size or sort arguments are passed.
        return applicationServices.getListRule(query)
    }

    override fun deleteScenes(listSelectedIds: ArrayList<Long>, messageId: String): Single<Unit> {
        // The whole id list goes in one call together with the message id, so ids [3, 5] are sent
        // in a single request.
        return applicationServices.deleteScene(listSelectedIds, messageId)
    }
}
