/*
 * Backs the detail screen of a scene switch device. It loads the device and the rules bound to
 * each of its child buttons, lets the user pick a scene and a press value for a child, and sends
 * create, update and delete rule requests as well as device rename and delete requests. Most
 * requests first check connectivity, run on the io scheduler and deliver results on the ui
 * scheduler into LiveData that the screen observes. Each rule write stores a generated
 * pendingMessageId and starts an MQTT timeout. When the matching AddAutomation, EditAutomation or
 * DeleteAutomation message arrives, the rules are reloaded, and only a message whose messageId
 * equals pendingMessageId cancels the timeout and emits success on actionEvent. Assignment editing
 * lives in one AssignSceneModel whose child number, update flag and selected scene must be set
 * before a scene can be built, submitted or updated.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.AssignSceneModel
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.subscribeRuleDevices
import vn.briveren.ONEHome.utils.extension.buildControlSequence
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Hilt supplies the repository, the connectivity helper and the database. dataManager,
 * schedulerProvider, compositeDisposable and the loading, error and MQTT timeout helpers are used
 * here without being declared in this class.
 */
@HiltViewModel
class SceneSwitchDetailViewModel @Inject constructor(
    private val repository: SceneSwitchRepository,
    private val networkExtensions: NetworkExtensions,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    /**
     * Holds the loaded device. Rename, delete, rule building and battery filtering all read its
     * id, eui or name, so they return early or do nothing until getSceneSwitchDetail has filled
     * it.
     */
    private val deviceData: MutableLiveData<DeviceResponse> = MutableLiveData<DeviceResponse>()
    private val navigationLive: MutableLiveData<SceneSwitchDetailScreenNavigation> by lazy {
        MutableLiveData<SceneSwitchDetailScreenNavigation>(SceneSwitchDetailScreenNavigation.Detail)
    }
    private val settingActionLive: MutableLiveData<SettingSceneSwitchActionState> by lazy {
        MutableLiveData<SettingSceneSwitchActionState>(SettingSceneSwitchActionState.None)
    }
    private val deleteAssignSceneLive: MutableLiveData<DeleteAssignSceneActionState> by lazy {
        MutableLiveData<DeleteAssignSceneActionState>()
    }
    val actionEvent = SingleLiveEvent<SceneSwitchDetailActionState>()
    private val editModeLive: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val deleteEnabledLive: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val assignScenesLive: MutableLiveData<Map<Int, ArrayList<RuleDevicesResponse>>> by lazy {
        MutableLiveData<Map<Int, ArrayList<RuleDevicesResponse>>>()
    }
    /**
     * Working state for the assignment being edited. The apply and set methods change its fields
     * in place, which does not notify LiveData observers; only resetAssignScene assigns a new
     * value.
     */
    private val assignSceneLive = MutableLiveData<AssignSceneModel>(AssignSceneModel())
    private val batteryLevelLive = MutableLiveData<Float>()
    /**
     * Maps a child number to the rules whose input targets that child. It is cleared and refilled
     * on every rule load and published to assignScenesLive as this same instance.
     */
    private val scenesByChild = HashMap<Int, ArrayList<RuleDevicesResponse>>()
    /**
     * Built as "<userId>_<currentTimeMillis>", so user 42 at millis 1000 gives "42_1000". Every
     * rule write overwrites it, so only the latest request can be confirmed by an MQTT message.
     */
    private var pendingMessageId: String = ""
    /**
     * Kept separate from the childNumber inside assignSceneLive; setChildNumber writes this one
     * and applyChildNumber writes the other.
     */
    private var childNumber: Int? = null
    private var selectedEui: String? = null

    fun getDevice(): LiveData<DeviceResponse> {
        return deviceData
    }

    fun getNavigation(): LiveData<SceneSwitchDetailScreenNavigation> {
        return navigationLive
    }

    fun getSettingActionState(): LiveData<SettingSceneSwitchActionState> {
        return settingActionLive
    }

    fun getEditMode(): LiveData<Boolean> {
        return editModeLive
    }

    fun getDeleteEnabled(): LiveData<Boolean> {
        return deleteEnabledLive
    }

    fun getAssignScenes(): LiveData<Map<Int, ArrayList<RuleDevicesResponse>>> {
        return assignScenesLive
    }

    fun getAssignSceneLive(): LiveData<AssignSceneModel> = assignSceneLive

    fun getBatteryLevel(): LiveData<Float> = batteryLevelLive

    fun getDeleteAssignSceneState(): LiveData<DeleteAssignSceneActionState> = deleteAssignSceneLive

    fun getChildNumber(): Int? = childNumber

    fun getSelectedEui(): String? = selectedEui

    fun setEditMode(isEditMode: Boolean) {
        editModeLive.value = isEditMode
    }

    fun setDeleteEnabled(isEnableDeleteScene: Boolean) {
        deleteEnabledLive.value = isEnableDeleteScene
    }

    /**
     * Uses the given eui, or else the loaded device's eui; with neither it returns without a
     * request or error. onSuccess runs only when the response carries a rule list, which is how
     * the automation handlers confirm their messageId after the reload.
     */
    fun loadRules(sceneSwitchEui: String? = null, onSuccess: (() -> Unit)? = null) {
        val eui = sceneSwitchEui ?: deviceData.value?.deviceEui ?: return
        val query = buildSceneSwitchQuery(eui)
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                compositeDisposable.add(
                    repository.getListRule(query)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ response ->
                            response.data.data?.let {
                                // Rebuilds scenesByChild from the full rule list before it is
                                // published, so rules removed on the server also disappear from
                                // the map.
                                indexRulesByChild(it)
                                assignScenesLive.value = scenesByChild
                                onSuccess?.invoke()
                            }
                        }, { throwable ->
                            ErrorUtils.toErrorResponse(throwable)?.let {
                                setError(it)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    /**
     * Sends the whole device object to the server. If the device has no id, neither callback runs.
     * A failed request reaches onUpdateFailed through the onError override.
     */
    private fun updateSceneSwitch(
        device: DeviceResponse,
        onUpdateSuccess: ((DeviceResponse) -> Unit)?,
        onUpdateFailed: (() -> Unit)?
    ) {
        val idSceneSwitch = device.id ?: return
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                compositeDisposable.add(
                    repository.updateDevice(idSceneSwitch, device)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : SingleObserverWrapper<DeviceResponse>({
                            setLoading(it)
                        }, {
                            setError(it)
                        }) {
                            override fun onSuccessData(data: DeviceResponse) {
                                onUpdateSuccess?.invoke(data)
                            }

                            override fun onError(error: Throwable) {
                                onUpdateFailed?.invoke()
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * The query filters rules by the current home, the SceneSwitch rule type and this switch's
     * eui.
     */
    private fun buildSceneSwitchQuery(deviceEui: String): String {
        return Constant.Query.buildRuleQuery(dataManager.getCurrentHomeId(), Constant.TypeRule.SceneSwitch.value, deviceEui)
    }

    /**
     * An explicit id wins over the loaded device's id; with neither it returns. On success it
     * replaces deviceData and logs a device_detail_view analytics event.
     */
    fun getSceneSwitchDetail(sceneSwitchId: Long?) {
        val idSceneSwitch = sceneSwitchId ?: deviceData.value?.id ?: return
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                compositeDisposable.add(
                    repository.getDeviceDetails(idSceneSwitch)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<DeviceResponse>({
                            setLoading(it)
                        }, {
                            setError(it)
                        }) {
                            override fun onSuccessData(data: DeviceResponse) {
                                deviceData.value = data
                                logDeviceEvent("device_detail_view", data)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    // Rules are reloaded first; the pending request is confirmed only when the messageId matches.
    private fun onEditAutomationMessage(mqttMessage: JSONObject) {
        val messageId = mqttMessage.getString("messageId")
        // The rule reload waits 500 ms after the MQTT message before it starts.
        runAfterDelay(TimeUnit.MILLISECONDS.toMillis(500)) {
            loadRules {
                handleUpdateAssignScene(messageId)
            }
        }
    }

    private fun onAddAutomationMessage(mqttMessage: JSONObject) {
        val messageId = mqttMessage.getString("messageId")
        runAfterDelay(TimeUnit.MILLISECONDS.toMillis(500)) {
            loadRules {
                handleCreateAssignScene(messageId)
            }
        }
    }

    private fun onDeleteAutomationMessage(mqttMessage: JSONObject) {
        val messageId = mqttMessage.getString("messageId")
        runAfterDelay(TimeUnit.MILLISECONDS.toMillis(500)) {
            loadRules {
                handleDeleteAssignScene(messageId)
            }
        }
    }

    fun navigateTo(targetScreen: SceneSwitchDetailScreenNavigation) {
        navigationLive.value = targetScreen
    }

    fun applyChildNumber(childNumber: Int?) {
        // Writes the child number into the assignment model that buildAssignScene reads; while the
        // model's childNumber is null, building returns null.
        assignSceneLive.value?.childNumber = childNumber
    }

    fun setChildNumber(q: Int?) {
        childNumber = q
    }

    fun applyDisablePress(disablePress: Int?) {
        assignSceneLive.value?.disablePress = disablePress
    }

    /**
     * Writes the press as a one-element float list into the first device status of the selected
     * scene, so press 2 becomes [2.0]. The scene is then passed back through setSelectScene, which
     * replaces the selection with freshly copied objects.
     */
    fun updateSelectedPress(selectPress: Int) {
        assignSceneLive.value?.selectScene?.let { scene ->
            scene.inPut.deviceStatus.firstOrNull()?.apply {
                this.data = arrayListOf(selectPress.toFloat())
            }
            setSelectScene(scene)
        }
    }

    /**
     * If buildAssignScene returns null because the update flag, child number or device is missing,
     * setSelectScene clears the current selection.
     */
    fun selectScene(selectedScene: RuleDevicesResponse) {
        setSelectScene(buildAssignScene(selectedScene))
    }

    fun setUpdateAssignScene(isUpdate: Boolean) {
        assignSceneLive.value?.isUpdateAssignScene = isUpdate
    }

    /**
     * The name is changed on the live device object before the request is sent. The failure
     * callback restores the previous name, and the success callback publishes the server copy and
     * posts UpdateDeviceEvent for other screens.
     */
    fun renameDevice(newName: String) {
        val currentDevice = deviceData.value ?: return
        val previousName = currentDevice.name
        currentDevice.name = newName
        updateSceneSwitch(currentDevice, {
            deviceData.value = it
            currentDevice.id?.let { deviceId ->
                EventBus.getDefault().post(UpdateDeviceEvent(deviceId))
            }
            settingActionLive.value = SettingSceneSwitchActionState.RenameSuccess
        }, {
            currentDevice.name = previousName
            settingActionLive.value = SettingSceneSwitchActionState.RenameFailure
        })
    }

    fun resetSettingState() {
        settingActionLive.value = SettingSceneSwitchActionState.None
    }

    fun resetAssignScene() {
        assignSceneLive.value = AssignSceneModel()
    }

    fun postDeleteAssignSceneState(state: DeleteAssignSceneActionState) {
        deleteAssignSceneLive.value = state
    }

    /**
     * An empty selection sends nothing. Rules without an id are dropped from the request, but the
     * full selection is returned in the failure state.
     */
    fun deleteAssignScenes(assignSceneSelected: List<RuleDevicesResponse>) {
        if (assignSceneSelected.isEmpty()) return
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                setLoading(true)
                // Stored before the request so that the later DeleteAutomation message can be
                // matched by handleDeleteAssignScene.
                pendingMessageId = String.format(Locale.getDefault(), "%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                val ids = assignSceneSelected.mapNotNullTo(ArrayList<Long>()) { it.id }
                compositeDisposable.add(
                    repository.deleteScenes(ids, pendingMessageId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // A successful HTTP reply only means the request was accepted. Success
                            // is reported when the matching MQTT message arrives, or the timeout
                            // fires instead.
                            startTimeoutMqtt()
                        }, { error ->
                            cancelTimeoutMqtt()
                            ErrorUtils.toErrorResponse(error)?.let {
                                actionEvent.value = SceneSwitchDetailActionState.DeleteAssignSceneFailure(it, assignSceneSelected)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Requires a selected scene. The output is passed through buildControlSequence before it is
     * logged and sent with the new pendingMessageId.
     */
    fun updateAssignScene() {
        val scene: RuleDevicesResponse = assignSceneLive.value?.selectScene ?: return
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                setLoading(true)
                pendingMessageId = String.format(Locale.getDefault(), "%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                scene.outPut?.buildControlSequence()
                OneHomeLogger.debug("updateAssignScene " + Gson().toJson(scene))
                compositeDisposable.add(
                    repository.updateRule(scene, pendingMessageId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            startTimeoutMqtt()
                        }, { error ->
                            cancelTimeoutMqtt()
                            ErrorUtils.toErrorResponse(error)?.let {
                                actionEvent.value = SceneSwitchDetailActionState.UpdateAssignSceneFailure(it)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Returns null unless the update flag, the child number and the loaded device are all present.
     * A missing eui is treated as an empty string in the names built below.
     */
    private fun buildAssignScene(selectedScene: RuleDevicesResponse): RuleDevicesResponse? {
        val isUpdate = assignSceneLive.value?.isUpdateAssignScene ?: return null
        val childNumber = assignSceneLive.value?.childNumber ?: return null
        val devicesInfo = deviceData.value ?: return null
        // Starts from the current selection when there is one, so an edited scene keeps its id and
        // other fields, and otherwise starts from an empty rule.
        val newAssignScene: RuleDevicesResponse = assignSceneLive.value?.selectScene ?: RuleDevicesResponse()
        val deviesEui = devicesInfo.deviceEui ?: ""
        val inPut = DeviceRuleInput().apply {
            // For eui "A1" and child 2 this gives "A1.2.traitSceneCount"; indexRulesByChild later
            // reads the 2 back from the middle segment.
            name = "$deviesEui.$childNumber.traitSceneCount"
            deviceType = devicesInfo.type
            flagIndex = "0"
            deviceName = devicesInfo.name
            modelCode = devicesInfo.modelCode
            roomName = devicesInfo.roomName
            avatar = devicesInfo.avatar
        }
        // Carries the press value already stored on the previous selection into the new input, so
        // a chosen press survives picking a different scene.
        newAssignScene.inPut.deviceStatus.firstOrNull()?.data.apply {
            if (this != null) {
                inPut.data = this
            }
        }

        val ruleDevice = RuleDevicesInput().apply {
            condition = "or"
            deviceStatus = arrayListOf(inPut)
        }

        // The output runs the chosen scene and targets the child's on/off trait, for example
        // "A1.2.traitOnOff".
        val output = RuleDevicesOutput().apply {
            runAutomation = arrayListOf(
                RunScene().apply {
                    icon = selectedScene.icon
                    ruleName = selectedScene.name
                    // A missing scene id or state is sent as "0".
                    ruleID = (selectedScene.id ?: 0L).toString()
                    state = (selectedScene.state ?: 0).toString()
                    deviceEuis = "$deviesEui.$childNumber.traitOnOff"
                }
            )
        }

        // In update mode only the output is replaced, and the existing input, name, state and ids
        // stay as they are. In create mode the input, output and identity fields are all set from
        // the chosen scene and the device.
        if (isUpdate) {
            newAssignScene.outPut = output
            return newAssignScene
        } else {
            newAssignScene.inPut = ruleDevice
            newAssignScene.outPut = output
            newAssignScene.name = selectedScene.name
            newAssignScene.state = selectedScene.state
            newAssignScene.type = Constant.TypeRule.SceneSwitch.value
            newAssignScene.userId = selectedScene.userId
            newAssignScene.homeId = selectedScene.homeId
            return newAssignScene
        }
    }

    /**
     * Requires a selected scene. The gateway name is copied only when the loaded device has a
     * non-empty one. The pendingMessageId set here is the one saveAssignScene sends, so it must be
     * assigned before subscribeRuleDevices calls back.
     */
    fun submitAssignScene() {
        val scene = assignSceneLive.value?.selectScene ?: return
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                setLoading(true)
                pendingMessageId = String.format(Locale.getDefault(), "%d_%d", dataManager.getUserId(), System.currentTimeMillis())
                if (!deviceData.value?.iotGatewayName.isNullOrEmpty()) {
                    scene.iotGatewayName = deviceData.value?.iotGatewayName
                }
                compositeDisposable.subscribeRuleDevices(scene, appDatabase) {
                    OneHomeLogger.debug("createAssignScene " + Gson().toJson(scene))
                    saveAssignScene(it)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Stores copies made with copy() of the scene, its output, its input and each device status
     * entry instead of the caller's object. A null scene clears the selection, and nothing happens
     * while assignSceneLive has no value.
     */
    fun setSelectScene(scene: RuleDevicesResponse?) {
        assignSceneLive.value?.let { assignScene ->
            assignScene.selectScene = scene?.copy()?.also {
                it.outPut = it.outPut.copy()
                it.inPut = it.inPut.copy().apply {
                    deviceStatus = ArrayList(deviceStatus.map { it.copy() })
                }
            }
        }
    }

    /**
     * Uses the pendingMessageId stored by submitAssignScene. On acceptance it starts the MQTT
     * timeout with the trouble_shooting_failed message rather than the default one.
     */
    private fun saveAssignScene(scene: RuleDevicesResponse) {
        compositeDisposable.add(
            repository.createNewRule(scene, pendingMessageId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    startTimeoutMqtt(errorStringId = R.string.trouble_shooting_failed)
                }, { error ->
                    cancelTimeoutMqtt()
                    ErrorUtils.toErrorResponse(error)?.let {
                        actionEvent.value = SceneSwitchDetailActionState.CreateAssignSceneFailure(it)
                    }
                })
        )
    }

    /**
     * A messageId from another user's or an older request leaves the timeout running, so success
     * is reported only for this screen's latest write.
     */
    private fun handleUpdateAssignScene(messageId: String) {
        if (messageId == pendingMessageId) {
            cancelTimeoutMqtt()
            actionEvent.value = SceneSwitchDetailActionState.UpdateAssignSceneSuccess
        }
    }

    private fun handleCreateAssignScene(messageId: String) {
        if (messageId == pendingMessageId) {
            cancelTimeoutMqtt()
            actionEvent.value = SceneSwitchDetailActionState.CreateAssignSceneSuccess
        }
    }

    private fun handleDeleteAssignScene(messageId: String) {
        if (messageId == pendingMessageId) {
            cancelTimeoutMqtt()
            actionEvent.value = SceneSwitchDetailActionState.DeleteAssignSceneSuccess
        }
    }

    fun openDeviceUi() {
        networkExtensions.observeInternetConnectivity { internetEnabled ->
            if (internetEnabled) {
                deviceData.value?.let { device ->
                    OHAppUIBundleManager.getInstance().openDevice(device)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun setUpdateWhenCreate(isUpdate: Boolean) {
        assignSceneLive.value?.isUpdateWhenCreate = isUpdate
    }

    /**
     * Accepts only battery-level telemetry for this device's eui; a value that is not numeric is
     * ignored, while "87" becomes 87.0.
     */
    private fun mqttBatteryLevelUpdate(device: DataChildDevicesTelemetry) {
        if (
            device.deviceEUI != null &&
            device.trait != null &&
            device.trait == Constant.DevicesMqttTrait.TraitBatLevel.value &&
            device.deviceEUI == deviceData.value?.deviceEui
        ) {
            device.value?.toFloatOrNull()?.let {
                batteryLevelLive.value = it
            }
        }
    }

    /**
     * Does nothing until the device is loaded, and does no connectivity check of its own.
     * Acceptance starts the timeout, and the DeleteChildDevice MQTT message later reports success.
     */
    fun deleteSceneSwitch() {
        val id = deviceData.value?.id ?: return
        compositeDisposable.add(
            repository.deleteDevice(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<Unit>({
                    setLoading(it)
                }, { errorResponse ->
                    setError(errorResponse)
                }) {
                    override fun onSuccessData(data: Unit) {
                        startTimeoutMqtt()
                    }

                    override fun onError(error: Throwable) {
                        cancelTimeoutMqtt()
                        settingActionLive.value = SettingSceneSwitchActionState.DeleteFailure
                    }
                })
        )
    }

    /**
     * Messages whose status is not 0 are ignored. org.json throws if status, messageType,
     * messageId or data is missing on a message that reaches them.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        val messageModel = message?.takeIf { it.getInt("status") == 0 } ?: return
        when (messageModel.getString("messageType")) {
            Constant.MessageType.NotifyTelemetryData.type -> {
                // The data payload is turned back into JSON text so Gson can map it onto
                // DataChildDevicesTelemetry.
                val data = message.get("data").toString()
                val dataChildDevicesTelemetry = Gson().fromJson(data, DataChildDevicesTelemetry::class.java)
                mqttBatteryLevelUpdate(dataChildDevicesTelemetry)
            }

            Constant.MessageType.DeleteChildDevice.type -> {
                // No messageId or eui is compared here; any DeleteChildDevice message with status
                // 0 ends the timeout and reports success. postValue is used, which hands the
                // update to the main thread.
                cancelTimeoutMqtt()
                settingActionLive.postValue(SettingSceneSwitchActionState.DeleteSuccess)
            }

            Constant.MessageType.DeleteAutomation.type -> {
                onDeleteAutomationMessage(message)
            }

            Constant.MessageType.AddAutomation.type -> {
                onAddAutomationMessage(message)
            }

            Constant.MessageType.EditAutomation.type -> {
                onEditAutomationMessage(message)
            }
        }
    }

    /**
     * Replaces the shown device only when the event is for the same id, so firmware events for
     * other devices are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        if (deviceData.value?.id == newFirmwareAvailable.device.id) {
            deviceData.value = newFirmwareAvailable.device
        }
    }

    // Rule input names have the form "<deviceEui>.<childNumber>.<trait>".
    private fun indexRulesByChild(rules: ArrayList<RuleDevicesResponse>) {
        // A rule is skipped when it has no input status or when the second segment of the name is
        // not an integer; rules for the same child are appended in response order.
        scenesByChild.clear()
        for (rule in rules) {
            val inputName = rule.inPut.deviceStatus.firstOrNull()?.name ?: continue
            val parts = inputName.split(".")
            val childNumber = parts.getOrNull(1)?.toIntOrNull() ?: continue
            if (scenesByChild.containsKey(childNumber)) {
                scenesByChild[childNumber]?.add(rule)
            } else {
                scenesByChild[childNumber] = arrayListOf(rule)
            }
        }
    }

    /**
     * With a null device the id is sent as the text "null" and the model code as an empty string.
     */
    fun logDeviceEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                device?.id.toString(),
                device?.modelCode.orEmpty()
            )
        )
    }
}
