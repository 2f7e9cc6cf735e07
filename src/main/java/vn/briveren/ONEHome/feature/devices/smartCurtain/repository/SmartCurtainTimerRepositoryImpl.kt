/*
 * Implements the timer-rule repository as thin pass-throughs to the injected network service,
 * returning its Rx types unchanged. The caller's message id is forwarded untouched on every
 * mutating call. updateRule also takes the rule's own id as the separate identifier argument.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.repository

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SmartCurtainTimerRepositoryImpl @Inject constructor(
    val applicationServices: ApplicationServices,
    val gson: Gson
) : SmartCurtainTimerRepository {


    override fun updateRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Single<DataResponse<RuleDevicesResponse>> {
        // The identifier is taken from the rule itself, so the id and the body always come from
        // the same object; whatever id the rule carries is passed without a check here.
        return applicationServices.updateRule(
            ruleDevicesResponse.id,
            ruleDevicesResponse,
            messageId,
        )
    }

    override fun createNewRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Completable {
        return applicationServices.createNewRule(
            ruleDevicesResponse,
            messageId,
        )
    }

    override fun toggleRule(
        controlSceneRequest: ControlSceneRequest,
        messageId: String
    ): Completable {
        return applicationServices.toggleRule(controlSceneRequest, messageId)
    }

    override fun deleteSingleScene(
        id: Long?,
        messageId: String
    ): Completable {
        // A null id is passed straight through, with no validation at this layer.
        return applicationServices.deleteSingleScene(id, messageId)
    }

    override fun getListRule(ruleDevicesRequest: RuleDevicesRequest): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // The request object is split into four arguments, in the order query, page number, page
        // size and sort. That order must match the service method's parameter order.
        return applicationServices.getListRule(
            ruleDevicesRequest.query,
            ruleDevicesRequest.pageNum,
            ruleDevicesRequest.pageSize,
            ruleDevicesRequest.sort
        )
    }

}
