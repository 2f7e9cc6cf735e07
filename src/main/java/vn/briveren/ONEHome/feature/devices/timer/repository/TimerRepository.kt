/*
 * Declares the data operations the timer screens use for scheduled rules: creating, updating,
 * toggling and deleting a rule, and fetching pages of rules and lighting modes. Writes return
 * Completable or Single so callers subscribe and choose threads. Each write also takes a messageId
 * string that travels alongside the payload.
 */
package vn.briveren.ONEHome.feature.devices.timer.repository

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface TimerRepository {
    fun createNewRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable
    fun updateRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Single<DataResponse<RuleDevicesResponse>>
    /**
     * The id is nullable and is handed on unchanged.
     */
    fun deleteScene(id: Long?, messageId: String): Completable
    fun getListRule(query: String, page: Int?, sizePage: Int, sort: String): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>
    fun getListLightingMode(query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>>
    fun toggleRule(controlSceneRequest: ControlSceneRequest, messageId: String): Completable
    val gson: Gson
}
