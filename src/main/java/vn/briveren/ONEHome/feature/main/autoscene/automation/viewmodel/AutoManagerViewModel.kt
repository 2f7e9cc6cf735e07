/*
 * Lists the automation rules of the current home, or of one device when deviceEui is set, and lets
 * the screen toggle or delete them. loadRules, loadNextPage and the device variants set pageNumber
 * and then call loadPage. loadPage checks connectivity, fetches one page, collects it into
 * ruleList, and publishes the result to automations, totalItemSize and listLoaded. Home-wide pages
 * are also written through storeRulesLocal, and loadLocalRules reads them back when offline.
 * Toggles and deletes send a fresh requestKey. MQTT messages then either mark the delete as done
 * or ask for a refresh.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.iot.IoTService
import javax.inject.Inject

/**
 * Automation rules of the current home (or of one device): pages of 20 from the server, mirrored
 * into local storage so the list still shows offline; toggling and deleting rules.
 */
@HiltViewModel
class AutoManagerViewModel @Inject constructor(
    private val repository: AutoManagerRepository,
    private val ruleNetworkMapper: RuleNetworkMapper,
    private val ioTService: IoTService,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * When set, only the rules that use this device are listed (loadRulesByDevice).
     */
    var deviceEui: String? = null

    /**
     * True while the page being shown is the first one, so observers replace instead of append.
     */
    var firstLoad = true

    /**
     * toggleRule and deleteRules build this as userId_millis, e.g. 42_1000, and send it with the
     * request. Each new request overwrites it.
     */
    private var requestKey: String? = null
    /**
     * Holds every rule received since the last page 0, in arrival order.
     */
    private val ruleList = arrayListOf<RuleDevicesResponse>()

    /**
     * This is the 0-based page to fetch. The next-page methods raise it by one before loading.
     */
    val pageNumber = MutableLiveData(0)
    val automations = MutableLiveData<MutableList<RuleDevicesResponse>>()
    val totalItemSize = MutableLiveData<Int>()
    val isDeleteSuccess = MutableLiveData<Boolean>()
    val setSuccess = MutableLiveData<Boolean>()
    val changeRuleStateLoading = MutableLiveData<Boolean>()
    val isLoadingDeleteRule = MutableLiveData<Boolean>()
    val refreshAuto = MutableLiveData<Boolean>()
    val listLoaded = MutableLiveData<Boolean>()

    /**
     * A rule-engine message about an automation asks the screen to reload; a delete confirmation
     * ends the delete.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // Messages without a messageType are ignored. postValue makes this callable from any
        // thread.
        if (message == null || !message.has("messageType")) return
        when (message.optString("messageType")) {
            Constant.MessageType.DeleteRule.type -> isDeleteSuccess.postValue(true)
            Constant.MessageRuleType.TYPE_AUTOMATION.type -> refreshAuto.postValue(true)
        }
    }

    fun loadRules() {
        // When a device is set, the device query replaces the home-wide one. The current
        // pageNumber is passed so that page 0 counts as a first load.
        deviceEui?.let { return loadRulesByDevice(it, Constant.TypeRule.Auto.value, pageNumber.value) }
        val request = RuleDevicesRequest(
            homeId = dataManager.getCurrentHomeId(),
            type = Constant.TypeRule.Auto.value
        )
        // true means home-wide pages are stored locally and read back when offline.
        loadPage(Constant.Query.homeTypeQuery(request), true)
    }

    fun loadNextPage() {
        // A null page counts as 0, so the first call loads page 1.
        pageNumber.value = (pageNumber.value ?: 0) + 1
        loadRules()
    }

    /**
     * Rules of one device: the query matches rules whose input holds the device, of the given type.
     */
    fun loadRulesByDevice(deviceEui: String?, typeRule: Int, page: Int?) {
        // Within this class, firstLoad changes only here; the home-wide path keeps its last value.
        // For example, page 2 gives false, so automations gets only page 2's rules.
        firstLoad = page == null || page == 0
        // Wrapping the EUI in '*' matches it anywhere inside inputDeviceEui. A null EUI is
        // inserted as the text null.
        val query = "homeId==${dataManager.getCurrentHomeId()};inputDeviceEui=='*$deviceEui*';type==$typeRule"
        // false means device pages are never stored locally. When offline, only listLoaded is
        // raised.
        loadPage(query, false)
    }

    fun loadNextDevicePage() {
        pageNumber.value = (pageNumber.value ?: 0) + 1
        loadRulesByDevice(deviceEui, Constant.TypeRule.Auto.value, pageNumber.value)
    }

    fun reloadFirstPage() {
        pageNumber.value = 0
        loadRulesByDevice(deviceEui, Constant.TypeRule.Auto.value, 0)
    }

    /**
     * Page 0 replaces the held rules, later pages are appended. Without internet the local copy
     * of the home's rules is shown instead.
     */
    private fun loadPage(query: String, storeLocal: Boolean) =
        networkExtensions.observeInternetConnectivity { connected ->
            val page = pageNumber.value ?: 0
            // Offline, home queries read the page from local storage. Device queries only end the
            // loading state, so the shown list stays as it is.
            if (!connected) {
                if (storeLocal) loadLocalRules(page)
                else listLoaded.postValue(true)
                return@observeInternetConnectivity
            }
            compositeDisposable.add(
                repository.fetchRules(query, page, PAGE_SIZE, "created,desc")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: DataResponse<RuleDataResponse<RuleDevicesResponse>> ->
                        val fetched = response.data.data ?: arrayListOf()
                        // Page 0 restarts the collected list and other pages append to it, so
                        // loading the same page number twice adds duplicates.
                        if (page == 0) ruleList.clear()
                        ruleList.addAll(fetched)
                        // The server's totalCount is used when present. Otherwise the count held
                        // so far is used, e.g. 40 after pages 0 and 1 of 20 each.
                        totalItemSize.value = response.data.totalCount ?: ruleList.size
                        // On a first load, a full copy is sent so observers replace their list.
                        // Later pages send only the new rules, to be appended. The copy keeps
                        // observers from holding ruleList itself.
                        automations.value = if (firstLoad || page == 0) ArrayList(ruleList) else fetched
                        listLoaded.value = true
                        // Only the page just fetched is stored, after it has been published.
                        if (storeLocal) storeRulesLocal(page, fetched)
                    }, { error ->
                        listLoaded.value = true
                        // listLoaded is raised on failure too. Errors that ErrorUtils cannot map
                        // are dropped silently.
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
            )
        }

    private fun loadLocalRules(page: Int) {
        val homeId = dataManager.getCurrentHomeId()
        // Both local queries run together and their results are paired. If either fails, the error
        // branch runs.
        compositeDisposable.add(
            Single.zip(
                repository.getAutomationTotalNumberByHomeId(homeId),
                repository.getAutomationLocalPage(page, homeId)
            ) { total, rules -> Pair(total, rules.map { ruleNetworkMapper.mapFromEntity(it) }) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ (total, rules) ->
                    if (page == 0) ruleList.clear()
                    ruleList.addAll(rules)
                    totalItemSize.value = total
                    automations.value = ArrayList(ruleList)
                    listLoaded.value = true
                }, {
                    listLoaded.value = true
                    Timber.d("Get local automation list failure $it")
                })
        )
    }

    /**
     * Page 0 first drops the home's stored rules, so rules deleted elsewhere do not stay offline.
     */
    private fun storeRulesLocal(page: Int, rules: ArrayList<RuleDevicesResponse>) {
        // defer builds the save chain only on subscription. On page 0 the writes therefore start
        // after the delete completes. An empty page skips every write.
        val save = Single.defer {
            if (rules.isEmpty()) Single.just(listOf<Long>())
            else repository.saveAutomations(rules)
                .flatMap { repository.saveDeviceRules(rules) }
                .flatMap { repository.saveDeviceInputRules(rules) }
                .flatMap { repository.saveOutputConditions(rules) }
        }
        // Example: page 0 with 5 rules first deletes the home's stored automations. It then saves
        // those 5 rules as automations, then device rules, input rules and output conditions, in
        // that order.
        val store = if (page == 0) {
            repository.deleteAutomationsByHomeId(dataManager.getCurrentHomeId()).flatMap { save }
        } else save
        // Observing on io as well, because only a log line follows.
        compositeDisposable.add(
            store.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ Timber.d("Save automation local list success") },
                    { Timber.d("Save automation local list failure $it") })
        )
    }

    /**
     * Sends the new state of a rule; on success the list reloads (setSuccess), on failure the rule
     * gets its previous state back.
     */
    fun toggleRule(rule: RuleDevicesResponse, state: Int) {
        // Rules without an id are ignored. The old state is kept so it can be restored on failure.
        val ruleId = rule.id ?: return
        val previous = rule.state
        requestKey = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        changeRuleStateLoading.value = true
        compositeDisposable.add(
            repository.toggleRule(ControlSceneRequest(ruleId, state), requestKey!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    changeRuleStateLoading.value = false
                    setSuccess.value = true
                }, { error ->
                    changeRuleStateLoading.value = false
                    // The old state is restored on the passed rule object. changeRuleState then
                    // copies it into ruleList and local storage.
                    rule.state = previous
                    changeRuleState(rule)
                    ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                })
        )
    }

    /**
     * Puts the rule's current state into the held list and the local copy.
     */
    fun changeRuleState(rule: RuleDevicesResponse) {
        // The rule is matched by id. A rule missing from ruleList is still saved locally.
        ruleList.firstOrNull { it.id == rule.id }?.state = rule.state
        compositeDisposable.add(
            repository.saveRule(rule)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ Timber.d("Rule state stored") }, { Timber.d("Rule state not stored $it") })
        )
    }

    fun deleteRules(selectedRules: List<RuleDevicesResponse>) =
        networkExtensions.observeInternetConnectivity { connected ->
            if (!connected) {
                // Offline, isLoadingDeleteRule is set to true, the same value set when a request
                // ends, and the no-internet error is shown.
                isLoadingDeleteRule.postValue(true)
                setErrorStringId(R.string.error_have_no_internet)
                return@observeInternetConnectivity
            }
            // Rules without an id are left out. If none remain, an empty id list is still sent.
            val ids = ArrayList(selectedRules.mapNotNull { it.id })
            requestKey = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
            compositeDisposable.add(
                repository.deleteScene(ids, requestKey!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        isLoadingDeleteRule.value = true
                        // isDeleteSuccess can also be set by an MQTT DeleteRule message.
                        isDeleteSuccess.value = true
                    }, { error ->
                        isLoadingDeleteRule.value = true
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    })
            )
        }

    companion object {
        /**
         * Number of rules requested per server page.
         */
        private const val PAGE_SIZE = 20
    }
}
