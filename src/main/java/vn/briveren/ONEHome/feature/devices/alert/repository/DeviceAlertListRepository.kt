/*
 * Declares the data calls for the device alert list: toggling a rule, streaming a gateway's device
 * details, paging through rules and deleting chosen alerts.
 */
package vn.briveren.ONEHome.feature.devices.alert.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface DeviceAlertListRepository {
    /**
     * Completable reports only success or failure, with no value.
     */
    fun toggleRule(
        toggleRuleRequest: ControlSceneRequest, messageId: String
    ): Completable

    fun getDeviceDetails(gatewayId: Long): Flowable<DeviceResponse>
    /**
     * The query, page, size and sort values are passed through as they are, and the result comes
     * back once as a Single.
     */
    fun getListRule(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    /**
     * Takes the ids of the selected alerts, along with a message id.
     */
    fun deleteScene(
        listAlertIdSelected: java.util.ArrayList<Long>,
        messageId: String
    ): Single<Unit>
}
