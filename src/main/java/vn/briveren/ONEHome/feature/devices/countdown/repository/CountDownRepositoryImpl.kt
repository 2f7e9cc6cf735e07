/*
 * Implements CountDownRepository by passing each call straight to the injected
 * ApplicationServices, one service method per repository method. It adds no caching, mapping or
 * threading of its own. The Single or Completable from the service is returned unchanged, so
 * subscribers choose scheduling and handle errors.
 */
package vn.briveren.ONEHome.feature.devices.countdown.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class CountDownRepositoryImpl @Inject constructor(private val applicationServices: ApplicationServices):
    CountDownRepository {
    override fun updateRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Single<DataResponse<RuleDevicesResponse>> {
       // The rule's own id is sent as a separate argument as well as inside the body, so the rule
       // must already carry the id of an existing record.
       return applicationServices.updateRule(ruleDevicesResponse.id, ruleDevicesResponse, messageId)
    }

    override fun createRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable {
        // Creation sends only the rule body and messageId, with no separate id argument as
        // updateRule has.
        return applicationServices.createNewRule(ruleDevicesResponse, messageId)
    }

    override fun toggleRule(controlRuleRequest: ControlSceneRequest, messageId: String): Completable {
        return applicationServices.toggleRule(controlRuleRequest, messageId)
    }

    override fun getListRule(query: String, page: Int?, sizePage: Int, sort: String): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        return applicationServices.getListRule(query, page, sizePage, sort)
    }

    override fun deleteScene(id: Long?, messageId: String): Completable {
       // A null id is passed on unchanged.
       return applicationServices.deleteSingleScene(id, messageId)
    }

    override fun getListLightingMode(query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>> {
        return applicationServices.getListLightingMode(query)
    }


}
