/*
 * Loads the current home's automation rules for a gateway page by page and exposes them as live
 * data. loadRules waits on connectivity, and fetchRules fills in one shared request and runs it on
 * the IO scheduler. applyResponse then replaces or appends the rules and sets hasMore.
 * loadNextPage advances the shared page number before loading, and a failure rolls it back.
 * Matching MQTT messages reload the first page for the last gateway and mark the rules as updated.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.json.JSONObject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.AssignSceneRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class AssignSceneViewModel @Inject constructor(
    private val repository: AssignSceneRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * True when the last page came back full, so another page may exist; only applyResponse sets
     * it and loadNextPage reads it.
     */
    var hasMore = false

    /**
     * Set when an MQTT message triggered a reload; callers read and reset it through the
     * accessors.
     */
    private var ruleUpdated = false

    /**
     * One request object is reused by every call, so the gateway, page number and page size set by
     * one call stay for the next.
     */
    private val baseRequest: RuleDevicesRequest by lazy(::createRequest)
    private val rules = MutableLiveData<List<RuleDevicesResponse>>(emptyList())

    private fun createRequest() = RuleDevicesRequest(dataManager.getCurrentHomeId(), type = Constant.TypeRule.Auto.value)


    /**
     * Each connectivity result passed to the callback starts a fetch with these same arguments.
     */
    fun loadRules(gateWayId: Int? = null, isPullToRefresh: Boolean = false, isLoadMore: Boolean = false) {
        networkExtensions.observeInternetConnectivity { isOnline ->
            fetchRules(gateWayId, isPullToRefresh, isLoadMore, isOnline)
        }
    }

    private fun fetchRules(gateWayId: Int? = null, isPullToRefresh: Boolean = false, isLoadMore: Boolean = false, isOnline: Boolean) {
        if (isOnline) {
            val requestData = baseRequest
            gateWayId?.let { requestData.gatewayId = it }
            // The query is built after the gateway is set, so it uses the new gateway.
            requestData.query = Constant.Query.typeGatewayQuery(baseRequest)

            if (isPullToRefresh) baseRequest.pageNum = 0
            baseRequest.pageSize = 200

            // The loading indicator is shown only for the first page, not for load-more calls.
            if (baseRequest.pageNum == 0) setLoading(true)
            compositeDisposable.add(
                repository.getListRule(baseRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            setLoading(false)
                            applyResponse(response.data, isLoadMore)
                        },
                        {
                            // A failure only clears loading; the current rules and hasMore stay as
                            // they were. A failed next page is requested again on the next call.
                            setLoading(false)
                            if (isLoadMore && baseRequest.pageNum > 0) baseRequest.pageNum--
                        }
                    )
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
            // As after a failed request, the page not loaded is requested again on the next call.
            if (isLoadMore && baseRequest.pageNum > 0) baseRequest.pageNum--
        }
    }

    /**
     * Only messages with status 0 and type AddAutomation or AddRule reload the list, and only once
     * an earlier load has set a gateway; the reload starts again from page 0.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message?.takeIf { it.getInt("status") == 0 }?.let {
            if (it.getString("messageType") == Constant.MessageType.AddAutomation.type) {
                baseRequest.gatewayId?.let { id ->
                    loadRules(id, true)
                    setRuleUpdated(true)
                }
            }
            if (it.getString("messageType") == Constant.MessageType.AddRule.type) {
                baseRequest.gatewayId?.let { id ->
                    loadRules(id, true)
                    setRuleUpdated(true)
                }
            }
        }
    }

    private fun applyResponse(response: RuleDataResponse<RuleDevicesResponse>, isLoadMore: Boolean) {
        val data = response.data ?: arrayListOf()

        if (isLoadMore) {
            val currentData = rules.value?.toMutableList() ?: arrayListOf()
            currentData.addAll(data)
            rules.value = currentData
        } else {
            rules.value = data
        }
        // With a page size of 200, a page of 200 rules keeps hasMore true, while 150 rules sets it
        // false and stops loadNextPage.
        hasMore = data.size >= baseRequest.pageSize
    }

    /**
     * Returns false without loading when no further page is expected; otherwise bumps the page and
     * loads it with the gateway already stored in the request.
     */
    fun loadNextPage() = if (hasMore) {
        baseRequest.pageNum++
        loadRules(isLoadMore = true)
        true
    } else {
        false
    }

    fun getRuleUpdated() = ruleUpdated

    fun setRuleUpdated(value: Boolean) {
        ruleUpdated = value
    }

    fun getRules(): LiveData<List<RuleDevicesResponse>> = rules

    fun getRuleAt(position: Int): RuleDevicesResponse? = rules.value?.getOrNull(position)
}
