/*
 * Implements the alert list repository by passing every call straight to the injected
 * ApplicationServices. There is no caching, mapping or error handling here, so callers get the Rx
 * streams exactly as the services return them.
 */
package vn.briveren.ONEHome.feature.devices.alert.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class DeviceAlertListRepositoryImpl @Inject constructor(private val services: ApplicationServices) :
    DeviceAlertListRepository {
    override fun toggleRule(
        toggleRuleRequest: ControlSceneRequest,
        messageId: String
    ): Completable {
        // The message id is passed along unchanged with the toggle request.
        return services.toggleRule(toggleRuleRequest, messageId)
    }

    override fun getDeviceDetails(gatewayId: Long): Flowable<DeviceResponse> {
        // Each time it is called, it returns the services' Flowable for that gateway as it is.
        return services.getDeviceDetails(gatewayId)
    }

    override fun getListRule(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // The paging and sort arguments go through unchanged, so their checks happen in the
        // service layer.
        return services.getListRule(query, page, size, sort)
    }

    override fun deleteScene(
        listAlertIdSelected: java.util.ArrayList<Long>,
        messageId: String
    ): Single<Unit> = services.deleteScene(listAlertIdSelected, messageId)

}
