/*
 * Backs the create-and-edit-scene screen. It loads the home's controllable devices, groups them
 * under room headers, lets the user pick devices and set an action per device, then builds a
 * RuleDevicesResponse and sends it through the repository. deviceOutputsLiveData holds the full
 * pickable list and childDevicesLiveData holds the devices already in the scene;
 * markSelectedDevices and refreshSelectedDevices copy selection between the two. Edits to one
 * device go into editingDevice, a copy made in selectDeviceItem, and selectDevice writes them
 * back. A save or delete HTTP call only starts an MQTT timeout; the final result arrives in
 * mqttMessageReceived, matched by the request id generated for that call.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.data.model.eventbus.RefreshSceneEvent
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.Mapping
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleOutputRemoteHec
import vn.briveren.ONEHome.data.model.rule.output.Values
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.request.HavControlCommandRequest
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepository
import vn.briveren.ONEHome.utils.Constant.Curtain
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.LightingConst.LightingMode
import vn.briveren.ONEHome.utils.Constant.MessageType
import vn.briveren.ONEHome.utils.Constant.ModelCodeType
import vn.briveren.ONEHome.utils.Constant.Query
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.groupDevicesWithRoomHeaders
import vn.briveren.ONEHome.utils.extension.createDefaultIrData
import vn.briveren.ONEHome.utils.extension.createDefaultSingleControl
import vn.briveren.ONEHome.utils.extension.isLiveRuleLightingOnly
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.keepOnlyOnOffOutputs
import vn.briveren.ONEHome.utils.extension.resetLightingValues
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Hilt builds this ViewModel. The repository serves REST and local-database calls,
 * networkExtensions reports connectivity before each network action, and iotService is used only
 * by turnOffScene when the device is offline.
 */
@HiltViewModel
class CreateAndUpdateSceneViewModel @Inject constructor(
    private val repository: CreateAndUpdateSceneRepository,
    private val networkExtensions: NetworkExtensions,
    private val iotService: IoTService,
    private val gson: Gson
) : BaseViewModel() {
    private val intLiveData by lazy { MutableLiveData(0) }
    /**
     * Holds the device whose action sheet is open. selectDeviceItem stores the list item itself,
     * not a copy, so writes made in selectDevice change the entry inside deviceOutputsLiveData or
     * childDevicesLiveData directly.
     */
    private val selectedDeviceLiveData: MutableLiveData<DevicesChildWrapper?> = MutableLiveData()
    /**
     * A flat list that mixes RoomNameDeviceOutPut headers with DevicesChildWrapper rows. search
     * and groupDevicesByOutput rely on each header coming before its own devices.
     */
    private val deviceOutputsLiveData: MutableLiveData<ArrayList<BaseModelDeviceOutput>> =
        MutableLiveData()
    /**
     * Holds the rule loaded for editing. buildRuleResponse copies id, active, created, createdBy,
     * deviceEui, state and favourite from it, so in create mode, where nothing is loaded, those
     * fields stay null.
     */
    private val ruleDevicesLiveData: MutableLiveData<RuleDevicesResponse> = MutableLiveData()
    /**
     * A scratch copy of the selected device. Sheet inputs such as delay, lighting mode and
     * defaults are written here, and only selectDevice copies them onto the real list item.
     */
    var editingDevice = DevicesChildWrapper()
        private set

    val sceneNameExistedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val iconLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val notifyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set to true only by an AddRule MQTT reply whose messageId matches addRuleRequestId. Set to
     * false when the avatar upload fails.
     */
    val saveResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val enabledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val turnOffResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set to true by a DeleteRule MQTT reply whose messageId matches deleteRuleRequestId.
     */
    val deleteResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val deletingLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the toString of the device taken when its sheet opened. hasSelectionChanged compares
     * it with editingDevice.toString(). It stays empty until saveSelectedDeviceSnapshot runs.
     */
    private var selectedDeviceSnapshot: String = ""
    /**
     * Chosen in saveSelectedDeviceSnapshot from the loaded rule and the device's sceneId. It is
     * read by the screen to pick the lighting tab.
     */
    var lightingMode = LightingMode.CurrentMode
        private set
    var defaultDelay = 1
    /**
     * A minutes value kept between minDelay and 1500 by canChangeDelay and updateDelayTime.
     * updateDelayTime resets it to 1 whenever the delay option is not in effect.
     */
    var delayMinutes = 1
    var minDelay = 1
        private set
    var avatarUri: Uri? = null
    var sceneName = ""
    var filePath = ""
    /**
     * A set of ChangedItem ordinals. DEVICE is added when at least one device is picked, and
     * UPDATE is added after the scene's device list is rebuilt. The set is mutated in place and
     * then re-posted.
     */
    val changedItemsLiveData: MutableLiveData<HashSet<Int>> by lazy { MutableLiveData<HashSet<Int>>(HashSet()) }
    /**
     * Used only for count comparisons in isSameSelectionSize. The items themselves are never read
     * here.
     */
    private var selectedDevices = ArrayList<DevicesChildWrapper>()
    val errorStringIdLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Becomes true when deleteScene sends its request. It has a private setter, so only this class
     * changes it.
     */
    var isDeletingScene = false
        private set
    var isTurningOffScene = false
        private set
    private val lightingModesLiveData: MutableLiveData<ArrayList<ModeLightingResponse>> by lazy { MutableLiveData<ArrayList<ModeLightingResponse>>() }
    /**
     * A single-shot event that carries create-mode save errors, so an error is delivered once
     * rather than on every re-subscribe.
     */
    private val dataStateLiveData = SingleLiveEvent<DataState<String>>()
    /**
     * Holds the toString of the rule as first built. It stays null until saveInitialRuleSnapshot
     * runs, and hasRuleChanged reports true while it is null.
     */
    private var initialRuleSnapshot: String? = null
    /**
     * Starts on AddScene; navigateTo switches the target screen.
     */
    val navigationLiveData: MutableLiveData<AddSceneScreenNavigation> by lazy {
        MutableLiveData<AddSceneScreenNavigation>(AddSceneScreenNavigation.AddScene)
    }
    /**
     * Generated afresh on each saveScene in the form "userId_millis", sent with the request, and
     * compared with the messageId of incoming AddRule MQTT messages.
     */
    private var addRuleRequestId: String? = null
    /**
     * Generated in deleteScene in the same form and matched against DeleteRule MQTT messages.
     */
    private var deleteRuleRequestId: String? = null
    private val settingDeviceLiveData = MutableLiveData(false)
    /**
     * Passed as is into the device query in getListOutputDevices. It must be set through
     * setFilterRoom before the list loads to take effect.
     */
    private var filterRoom: String? = null
    private val devicesEventLiveData: MutableLiveData<Event<List<IotDeviceLocal>>> by lazy { MutableLiveData<Event<List<IotDeviceLocal>>>() }
    var isEditMode = false
    /**
     * The current lighting-mode request. It is lateinit, so getListLightingModeAvailable checks
     * isInitialized before removing an earlier request.
     */
    lateinit var getListLightingDisposable: Disposable
    private val childDevicesLiveData: MutableLiveData<ArrayList<DevicesChildWrapper>> by lazy { MutableLiveData<ArrayList<DevicesChildWrapper>>() }
    /**
     * The icon path already stored on the server side for this scene. applySceneName skips the
     * upload when the icon still equals this path.
     */
    private var savedIconPath: String? = null

    // Số lần lưu; chỉ upload avatar ở lần đầu tiên
    var failureCount = 1

    /**
     * These getters return the same objects as the private fields; several are exposed as
     * MutableLiveData, so callers can write them as well as observe them.
     */
    val dataState: SingleLiveEvent<DataState<String>>
        get() = dataStateLiveData
    val changedItems: MutableLiveData<HashSet<Int>>
        get() = changedItemsLiveData
    val childDevices: LiveData<ArrayList<DevicesChildWrapper>>
        get() = childDevicesLiveData
    val lightingModes: MutableLiveData<ArrayList<ModeLightingResponse>>
        get() = lightingModesLiveData
    val settingDevice: LiveData<Boolean>
        get() = settingDeviceLiveData
    val saveResult: MutableLiveData<Boolean>
        get() = saveResultLiveData
    val deleteResult: MutableLiveData<Boolean>
        get() = deleteResultLiveData
    val navigation: LiveData<AddSceneScreenNavigation>
        get() = navigationLiveData
    val icon: MutableLiveData<String>
        get() = iconLiveData
    val sceneNameExisted: MutableLiveData<Boolean>
        get() = sceneNameExistedLiveData
    val selectedDevice: MutableLiveData<DevicesChildWrapper?>
        get() = selectedDeviceLiveData
    val ruleDevicesResponse: LiveData<RuleDevicesResponse>
        get() = ruleDevicesLiveData
    val errorStringId: MutableLiveData<Int>
        get() = errorStringIdLiveData
    val devicesEvent: MutableLiveData<Event<List<IotDeviceLocal>>>
        get() = devicesEventLiveData
    val deviceOutputs: LiveData<ArrayList<BaseModelDeviceOutput>>
        get() = deviceOutputsLiveData
    val deleting: MutableLiveData<Boolean>
        get() = deletingLiveData
    val turnOffResult: MutableLiveData<Boolean>
        get() = turnOffResultLiveData

    fun getNotify(): MutableLiveData<Boolean> {
        return notifyLiveData
    }

    fun setNotify(isNotify: Boolean) {
        notifyLiveData.value = isNotify
    }

    fun setSettingDevice(isSettingDevice: Boolean) {
        settingDeviceLiveData.value = isSettingDevice
    }

    /**
     * Returns null, not false, while childDevices has never been set.
     */
    fun isDeviceChildEmpty(): Boolean? {
        return childDevices.value?.isEmpty()
    }

    fun setSelectedDevices(listSelected: ArrayList<DevicesChildWrapper>) {
        selectedDevices.clear()
        selectedDevices.addAll(listSelected)
    }

    /**
     * Compares counts only. Replacing one picked device with another of the same count still
     * returns true.
     */
    fun isSameSelectionSize(listSelected: ArrayList<DevicesChildWrapper>): Boolean {
        return selectedDevices.size == listSelected.size
    }

    fun clearSelectedDevices() {
        selectedDevices.clear()
    }

    /**
     * Checks the model code of the device whose sheet is open, through the matchesModelCode
     * extension.
     */
    fun isLightDevice(): Boolean {
        return selectedDevice.value?.modelCode.matchesModelCode(ModelCodeType.Light)
    }

    fun navigateTo(targetScreen: AddSceneScreenNavigation) {
        navigationLiveData.value = targetScreen
    }

    /**
     * Plus is allowed while delayMinutes is in minDelay..1499; minus is allowed while it is above
     * minDelay. With minDelay 1: at 1500, plus is refused; at 1, minus is refused; at 2, both are
     * allowed.
     */
    fun canChangeDelay(isPlus: Boolean): Boolean {
        if (isPlus) {
            return minDelay <= delayMinutes && delayMinutes < 1500
        }
        return delayMinutes > minDelay
    }

    /**
     * Filters the flat device list by name while keeping room headers. Each device row is attached
     * to the last header seen, and matching is a case-insensitive contains on the trimmed name.
     * Headers with no matching rows are dropped. For example, with header A, "Lamp", header B,
     * "Fan" and search "la", the result is [A, Lamp]. Rows before the first header are skipped
     * because gw is still null.
     */
    fun search(searchName: String): ArrayList<BaseModelDeviceOutput> {
        val temp = ArrayList<BaseModelDeviceOutput>()
        // LinkedHashMap keeps headers in their original order, so the output order follows the
        // source list.
        val mapDevices = LinkedHashMap<BaseModelDeviceOutput, MutableList<BaseModelDeviceOutput>>()
        var lastGw: BaseModelDeviceOutput? = null
        deviceOutputs.value?.forEach {
            if (it is DevicesChildWrapper) {
                val gw = lastGw
                if ((it.name?.trim()?.contains(searchName, true) == true) && gw != null) {
                    mapDevices.getOrPut(gw) { ArrayList() }.add(it)
                }
            } else {
                // Registers every header even before any match, so a header's place in the map is
                // fixed by where it first appears, not by when a match is found.
                mapDevices.putIfAbsent(it, ArrayList())
                lastGw = it
            }
        }

        // Drops headers that collected no matches and lays each surviving header out immediately
        // before its rows.
        mapDevices.forEach { (gw, list) ->
            if (list.isNotEmpty()) {
                temp.add(gw)
                temp.addAll(list)
            }
        }

        return temp
    }

    /**
     * A positive count adds DEVICE. Zero or less clears the whole set, which removes UPDATE too.
     */
    fun updateChangedItemsState(listSelected: Int) {
        changedItemsLiveData.value?.apply {
            if (listSelected > 0) {
                add(ChangedItem.DEVICE.ordinal)
            } else {
                clear()
            }
        }
        // The set was changed in place, so posting the same instance is what makes observers fire.
        changedItemsLiveData.postValue(changedItemsLiveData.value)
    }

    /**
     * The local-database fallback for getListGateways, with the same branching: if gateways exist
     * it saves the scene, otherwise it emits the home's local devices.
     */
    private fun getListGatewaysLocal() {
        compositeDisposable.add(
            repository.getListGatewaysLocal(DeviceModel.Gateway.value, dataManager.getCurrentHomeId()).toObservable()
                .subscribeOn(schedulerProvider.io())
                .flatMap { data ->
                    if (data.isNotEmpty()) {
                        // Edit mode goes through saveSceneIfNeeded; create mode goes through
                        // applySceneName with isUpdateMode true and the current sceneName.
                        if (isEditMode) {
                            saveSceneIfNeeded()
                        } else {
                            applySceneName(sceneName, true)
                        }
                        // never() keeps onNext from firing on this branch, so setLoading(false)
                        // and devicesEventLiveData are not touched here and loading is left to the
                        // save path.
                        Observable.never<List<IotDeviceLocal>>()
                    } else {
                        // With no gateway in the home, the local device list is delivered, wrapped
                        // in Event so it is handled once.
                        repository.getDeviceLocalList(dataManager.getCurrentHomeId()).toObservable()
                    }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setLoading(false)
                        devicesEventLiveData.value = Event(it)
                    },
                    {
                        setLoading(false)
                        Timber.d("Get Local Gateways Failure: ${it.message}")
                    }
                )
        )
    }

    /**
     * Checks connectivity, then asks for the first page (index 0, size 20) of gateway-model
     * devices in the current home. If any exist, the scene is saved. If none exist, local devices
     * are delivered through devicesEvent. A remote failure falls back to getListGatewaysLocal;
     * with no connection, loading stops and the no-internet error is shown.
     */
    fun getListGateways() {
        setLoading(true)
        val homeId = dataManager.getCurrentHomeId()
        val request = DeviceQueryRequest(homeId, modelCode = DeviceModel.Gateway.value)
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    repository.getPagedDevices(Query.modelCodeQuery(request), 0, 20).toObservable()
                        .subscribeOn(schedulerProvider.io())
                        .flatMap { data ->
                            if (data.isNotEmpty()) {
                                if (isEditMode) {
                                    saveSceneIfNeeded()
                                } else {
                                    applySceneName(sceneName, true)
                                }
                                Observable.never<List<IotDeviceLocal>>()
                            } else {
                                repository.getDeviceLocalList(homeId).toObservable()
                            }
                        }
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            {
                                setLoading(false)
                                devicesEventLiveData.value = Event(it)
                            },
                            {
                                Timber.d("Get list gateways remote fail: ${it.message}")
                                // Loading is not cleared here; the local fallback clears it when
                                // it finishes or fails.
                                getListGatewaysLocal()
                            }
                        )
                )
            } else {
                setLoading(false)
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Picks the save path used when the gateway check passes in edit mode. It always ends in
     * saveScene(false), so buildRuleResponse reads deviceOutputsLiveData and
     * repository.createNewRule is called. It only goes through uploadAvatar first when the icon is
     * a non-built-in value and failureCount is still 1.
     */
    fun saveSceneIfNeeded() {
        if (iconLiveData.value != null) {
            // Icon có sẵn (icon_*) thì không cần upload
            if (iconLiveData.value!!.startsWith("icon_")) {
                saveScene(false)
                return
            }
            // saveScene increments failureCount after a failed create. A retry then skips the
            // upload and reuses iconLiveData, which a successful upload has already replaced with
            // the server file name.
            if (failureCount == 1) {
                uploadAvatar(false)
                return
            }
            saveScene(false)
            return
        }
        saveScene(false)
    }

    /**
     * Completes pending saves and deletes from MQTT replies. Messages whose status is 1, or whose
     * data is empty, are ignored. An AddRule reply with the current addRuleRequestId stops the
     * timeout, reports success and broadcasts a refresh that flags a create when not in edit mode.
     * A matching DeleteRule reply does the same for deletion.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // getInt and getString throw JSONException when a key is missing, which is why the method
        // declares @Throws.
        if (message != null && message.getInt("status") != 1) {
            val data: String? = message.getString("data")
            if (!data.isNullOrEmpty()) {
                val messageId: String = message.getString("messageId")
                val messageType: String = message.getString("messageType")
                // An AddRule reply carrying any other messageId is dropped, so replies from an
                // earlier save cannot finish the current one.
                if (messageType == MessageType.AddRule.type) {
                    if (messageId == addRuleRequestId) {
                        cancelTimeoutMqtt()
                        saveResultLiveData.postValue(true)
                        EventBus.getDefault().post(RefreshSceneEvent(isCreateScene = !isEditMode))
                        return
                    }
                } else if (messageType == MessageType.DeleteRule.type && messageId == deleteRuleRequestId) {
                    cancelTimeoutMqtt()
                    deleteResultLiveData.postValue(true)
                    EventBus.getDefault().post(RefreshSceneEvent(isCreateScene = false))
                }
            }
        }
    }

    /**
     * The device list loads 200 ms after the view binds rather than immediately.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        runAfterDelay(200L) { getListOutputDevices() }
    }

    /**
     * The live item goes into selectedDeviceLiveData, while edits go to the copy in editingDevice.
     * Closing the sheet without selectDevice therefore leaves the list item as it was.
     */
    fun selectDeviceItem(devicesChild: DevicesChildWrapper) {
        selectedDeviceLiveData.value = devicesChild
        editingDevice = devicesChild.copy()
    }

    /**
     * Loads up to 100 output devices for the current home, the model-code list and filterRoom,
     * sorted "created,desc". It then re-sorts them by room with unnamed rooms last, groups them
     * per room, flattens them into header-plus-rows form and passes the result through
     * groupDevicesWithRoomHeaders before publishing. Errors that ErrorUtils can map are shown with
     * setError.
     */
    fun getListOutputDevices() {
        compositeDisposable.add(
            repository.getListOutputDevices(
                Query.gatewayDeviceQuery(dataManager.getCurrentHomeId(), Query.getModelCodeList(), filterRoom), 100, "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .flatMap { data: ArrayList<DeviceResponse> ->
                    val sortedDataResponse = data.sortRoomsAlphabetWithRoomOtherLast()
                    // Grouping and flattening run inside Single.create on the io scheduler set
                    // above, off the UI thread.
                    Single.create { emitter: SingleEmitter<ArrayList<BaseModelDeviceOutput>> ->
                        val groupedHashMap = groupDevicesByRoom(sortedDataResponse)
                        val flattenGroupedHashMap = flattenGroupedDevices(groupedHashMap)
                        emitter.onSuccess(flattenGroupedHashMap)
                    }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data ->
                        deviceOutputsLiveData.value = data.groupDevicesWithRoomHeaders()
                    },
                    { throwable ->
                        ErrorUtils.toErrorResponse(throwable)?.let { errorResponse ->
                            setError(errorResponse)
                        }
                    }
                )
        )
    }

    /**
     * Turns the room map into a flat list: one RoomNameDeviceOutPut per key, followed by that
     * room's devices. Because the map is a LinkedHashMap, rooms keep the order from
     * groupDevicesByRoom. Each room's set is emptied once its devices are copied, so the map is
     * left with empty sets.
     */
    private fun flattenGroupedDevices(groupedHashMap: LinkedHashMap<String, MutableSet<DevicesChildWrapper>>): ArrayList<BaseModelDeviceOutput> {
        val dataModel = ArrayList<BaseModelDeviceOutput>()
        val listName = ArrayList<Any?>()

        for (roomName in groupedHashMap.keys) {
            val item = RoomNameDeviceOutPut(roomName)
            // A header is added only for a room name not already in listName.
            if ((listName.size == 0)) {
                dataModel.add(item)
                listName.add(item.roomName)
            } else {
                if (!listName.contains(item.roomName)) {
                    dataModel.add(item)
                    listName.add(item.roomName)
                }
            }
            groupedHashMap[roomName]?.let { dataModel.addAll(it) }
            // Clearing the set does not affect dataModel, because addAll copied its elements into
            // the output list.
            groupedHashMap[roomName]!!.clear()
        }
        return dataModel
    }

    /**
     * Needs iconLiveData to hold a local file path; the !! throws if it is null. The file is sent
     * as multipart part "file", together with a fixed text part. On success the icon becomes the
     * server's fileName and saveScene runs with the same isEditing flag. On failure a false save
     * result is posted and the mapped error is shown.
     */
    fun uploadAvatar(isEditing: Boolean) {
        val file = File(iconLiveData.value!!)
        val userId = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        compositeDisposable.add(
            repository.uploadAvatar(body, userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { uploadAvatarResponse ->
                        iconLiveData.value = uploadAvatarResponse.fileName
                        saveScene(isEditing)
                    },
                    {
                        Timber.e(it)
                        saveResultLiveData.postValue(false)
                        ErrorUtils.toErrorResponse(it)?.let { errorResponse ->
                            setError(errorResponse)
                        }
                    }
                )
        )
    }

    /**
     * Checks whether a rule with this exact name exists in the current home. The query result is
     * compared name by name, and sceneName is stored only when no rule matches. A true result
     * clears loading; a false result leaves loading on. With no connection, only the no-internet
     * error is set and loading is not started.
     */
    fun validateSceneName(sceneName: String?) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                setLoading(true)
                compositeDisposable.add(
                    repository.checkExistedRule(
                        Query.ruleQuery(
                            dataManager.getCurrentHomeId(),
                            sceneName,
                            1
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .map { result ->
                            val rulesInHome = (result.data as RuleDataResponse).data ?: return@map null
                            // Matching is exact and case-sensitive, so "Night" and "night" count
                            // as different names.
                            var isExisted = false
                            for (ruleData in rulesInHome) {
                                if (sceneName == ruleData.name) {
                                    isExisted = true
                                    break
                                }
                            }
                            if (!isExisted && sceneName != null) {
                                this.sceneName = sceneName
                            }
                            isExisted
                        }
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe(
                            { data ->
                                sceneNameExistedLiveData.value = data
                                // Only a taken name stops the spinner here; a free name leaves it
                                // running.
                                if (data == true) {
                                    setLoading(false)
                                }
                            },
                            { throwable ->
                                setLoading(false)
                                ErrorUtils.toErrorResponse(throwable)?.let { errorResponse ->
                                    setError(errorResponse)
                                }
                            }
                        )
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun setEnabledLiveData(isEnable: Boolean) {
        enabledLiveData.value = isEnable
    }

    /**
     * Stores the name and chooses whether to upload the icon before saving. A value starting with
     * "icon_" is a built-in icon name and is saved as is. Any other value that differs from
     * savedIconPath is uploaded first. An unchanged path or no icon saves directly. isUpdateMode
     * is passed through to saveScene either way.
     */
    fun applySceneName(sceneName: String, isUpdateMode: Boolean) {
        this.sceneName = sceneName
        val icon = iconLiveData.value
        if (!icon.isNullOrEmpty()) {
            if (iconLiveData.value!!.startsWith("icon_")) {
                // Không upload file, chỉ sử dụng tên file
                saveScene(isUpdateMode)
                return
            }
            if (iconLiveData.value != savedIconPath) {
                uploadAvatar(isUpdateMode)
                return
            }
            saveScene(isUpdateMode)
            return
        }
        saveScene(isUpdateMode)
    }

    /**
     * Builds the rule on the io scheduler, then calls updateRule in update mode or createNewRule
     * otherwise, tagged with a fresh addRuleRequestId. HTTP success only starts the MQTT timeout;
     * mqttMessageReceived reports the real outcome. Update errors go to setError. Create errors go
     * to dataState as an exception named by the errorKey, together with its params, and also bump
     * failureCount.
     */
    fun saveScene(isUpdateMode: Boolean) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                setLoading(true)
                // For example, user 42 saving at millis 1234 gives "42_1234". The id is assigned
                // before the request, so a reply can only match the latest save.
                addRuleRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                compositeDisposable.add(
                    Single.create { emitter: SingleEmitter<RuleDevicesResponse> ->
                        emitter.onSuccess(buildRuleResponse(isUpdateMode))
                    }
                        .subscribeOn(schedulerProvider.io())
                        .flatMapCompletable { ruleDevice ->
                            if (isUpdateMode) {
                                // updateRule returns a value that is discarded; ignoreElement
                                // turns the call into a Completable so both branches have the same
                                // type.
                                repository.updateRule(ruleDevice, addRuleRequestId ?: "").ignoreElement()
                            } else {
                                repository.createNewRule(ruleDevice, addRuleRequestId ?: "")
                            }
                        }
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            {
                                startTimeoutMqtt(errorStringId = R.string.error_undefined)
                            },
                            { throwable ->
                                ErrorUtils.toErrorResponse(throwable)?.let { errorResponse ->
                                    if (isUpdateMode) {
                                        setError(errorResponse)
                                    } else {
                                        dataStateLiveData.value = DataState.Error(
                                            Exception(errorResponse.errorKey),
                                            errorResponse.params
                                        )
                                        // The count rises only on create failures, and
                                        // saveSceneIfNeeded reads it to decide whether to upload
                                        // the avatar again.
                                        failureCount++
                                    }
                                }
                            }
                        )
                )
            } else {
                // The no-internet case writes errorStringIdLiveData directly and does not start
                // loading.
                errorStringIdLiveData.value = R.string.error_have_no_internet
            }
        }
    }

    /**
     * Clears selected and blocked on every device row; header rows are skipped by the type check.
     */
    fun resetDeviceOutputsSelection() {
        deviceOutputsLiveData.value?.forEach {
            if (it is DevicesChildWrapper) {
                it.selected = false
                it.blocked = false
            }
        }
    }

    /**
     * Sends a delete for the loaded rule's id, which is null when no rule was loaded, tagged with
     * a fresh deleteRuleRequestId. The deleting flag and loading are set before the call. HTTP
     * success only starts the MQTT timeout, and the DeleteRule reply in mqttMessageReceived
     * confirms the delete.
     */
    fun deleteScene() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                deletingLiveData.value = true
                deleteRuleRequestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                setLoading(true)
                isDeletingScene = true
                compositeDisposable.add(
                    repository.deleteScene(
                        ruleDevicesResponse.value?.id,
                        deleteRuleRequestId ?: ""
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            {
                                startTimeoutMqtt(errorStringId = R.string.error_undefined)
                            },
                            { throwable ->
                                setLoading(false)
                                ErrorUtils.toErrorResponse(throwable)?.let { errorResponse ->
                                    setError(errorResponse)
                                }
                            }
                        )
                )
            } else {
                // Without a connection, the deleting flag is reset to false and no request is
                // made.
                deletingLiveData.value = false
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Does nothing unless a rule with an id is loaded. Online, it sends ControlSceneRequest with
     * the rule id and 0, and reports true on completion. Offline, it goes through iotService using
     * the rule's gatewayId and reports the second value of the returned pair. Offline with no
     * gatewayId, nothing is sent.
     */
    fun turnOffScene() {
        val ruleId = ruleDevicesResponse.value?.id ?: return
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                isTurningOffScene = true
                val requestId = String.format("%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                compositeDisposable.add(
                    repository.controlScene(ControlSceneRequest(ruleId, 0), requestId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                turnOffResultLiveData.value = true
                            }

                            override fun onError(e: Throwable) {
                                ErrorUtils.toErrorResponse(e)?.let { errorResponse ->
                                    setError(errorResponse)
                                }
                            }
                        })
                )
            } else {
                ruleDevicesResponse.value?.gatewayId?.let { gatewayId ->
                    compositeDisposable.add(
                        iotService.controlRuleById(ruleId, gatewayId)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe { pair ->
                                turnOffResultLiveData.value = pair.second
                            }
                    )
                }
            }
        }
    }

    /**
     * Builds the rule from the current screen state. In update mode the source is
     * childDevicesLiveData, and every device there is marked selected, which mutates those
     * objects. In create mode the source is the whole deviceOutputsLiveData, and only rows already
     * selected are used. Each device yields one main output (on/off, curtain percentage, curtain
     * motor, remote or local Tuya), plus brightness, temperature and color outputs for light
     * models when those values are non-empty.
     */
    fun buildRuleResponse(isUpdateMode: Boolean = true): RuleDevicesResponse {
        val ruleDevice = RuleDevicesResponse()
        val ruleDevicesOutput = RuleDevicesOutput()
        val controlDeviceOutputs = ArrayList<ControlDeviceOutput>()
        val controlRemoteOutput = ArrayList<ControlRemoteOutput>()
        val controlLocalTuyaOutput = ArrayList<ControlDeviceOutput>()
        ruleDevice.name = sceneName
        ruleDevice.icon = iconLiveData.value
        ruleDevice.id = ruleDevicesLiveData.value?.id
        ruleDevice.active = ruleDevicesLiveData.value?.active
        ruleDevice.created = ruleDevicesLiveData.value?.created
        ruleDevice.createdBy = ruleDevicesLiveData.value?.createdBy
        ruleDevice.deviceEui = ruleDevicesLiveData.value?.deviceEui
        ruleDevice.homeId = dataManager.getCurrentHomeId()
        ruleDevice.state = ruleDevicesLiveData.value?.state
        // The type is set to the literal 1 on every build.
        ruleDevice.type = 1
        ruleDevice.userId = dataManager.getUserId()
        ruleDevice.favourite = ruleDevicesLiveData.value?.favourite

        val listDevice = ArrayList<BaseModelDeviceOutput>()
        if (isUpdateMode) {
            listDevice.addAll(childDevicesLiveData.value ?: arrayListOf())
        } else {
            listDevice.addAll(deviceOutputsLiveData.value ?: arrayListOf())
        }

        listDevice.forEach { baseModelDeviceOutput ->
            if (baseModelDeviceOutput is DevicesChildWrapper) {
                if (isUpdateMode) {

                    // This is a side effect: after an update-mode build, every scene device has
                    // selected set to true.
                    baseModelDeviceOutput.selected = true
                }
                if (baseModelDeviceOutput.selected) {

                    // All candidate outputs are prepared up front. Only one main output is chosen
                    // per device below, plus whichever light extras have values.
                    val controlDeviceOutput = ControlDeviceOutput()
                    val deviceRuleOutput = DeviceRuleOutput()
                    deviceRuleOutput.trait = DevicesMqttTrait.TraitOnOff.value
                    deviceRuleOutput.value = baseModelDeviceOutput.value

                    //tạo 1 remote_control_output khác chỉ để dùng flow riêng của curtain
                    val curtainControlDeviceOutput = ControlDeviceOutput()
                    val curtainControlDeviceRuleOutput = DeviceRuleOutput()
                    curtainControlDeviceRuleOutput.trait = DevicesMqttTrait.TraitSetPercentage.value
                    curtainControlDeviceRuleOutput.value = baseModelDeviceOutput.curtainOpennessValue

                    val curtainMotorControlDeviceOutput = ControlDeviceOutput()
                    val curtainMotorControlDeviceRuleOutput = DeviceRuleOutput()
                    curtainMotorControlDeviceRuleOutput.trait =
                        DevicesMqttTrait.TraitSetCurtainMotor.value
                    curtainMotorControlDeviceRuleOutput.value = baseModelDeviceOutput.value

                    val deviceRuleOutputBrightness = DeviceRuleOutput()
                    val controlBrightnessDeviceOutput = ControlDeviceOutput()
                    deviceRuleOutputBrightness.trait = DevicesMqttTrait.TraitBrightness.value
                    deviceRuleOutputBrightness.value = baseModelDeviceOutput.brightNessValue

                    val deviceRuleOutputTempColor = DeviceRuleOutput()
                    val controlTempColorDeviceOutput = ControlDeviceOutput()
                    deviceRuleOutputTempColor.trait = DevicesMqttTrait.TraitTempColor.value
                    deviceRuleOutputTempColor.value = baseModelDeviceOutput.tempColorValue

                    val deviceRuleOutputColor = DeviceRuleOutput()
                    val controlColorDeviceOutput = ControlDeviceOutput()
                    deviceRuleOutputColor.trait = DevicesMqttTrait.TraitColor.value
                    deviceRuleOutputColor.value = baseModelDeviceOutput.colorValue

                    // Curtains use the motor trait when hecModel matches SwitchCurtain or the
                    // saved trait is already the motor trait. Otherwise they use a percentage
                    // output carrying curtainOpennessValue.
                    if (baseModelDeviceOutput.modelCode == DeviceModel.SmartCurtain.value) {
                        if (baseModelDeviceOutput.hecModel.matchesModelCode(ModelCodeType.SwitchCurtain)
                            || baseModelDeviceOutput.trait == DevicesMqttTrait.TraitSetCurtainMotor.value
                        ) {
                            // In create mode, the row's "Off" becomes the Close motor command and
                            // any other value becomes Open. In update mode the value is left as it
                            // is, because toControlDeviceWrappers already loaded the saved motor
                            // value into it.
                            if (!isUpdateMode) {
                                curtainMotorControlDeviceRuleOutput.value =
                                    (if (baseModelDeviceOutput.value == "Off") Curtain.MotorCommand.Close
                                    else Curtain.MotorCommand.Open).value.toString()
                            }
                            controlDeviceOutputs.add(
                                toControlDeviceOutput(
                                    curtainMotorControlDeviceOutput,
                                    curtainMotorControlDeviceRuleOutput,
                                    baseModelDeviceOutput
                                )
                            )
                        } else {
                            controlDeviceOutputs.add(
                                toControlDeviceOutput(
                                    curtainControlDeviceOutput,
                                    curtainControlDeviceRuleOutput,
                                    baseModelDeviceOutput
                                )
                            )
                        }
                    } else {
                        // Remotes go to the remote list and the three Tuya models go to the local
                        // Tuya list. Every other non-curtain model gets a plain on/off output.
                        if (baseModelDeviceOutput.modelCode == DeviceModel.REMOTE.value) {
                            controlRemoteOutput.add(
                                toRemoteControlOutput(baseModelDeviceOutput)
                            )
                        } else if (baseModelDeviceOutput.modelCode == DeviceModel.TuyaPlug.value
                                || baseModelDeviceOutput.modelCode == DeviceModel.TuyaSocket.value
                                || baseModelDeviceOutput.modelCode == DeviceModel.TuyaSwitch.value) {
                            controlLocalTuyaOutput.add(
                                toControlDeviceOutput(controlDeviceOutput, deviceRuleOutput, baseModelDeviceOutput)
                            )
                        } else {
                            controlDeviceOutputs.add(
                                toControlDeviceOutput(controlDeviceOutput, deviceRuleOutput, baseModelDeviceOutput)
                            )
                        }
                    }

                    // Add Brightness/TempColor/Color to list order
                    if (baseModelDeviceOutput.modelCode == DeviceModel.GroupCCTLight.value
                        || baseModelDeviceOutput.modelCode == DeviceModel.GroupRGBCCTLight.value
                        || baseModelDeviceOutput.modelCode == DeviceModel.CCTLight.value
                        || baseModelDeviceOutput.modelCode == DeviceModel.RGBCCTLight.value) {
                        if (!deviceRuleOutputBrightness.value.isNullOrEmpty()) {
                            toControlDeviceOutput(
                                controlBrightnessDeviceOutput,
                                deviceRuleOutputBrightness,
                                baseModelDeviceOutput
                            ).also {
                                controlDeviceOutputs.add(it)
                            }
                        }

                        if (!deviceRuleOutputTempColor.value.isNullOrEmpty()) {
                            toControlDeviceOutput(
                                controlTempColorDeviceOutput,
                                deviceRuleOutputTempColor,
                                baseModelDeviceOutput
                            ).also {
                                controlDeviceOutputs.add(it)
                            }
                        }

                        if (!deviceRuleOutputColor.value.isNullOrEmpty()) {
                            toControlDeviceOutput(
                                controlColorDeviceOutput,
                                deviceRuleOutputColor,
                                baseModelDeviceOutput
                            ).also {
                                controlDeviceOutputs.add(it)
                            }
                        }
                    }

                }
            }
        }


        // Nếu chưa select gì thì không cần set control_devices
        if (controlDeviceOutputs.isNotEmpty()) {
            // Group light models, including their brightness and color entries, go to
            // controlGroupDevice; all other outputs go to controlDevice.
            controlDeviceOutputs.forEach { deviceRuleOutput ->
                if (deviceRuleOutput.device?.modelCode == DeviceModel.GroupCCTLight.value
                    || deviceRuleOutput.device?.modelCode == DeviceModel.GroupRGBCCTLight.value
                ) {
                    ruleDevicesOutput.controlGroupDevice.add(deviceRuleOutput)
                } else {
                    ruleDevicesOutput.controlDevice.add(deviceRuleOutput)
                }
            }
            controlDeviceOutputs.clear()
        }

        if (controlRemoteOutput.isNotEmpty()) {
            controlRemoteOutput.forEach {
                if (it.ruleOutputRemoteHec?.modelCode == DeviceModel.REMOTE.value) {
                    ruleDevicesOutput.controlRemote.add(it)
                }
            }
            controlRemoteOutput.clear()
        }

        // controlLocalTuya is replaced on every build, even when it is empty, so a rebuild never
        // keeps stale Tuya entries.
        ruleDevicesOutput.controlLocalTuya.clear()
        ruleDevicesOutput.controlLocalTuya.addAll(controlLocalTuyaOutput)

        // buildControlSequence runs only after all four output lists are filled.
        ruleDevicesOutput.buildControlSequence()
        ruleDevice.outPut = ruleDevicesOutput
        return ruleDevice
    }

    /**
     * Copies the device's timing and scene id onto the output, fills protocol fields by model, and
     * attaches the filled rule output. The mapping with a boolean switch value is attached only
     * for Tuya models. The dp index is child when it is set, otherwise deviceChild.child; for
     * example, dp 2 gives code "switch_2".
     */
    private fun toControlDeviceOutput(
        controlDeviceOutput: ControlDeviceOutput,
        deviceRuleOutput: DeviceRuleOutput,
        it: DevicesChildWrapper
    ): ControlDeviceOutput {
        controlDeviceOutput.delay = it.timeDelay
        controlDeviceOutput.delayType = it.delayType
        controlDeviceOutput.timeOnType = it.timeOnType
        controlDeviceOutput.timeOn = it.timeOn
        controlDeviceOutput.sceneId = it.sceneId

        /** *****************
         * LOCAL TUYA SCHEMA
         ******************* */
        val mapping = Mapping()
        val values = Values()
        // control is true only for the exact string "On"; "on" or "Off" give false.
        values.control = deviceRuleOutput.value == "On"

        val dpValue: Long? = if (it.child != null)
            it.child else it.deviceChild?.child

        mapping.code = "switch_${dpValue}"
        mapping.dp = dpValue
        mapping.type = "Boolean"
        mapping.values = values

        /** *****************
         * PROTOCOL TYPE
         ******************* */
        when (it.modelCode) {
            DeviceModel.GroupRGBCCTLight.value,
            DeviceModel.GroupCCTLight.value,
            DeviceModel.CCTLight.value,
            DeviceModel.RGBCCTLight.value  -> {
                // The four light models carry groupID and a "bluetooth" connectivity type, Tuya
                // models carry their local connection fields and mapping, and every other model is
                // tagged "zigbee".
                deviceRuleOutput.groupID = it.groupID
                deviceRuleOutput.connectivityType = "bluetooth"
            }
            DeviceModel.TuyaPlug.value,
            DeviceModel.TuyaSocket.value,
            DeviceModel.TuyaSwitch.value -> {
                deviceRuleOutput.connectivityType = it.connectivityType
                deviceRuleOutput.protocol_version = it.protocol_version
                deviceRuleOutput.localKey = it.localKey
                deviceRuleOutput.mac = it.mac
                deviceRuleOutput.ip = it.ip
                deviceRuleOutput.uuid = it.uuid
                deviceRuleOutput.deviceId = it.deviceId
                deviceRuleOutput.mapping = mapping
            }
            else -> {
                deviceRuleOutput.connectivityType = "zigbee"
            }
        }

        // Here deviceChild.child takes precedence when deviceChild exists, whereas dpValue above
        // prefers child first.
        if (it.deviceChild != null) {
            deviceRuleOutput.child = it.deviceChild?.child
        } else {
            deviceRuleOutput.child = it.child
        }
        deviceRuleOutput.deviceEUI = it.deviceEui
        deviceRuleOutput.name = it.name
        deviceRuleOutput.modelCode = it.modelCode
        deviceRuleOutput.deviceID = it.deviceID
        deviceRuleOutput.unicast = it.unicast
        controlDeviceOutput.device = deviceRuleOutput
        return controlDeviceOutput
    }

    /**
     * Builds a remote output. Exactly one of the single and HAV command requests is non-null,
     * chosen by categoryId, and the stored command is used or a default is created when it is
     * missing.
     */
    private fun toRemoteControlOutput(it: DevicesChildWrapper): ControlRemoteOutput {
        // categoryId 3 dùng lệnh HAV, còn lại dùng lệnh đơn
        val hec = RuleOutputRemoteHec(
            it.id,
            it.name,
            it.modelCode,
            it.avatar,
            it.irIotDeviceName,
            it.categoryId,
            if (it.categoryId != 3L)
                SingleControlCommandRequest(
                    it.singleControlCommand
                        ?: createDefaultSingleControl()
                )
            else null,
            if (it.categoryId != 3L)
                null
            else HavControlCommandRequest(
                it.havControlCommand
                    ?: createDefaultIrData()
            )
        )
        // The constructor arguments are positional, so the order delay, delayType, timeOn,
        // timeOnType, room must follow ControlRemoteOutput's parameter order.
        return ControlRemoteOutput(
            it.timeDelay,
            it.delayType,
            it.timeOn,
            it.timeOnType,
            it.roomId,
            it.roomName,
            hec
        )

    }

    /**
     * Records the icon path the scene already has, so applySceneName can skip re-uploading it.
     */
    fun setSavedIcon(savedImagePath: String?) {
        savedIconPath = savedImagePath
    }

    /**
     * Publishes a new sorted list, or null when no list is set.
     */
    fun sortDevices() {
        val value = childDevices.value
        childDevicesLiveData.value = if (value != null) sortDevicesConditionOutput(value) else null
    }

    /**
     * Sorts by roomName and then by name, returning a new list. A null name sorts before any
     * non-null one; for example, rooms (null, "Bed", "Bath") order as null, "Bath", "Bed".
     */
    private fun sortDevicesConditionOutput(listOutputDevices: ArrayList<DevicesChildWrapper>): ArrayList<DevicesChildWrapper> {
        return ArrayList(
            listOutputDevices.sortedWith(
                compareBy<DevicesChildWrapper> { it.roomName }.thenBy { it.name }
            )
        )
    }

    /**
     * Rebuilds the scene's device list from the rows currently selected in deviceOutputsLiveData,
     * sorted unless asked otherwise, and marks UPDATE in changedItems. The old list is cleared in
     * place first, so anyone still holding it sees it empty.
     */
    fun refreshSelectedDevices(isSortDeviceCondition: Boolean = true) {
        childDevicesLiveData.value?.clear()
        val _selectedDevices: ArrayList<DevicesChildWrapper> = arrayListOf()
        deviceOutputsLiveData.value?.forEach {
            if (it is DevicesChildWrapper && it.selected) {
                _selectedDevices.add(it)
            }
        }
        childDevicesLiveData.value = if (isSortDeviceCondition)
            sortDevicesConditionOutput(_selectedDevices)
        else
            _selectedDevices

        // Add update state to notify
        changedItemsLiveData.value?.apply {
            add(ChangedItem.UPDATE.ordinal)
        }
        changedItemsLiveData.postValue(changedItemsLiveData.value)
    }

    /**
     * Removes the device whose sheet is open from the scene's list. Remotes are matched by id;
     * other devices are matched by deviceEui and child, and rows with a null deviceEui are never
     * matched. Removed devices get selected and blocked reset. The remaining devices are sorted,
     * replace the list and mark UPDATE. Errors are ignored.
     */
    fun removeSelectedDevice() {
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<ArrayList<DevicesChildWrapper>> ->
                val removedDevices = ArrayList<DevicesChildWrapper>()
                // clone() is shallow, so removing from remainingDevices leaves the live list
                // intact, while the selected and blocked flags changed below are on objects shared
                // by both lists.
                val remainingDevices = childDevicesLiveData.value?.clone() as ArrayList<DevicesChildWrapper>
                childDevicesLiveData.value?.forEach { device ->
                    if (device.modelCode == DeviceModel.REMOTE.value) {
                        if (device.id == selectedDeviceLiveData.value?.id) {
                            removedDevices.add(device)
                        }
                        return@forEach
                    }
                    if (device.deviceEui != null
                        && device.deviceEui == selectedDeviceLiveData.value?.deviceEui
                        && device.child == selectedDeviceLiveData.value?.child
                    ) {
                        removedDevices.add(device)
                    }
                }
                removedDevices.forEach {
                    it.selected = false
                    it.blocked = false
                }
                remainingDevices.removeAll(removedDevices.toSet())
                emitter.onSuccess(sortDevicesConditionOutput(remainingDevices))
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data ->
                        childDevicesLiveData.value?.clear()
                        childDevicesLiveData.value = data
                        changedItemsLiveData.value?.apply {
                            add(ChangedItem.UPDATE.ordinal)
                        }
                        changedItemsLiveData.postValue(changedItemsLiveData.value)
                    },
                    { }
                )
        )
    }

    /**
     * Stores the rule and turns its four output lists into device rows, in this order: control,
     * remote, local Tuya, group. The rows are sorted and published to childDevicesLiveData on the
     * UI thread. A failure is only logged.
     */
    fun loadRuleDevices(dataPackage: RuleDevicesResponse) {
        ruleDevicesLiveData.value = dataPackage
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<ArrayList<DevicesChildWrapper>> ->
                val devicesChildWrapper: ArrayList<DevicesChildWrapper> = arrayListOf()
                val outPut = dataPackage.outPut
                devicesChildWrapper.addAll(toControlDeviceWrappers(outPut.controlDevice))
                devicesChildWrapper.addAll(toRemoteDeviceWrappers(outPut.controlRemote))
                devicesChildWrapper.addAll(toLocalTuyaDeviceWrappers(outPut.controlLocalTuya))
                devicesChildWrapper.addAll(toControlDeviceWrappers(outPut.controlGroupDevice))
                emitter.onSuccess(sortDevicesConditionOutput(devicesChildWrapper))
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data ->
                        if (data != null) {
                            childDevicesLiveData.value = data
                        }
                    }, {
                        Timber.d("Group data failed: ${it.message}")
                    })
        )
    }

    /**
     * Rebuilds one row per remote output from its HEC data and keeps both stored commands, so
     * toRemoteControlOutput can send them again. Room fields are not filled here.
     */
    fun toRemoteDeviceWrappers(controlRemoteOutputs: ArrayList<ControlRemoteOutput>): ArrayList<DevicesChildWrapper> {
        val list = ArrayList<DevicesChildWrapper>()
        for (output in controlRemoteOutputs) {
            val hec = output.ruleOutputRemoteHec
            list.add(
                DevicesChildWrapper(
                    modelCode = hec?.modelCode,
                    name = hec?.deviceName,
                    timeDelay = output.delay,
                    delayType = output.delayType,
                    id = hec?.deviceID,
                    avatar = hec?.avatar,
                    categoryId = hec?.categoryId,
                    havControlCommand = hec?.havControlCommandRequest?.data,
                    singleControlCommand = hec?.singleControlCommandRequest?.data,
                    irIotDeviceName = hec?.irIotDeviceName
                )
            )
        }
        return list
    }

    /**
     * Rebuilds scene rows from saved device outputs. Each output becomes a row, and only rows with
     * the on/off, percentage or motor trait are returned. Light extras are folded into the main
     * row with the same deviceEui. For example, a CCT light saved as OnOff "On", Brightness "50"
     * and TempColor "10400" comes back as one row holding all three values.
     */
    fun toControlDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val allDevices = ArrayList<DevicesChildWrapper>()
        val mainDevices = ArrayList<DevicesChildWrapper>()
        for (output in controlDeviceOutput) {
            val wrapper = DevicesChildWrapper()
            wrapper.modelCode = output.device?.modelCode
            wrapper.deviceEui = output.device?.deviceEUI
            wrapper.iotDeviceId = output.device?.deviceID
            wrapper.timeDelay = output.delay
            wrapper.timeOn = output.timeOn
            wrapper.delayType = output.delayType
            wrapper.timeOnType = output.timeOnType
            wrapper.name = output.device?.deviceName
            // output.device must be non-null, and brightness, temperature and color outputs need a
            // non-null value. A throw here surfaces in loadRuleDevices' error handler.
            wrapper.unicast = output.device!!.unicast
            wrapper.trait = output.device!!.trait
            wrapper.child = output.device!!.child
            wrapper.groupID = output.device?.groupID
            wrapper.sceneId = output.sceneId
            wrapper.avatar = output.device?.avatar
            output.device?.deviceID?.let { deviceID ->
                wrapper.deviceID = deviceID
            }
            when (output.device!!.trait) {
                DevicesMqttTrait.TraitBrightness.value -> {
                    wrapper.brightNessValue = output.device!!.value!!
                }
                DevicesMqttTrait.TraitOnOff.value -> {
                    wrapper.value = output.device!!.value
                }
                DevicesMqttTrait.TraitTempColor.value -> {
                    wrapper.tempColorValue = output.device!!.value!!
                }
                DevicesMqttTrait.TraitColor.value -> {
                    wrapper.colorValue = output.device!!.value!!
                }
                DevicesMqttTrait.TraitSetPercentage.value -> {
                    output.device?.let { wrapper.curtainOpennessValue = it.value }
                }
                DevicesMqttTrait.TraitSetCurtainMotor.value -> {
                    output.device?.let { wrapper.value = it.value }
                }
            }
            allDevices.add(wrapper)
            val trait = wrapper.trait
            if (trait == DevicesMqttTrait.TraitOnOff.value
                || trait == DevicesMqttTrait.TraitSetPercentage.value
                || trait == DevicesMqttTrait.TraitSetCurtainMotor.value
            ) {
                mainDevices.add(wrapper)
            }
        }
        // Gộp giá trị độ sáng/nhiệt màu/màu vào thiết bị đèn chính
        for (wrapper in allDevices) {
            for (mainDevice in mainDevices) {
                val modelCode = wrapper.modelCode
                // && binds tighter than ||, so a row is skipped when its model is none of the four
                // lights or when its EUI differs from the main row's.
                if (modelCode != DeviceModel.GroupRGBCCTLight.value
                    && modelCode != DeviceModel.GroupCCTLight.value
                    && modelCode != DeviceModel.CCTLight.value
                    && modelCode != DeviceModel.RGBCCTLight.value
                    || wrapper.deviceEui != mainDevice.deviceEui
                ) {
                    continue
                }
                when (wrapper.trait) {
                    DevicesMqttTrait.TraitBrightness.value -> {
                        mainDevice.brightNessValue = wrapper.brightNessValue
                    }
                    DevicesMqttTrait.TraitTempColor.value -> {
                        mainDevice.tempColorValue = wrapper.tempColorValue
                    }
                    DevicesMqttTrait.TraitColor.value -> {
                        mainDevice.colorValue = wrapper.colorValue
                    }
                }
            }
        }
        return mainDevices
    }

    /**
     * Like toControlDeviceWrappers, but it also restores the Tuya connection fields so
     * toControlDeviceOutput can send them again. The value is copied only for the on/off trait.
     * Every output becomes a row, with no merging.
     */
    fun toLocalTuyaDeviceWrappers(controlDeviceOutput: ArrayList<ControlDeviceOutput>): ArrayList<DevicesChildWrapper> {
        val list = ArrayList<DevicesChildWrapper>()
        for (output in controlDeviceOutput) {
            val wrapper = DevicesChildWrapper()
            wrapper.modelCode = output.device?.modelCode
            wrapper.deviceEui = output.device?.deviceEUI
            wrapper.iotDeviceId = output.device?.deviceID
            wrapper.timeDelay = output.delay
            wrapper.timeOn = output.timeOn
            wrapper.delayType = output.delayType
            wrapper.timeOnType = output.timeOnType
            wrapper.name = output.device?.deviceName
            wrapper.unicast = output.device!!.unicast
            wrapper.trait = output.device!!.trait
            wrapper.child = output.device!!.child
            wrapper.groupID = output.device?.groupID
            wrapper.sceneId = output.sceneId
            wrapper.avatar = output.device?.avatar
            wrapper.protocol_version = output.device?.protocol_version
            wrapper.uuid = output.device?.uuid
            wrapper.ip = output.device?.ip
            wrapper.mac = output.device?.mac
            wrapper.localKey = output.device?.localKey
            wrapper.deviceId = output.device?.deviceId
            wrapper.connectivityType = output.device?.connectivityType
            output.device?.deviceID?.let { deviceID ->
                wrapper.deviceID = deviceID
            }
            if (output.device!!.trait == DevicesMqttTrait.TraitOnOff.value) {
                wrapper.value = output.device!!.value
            }
            list.add(wrapper)
        }
        return list
    }

    /**
     * Applies the typed delay only when it is non-null, non-zero and the delay option is checked.
     * The value is capped at 1500, and an empty input uses 1. editingDevice then gets delayType 4
     * and the delay in milliseconds; for example, 30 gives delayMinutes 30 and timeDelay
     * "1800000". Otherwise delayMinutes returns to 1 and editingDevice is left alone.
     */
    fun updateDelayTime(
        edtNumberDelay: Long?,
        edtNumberDelayIsNullOrEmpty: Boolean,
        radioButtonDelayRunOptionsIsChecked: Boolean
    ) {
        if (edtNumberDelay != null && edtNumberDelay != 0L && radioButtonDelayRunOptionsIsChecked) {
            delayMinutes = if (!edtNumberDelayIsNullOrEmpty) {
                if (edtNumberDelay > 1500L) {
                    1500
                } else {
                    edtNumberDelay.toInt()
                }
            } else {
                1
            }
            editingDevice.delayType = 4
            editingDevice.timeDelay =
                TimeUnit.MINUTES.toMillis(delayMinutes.toLong()).toString()
            return
        }
        delayMinutes = 1
    }

    /**
     * Moves a chosen mode to the front, but only when the list has more than four items and the
     * mode sits beyond the first four. For example, [A,B,C,D,E,F] with E chosen becomes
     * [E,A,B,C,D,F]. Picks already among the first four leave the list unpublished.
     */
    fun moveLightingModeToTop(
        modeLightingResponse: ModeLightingResponse,
        listLightAvailable: ArrayList<ModeLightingResponse>
    ) {
        if (listLightAvailable.size > 4 && listLightAvailable.indexOf(modeLightingResponse) > 3) {
            if (listLightAvailable.contains(modeLightingResponse)) {
                listLightAvailable.remove(modeLightingResponse)
                listLightAvailable.add(0, modeLightingResponse)
            } else {
                listLightAvailable[0] = modeLightingResponse
            }
            lightingModesLiveData.value = listLightAvailable
        }
    }

    /**
     * Copies the preset's id and values into editingDevice, turning null brightness, temperature
     * or color into "". Empty values are later skipped by buildRuleResponse.
     */
    fun applyLightingMode(modeLighting: ModeLightingResponse) {
        editingDevice.sceneId = modeLighting.id
        editingDevice.brightNessValue = if (modeLighting.brightness != null) modeLighting.brightness.toString() else ""
        editingDevice.tempColorValue = if (modeLighting.tempColor != null) modeLighting.tempColor.toString() else ""
        editingDevice.colorValue = modeLighting.color ?: ""
    }

    /**
     * Starts a 15-second loading timeout that reports error_add_device, then requests the lighting
     * modes. Any earlier request is removed from compositeDisposable first, which also disposes
     * it, so only the latest response reaches LightingModeListObserver.
     */
    fun getListLightingModeAvailable(devicesChildWrapper: DevicesChildWrapper?) {
        timeoutShowLoading(TimeUnit.SECONDS.toMillis(15L), R.string.error_add_device, isShowLoading = true)
        if (::getListLightingDisposable.isInitialized) {
            compositeDisposable.remove(getListLightingDisposable)
        }
        getListLightingDisposable = repository.getListLightingMode("")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(
                LightingModeListObserver(
                    devicesChildWrapper, this,
                    LightingModeListLoadingSetter(this), LightingModeListErrorSetter(this)
                )
            )
        compositeDisposable.add(getListLightingDisposable)
    }

    /**
     * A null roomName sorts as a string made of Char.MAX_VALUE, which puts devices without a room
     * after named rooms. sortedBy is stable, so the server order is kept within each room.
     */
    fun List<DeviceResponse>.sortRoomsAlphabetWithRoomOtherLast(): List<DeviceResponse> {
        return this.sortedBy { it.roomName ?: Char.MAX_VALUE.toString() }.toMutableList()
    }

    /**
     * Groups wrappers per room in first-seen order, using LinkedHashSet so equal wrappers are kept
     * once. Devices with no room are collected separately and, when any exist, added last under
     * the "other room" string resource.
     */
    private fun groupDevicesByRoom(sortedDataResponse: List<DeviceResponse>): LinkedHashMap<String, MutableSet<DevicesChildWrapper>> {
        val groupedHashMap = LinkedHashMap<String, MutableSet<DevicesChildWrapper>>()
        val devicesWithoutRoom = ArrayList<DevicesChildWrapper>()

        // Gom nhóm thiet bi theo Room
        sortedDataResponse.forEach { item ->
            if (item.roomName == null) {
                devicesWithoutRoom.addAll(toDeviceWrappers(item))
            }
            item.roomName?.let {
                if (groupedHashMap.containsKey(it)) {
                    toDeviceWrappers(item).let { wrappers ->
                        (groupedHashMap[it])?.let { roomDevices -> roomDevices.addAll(wrappers) }
                    }
                } else {
                    val temp = LinkedHashSet<DevicesChildWrapper>()
                    temp.addAll(toDeviceWrappers(item))
                    groupedHashMap[it] = temp
                }
            }
        }
        if (devicesWithoutRoom.isNotEmpty()) {
            groupedHashMap[resourcesService.getString(R.string.other_room)] = devicesWithoutRoom.toMutableSet()

        }
        return groupedHashMap
    }

    /**
     * For each device in the scene, scans the given flat list. Every header gets a map entry, and
     * selected rows whose id matches a scene device are added under the header that precedes them.
     * A row can be added more than once when several scene devices share its id, for example
     * children of one switch; groupDevicesOutput removes those repeats.
     */
    fun groupDevicesByOutput(devices: List<BaseModelDeviceOutput>): Map<BaseModelDeviceOutput, List<DevicesChildWrapper>> {
        // Nhóm các thiết bị theo thiết bị cha (DeviceData)
        val groupedDevices = mutableMapOf<BaseModelDeviceOutput, MutableList<DevicesChildWrapper>>()
        var deviceHearder: BaseModelDeviceOutput? = null

        childDevicesLiveData.value?.let { childDevices ->
            for (selectedDevice in childDevices) {
                for (deviceItem in devices) {
                    if (deviceItem is DevicesChildWrapper) {
                        val header = deviceHearder
                        if (selectedDevice.id == deviceItem.id && deviceItem.selected && header != null) {
                            // Tạo group theo thiết bị cha
                            groupedDevices.getOrPut(header) { mutableListOf() }.add(deviceItem)
                        }
                    } else {
                        groupedDevices.putIfAbsent(deviceItem, mutableListOf())
                        deviceHearder = deviceItem
                    }
                }
            }
        }
        return groupedDevices
    }

    /**
     * Converts one server device into selectable rows. A remote becomes one row with a default
     * single or HAV command chosen by categoryId. Any other device becomes one row per deviceChild
     * entry, starting as "Off" with no delay, timeOn "-1" and curtain openness "0". A null
     * deviceChild yields an empty list.
     */
    fun toDeviceWrappers(data: DeviceResponse): ArrayList<DevicesChildWrapper> {
        val list: ArrayList<DevicesChildWrapper> = arrayListOf()
        if (data.modelCode == DeviceModel.REMOTE.value) {
            val wrapper = if (data.categoryId != 3L) {
                DevicesChildWrapper(
                    id = data.id,
                    name = data.name,
                    modelCode = data.modelCode,
                    avatar = data.avatar,
                    irIotDeviceName = data.iotGatewayName,
                    categoryId = data.categoryId,
                    singleControlCommand = createDefaultSingleControl(),
                    parentId = data.parentId,
                    itemIndex = data.itemIndex,
                    created = data.created,
                    roomCreated = data.roomCreated,
                    roomItemIndex = data.roomItemIndex,
                    roomId = data.roomId,
                    roomName = data.roomName,
                    timeDelay = "0",
                    delayType = 0
                )
            } else {
                DevicesChildWrapper(
                    id = data.id,
                    name = data.name,
                    modelCode = data.modelCode,
                    avatar = data.avatar,
                    irIotDeviceName = data.iotGatewayName,
                    categoryId = data.categoryId,
                    havControlCommand = createDefaultIrData(),
                    parentId = data.parentId,
                    itemIndex = data.itemIndex,
                    created = data.created,
                    roomCreated = data.roomCreated,
                    roomItemIndex = data.roomItemIndex,
                    roomId = data.roomId,
                    roomName = data.roomName,
                    timeDelay = "0",
                    delayType = 0
                )
            }
            list.add(wrapper)
            return list
        }

        data.deviceChild?.forEach { deviceChild ->
            val devicesChildWrapper = DevicesChildWrapper(
                deviceChild = deviceChild,
                modelCode = data.modelCode,
                deviceEui = data.deviceEui,
                iotDeviceId = data.iotDeviceId,
                timeDelay = "0",
                timeOn = "-1",
                delayType = 0,
                timeOnType = 0,
                name = data.name,
                id = data.id,
                trait = DevicesMqttTrait.TraitOnOff.value,

                value = "Off",
                curtainOpennessValue = "0",
                child = deviceChild.child,
                avatar = data.avatar,
                hecModel = data.hecModel,

                created = data.created,
                roomItemIndex = data.roomItemIndex,
                roomCreated = data.roomCreated,
                itemIndex = data.itemIndex,
                roomId = data.roomId,
                roomName = data.roomName
            )
            data.iotDeviceId?.let { deviceId ->
                devicesChildWrapper.deviceID = deviceId
            }
            when (data.modelCode) {
                DeviceModel.CCTLight.value,
                DeviceModel.RGBCCTLight.value -> {
                    // Light models read unicast from the device's configs map.
                    devicesChildWrapper.unicast = data.configs?.get("unicast")
                }
                DeviceModel.GroupRGBCCTLight.value,
                DeviceModel.GroupCCTLight.value -> {
                    devicesChildWrapper.groupID = data.iotGroupId
                    devicesChildWrapper.avatar = data.avatar
                }

                DeviceModel.SwitchDual.value,
                DeviceModel.SwitchTriple.value,
                DeviceModel.SwitchQuadra.value -> {
                    // Multi-gang switches name each row "device - child" so the gangs can be told
                    // apart.
                    devicesChildWrapper.name = "${data.name} - ${deviceChild.childName}"
                }
                DeviceModel.TuyaSocket.value,
                DeviceModel.TuyaPlug.value,
                DeviceModel.TuyaSwitch.value -> {
                    devicesChildWrapper.wifi_ssid = data.configs?.get("wifi_ssid")
                    devicesChildWrapper.localKey = data.configs?.get("local_key")
                    devicesChildWrapper.protocol_version = data.configs?.get("protocol_version")
                    devicesChildWrapper.mac = data.configs?.get("mac")
                    devicesChildWrapper.ip = data.configs?.get("ip")
                    devicesChildWrapper.uuid = data.configs?.get("uuid")
                    // For Tuya models, deviceId is set to the device's EUI rather than to an id
                    // field.
                    devicesChildWrapper.deviceId = data.deviceEui
                    devicesChildWrapper.connectivityType = data.configs?.get("connectivity_type")

                    // A Tuya device with a single child keeps the plain device name; devices with
                    // more children get the "device - child" form.
                    if (data.deviceChild?.size == 1) {
                        devicesChildWrapper.name = data.name
                    } else {
                        devicesChildWrapper.name = "${data.name} - ${deviceChild.childName}"
                    }
                }
            }
            list.add(devicesChildWrapper)
        }
        return list
    }

    fun setFilterRoom(filterRoom: String?) {
        this.filterRoom = filterRoom
    }

    /**
     * Stores the path only; iconLiveData changes when applyFilePathToIcon posts it.
     */
    fun setIcon(filePath: String) {
        this.filePath = filePath
    }

    fun applyFilePathToIcon() {
        iconLiveData.postValue(filePath)
    }

    /**
     * Builds the summary of picked devices: each header that has matching selected rows is
     * followed by those rows, with repeats removed by addUniqueDevices. The seen-id and seen-child
     * maps are shared across headers, so a device listed under one header is not repeated under a
     * later one.
     */
    fun groupDevicesOutput(): ArrayList<BaseModelDeviceOutput> {
        val result = ArrayList<BaseModelDeviceOutput>()
        val groupedMap = groupDevicesByOutput(deviceOutputsLiveData.value ?: emptyList())
        val addedDeviceIds = LinkedHashSet<Long?>()
        val addedDeviceChild = LinkedHashMap<Long?, MutableSet<Long>>()
        for ((header, items) in groupedMap) {
            if (items.isNotEmpty()) {
                result.add(header)
                addUniqueDevices(items, result, addedDeviceIds, addedDeviceChild)
            }
        }
        return result
    }

    /**
     * Keeps the first row for each id. A later row with the same id is added only when it has a
     * child index not seen yet, and rows with no child are always added. For example, rows for id
     * 7 with child 1, child 1 and child 2 give child 1 and child 2.
     */
    fun addUniqueDevices(
        deviceList: List<DevicesChildWrapper>,
        resultOutputDevicesSelected: ArrayList<BaseModelDeviceOutput>,
        addedDeviceIds: MutableSet<Long?>,
        addedDeviceChild: MutableMap<Long?, MutableSet<Long>>
    ) {
        for (device in deviceList) {
            val id = device.id
            val child = device.deviceChild?.child
            if (!addedDeviceIds.contains(id)) {
                resultOutputDevicesSelected.add(device)
                addedDeviceIds.add(id)
                if (child != null) {
                    // getOrPut already stores the new set, so this assignment writes back the same
                    // instance.
                    addedDeviceChild[id] = addedDeviceChild.getOrPut(id) { LinkedHashSet() }
                    addedDeviceChild[id]?.add(child)
                }
                continue
            }
            val children = addedDeviceChild[id]
            if (child != null && children != null && !children.contains(child)) {
                resultOutputDevicesSelected.add(device)
                children.add(child)
                continue
            }
            if (child == null) {
                resultOutputDevicesSelected.add(device)
            }
        }
    }

    /**
     * Resets the list selection, then marks the rows that are already in the scene as selected and
     * blocked and copies the scene's settings onto them. Remotes are matched by id and also get
     * their IR commands; other rows are matched by deviceEui and child. Nothing is marked when the
     * scene list is null.
     */
    fun markSelectedDevices() {
        resetDeviceOutputsSelection()
        val childDevices = childDevicesLiveData.value ?: return
        for (wrapper in childDevices) {
            val outputs = deviceOutputsLiveData.value ?: continue
            for (output in outputs) {
                if (output !is DevicesChildWrapper) {
                    continue
                }
                if (output.modelCode == DeviceModel.REMOTE.value) {
                    if (wrapper.id == output.id) {
                        output.brightNessValue = wrapper.brightNessValue
                        output.curtainOpennessValue = wrapper.curtainOpennessValue
                        output.tempColorValue = wrapper.tempColorValue
                        output.value = wrapper.value
                        output.colorValue = wrapper.colorValue
                        output.timeOn = wrapper.timeOn
                        output.timeDelay = wrapper.timeDelay
                        output.timeOnType = wrapper.timeOnType
                        output.delayType = wrapper.delayType
                        output.child = wrapper.child
                        output.sceneId = wrapper.sceneId
                        output.singleControlCommand = wrapper.singleControlCommand
                        output.havControlCommand = wrapper.havControlCommand
                        output.blocked = true
                        output.selected = true
                    }
                    continue
                }
                if (wrapper.deviceEui == output.deviceEui && wrapper.child == output.child) {
                    output.brightNessValue = wrapper.brightNessValue
                    output.curtainOpennessValue = wrapper.curtainOpennessValue
                    output.tempColorValue = wrapper.tempColorValue
                    output.value = wrapper.value
                    output.colorValue = wrapper.colorValue
                    output.timeOn = wrapper.timeOn
                    output.timeDelay = wrapper.timeDelay
                    output.timeOnType = wrapper.timeOnType
                    output.delayType = wrapper.delayType
                    output.child = wrapper.child
                    output.sceneId = wrapper.sceneId
                    output.blocked = true
                    output.selected = true
                }
            }
        }
    }

    /**
     * Gathers one SSID per picked device, using the parent IR device's SSID for remotes. It
     * returns true only when exactly one distinct value remains, so an empty list gives false, and
     * a null SSID counts as its own value.
     */
    fun isSameWifiLocalDevices(
        listDeviceSelected: ArrayList<IotDeviceLocal>?,
        listIRDevice: List<IotDeviceLocal>
    ): Boolean {
        val wifiList = ArrayList<String?>()
        listDeviceSelected?.forEach { device ->
            if (device.modelCode == DeviceModel.REMOTE.value) {
                for (irDevice in listIRDevice) {
                    if (irDevice.id == device.parentId) {
                        wifiList.add(irDevice.wifi_ssid)
                    }
                }
                return@forEach
            }
            wifiList.add(device.wifi_ssid)
        }
        return wifiList.distinct().size == 1
    }

    /**
     * Unlike isSameWifiLocalDevices, a non-remote with a null SSID adds nothing, and a remote with
     * no parentId adds nothing. For example, SSIDs "A", null and "A" give true here.
     */
    fun isSameWifiDevices(
        listDeviceSelected: ArrayList<DevicesChildWrapper>?,
        listIRDevice: List<IotDeviceLocal>
    ): Boolean {
        val wifiList = ArrayList<String>()
        listDeviceSelected?.forEach { device ->
            if (device.modelCode == DeviceModel.REMOTE.value) {
                for (irDevice in listIRDevice) {
                    val parentId = device.parentId
                    if (parentId == null || irDevice.id != parentId) {
                        continue
                    }
                    wifiList.add(irDevice.wifi_ssid)
                }
                return@forEach
            }
            device.wifi_ssid?.let { wifiList.add(it) }
        }
        return wifiList.distinct().size == 1
    }

    /**
     * Compares the toString of a freshly built rule with the first snapshot, so it depends on
     * toString reflecting the rule's content. It returns true when no snapshot was taken. The
     * default update-mode build also marks every scene device as selected.
     */
    fun hasRuleChanged(): Boolean {
        return initialRuleSnapshot != buildRuleResponse().toString()
    }

    /**
     * Only the first call records the snapshot; later calls return early, so the baseline stays
     * the state in which the scene was opened.
     */
    fun saveInitialRuleSnapshot() {
        if (initialRuleSnapshot != null) {
            return
        }
        initialRuleSnapshot = buildRuleResponse().toString()
    }

    /**
     * Fills lighting defaults only when all three values are null. The empty color means
     * buildRuleResponse later adds brightness and temperature outputs but no color output.
     */
    fun setDefaultLightingValues() {
        val device = editingDevice
        if (device != null && device.brightNessValue == null && device.tempColorValue == null
            && device.colorValue == null
        ) {
            device.brightNessValue = "50"
            device.tempColorValue = "10400"
            device.colorValue = ""
        }
    }

    /**
     * Records the device's state for hasSelectionChanged and picks the lighting mode. CurrentMode
     * applies when the loaded rule passes isLiveRuleLightingOnly, AvailableMode when the device
     * has a preset sceneId, and ManualMode otherwise.
     */
    fun saveSelectedDeviceSnapshot(devicesChild: DevicesChildWrapper) {
        selectedDeviceSnapshot = devicesChild.toString()
        lightingMode = if (ruleDevicesLiveData.isLiveRuleLightingOnly()) {
            LightingMode.CurrentMode
        } else if (devicesChild.sceneId != null) {
            LightingMode.AvailableMode
        } else {
            LightingMode.ManualMode
        }
    }

    /**
     * Only CurrentMode clears the selected device's lighting values and trims the loaded rule's
     * outputs, through the resetLightingValues and keepOnlyOnOffOutputs extensions.
     */
    private fun resetCurrentLighting(lightSettingOption: LightingMode) {
        if (lightSettingOption == LightingMode.CurrentMode) {
            selectedDeviceLiveData.resetLightingValues()
            ruleDevicesLiveData.value?.outPut?.let { ruleOutPut ->
                ruleOutPut.keepOnlyOnOffOutputs()
            }
        }
    }

    /**
     * Writes editingDevice back onto the selected list item, but only when both have the same id.
     * updateStateSelected runs first so that its comparison still sees the old values. Manual mode
     * drops sceneId. notify is set to true whether or not anything was written.
     */
    fun selectDevice(isEnableSelect: Boolean, lightSettingOption: LightingMode) {
        val isManualMode = lightSettingOption == LightingMode.ManualMode
        val device = selectedDeviceLiveData.value?.takeIf { it.id == editingDevice.id }
        if (device != null) {
            updateStateSelected(isEnableSelect)
            device.timeOn = editingDevice.timeOn
            device.timeDelay = editingDevice.timeDelay
            device.timeOnType = editingDevice.timeOnType
            device.delayType = editingDevice.delayType
            device.value = editingDevice.value
            device.curtainOpennessValue = editingDevice.curtainOpennessValue
            device.sceneId = if (!isManualMode) editingDevice.sceneId else null
            device.singleControlCommand = editingDevice.singleControlCommand
            device.havControlCommand = editingDevice.havControlCommand
            device.selected = true
            device.brightNessValue = editingDevice.brightNessValue
            device.tempColorValue = editingDevice.tempColorValue
            device.colorValue = editingDevice.colorValue
            resetCurrentLighting(lightSettingOption)
        }
        notifyLiveData.value = true
    }

    /**
     * Only acts on a device that is not already selected. A remote counts as changed when its
     * delay, delay type or either IR command differs from editingDevice. Other devices compare the
     * whole copy against editingDevice with !=.
     */
    fun updateStateSelected(isEnableSelect: Boolean) {
        if (isEnableSelect) {
            val selectedDevice = selectedDeviceLiveData.value?.copy()
            if (selectedDeviceLiveData.value?.selected != true) {
                selectedDeviceLiveData.value?.selected = if (selectedDevice?.modelCode == DeviceModel.REMOTE.value) {
                    // check có thay đổi về thiết lập dữ liệu không
                    selectedDevice.timeDelay != editingDevice.timeDelay ||
                        selectedDevice.delayType != editingDevice.delayType ||
                        selectedDevice.singleControlCommand != editingDevice.singleControlCommand ||
                        selectedDevice.havControlCommand != editingDevice.havControlCommand
                } else selectedDevice != editingDevice
            }
        }
    }

    /**
     * Compares text forms rather than objects, so any field that appears in toString counts as a
     * change.
     */
    fun hasSelectionChanged(): Boolean {
        val edittingState = editingDevice.toString()
        return  edittingState != selectedDeviceSnapshot
    }

    fun setDelayValues(delayType: Int, timeDelay: String) {
        editingDevice.delayType = delayType
        editingDevice.timeDelay = timeDelay
    }

    /**
     * Stored in changedItems by ordinal, so reordering these entries changes the numbers that
     * observers read.
     */
    enum class ChangedItem {
        DEVICE, UPDATE
    }

    companion object
}
