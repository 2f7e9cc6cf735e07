/*
 * Shows the current home's scene list and lets the user favourite, delete and run scenes. When
 * online, loadScenes fetches a page of rules from the server, waits for the local page read, and
 * merges the result into sceneList by pageNumber. It then rewrites the local cache through
 * refreshScenesLocal and saveLocalAutomations. When offline, loadLocalScenes rebuilds each scene
 * from local rows, sorting its devices into output lists by model code. currentRule is shared by
 * saveRule, controlScene and the MQTT handler, which match incoming rule ids against it and update
 * its runState in place.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.IotRuleInfo
import vn.briveren.ONEHome.data.model.IotServiceData
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.iot.IoTService
import javax.inject.Inject

@HiltViewModel
class SceneViewModel @Inject constructor(
    private val sceneRepository: SceneRepository,
    private val ruleNetworkMapper: RuleNetworkMapper,
    private val iotService: IoTService,
    private val gson: Gson,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Rebuilt as "<userId>_<currentTimeMillis>" before each delete or control request (for example
     * "5_123456") and passed with that request to the repository.
     */
    var requestKey: String? = null
    /**
     * Page index, starting at 0, used for both the remote page (20 rules per page) and the local
     * page. Page 0 starts a fresh list and wipes the home's cached scenes, while any other page
     * appends to sceneList.
     */
    val pageNumber = MutableLiveData(0)
    /**
     * Holds every page loaded so far. loadScenes changes it on the io scheduler, and
     * loadLocalScenes reads it to put earlier pages before local rows.
     */
    val sceneList = arrayListOf<RuleDevicesResponse>()
    val currentRule = MutableLiveData<RuleDevicesResponse?>()
    val totalScenes = MutableLiveData<Int?>()
    val isDeleteSuccess = MutableLiveData<Boolean>()
    val deleteLoading = MutableLiveData<Boolean>()
    val messageId = MutableLiveData<Int>()
    /**
     * The setter stores a copy of the given list, but the getter returns the stored list itself,
     * so callers that change the returned list change this state.
     */
    private var selectedSceneIds = arrayListOf<Long>()
    private val scenesStateData = MutableLiveData<GetListScenesState<List<RuleDevicesResponse>>>()
    val scenesState: LiveData<GetListScenesState<List<RuleDevicesResponse>>>
        get() = scenesStateData

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        // After 200 ms the page is reset to 0, so the first load always replaces any earlier list
        // and clears the local cache.
        runAfterDelay(200) {
            pageNumber.value = 0
            loadScenes()
        }
    }

    /**
     * A parsed message can post true to isDeleteSuccess or post an updated currentRule. A failed
     * or unreadable message is only logged, and nothing is shown for it.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        message?.also {
            val single = observeMqttMessage(it)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
            compositeDisposable.add(
                single.subscribe({
                    if (it.first) {
                        isDeleteSuccess.postValue(true)
                    }

                    if (it.second != null) {
                        currentRule.postValue(it.second)
                    }
                }, {
                    Timber.d("Process message")
                })
            )
        }
    }

    /**
     * The Single emitter keeps only its first result, so the checks act in order. A status of 1
     * ends in an error, and a DeleteRule message gives (true, null). A scene message whose rule id
     * matches currentRule gives (false, rule), and every other message falls through to (false,
     * null). A JSON exception thrown before any result turns into the error path as well.
     */
    fun observeMqttMessage(message: JSONObject) = Single.create<Pair<Boolean, RuleDevicesResponse?>> {
        if (message.has("status") && message.getInt("status") == 1) {
            it.onError(Throwable("MQTT failed"))
        }

        if (message.has("messageType")) {
            val messageType: String = message.getString(
                "messageType"
            )
            if (messageType == Constant.MessageType.DeleteRule.type) {
                it.onSuccess(Pair(true, null))
            } else if (messageType == Constant.MessageRuleType.TYPE_SCENE.type) {
                // The "data" field holds JSON as a string, so it is parsed a second time to reach
                // its "info" object.
                val jInfo = JSONObject(message.getString("data")).getJSONObject("info")
                val info = gson.fromJson(jInfo.toString(), IotRuleInfo::class.java)
                if (info != null) {
                    val ruleID = info.ruleID
                    val currentRule = currentRule.value
                    if (ruleID != null && currentRule != null && currentRule.id == ruleID.toLong()) {
                        // The object held by currentRule is changed in place and then posted
                        // again, so observers receive the same instance with runState set to 1.
                        currentRule.runState = 1
                        it.onSuccess(Pair(false, currentRule))
                    }
                }
            }
        }

        // The ruleEngine format carries the rule id at dataMessage.properties.data.info instead.
        // It is checked even when the messageType branch has already emitted, but a second
        // onSuccess has no effect.
        if (message.has("typeMessage") && message.getString("typeMessage") == "ruleEngine") {
            val data = gson.fromJson(message.toString(), IotServiceData::class.java)
            if (data != null) {
                val ruleID = data.dataMessage.properties.data.info?.ruleID
                val currentRule = currentRule.value
                if (ruleID != null && currentRule != null && currentRule.id == ruleID.toLong()) {
                    currentRule.runState = 1
                    it.onSuccess(Pair(false, currentRule))
                }
            }
        }

        // This fallback result is ignored when one of the branches above has already emitted a
        // result or an error.
        it.onSuccess(Pair(false, null))
    }

    fun getSelectedSceneIds(): ArrayList<Long> = selectedSceneIds

    fun setSelectedSceneIds(listSceneId: ArrayList<Long>) {
        selectedSceneIds = ArrayList(listSceneId)
    }

    /**
     * manual is only sent to analytics and passed on in the Refresh state. isRefresh matters only
     * on page 0. With it, sceneList becomes the new remote rows, and without it those rows are
     * appended to sceneList, though only they are posted. On page 2, the earlier scenes plus the
     * new rows replace sceneList, and that whole list is posted.
     */
    fun loadScenes(manual: Boolean = false, isRefresh: Boolean = true) =
        networkExtensions.observeInternetConnectivity { connected ->
            if (connected) {
                OHFirebaseAnalytics.sendEvent(
                    "scene_list_reloaded",
                    hashMapOf("manual" to manual.toString())
                )
                val requestDeviceList = RuleDevicesRequest(
                    homeId = dataManager.getCurrentHomeId(),
                    type = Constant.TypeRule.Scene.value
                )
                // Asks for the current page, 20 rules per page, sorted by favourite, then created,
                // descending.
                val listRuleOrigin = sceneRepository.getListRule(
                    Constant.Query.homeTypeQuery(requestDeviceList), pageNumber.value, 20, "favourite,created,desc"
                ).toObservable()
                val sceneLocalList =
                    sceneRepository.getSceneLocalList(pageNumber.value, dataManager.getCurrentHomeId()).toObservable()
                // The local list is only awaited; the remote response is what gets shown
                val single = Observable.zip(listRuleOrigin, sceneLocalList) { response, _ ->
                    response
                }.subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                compositeDisposable.add(
                    single.subscribe({
                        val newAutomations = arrayListOf<RuleDevicesResponse>()
                        // The response data is cast to RuleDataResponse here and in the next two
                        // uses, and totalCount is posted before the list.
                        totalScenes.postValue((it.data as RuleDataResponse).totalCount)
                        val currentPageValue = pageNumber.value
                        if (currentPageValue == null || currentPageValue != 0) {
                            newAutomations.addAll(sceneList)
                        }
                        (it.data as RuleDataResponse).data?.also {
                            newAutomations.addAll(it)
                        }
                        // With isRefresh, or when the combined list already holds the earlier
                        // scenes, sceneList is replaced by it; otherwise it is appended to sceneList.
                        if (isRefresh || currentPageValue == null || currentPageValue != 0) {
                            sceneList.clear()
                        }
                        sceneList.addAll(newAutomations)
                        scenesStateData.postValue(GetListScenesState.Refresh(newAutomations, manual))
                        // After the list is posted, the remote rows for this page are passed on to
                        // refresh the local cache.
                        refreshScenesLocal((it.data as RuleDataResponse).data)
                    }, {
                        Timber.d("getListScenes fail $it")
                    })
                )
            } else {
                loadLocalScenes()
            }
        }

    /**
     * Builds the offline list. The scene count and the local page are zipped, each entity is
     * remapped, and each scene is paired with its stored devices. The devices are sorted into
     * outputs, and each finished scene is added to listAutomation as a side effect. flatMap does
     * not keep order, so rows are added in the order their device reads finish. The list that
     * toList emits is not used.
     */
    fun loadLocalScenes() {
        val listAutomation = arrayListOf<RuleDevicesResponse>()
        // When pageNumber holds null, nothing is loaded and no state is posted.
        pageNumber.value?.also { pageNumberValue ->
            val request1 = sceneRepository.getSceneTotalNumberByHomeId(dataManager.getCurrentHomeId()).toObservable()
            val request2 =
                sceneRepository.getSceneLocalList(pageNumberValue, dataManager.getCurrentHomeId()).toObservable()
            val single = Observable.zip(request1, request2) { totalNumber, listAutomationTotal ->
                totalScenes.postValue(totalNumber)
                val automations = arrayListOf<RuleDevicesResponse>()
                listAutomationTotal.forEach {
                    automations.add(ruleNetworkMapper.mapFromEntity(it))
                }
                automations
            }.flatMapIterable {
                it
            }
                .flatMap {
                    val deviceRule = ruleNetworkMapper.mapNewEntity(it)
                    val ruleWrapper =
                        sceneRepository.getListDevicesSceneLocalBySceneId(it.id).toObservable()
                    // Emits the mapped scene once and never completes. Zip still emits one pair
                    // and then finishes, because the single-item device stream completes.
                    val ruleWrapper2 = Observable.create<RuleDevicesResponse> {
                        it.onNext(deviceRule)
                    }
                    Observable.zip(ruleWrapper, ruleWrapper2) { t1, t2 ->
                        Pair(t1, t2)
                    }

                }

                .map {
                    val controlDeviceDevice = arrayListOf<ControlDeviceOutput>()
                    val controlGroupDevice = arrayListOf<ControlDeviceOutput>()
                    val controlLocalTuya = arrayListOf<ControlDeviceOutput>()
                    val controlRemote = arrayListOf<ControlRemoteOutput>()
                    // Each device goes into the first matching branch: an IR model code makes a
                    // remote output, then IoT and Tuya codes make their own lists, and anything
                    // else counts as a group device.
                    it.first.forEach { deviceLocal ->
                        when {
                            deviceLocal.modelCode.matchesModelCode(
                                Constant.ModelCodeType.IRDevice
                            ) -> {
                                controlRemote.add(ruleNetworkMapper.mapFromEntityRemoteDeviceRuleLocal(deviceLocal))
                            }
                            deviceLocal.modelCode.matchesModelCode(
                                Constant.ModelCodeType.IotDevice
                            ) -> {
                                controlDeviceDevice.add(ruleNetworkMapper.mapFromEntityDeviceRuleLocal(deviceLocal))
                            }
                            deviceLocal.modelCode.matchesModelCode(
                                Constant.ModelCodeType.TuyaSmartDevice
                            ) -> {
                                controlLocalTuya.add(ruleNetworkMapper.mapFromEntityDeviceRuleLocal(deviceLocal))
                            }
                            else -> {
                                controlGroupDevice.add(ruleNetworkMapper.mapFromEntityDeviceRuleLocal(deviceLocal))
                            }
                        }
                    }
                    val out = RuleDevicesOutput(
                        controlDevice = controlDeviceDevice,
                        controlGroupDevice = controlGroupDevice,
                        controlLocalTuya = controlLocalTuya,
                        controlRemote = controlRemote
                    )
                    // The outputs are attached to the newly mapped scene from mapNewEntity, and
                    // that object is the one shown.
                    it.second.outPut = out
                    listAutomation.add(it.second)
                }
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            compositeDisposable.add(
                single.subscribe({
                    Timber.d("Get Local scene list Successfully! ")
                    // For pages after the first, the scenes already held are placed before the
                    // local rows.
                    if (pageNumberValue != 0) {
                        listAutomation.addAll(0, sceneList)
                    }
                    // Set directly because this subscriber is observed on the ui scheduler.
                    // Offline loads always report manual as false.
                    scenesStateData.value = GetListScenesState.Refresh(listAutomation, false)
                }, {
                    Timber.d("Get Local scene list Failure!")
                })
            )
        }
    }

    /**
     * Fills in iotGatewayEui on each given scene, saves the scenes locally, and then saves their
     * device rows from the same list. Because the scenes are changed in place, the objects already
     * shown in sceneList carry the new field too.
     */
    private fun saveLocalAutomations(data: ArrayList<RuleDevicesResponse>) {
        val listDeviceRule = arrayListOf<RuleDevicesResponse>()
        val newAutomations = Single.create<ArrayList<RuleDevicesResponse>> {
            val dataStoreLocal = arrayListOf<RuleDevicesResponse>()
            data.forEach {
                val iotGatewayEuiList = arrayListOf<String?>()

                // Ids are collected in a fixed order: device EUIs, group EUIs, Tuya EUIs, then
                // remote device ids as strings.
                iotGatewayEuiList.addAll(it.outPut.controlDevice.map { i -> i.device?.deviceEUI })
                iotGatewayEuiList.addAll(it.outPut.controlGroupDevice.map { i -> i.device?.deviceEUI })
                iotGatewayEuiList.addAll(it.outPut.controlLocalTuya.map { i -> i.device?.deviceEUI })
                iotGatewayEuiList.addAll(it.outPut.controlRemote.map { i -> i.ruleOutputRemoteHec?.deviceID?.toString() })

                // The gateway EUI is the last collected id, if it is not empty
                var iotGatewayEui: String? = null
                // For example, a device EUI of "A" and one remote with deviceID 7 give "7". If the
                // last collected id is null or empty, the result is null even when earlier ids
                // exist.
                if (iotGatewayEuiList.isNotEmpty() && (iotGatewayEuiList.last()
                        ?.isNotEmpty() == true)
                ) iotGatewayEui = iotGatewayEuiList.last()
                it.iotGatewayEui = iotGatewayEui

            }
            dataStoreLocal.addAll(data)
            it.onSuccess(dataStoreLocal)
        }.observeOn(schedulerProvider.io())
        val saveLocalAuto =
            newAutomations.flatMap {
                listDeviceRule.addAll(it)
                sceneRepository.saveScenesLocal(it)
            }.observeOn(schedulerProvider.io())

        compositeDisposable.add(
            saveLocalAuto.subscribe({
                Timber.d("Save automation local list success")
                // Device rows are saved only after the scene save succeeds, and a failure in
                // either step is only logged.
                val saveLocalAutoDevice =
                    sceneRepository.saveSceneDevicesLocal(listDeviceRule).subscribeOn(
                        schedulerProvider.io()
                    ).observeOn(schedulerProvider.io())
                compositeDisposable.add(
                    saveLocalAutoDevice.subscribe({
                        Timber.d("save DeviceOutput success")
                    }, {
                        Timber.d("save DeviceOutput success failure $it")
                    })
                )
            }, {
                Timber.d("Save automation local list failt $it")
            })
        )
    }

    /**
     * On pages after 0, or when the page is null, the rows are saved without deleting anything. On
     * page 0, all cached scenes for the home are deleted first and the new rows are saved after
     * that. Null or empty data saves nothing, but on page 0 the delete still happens.
     */
    fun refreshScenesLocal(data: ArrayList<RuleDevicesResponse>?) {
        val pageNumberValue = pageNumber.value
        if (pageNumberValue == null || pageNumberValue != 0) {
            data?.apply {
                if (isNotEmpty()) saveLocalAutomations(data)
            }
        } else {
            val ruleDelete = sceneRepository.deleteScenesByHomeId(dataManager.getCurrentHomeId()).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
            compositeDisposable.add(ruleDelete.subscribe {
                data?.apply {
                    if (isNotEmpty()) saveLocalAutomations(data)
                }
            })
        }
    }

    /**
     * On success, currentRule takes the server's rule, or a new empty RuleDevicesResponse if the
     * response data is null. On failure, it goes back to the rule that was passed in. With no
     * connection, only the no-internet message is shown and loading is never started.
     */
    fun saveRule(ruleDevicesResponse: RuleDevicesResponse) = networkExtensions.observeInternetConnectivity { connected ->
        if (connected) {
            setLoading(true)
            val single = sceneRepository.updateSceneFavourite(ruleDevicesResponse)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            compositeDisposable.add(
                single.subscribe({
                    showFavouriteResult(it.data?.favourite, true)
                    currentRule.value = it.data ?: RuleDevicesResponse()
                }, {
                    currentRule.postValue(ruleDevicesResponse)
                    showFavouriteResult(ruleDevicesResponse.favourite, false)
                })
            )
        } else {
            messageId.value = R.string.error_have_no_internet
        }
    }

    /**
     * Cases: success with favourite 1 shows "added"; success with any other value shows nothing;
     * failure with favourite 1 shows "add failed", and failure otherwise shows "remove failed".
     * Loading is turned off in every case.
     */
    fun showFavouriteResult(favourite: Int?, isSuccess: Boolean) {
        if (isSuccess && favourite != null && favourite == 1) {
            messageId.value = R.string.add_to_favourite_success
        }

        if (!isSuccess) {
            messageId.postValue(
                if (favourite == null || favourite != 1) {
                    R.string.remove_from_favourite_failed
                } else {
                    R.string.add_to_favourite_failed
                }
            )
        }

        setLoading(false)
    }

    /**
     * Rules with a null id are left out of the request. On success, the response is only logged;
     * in this class, isDeleteSuccess is set only from a DeleteRule MQTT message.
     */
    fun deleteRules(selectedRules: ArrayList<RuleDevicesResponse>) =
        networkExtensions.observeInternetConnectivity { connected ->
            if (connected) {
                deleteLoading.value = true
                requestKey =
                    String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                setLoading(true)
                val listIds = arrayListOf<Long>()
                selectedRules.forEach {
                    it.id?.also { ruleId ->
                        listIds.add(ruleId)
                    }
                }
                compositeDisposable.add(
                    sceneRepository.deleteScenes(listIds, requestKey!!).subscribeOn(
                        schedulerProvider.io()
                    ).observeOn(schedulerProvider.ui()).toObservable().subscribeWith(object : ObservableWrapper<Unit>(::nothingLoading, ::setError) {
                        override fun onSuccessData(data: Unit) {
                            Timber.d("Delete scene success")
                        }
                    })
                )
            } else {
                deleteLoading.value =false
                messageId.value = R.string.error_have_no_internet
            }
        }


    /**
     * Passed as the loading callback to the observer wrappers below, so their loading updates have
     * no effect here.
     */
    fun nothingLoading(isLoading: Boolean) {

    }

    /**
     * iotService.resolveRule returns the rule and a flag. When the flag is false, a server control
     * request is sent with the rule id and the value 1. When it is true, the Completable never
     * completes, so runState is not set here and only an MQTT message changes it. Errors,
     * including a null rule id failing the !! check, set runState to 2 and then go to setError.
     */
    fun controlScene(ruleDevicesResponse: RuleDevicesResponse) {
        currentRule.value = ruleDevicesResponse
        requestKey = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
        val single = iotService.resolveRule(ruleDevicesResponse)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .doOnError {
                Timber.d("Control LAN -> Failed")
            }.flatMapCompletable {
                if (!it.second) {
                    sceneRepository.controlScene(ControlSceneRequest(it.first.id!!, 1), requestKey!!)
                } else Completable.never()
            }

        compositeDisposable.add(
            single.observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    CompletableObserverWrapper(::nothingLoading, ::setError) {

                    override fun onCompleteTask() {
                        ruleDevicesResponse.runState = 1
                        currentRule.value = ruleDevicesResponse
                    }

                    override fun onError(error: Throwable) {
                        ruleDevicesResponse.runState = 2
                        currentRule.value = ruleDevicesResponse
                        super.onError(error)
                    }
                })
        )
    }
}
