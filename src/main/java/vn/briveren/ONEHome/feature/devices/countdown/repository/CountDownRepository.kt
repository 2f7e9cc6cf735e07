/*
 * Declares the data operations the countdown feature needs: creating, updating, toggling and
 * deleting device rules, paging through existing rules, and fetching lighting modes. The calls
 * that change data take a messageId alongside their payload.
 */
package vn.briveren.ONEHome.feature.devices.countdown.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface CountDownRepository {

    /**
     * Unlike createRule, this returns the saved rule wrapped in a DataResponse rather than only
     * signalling completion.
     */
    fun updateRule(ruleDevicesResponse: RuleDevicesResponse, messageId : String): Single<DataResponse<RuleDevicesResponse>>

    fun createRule(ruleDevicesResponse: RuleDevicesResponse, messageId : String): Completable

    fun toggleRule(
        controlRuleRequest: ControlSceneRequest,
        messageId: String
    ): Completable

    /**
     * page is nullable, while sizePage and sort are always required.
     */
    fun getListRule(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun deleteScene(id: Long?, messageId: String): Completable

    fun getListLightingMode(
        query: String
    ): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>>

}
