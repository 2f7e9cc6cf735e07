/*
 * Declares the data operations for automation rules: fetching a page of rules from the server,
 * clearing and paging locally stored rules per home, storing a server rule and its device, input
 * and output-condition rows, reading those rows back by rule id, and deleting or toggling rules
 * remotely. Every operation returns an RxJava Single or Completable, so nothing runs until a
 * caller subscribes.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface AutoManagerRepository {
    /**
     * The page number may be null, but the page size is always required.
     */
    fun fetchRules(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun deleteAutomationsByHomeId(homeId: Long): Single<Int>
    fun getAutomationLocalPage(pageNumber: Int, homeId: Long): Single<List<RuleLocal>>
    fun saveAutomations(data: ArrayList<RuleDevicesResponse>): Single<List<Long>>
    fun getOutputConditionsByRuleId(id: Long?): Single<List<OutPutConditionRuleLocal>>
    fun getAutomationTotalNumberByHomeId(homeId: Long): Single<Int>
    fun getListDevicesInputLocalByRuleId(id: Long?): Single<List<DeviceInputRuleLocal>>
    fun getDeviceRulesByRuleId(id: Long?): Single<List<DeviceRuleLocal>>
    fun saveOutputConditions(listRules: ArrayList<RuleDevicesResponse>): Single<List<Long>>
    fun saveRule(rule: RuleDevicesResponse): Single<Long>
    fun saveDeviceRules(listRules: List<RuleDevicesResponse>): Single<List<Long>>
    fun saveDeviceInputRules(listRules: java.util.ArrayList<RuleDevicesResponse>): Single<List<Long>>
    fun deleteScene(listSelectedIds: java.util.ArrayList<Long>, messageId: String): Single<Unit>
    /**
     * Completes without a value, so callers learn only whether the toggle succeeded or failed.
     */
    fun toggleRule(
        controlSceneRequest: ControlSceneRequest,
        messageId: String
    ): Completable
}
