/*
 * A single process-wide object answers each call the Flutter side makes through
 * OHUIDeviceListener, and pushes devices, MQTT updates, data changes and tab switches back through
 * OHUIBundleManager. Back-end calls go through request(), which runs blocking Rx calls on the IO
 * dispatcher and answers on the main thread; any failure reaches the callback as ErrorResponse
 * JSON. State is shared between the calls in four places: flutterDevices and pendingDeviceData are
 * filled by notifyDevices and read by attachChildren and awaitDeviceData; pendingData and
 * pendingDataListeners pair completePendingRequest with getSharedPrefFileName; localSessions comes
 * from updateLocalMqttDevices and is read by getLocalConnectedState.
 */
package vn.briveren.ONEHome.feature.uibundle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceBindingResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTSession
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.utils.manager.scheme.notification.OHNavigateNotification
import vn.briveren.ONEHome.feature.devices.add.devicetypes.navigate.OHCategoryNavigate
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.fluttermodule.OHMainTab
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.di.module.NetworkModule
import vn.briveren.ONEHome.fluttermodule.OHAppDeviceListener
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHUIDeviceListener
import vn.briveren.ONEHome.fluttermodule.data.OHMQTTUpdate
import vn.briveren.ONEHome.fluttermodule.toMap
import vn.briveren.ONEHome.fluttermodule.utils.OHConstant
import vn.briveren.ONEHome.fluttermodule.data.OHTutorialRequest
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.awaitSingle
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.network.OHNetworkService
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The app side of the Flutter bundle: answers every request the Flutter screens make through
 * OHUIDeviceListener from the app's session, preferences and back end, and opens the Flutter
 * screens the native screens ask for through OHUIBundleManager.
 */
class OHAppUIBundleManager private constructor() : OHUIDeviceListener {

    /** A device whose screen should be refreshed, as the live view collects it. */
    data class DeviceChange(val device: DeviceResponse?)

    /**
     * A getter, not a stored value, so every access to apiService and dataManager goes back to the
     * application's current members.
     */
    private val application: OneHomeApplication get() = OneHomeApplication.getNonNullInstance()
    val apiService: ApplicationServices get() = application.apiService
    val dataManager: DataManager get() = application.dataManager

    /**
     * Main dispatcher, so callbacks run on the main thread. SupervisorJob keeps one failed
     * coroutine from cancelling the scope, so later requests still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val gson = Gson()

    /** Devices Flutter last handed over through notifyDevices; children are looked up here. */
    @Volatile
    private var flutterDevices: List<DeviceResponse> = emptyList()
    /**
     * One deferred is shared by every awaitDeviceData caller waiting at the same time. It is
     * created and cleared only while holding the lock on this.
     */
    private var pendingDeviceData: CompletableDeferred<List<DeviceResponse>>? = null
    /**
     * Together with pendingDataListeners this pairs two calls by key, guarded by the pendingData
     * lock. Whichever side arrives first is parked here, and the other side removes it and
     * answers. A second parked value or listener for the same key replaces the first, and the
     * replaced listener is never answered.
     */
    private val pendingData = HashMap<String, Map<String, Any?>>()
    private val pendingDataListeners = HashMap<String, OHAppDeviceListener>()
    /**
     * With replay 0, an emission with no collectors is dropped. When slow collectors leave 16
     * changes unread, tryEmit returns false and that change is lost.
     */
    private val deviceChanges = MutableSharedFlow<DeviceChange>(extraBufferCapacity = 16)
    /** The local MQTT sessions Flutter holds, as it last reported them. */
    @Volatile
    private var localSessions: List<OHMQTTSession> = emptyList()

    companion object {
        // SYNCHRONIZED means exactly one instance is built, even when several threads touch it
        // first. It calls registerDeviceListener(application, itself) during construction, so
        // registration is done before any caller receives the instance.
        private val lazyInstance: OHAppUIBundleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OHAppUIBundleManager().also { it.registerDeviceListener(it.application, it) }
        }

        // Without this name, the property's JVM getter would be getInstance() and would clash with
        // the function below. Java gets instance() on the companion and the static getInstance(),
        // and both return the same lazy object.
        @get:JvmName("instance")
        val instance: OHAppUIBundleManager get() = lazyInstance

        @JvmStatic
        fun getInstance(): OHAppUIBundleManager = lazyInstance
    }

    // MARK: - Shared helpers of the bundle files

    fun runIfTrueWrapper(action: () -> Unit, condition: Boolean) {
        if (condition) action()
    }

    /**
     * When ErrorUtils cannot read the throwable, the response carries only its message.
     */
    fun mapToErrorResponse(error: Throwable): ErrorResponse =
        ErrorUtils.toErrorResponse(error) ?: ErrorResponse(message = error.message)

    /** The error goes as JSON, so the channel handler forwards its errorMessage and the whole body. */
    fun reportError(error: ErrorResponse, listener: OHAppDeviceListener) {
        listener.onError(Error(gson.toJson(error)))
    }

    /**
     * Both tokens are cleared before navigation, so the login screen starts with no stored
     * session.
     */
    fun forceLogout() {
        dataManager.setAccessToken(null)
        dataManager.setRefreshToken(null)
        OHNavigateManager.instance.navigateToLogin()
    }

    /** Returns a copy carrying the children Flutter listed under this device, or the device as is. */
    fun attachChildren(device: DeviceResponse): DeviceResponse {
        // Children are matched on parentId equal to this device's id. A null parentId never
        // matches, so a device with a null id gets no children. Example: the Flutter list has ids
        // 1, 2, 3 with parentIds null, 1, 1; device 1 gets children 2 and 3, and device 2 comes
        // back unchanged.
        val children = flutterDevices.filter { it.parentId != null && it.parentId == device.id }
        return if (children.isEmpty()) device else device.copy(children = children.toMutableList())
    }

    /**
     * Built from the user id and the current millisecond, so two calls within the same millisecond
     * produce the same id.
     */
    private fun messageId(): String = "${dataManager.getUserId()}_${System.currentTimeMillis()}"

    private fun toDevice(json: JSONObject): DeviceResponse = gson.fromJson(json.toString(), DeviceResponse::class.java)

    private fun toRule(json: JSONObject): RuleDevicesResponse = gson.fromJson(json.toString(), RuleDevicesResponse::class.java)

    /**
     * Goes through Gson first, so the JSON keys follow Gson's field naming rather than org.json's.
     */
    private fun toJson(value: Any?): JSONObject = JSONObject(gson.toJson(value))

    private fun topActivity(): Activity? = OHActivityManager.getInstance().findTopActivity()

    /** Runs the request off the main thread and answers the callback on it. */
    private fun <T : Any> request(callback: OHAppDeviceListener, call: suspend () -> T) {
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { call() } }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { reportError(mapToErrorResponse(it), callback) }
        }
    }

    /**
     * Blocks the calling thread and rethrows the Completable's error. Every use in this class sits
     * inside a request block, so it runs on the IO dispatcher.
     */
    private fun Completable.done(): Boolean {
        blockingAwait()
        return true
    }

    /**
     * Blocks until the Single emits and rethrows its error. Like done(), every use here sits
     * inside a request block.
     */
    private fun <T : Any> Single<T>.value(): T = blockingGet()

    // MARK: - Data for the Flutter screens

    fun sendMqttUpdate(update: OHMQTTUpdate) {
        OHUIBundleManager.getInstance().sendMqttUpdate(update)
    }

    fun sendMqttMessage(ip: String, topic: String, payload: String) {
        OHUIBundleManager.getInstance().publishMqttMessage(ip, topic, payload)
    }

    /**
     * Only forwards the EUI to the Flutter side. Unlike removeDevice(uid) further down, it leaves
     * the camera-password flag alone.
     */
    fun notifyDeviceEui(deviceEui: String) {
        OHUIBundleManager.getInstance().removeDevice(deviceEui)
    }

    fun sendDeviceToFlutter(device: JSONObject) {
        OHUIBundleManager.getInstance().sendDevice(device)
    }

    fun sendDeviceToFlutter(device: DeviceResponse) {
        // Children from the last Flutter list are attached before conversion, so Flutter receives
        // the device with its children nested.
        sendDeviceToFlutter(toJson(attachChildren(device)))
    }

    /**
     * Flutter is updated first and live-view collectors second. The collector side may lose the
     * change, as described at deviceChanges.
     */
    fun notifyDeviceChanged(device: DeviceResponse) {
        sendDeviceToFlutter(device)
        deviceChanges.tryEmit(DeviceChange(device))
    }

    fun getLiveViewUidFlow(): SharedFlow<DeviceChange> = deviceChanges

    fun sendDeviceOpenScreen(device: DeviceResponse) {
        sendDeviceInfoUpdate(device)
    }

    fun notifyFlutter(properties: HashMap<OHFlutterNotifyChangeProperty, out Any>) {
        val data = HashMap<String, Any>()
        // Each enum key becomes its propertyKey string. For example, DELETE_GATEWAY to true
        // becomes its propertyKey mapped to true.
        properties.forEach { (key, value) -> data[key.propertyKey] = value }
        OHUIBundleManager.getInstance().notifyDataChange(data)
    }

    fun notifyDeleteGateway(deleted: Boolean) {
        notifyFlutter(hashMapOf(OHFlutterNotifyChangeProperty.DELETE_GATEWAY to deleted))
    }

    fun updateCurrentHome(homeId: Long) {
        notifyFlutter(hashMapOf(OHFlutterNotifyChangeProperty.HOME_ID to homeId))
    }

    fun updateCameraStatus(event: CameraStatusUpdateEvent) {
        // The event is serialized with Gson and sent as the payload of an UpdateDeviceStatus
        // update with a fresh message id.
        sendMqttUpdate(OHMQTTUpdate(Constant.MessageType.UpdateDeviceStatus.type, messageId(), gson.toJson(event)))
    }

    /** Asks Flutter for its device list (the caller sends SET_DEVICES) and waits for notifyDevices. */
    suspend fun awaitDeviceData(): List<DeviceResponse> {
        // Callers waiting at the same time share one answer.
        val deferred = synchronized(this) {
            // Nothing is requested here. If notifyDevices arrives while nobody is waiting, its
            // list completes nothing, and a later caller waits for the next notifyDevices.
            pendingDeviceData ?: CompletableDeferred<List<DeviceResponse>>().also { pendingDeviceData = it }
        }
        // There is no timeout. Cancelling one caller stops only its own wait; the shared deferred
        // stays pending for the others.
        return deferred.await()
    }

    /** Refreshes the device from the back end and hands the new state to Flutter. */
    fun scheduleDeviceRefresh(device: DeviceResponse) {
        // A device without an id is skipped with no answer. The fresh detail is handed to a
        // DeviceUpdateListener that holds this manager.
        val id = device.id ?: return
        getDeviceDetail(id, DeviceUpdateListener(this))
    }

    /** Answers a WAIT_DATA request for key, now or when it comes. */
    fun completePendingRequest(key: String, data: Map<String, Any?>) {
        val listener = synchronized(pendingData) {
            // Whichever side arrives first is stored: the listener is taken if Flutter already
            // asked, otherwise the data is parked for getSharedPrefFileName. Data parked earlier
            // for the same key is overwritten.
            pendingDataListeners.remove(key).also { if (it == null) pendingData[key] = data }
        }
        // Called after the lock is released, so the callback does not run while holding
        // pendingData.
        listener?.onSuccess(data)
    }

    // MARK: - Flutter screens

    fun openScenes() = OHUIBundleManager.getInstance().sendOpenMainTab(OHMainTab.RULES)

    /**
     * openRooms, openDevices and openDefaultPage all switch to the same HOME tab.
     */
    fun openRooms() = OHUIBundleManager.getInstance().sendOpenMainTab(OHMainTab.HOME)

    fun openDevices() = OHUIBundleManager.getInstance().sendOpenMainTab(OHMainTab.HOME)

    fun openDefaultPage() = OHUIBundleManager.getInstance().sendOpenMainTab(OHMainTab.HOME)

    fun openSettings() = OHUIBundleManager.getInstance().sendOpenMainTab(OHMainTab.PROFILE)

    fun openHistory() = OHNavigateManager.instance.navigateToNotification()

    fun openRoom(roomId: Long?, room: RoomResponse?) {
        openRooms()
        val data = HashMap<String, Any>()
        roomId?.let { data["roomId"] = it }
        room?.let { data["room"] = gson.toJson(it) }
        // The tab is switched first and the room data pushed afterwards. When both arguments are
        // null, only the tab switch happens.
        if (data.isNotEmpty()) OHUIBundleManager.getInstance().notifyDataChange(data)
    }

    fun openCreateScenario() = resetFlutterSession()

    fun openMyScenarioDetail(rule: RuleDevicesResponse) = sendRuleScenario(rule)

    fun openCameraVoice(device: DeviceResponse, timeoutAt: Long?) = sendDeviceWithTimeout(device, timeoutAt)

    fun openFeedback(device: DeviceResponse?) = sendOptionalDevice(device)

    fun openFirmwareUpdate(device: DeviceResponse) = sendDeviceFirmwareState(device)

    fun openCameraSetting(device: DeviceResponse) = sendDeviceWithKey(device)

    /**
     * openDeviceDetail and launchDeviceBundle both go through sendDeviceUpdateToFlutter.
     */
    fun openDeviceDetail(device: DeviceResponse) = sendDeviceUpdateToFlutter(device)

    fun openDevice(device: DeviceResponse) = OHSchemeManager.instance.navigateView(device)

    fun launchDeviceBundle(device: DeviceResponse) = sendDeviceUpdateToFlutter(device)

    fun openFlutterPage(activity: Activity) {
        OHUIBundleManager.getInstance().startFlutterActivity(activity, route = OHUIRoute.MAIN.value)
    }

    // MARK: - OHUIDeviceListener: session

    override fun syncUserInfo(user: JSONObject) {
        // Only non-null fields overwrite stored values, so a partial user JSON keeps the previous
        // id, name or home.
        val userResponse = gson.fromJson(user.toString(), UserResponse::class.java)
        userResponse.id?.let { dataManager.setUserId(it) }
        userResponse.fullName?.let { dataManager.setUserName(it) }
        userResponse.currentHomeId?.let { dataManager.setCurrentHomeId(it) }
    }

    /**
     * A missing token is answered as an empty string.
     */
    override fun getToken(callback: OHAppDeviceListener) = callback.onSuccess(dataManager.getToken().orEmpty())

    override fun getCurrentHomeId(callback: OHAppDeviceListener) = callback.onSuccess(dataManager.getCurrentHomeId())

    override fun getCurrentUserId(callback: OHAppDeviceListener) = callback.onSuccess(dataManager.getUserId())

    override fun getLanguage(callback: OHAppDeviceListener) = callback.onSuccess(OHNetworkService.getAcceptLanguage())

    override fun setLanguage(language: String?) {
        // Null, empty or unchanged languages return early, so the change flag is set only on a
        // real change. The language is then stored, flagged and passed to the tuya manager, in
        // that order.
        if (language.isNullOrEmpty() || language == dataManager.getLanguage()) return
        dataManager.setLanguage(language)
        dataManager.setChangeLanguage(true)
        application.tuyaManager.setLanguage(language)
    }

    override fun getDeviceIdHeader(callback: OHAppDeviceListener) = callback.onSuccess(dataManager.getDeviceId())

    /**
     * The cast selects JSONObject's Map constructor.
     */
    override fun getRequestHeaders(callback: OHAppDeviceListener) =
        callback.onSuccess(JSONObject(OHNetworkService.getRequestHeader() as Map<*, *>))

    override fun getSharedPrefFileName(key: String, callback: OHAppDeviceListener) {
        val data = synchronized(pendingData) {
            // This is the other half of completePendingRequest. If the data is already parked it
            // is answered at once; otherwise the callback waits under this key and replaces any
            // callback already waiting there.
            pendingData.remove(key).also { if (it == null) pendingDataListeners[key] = callback }
        }
        data?.let { callback.onSuccess(it) }
    }

    override fun getUserAgent(callback: OHAppDeviceListener) = callback.onSuccess(OHNetworkService.getUserAgent())

    /**
     * Builds a new Retrofit instance with a new OkHttpClient on every call, only to read its base
     * URL.
     */
    override fun getBaseUrl(callback: OHAppDeviceListener) = callback.onSuccess(
        NetworkModule().providerRetrofit(application, OkHttpClient()).build().baseUrl().toString()
    )

    override fun getAppKey(callback: OHAppDeviceListener) = callback.onSuccess(dataManager.getAppKey())

    override fun refreshAccessToken() {
        scope.launch {
            // A failed refresh is only logged; Flutter gets no answer.
            refreshAccessTokenAndNotify(object : OHAppDeviceListener {
                override fun onError(error: Error) {
                    OneHomeLogger.log("OHAppUIBundleManager: refresh token failed: ${error.message}")
                }
            })
        }
    }

    /**
     * In the shell its view model signs out: logout tells the back end (the session and push token end), a forced
     * logout drops the session that is gone; both clear the local data, and the shell then opens login.
     */
    private fun shellViewModel(): MainViewModel? = (topActivity() as? FlutterMainActivity)?.getMainViewModel()

    /**
     * clearSessionData is used when a FlutterMainActivity with a view model is on top. When
     * shellViewModel() is null, forceLogout runs instead.
     */
    override fun resetState() = shellViewModel()?.clearSessionData() ?: forceLogout()

    /**
     * Same fallback as resetState, but the shell path asks its view model to log out through the
     * back end.
     */
    override fun logout() = shellViewModel()?.requestLogout() ?: forceLogout()

    override fun updateHomeContext(user: JSONObject?, home: JSONObject?) {
        user?.let { syncUserInfo(it) }
        // A missing id reads as -1, and any negative id is ignored; 0 is accepted. Example:
        // {"id":12} stores 12 and pushes HOME_ID 12, while {} changes nothing.
        home?.optLong("id", -1L)?.takeIf { it >= 0 }?.let {
            dataManager.setCurrentHomeId(it)
            updateCurrentHome(it)
        }
    }

    override fun getPolicy(callback: OHAppDeviceListener) = callback.onSuccess(
        JSONObject().put("notificationEnabled", dataManager.isNotificationEnabled()).put("sharing", dataManager.isSharing()).toMap()
    )

    override fun getDeepLinkTheme(callback: OHAppDeviceListener) =
        callback.onSuccess(JSONObject().put("orientation", dataManager.getOrientation()).put("language", OHNetworkService.getAcceptLanguage()).toMap())

    override fun getGlobalMqttConfig(callback: OHAppDeviceListener) = callback.onSuccess(
        JSONObject().put("userId", dataManager.getUserId()).put("homeId", dataManager.getCurrentHomeId())
            .put("iotDeviceName", dataManager.getIotDeviceName()).put("token", dataManager.getToken().orEmpty()).toMap()
    )

    /**
     * Answers true if any reported session is connected. An empty list answers false.
     */
    override fun getLocalConnectedState(callback: OHAppDeviceListener) =
        callback.onSuccess(localSessions.any { it.isConnected() })

    override fun getDeniedPermissions(callback: OHAppDeviceListener) {
        // requestedPermissions can be null; orEmpty turns that into an empty answer.
        val requested = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        callback.onSuccess(requested.filter {
            ContextCompat.checkSelfPermission(application, it) != PackageManager.PERMISSION_GRANTED
        })
    }

    override fun popUpPermission(permission: String?) {
        val activity = topActivity() ?: return
        if (permission.isNullOrEmpty()) return
        // Bare names get the platform prefix, so "CAMERA" becomes "android.permission.CAMERA",
        // while names containing a dot pass as they are. With no activity or an empty name,
        // nothing is requested and there is no answer.
        val name = if (permission.contains('.')) permission else "android.permission.$permission"
        ActivityCompat.requestPermissions(activity, arrayOf(name), 0)
    }

    override fun getCameraScreenshot(callback: OHAppDeviceListener) {
        // getDir opens an app-private directory named "app_" plus the given name. Only a path is
        // answered; no file is created here.
        val directory = application.getDir(application.filesDir?.name, Context.MODE_PRIVATE)
        callback.onSuccess(directory.path + File.separator + "SCREEN_SHOT")
    }

    override fun saveLog(content: String) = OneHomeLogger.log(content)

    override fun showTutorial(tutorialRequest: OHTutorialRequest, callback: OHAppDeviceListener) {
        // With no activity on top, the callback gets an error and no tutorial is shown.
        val activity = topActivity() ?: return reportError(ErrorResponse(message = "No activity"), callback)
        OHTutorialManager.instance.showFlutterTutorial(activity, tutorialRequest, callback)
    }

    /**
     * Only a BaseActivity on top shows the loader; any other activity, or none, is silently
     * skipped.
     */
    override fun showLoading() {
        (topActivity() as? BaseActivity<*, *>)?.onLoading(true)
    }

    override fun hideLoading() {
        (topActivity() as? BaseActivity<*, *>)?.onLoading(false)
    }

    override fun dismissLoader() = hideLoading()

    override fun showToast(message: String) {
        topActivity()?.showToast(message)
    }

    override fun popToHomeScreen() {
        OHNavigateManager.instance.navigateToMainActivity()
    }

    override fun reloadApp() {
        // When no base activity class is available, the exception goes to the Flutter caller and
        // nothing is started.
        val launcher = OHUIBundleManager.getInstance().getBaseActivityClass()
            ?: throw ClassNotFoundException("No base activity")
        // NEW_TASK is required when starting from the application context. CLEAR_TASK removes the
        // existing task, so the app restarts at the launcher.
        application.startActivity(
            Intent(application, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    // MARK: - OHUIDeviceListener: devices

    override fun getDeviceDetail(id: Long, callback: OHAppDeviceListener) =
        request(callback) { toJson(apiService.getDetailDeviceById(id.toString())) }

    override fun getDeviceById(deviceId: Long, callback: OHAppDeviceListener) = getDeviceDetail(deviceId, callback)

    override fun getDeviceStatus(uid: String, callback: OHAppDeviceListener) = request(callback) {
        // Filters the list by uid and takes the first device of the first emission. An empty
        // result throws inside request and is answered as an error.
        toJson(apiService.getListDevices("uid=='$uid'").blockingFirst().first()).toMap()
    }

    override fun getDeviceSettings(device: JSONObject, callback: OHAppDeviceListener) {
        // Without an id, the error is reported before any network call.
        val id = toDevice(device).id ?: return reportError(ErrorResponse(message = "Missing device"), callback)
        request(callback) { toJson(apiService.getDetailDeviceById(id.toString())).toMap() }
    }

    override fun getDeviceCategory(device: JSONObject, callback: OHAppDeviceListener) {
        // The lambda reads the stored types again when it runs, so after a fetch it answers the
        // freshly fetched list.
        val answer = { callback.onSuccess(gson.toJson(dataManager.getDeviceTypes())) }
        // The stored categories answer at once; without any, they are fetched first.
        if (dataManager.getDeviceTypes().isNotEmpty()) return answer()
        scope.launch { fetchDeviceCategories(true, answer) }
    }

    override fun listDevicesByFilter(
        gatewayId: Int?,
        listModelCode: List<String>,
        listTypeCode: List<String>,
        listId: List<Int>,
        page: Int,
        size: Int,
        callback: OHAppDeviceListener
    ) {
        // Clauses are joined with ";". Example: home 7, gateway 5, model codes A and B, and ids 3
        // and 4 give "homeId==7;parentId==5;modelCode=in=(A,B);id=out=(3,4)". The listed ids are
        // excluded, not selected.
        val clauses = mutableListOf("homeId==${dataManager.getCurrentHomeId()}")
        gatewayId?.let { clauses += "parentId==$it" }
        if (listModelCode.isNotEmpty()) clauses += "modelCode=in=(${listModelCode.joinToString(",")})"
        if (listTypeCode.isNotEmpty()) clauses += "typeCode=in=(${listTypeCode.joinToString(",")})"
        if (listId.isNotEmpty()) clauses += "id=out=(${listId.joinToString(",")})"
        request(callback) {
            apiService.getListDevices(clauses.joinToString(";"), page, size).blockingFirst().map { toJson(it) }
        }
    }

    override fun updateDevice(device: JSONObject, callback: OHAppDeviceListener) {
        val update = toDevice(device)
        // A device without an id is sent with -1 as its id.
        request(callback) { toJson(apiService.rxUpdatePartialDevice(update.id ?: -1L, update).value()).toMap() }
    }

    override fun deleteDevice(device: JSONObject, callback: OHAppDeviceListener) {
        val id = toDevice(device).id ?: return reportError(ErrorResponse(message = "Missing device"), callback)
        request(callback) {
            apiService.deleteDevice(id).value()
            true
        }
    }

    override fun openDevice(device: JSONObject) = openDevice(toDevice(device))

    override fun notifyDevices(devices: List<JSONObject>, callback: OHAppDeviceListener) {
        val list = devices.map { toDevice(it) }
        // Kept for attachChildren. Each call replaces the whole list.
        flutterDevices = list
        // Only tuya devices from the list are handed to the tuya manager.
        application.tuyaManager.addDevices(list.filter { it.isTuyaDevice() }, false)
        // The deferred is taken and cleared under the lock and completed outside it, so every
        // waiter receives this same list.
        synchronized(this) { pendingDeviceData.also { pendingDeviceData = null } }?.complete(list)
        EventBus.getDefault().post(SyncDeviceToLocalEvent(list))
        callback.onSuccess(true)
    }

    override fun updateLocalMqttDevices(devices: List<JSONObject>, callback: OHAppDeviceListener) {
        localSessions = devices.map {
            // An empty ip becomes null, and a missing connected flag reads as false.
            OHMQTTSession(it.optString("ip").takeIf { ip -> ip.isNotEmpty() }, it.optString("iotDeviceId"), it.optBoolean("connected"))
        }
        OHMQTTManager.instance.setSessions(localSessions)
        callback.onSuccess(true)
    }

    override fun removeDevice(uid: String) {
        dataManager.setCameraPasswordChanged(true)
        OHUIBundleManager.getInstance().removeDevice(uid)
    }

    override fun startUpdateFirmware(device: JSONObject, callback: OHAppDeviceListener) {
        val id = toDevice(device).id
        // A null id is passed to the service unchanged.
        request(callback) { toJson(apiService.startUpdateFirmware(id).blockingFirst().data).toMap() }
    }

    override fun controlDevice(payload: JSONObject) {
        // The device may be nested under "device" or be the payload itself. An empty child string
        // becomes null.
        val device = payload.optJSONObject("device") ?: payload
        controlChildDevice(device, payload.optString("child").takeIf { it.isNotEmpty() }, payload.optJSONObject("trait"))
    }

    override fun controlChildDevice(device: JSONObject, child: String?, trait: JSONObject?) {
        val target = toDevice(device)
        val request = ControlChildDeviceRequest(
            deviceEUI = target.deviceEui,
            deviceID = target.iotDeviceId,
            child = child,
            traitName = trait?.optString("name")?.takeIf { it.isNotEmpty() } ?: "traitOnOff",
            value = trait?.opt("value")?.toString()
        )
        // Fire-and-forget: there is no callback, and a failure is only logged. The gateway name is
        // preferred over the device name, and the user id and a millisecond timestamp go as
        // strings.
        scope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService.controlChildDevice(
                        target.iotGatewayName ?: target.iotDeviceName, dataManager.getUserId().toString(),
                        System.currentTimeMillis().toString(), request
                    ).blockingAwait()
                }
            }.onFailure { OneHomeLogger.log("OHAppUIBundleManager: control failed: ${it.message}") }
        }
    }

    /**
     * A message that Flutter's MQTT sessions received goes to OHMQTTManager, which hands its updates to Flutter and
     * the screens. With no topic the payload is the notification the app was launched from, and it is opened.
     */
    override fun publishMqttMessage(topic: String?, payload: JSONObject?) {
        // A null payload is dropped, whatever the topic.
        if (payload == null) return
        if (topic == null) {
            val notification = gson.fromJson(payload.toString(), NotificationResponse::class.java)
            OHNavigateNotification.instance.navigateToNotificationDetail(notification)
            return
        }
        OHMQTTManager.instance.handleMessage(topic, payload)
    }

    override fun getDeviceTraits(deviceModel: JSONObject, onlyChildTypes: Boolean, gateway: JSONObject?) {
        OHCategoryNavigate.navigateFromJson(deviceModel, onlyChildTypes, gateway)
    }

    override fun getIrRemoteConfig(remoteId: String, havRemoteIrData: Map<String, Any>, callback: OHAppDeviceListener) {
        // A non-numeric remoteId throws NumberFormatException here, before any lookup. The answer
        // is posted to the main thread, and a null command or air-condition result leaves its key
        // out, because org.json's put with null removes the key.
        OHSchemeManager.instance.fetchAvailableRemote(remoteId.toInt(), havRemoteIrData) { command, airCondition ->
            scope.launch {
                callback.onSuccess(JSONObject().put(OHConstant.RemoteConstant.KeySingleRemoteIRData.value, command?.let { toJson(it) })
                    .put(OHConstant.RemoteConstant.KeyHavRemoteIRData.value, airCondition?.let { toJson(it) }).toMap())
            }
        }
    }

    override fun getRoomList(callback: OHAppDeviceListener) = request(callback) {
        // Fixed to page 0 with size 1000, sorted by index ascending, and answered as a JSON array
        // string.
        JSONArray(gson.toJson(apiService.getListRoom("homeId==${dataManager.getCurrentHomeId()}", 0, 1000, "index,asc").value())).toString()
    }

    // MARK: - OHUIDeviceListener: rules, schedules, countdowns, bindings

    private fun listRules(device: JSONObject, type: Constant.TypeRule, page: Int, size: Int, callback: OHAppDeviceListener) {
        // The EUI is wrapped in * wildcards, so any rule whose deviceEui contains it matches; the
        // type picks timers or countdowns. Example: home 7 and EUI AB give
        // "homeId==7;deviceEui=='*AB*';type==" followed by the type value.
        val query = "homeId==${dataManager.getCurrentHomeId()};deviceEui=='*${toDevice(device).deviceEui}*';type==${type.value}"
        request(callback) {
            // Sorted by id descending. A missing inner list answers an empty list.
            apiService.getListRule(query, page, size, "id,desc").value().data.data.orEmpty().map { toJson(it) }
        }
    }

    override fun listSchedules(device: JSONObject, page: Int, size: Int, callback: OHAppDeviceListener) =
        listRules(device, Constant.TypeRule.Timer, page, size, callback)

    override fun listCountdowns(device: JSONObject, page: Int, size: Int, callback: OHAppDeviceListener) =
        listRules(device, Constant.TypeRule.CountDown, page, size, callback)

    override fun getRuleById(id: Int, callback: OHAppDeviceListener) =
        request(callback) { gson.toJson(apiService.getDetailAutoById(id.toLong()).value().data) }

    override fun controlRulesDevice(rule: JSONObject, callback: OHAppDeviceListener) {
        val update = toRule(rule)
        request(callback) {
            // The response body is discarded, and success is answered as true.
            apiService.updateRule(update.id, update, messageId()).value()
            true
        }
    }

    /**
     * Countdowns reuse the schedule update, create and toggle calls, so both answer the same way.
     */
    override fun updateCountdown(rule: JSONObject, callback: OHAppDeviceListener) = controlRulesDevice(rule, callback)

    override fun createSchedule(rule: JSONObject, callback: OHAppDeviceListener) {
        val created = toRule(rule)
        request(callback) { apiService.createNewRule(created, messageId()).done() }
    }

    override fun createCountdown(rule: JSONObject, callback: OHAppDeviceListener) = createSchedule(rule, callback)

    override fun deleteSchedules(ids: List<Int>, callback: OHAppDeviceListener) = request(callback) {
        apiService.deleteScene(ArrayList(ids.map { it.toLong() }), messageId()).value()
        true
    }

    override fun deleteCountdown(rule: JSONObject, callback: OHAppDeviceListener) {
        val id = toRule(rule).id ?: return reportError(ErrorResponse(message = "Missing rule"), callback)
        // A single countdown is deleted through the batch delete with a one-element list. A rule
        // without an id reports an error instead.
        deleteSchedules(listOf(id.toInt()), callback)
    }

    override fun toggleSchedule(ruleId: Long, state: Int, callback: OHAppDeviceListener) =
        request(callback) { apiService.toggleRule(ControlSceneRequest(ruleId, state), messageId()).done() }

    override fun toggleCountdown(ruleId: Long, state: Int, callback: OHAppDeviceListener) =
        toggleSchedule(ruleId, state, callback)

    override fun createDeviceBinding(deviceBinding: JSONObject, callback: OHAppDeviceListener) {
        val binding = gson.fromJson(deviceBinding.toString(), DeviceBindingResponse::class.java)
        request(callback) {
            apiService.createDeviceBinding(binding, messageId()).value()
            true
        }
    }

    override fun deleteDeviceBindings(ids: List<Int>, callback: OHAppDeviceListener) = request(callback) {
        // Deletes run one after another, each with its own message id. The first failure stops the
        // rest and answers an error, while the deletions before it stay done.
        ids.forEach { apiService.deleteDeviceBinding(messageId(), it).value() }
        true
    }

    // MARK: - OHUIDeviceListener: Tuya

    override fun getTuyaLoginInfo(callback: OHAppDeviceListener) = callback.onSuccess(
        JSONObject().put("token", application.tuyaManager.currentToken().orEmpty())
            .put("homeId", dataManager.getTuyaHomeId()).put("sharedHomeId", dataManager.getSharedTuyaHomeId())
    )

    override fun loginTuya(token: String, callback: OHAppDeviceListener) {
        // On success, tuya's result goes to Flutter as a map; on failure, the error is passed
        // through unchanged.
        application.tuyaManager.loginWithToken(token, { callback.onSuccess(it.toMap()) }, { callback.onError(it) })
    }

    override fun tuyaHomeLogin(token: String, callback: OHAppDeviceListener) {
        // After a successful refresh, the answer is the current login info rather than the refresh
        // result.
        application.tuyaManager.refreshToken(token, { getTuyaLoginInfo(callback) }, { callback.onError(it) })
    }

    override fun renameTuyaDevice(deviceEui: String, name: String, callback: OHAppDeviceListener) {
        // The error callback comes before the success lambda in this call.
        application.tuyaManager.renameDevice(deviceEui, name, { callback.onError(Error(it)) }) { callback.onSuccess(true) }
    }

    override fun startAutoScan(timeout: Int, callback: OHAppDeviceListener) {
        application.tuyaManager.searchDevices(timeout) { found ->
            found.forEach { OHUIBundleManager.getInstance().sendAutoScanDeviceFound(it) }
            // Each found device is first pushed to Flutter as its own event, and then the whole
            // list answers the callback.
            callback.onSuccess(found.map { it.toMap() })
        }
    }

    override fun stopAutoScan() = application.tuyaManager.stopSearchDevices()

    override fun startWifiPairing(device: JSONObject, wifiSsid: String, wifiPassword: String, callback: OHAppDeviceListener) {
        // The Wi-Fi password is stored before pairing starts, so it stays stored even when pairing
        // fails.
        dataManager.saveWifiPassword(wifiSsid, wifiPassword)
        application.tuyaManager.pairDevice(device, wifiSsid, wifiPassword, dataManager.getTuyaHomeId()) { success, _, message ->
            if (success) callback.onSuccess(true) else callback.onError(Error(message ?: "Pairing failed"))
        }
    }

    override fun startTuyaPairing(
        device: JSONObject,
        wifiSsid: String,
        wifiPassword: String,
        pairMode: String,
        pairToken: String?,
        networkSecurityConfig: Any?,
        callback: OHAppDeviceListener
    ) {
        dataManager.saveWifiPassword(wifiSsid, wifiPassword)
        // Step and failure events are pushed to Flutter as they happen. Only the final success or
        // error answers the callback, with the new device's id and name on success.
        application.tuyaManager.startPairing(
            wifiSsid, wifiPassword, pairMode, dataManager.getTuyaHomeId(), pairToken, networkSecurityConfig,
            onStepSuccess = { OHUIBundleManager.getInstance().sendTuyaPairStep(it.flutterValue) },
            onFail = { OHUIBundleManager.getInstance().sendTuyaPairFail(it) },
            onSuccess = { bean -> callback.onSuccess(JSONObject().put("devId", bean.devId).put("name", bean.name)) },
            onError = { callback.onError(Error(it)) },
        )
    }

    override fun cancelPairing() = application.tuyaManager.stopPairing()

}
