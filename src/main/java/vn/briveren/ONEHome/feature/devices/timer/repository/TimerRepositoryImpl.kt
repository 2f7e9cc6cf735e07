/*
 * Implements the timer repository by forwarding each call to the injected ApplicationServices,
 * with no caching, retries or mapping in between. The Rx types come straight from the service, so
 * nothing runs until a caller subscribes, and errors reach the subscriber unchanged.
 */
package vn.briveren.ONEHome.feature.devices.timer.repository

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

/**
 * Built by injection; gson is stored only to satisfy the interface property.
 */
class TimerRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    override val gson: Gson,
) : TimerRepository {
    override fun updateRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Single<DataResponse<RuleDevicesResponse>> {
        // The target id is read from the rule object itself, so the update goes to whatever id it
        // carries, and the whole object is still sent as the body.
        return applicationServices.updateRule(ruleDevicesResponse.id, ruleDevicesResponse, messageId)
    }

    override fun createNewRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Completable {
        return applicationServices.createNewRule(ruleDevicesResponse, messageId)
    }

    override fun toggleRule(controlSceneRequest: ControlSceneRequest, messageId: String): Completable {
        return applicationServices.toggleRule(controlSceneRequest, messageId)
    }

    override fun deleteScene(id: Long?, messageId: String): Completable {
        // Maps deleteScene onto the service's deleteSingleScene, passing a possibly null id
        // through.
        return applicationServices.deleteSingleScene(id, messageId)
    }

    override fun getListRule(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String,
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // page may be null and is passed on as is.
        return applicationServices.getListRule(query, page, sizePage, sort)
    }

    override fun getListLightingMode(query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>> {
        return applicationServices.getListLightingMode(query)
    }
}
