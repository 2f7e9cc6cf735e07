/*
 * Acts as a process-wide bridge between native Android code and Flutter screens. It sends native
 * events to Flutter through one OHDataSyncModel and opens Flutter activities for a given route and
 * entry point. Each public send method builds its payload on the caller's thread and posts it to
 * the main looper. There a private helper calls dataSyncModel.update with an OHUIMethod key and a
 * string payload. init must run first, because most open methods read the lateinit appContext and
 * throw UninitializedPropertyAccessException without it.
 */
package vn.briveren.ONEHome.fluttermodule

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.activity.OHUICameraActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUICloudPackageActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceDetailDefaultActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceSettingActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceUpdateFirmwareActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIRemoteUnlockActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUISwitchDetailActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIVoiceCallActivity
import vn.briveren.ONEHome.fluttermodule.data.OHMQTTUpdate
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterManager
import vn.briveren.ONEHome.fluttermodule.library.navigator.OHPushNativeHandler
import vn.briveren.ONEHome.fluttermodule.library.sharing.OHDataSyncModel

class OHUIBundleManager {
    /**
     * Every private helper below writes through this model's update method, and init registers the
     * model with OHFlutterManager as a data model change listener.
     */
    private val dataSyncModel = OHDataSyncModel()
    /**
     * Each update is posted here, so dataSyncModel.update runs on the main thread whatever thread
     * called the public method.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    val methodChannelHandler = OHUIMethodChannelHandler()
    /**
     * Only init assigns this, and only with a non-null listener, so a later init(context, null)
     * keeps the earlier listener.
     */
    var deviceListener: OHUIDeviceListener? = null
        private set
    /**
     * Holds the most recently attached Flutter activity. Orientation, dialogs, firmware results
     * and startActivityWithFlags act on it and do nothing while it is null.
     */
    private var flutterActivity: OHFlutterActivity? = null
    private lateinit var appContext: Context
    /**
     * May stay unset, because invokeFlutterAttach checks isInitialized before calling it.
     */
    lateinit var onFlutterActivityAttach: ((isAttach: Boolean) -> Unit)

    companion object {
        // Created eagerly when the companion is initialized, so getInstance always returns this
        // same object.
        private val instance: OHUIBundleManager = OHUIBundleManager()
        fun getInstance(): OHUIBundleManager {
            return instance
        }
    }

    private fun notifyDataChange(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.NOTIFY_DATA_CHANGE.value, properties.toString()
        )
    }

    /**
     * Copies the map into a JSONObject before posting, so changes to the map after this call do
     * not reach Flutter; for example {"power": true} is sent as {"power":true}.
     */
    fun notifyDataChange(properties: HashMap<String, Any>) {
        val data = JSONObject()
        properties.forEach { (key, value) -> data.put(key, value) }
        mainHandler.post {
            notifyDataChange(data)
        }
    }

    private fun updateMqtt(mqttJson: String) {
        dataSyncModel.update(
            OHUIMethod.UPDATE_MQTT.value, mqttJson
        )
    }

    fun sendMqttUpdate(mqttData: OHMQTTUpdate) {
        // Gson serializes the update at call time, so the posted JSON reflects the object's state
        // when this method was called.
        val mqttJson = Gson().toJson(mqttData)
        mainHandler.post {
            updateMqtt(mqttJson)
        }
    }

    private fun notifyDevice(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.NOTIFY_DEVICE.value, properties.toString()
        )
    }

    /**
     * The same JSONObject instance is posted and only turned into a string when the runnable runs,
     * so mutating it after this call can change what Flutter receives.
     */
    fun sendDevice(device: JSONObject) {
        mainHandler.post {
            notifyDevice(device)
        }
    }

    private fun setDevices() {
        dataSyncModel.update(
            OHUIMethod.SET_DEVICES.value, ""
        )
    }

    fun sendSetDevices() {
        mainHandler.post {
            setDevices()
        }
    }

    private fun tuyaPairFail(props: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.TUYA_PAIR_FAIL.value, props.toString()
        )
    }

    fun sendTuyaPairFail(message: String?) {
        // A null message becomes "", so the key is always present; sendTuyaPairFail(null) sends
        // {"message":""}.
        val props = JSONObject().put("message", message ?: "")
        mainHandler.post {
            tuyaPairFail(props)
        }
    }

    private fun tuyaPairStepSuccess(props: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.TUYA_PAIR_STEP_SUCCESS.value, props.toString()
        )
    }

    fun sendTuyaPairStep(step: String) {
        val props = JSONObject().put("step", step)
        mainHandler.post {
            tuyaPairStepSuccess(props)
        }
    }

    private fun remoteUnlockClosed(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.REMOTE_UNLOCK_CLOSED.value, properties.toString()
        )
    }

    fun sendRemoteUnlockClosed(messageId: String?) {
        val props = JSONObject()
        // The key is left out for a null or empty id, so the payload is then {}.
        if (!messageId.isNullOrEmpty()) props.put("messageId", messageId)
        mainHandler.post {
            remoteUnlockClosed(props)
        }
    }

    private fun openMainTab(props: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.OPEN_MAIN_TAB.value, props.toString()
        )
    }

    fun sendOpenMainTab(tab: OHMainTab) {
        val props = JSONObject().put("tab", tab.value)
        mainHandler.post {
            openMainTab(props)
        }
    }

    private fun remoteUnlockOpened(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.REMOTE_UNLOCK_OPENED.value, properties.toString()
        )
    }

    private fun publishMqtt(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.PUBLISH_MQTT.value, properties.toString()
        )
    }

    private fun removedDevice(deviceEUI: String) {
        dataSyncModel.update(
            OHUIMethod.REMOVED_DEVICE.value, deviceEUI
        )
    }

    /**
     * Used only as the callback passed to showFirmwareUpdateResult; does nothing without a
     * listener.
     */
    private fun notifyListenerRefresh() {
        deviceListener?.refreshAccessToken()
    }

    private fun autoScanDeviceFound(properties: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.AUTO_SCAN_DEVICE_FOUND.value, properties.toString()
        )
    }

    /**
     * Like sendDevice, the JSONObject is serialized only when the posted runnable runs.
     */
    fun sendAutoScanDeviceFound(device: JSONObject) {
        mainHandler.post { autoScanDeviceFound(device) }
    }

    private fun updateTheme(props: JSONObject) {
        dataSyncModel.update(
            OHUIMethod.UPDATE_THEME.value, props.toString()
        )
    }

    fun sendUpdateTheme(theme: JSONObject) {
        mainHandler.post { updateTheme(theme) }
    }

    /**
     * Stores the context, initializes OHFlutterManager with it, then registers the push handler
     * and the data model listener.
     */
    fun init(context: Context, deviceListener: OHUIDeviceListener?) {
        this.appContext = context
        // Engines are created from OHFlutterManager's group, which needs the context first.
        OHFlutterManager.getInstance().initialize(context)
        // A null listener leaves any earlier listener in place.
        if (deviceListener != null) this.deviceListener = deviceListener
        // Routes pushed from Flutter are opened as new native Flutter activities
        OHFlutterManager.getInstance().setPushNativeHandler(object : OHPushNativeHandler {
            // Routes pushed from Flutter start through startFlutterActivity with the pushing
            // activity as context; if that activity is null, nothing starts.
            override fun handlePush(activity: Activity?, entryPoint: String?, route: String, args: HashMap<*, *>?) {
                println("Flutter pushNamed $route")
                this@OHUIBundleManager.startFlutterActivity(activity, entryPoint, route, args)
            }
        })
        OHFlutterManager.getInstance().addDataModelChangeListener(dataSyncModel)
    }

    /**
     * Returns null before init instead of throwing, unlike the methods that read appContext
     * directly.
     */
    fun getContext(): Context? {
        return if (this::appContext.isInitialized) appContext else null
    }

    /**
     * The callback runs before flutterActivity is replaced, so at that point it still holds the
     * previous value.
     */
    fun onFlutterActivityAttached(activity: OHFlutterActivity) {
        this.invokeFlutterAttach(true)
        this.flutterActivity = activity
    }

    /**
     * The callback runs while flutterActivity still points at the detaching activity.
     */
    fun onFlutterActivityDetached() {
        this.invokeFlutterAttach(false)
        this.flutterActivity = null
    }

    fun invokeFlutterAttach(isAttach: Boolean) {
        if (this::onFlutterActivityAttach.isInitialized) {
            onFlutterActivityAttach.invoke(isAttach)
        }
    }

    /**
     * "sensor" maps to full sensor and "landscape" to landscape, while any other value, including
     * null, maps to portrait; with no attached activity this does nothing.
     */
    fun setOrientation(orientation: String?) {
        flutterActivity?.requestedOrientation = when (orientation) {
            "sensor" -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Returns the class of the first app task that reports a base activity, or null if no task
     * does. Class.forName throws if that name cannot be loaded, and the method needs init to have
     * set appContext.
     */
    fun getBaseActivityClass(): Class<*>? {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task in am.appTasks) {
            task.taskInfo?.baseActivity?.className?.also {
                return Class.forName(it)
            }
        }
        return null
    }

    /**
     * True only when an activity is attached and not finishing.
     */
    fun isFlutterActivityActive(): Boolean {
        return flutterActivity != null && !flutterActivity!!.isFinishing
    }

    fun showDescription(description: String) {
        // Copied to a local so the same instance is both receiver and argument.
        val activity = flutterActivity
        activity?.showPrepareUpdateDialog(
            activity, description
        )
    }

    /**
     * Builds the add-device args. For example, (cls, true, gw) gives
     * {"onlyChildTypes":true,"gateway":gw}, and without a gateway only onlyChildTypes is present.
     */
    fun openAddDeviceWithChildTypes(
        activityClass: Class<out OHFlutterActivity>,
        onlyChildTypes: Boolean = false,
        gatewayJson: JSONObject? = null
    ) {
        val json = JSONObject()
        json.put("onlyChildTypes", onlyChildTypes)
        gatewayJson?.let { json.put("gateway", it) }
        this.openAddDevice(json, activityClass)
    }

    fun notifyFirmwareUpdateResult(
        deviceUpdateName: String?,
        isUpdatingCamera: Boolean,
        result: FirmwareUpdateResult
    ) {
        // Returns without effect when no Flutter activity is attached; the dialog's callback asks
        // the listener to refresh its access token.
        val activity = flutterActivity ?: return
        activity.showFirmwareUpdateResult(
            activity, deviceUpdateName, isUpdatingCamera, result
        ) {
            notifyListenerRefresh()
        }
    }

    /**
     * All flags are added together on one intent. Because it starts from the attached activity, no
     * NEW_TASK flag is added here.
     */
    fun startActivityWithFlags(cla: Class<*>, vararg flags: Int) {
        if (flutterActivity == null) {
            return
        }
        val activity = flutterActivity!!
        val intent = Intent(activity, cla)
        flags.forEach { flag -> intent.addFlags(flag) }
        activity.startActivity(intent)
    }

    fun openAppFeedback(device: JSONObject?) {
        val args = JSONObject()
        // org.json's put with a null value removes the key, so a null device yields empty args {}.
        args.put("device", device)
        this.openFlutterActivity(
            appContext, route = OHUIRoute.APP_FEEDBACK.value, args = args
        )
    }

    fun openAuthLogin() {
        this.startFlutterActivity(
            appContext, route = OHUIRoute.AUTH_LOGIN_MANAGER.value
        )
    }

    fun openCameraGallery(activityClass: Class<out OHFlutterActivity>, context: Context?) {
        // A null context falls back to the application context; an Intent.FLAG_ACTIVITY_NEW_TASK
        // start from it works because startFlutterActivity sets that flag.
        val context = context ?: appContext
        this.startFlutterActivity(
            context, route = OHUIRoute.CAMERA_GALLERY.value, subClass = activityClass
        )
    }
    fun openCameraSetting(id: Long?, device: JSONObject, userName: String?) {
        val args = JSONObject()
        // A null id removes the key here too, so Flutter receives no "id" entry rather than a
        // null.
        args.put("id", id)
        args.put("device", device)
        args.put("userName", userName)
        this.openFlutterActivity(
            appContext, entryPoint = "launchCameraSetting", route = "/", args = args, OHUICameraActivity::class.java
        )
    }

    fun openCameraVoiceCall(id: Long?, device: JSONObject, userName: String?, timeoutAt: Long?) {
        val args = JSONObject()
        args.put("id", id)
        args.put("device", device)
        args.put("userName", userName)
        args.put("timeoutAt", timeoutAt)
        this.openFlutterActivity(
            context = appContext,
            entryPoint = "launchCameraVoiceCall",
            route = "/",
            args = args,
            subClass = OHUIVoiceCallActivity::class.java
        )
    }

    fun openAddDevice(categoryData: JSONObject, activityClass: Class<out OHFlutterActivity>) {
        this.openFlutterActivity(
            appContext, route = OHUIRoute.ADD_DEVICE.value, args = categoryData, subClass = activityClass
        )
    }

    fun openCloudPackage(id: Long?, device: JSONObject, userName: String?) {
        val args = JSONObject()
        args.put("id", id)
        args.put("device", device)
        args.put("userName", userName)
        this.openFlutterActivity(
            appContext, entryPoint = "launchCloudPackage", route = "/", args = args, subClass = OHUICloudPackageActivity::class.java
        )
    }

    fun openScenarioCreate() {
        this.startFlutterActivity(
            appContext, route = OHUIRoute.SCENARIO_CREATE.value
        )
    }

    fun openMyScenarioDetail(scenario: String) {
        // Parses the scenario JSON string straight into a map, skipping the JSONObject step; as in
        // openFlutterActivity, numbers come out as Double.
        val scenarioMap = Gson().fromJson<Any>(
            scenario, object : TypeToken<HashMap<String, Any>>() {}.type
        ) as HashMap<String, Any>
        this.startFlutterActivity(
            appContext, route = OHUIRoute.SCENARIO_DETAIL.value, args = scenarioMap
        )
    }

    fun openDeviceDetailDefault(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        this.openFlutterActivity(
            appContext,
            route = OHUIRoute.DEVICE_DETAIL_DEFAULT.value,
            args = args,
            subClass = OHUIDeviceDetailDefaultActivity::class.java
        )
    }

    fun openSwitchDetailPlugged(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        // Shares its route and activity with openSwitchDetail; only isPlug differs (true here,
        // false there).
        args.put("isPlug", true)
        this.openFlutterActivity(
            appContext,
            route = OHUIRoute.SWITCH_DETAIL.value,
            args = args,
            subClass = OHUISwitchDetailActivity::class.java
        )
    }

    fun openRemoteUnlock(
        deviceId: Long?,
        deviceName: String?,
        roomName: String?,
        messageId: String,
        timeStamp: Long?,
        timeout: Int?
    ) {
        // Returns before building args when this messageId is already on screen, so no second
        // activity opens and no REMOTE_UNLOCK_OPENED update is sent.
        if (OHUIRemoteUnlockActivity.isShowing(messageId)) return
        val args = JSONObject()
        args.put("deviceId", deviceId)
        args.put("deviceName", deviceName)
        args.put("roomName", roomName)
        args.put("messageId", messageId)
        args.put("timeStamp", timeStamp)
        // A null, zero or negative timeout becomes 60; for example, 30 stays 30 and -5 becomes 60.
        args.put("timeout", timeout?.takeIf { it > 0 } ?: 60)
        this.openFlutterActivity(
            context = appContext,
            entryPoint = "launchRemoteUnlock",
            route = "/",
            args = args,
            subClass = OHUIRemoteUnlockActivity::class.java
        )
        // Posted after the activity is started, and it carries the same args, including the
        // defaulted timeout.
        this.mainHandler.post {
            remoteUnlockOpened(args)
        }
    }

    fun openDeviceSetting(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        this.openFlutterActivity(
            appContext,
            route = OHUIRoute.DEVICE_SETTING.value,
            args = args,
            subClass = OHUIDeviceSettingActivity::class.java
        )
    }

    fun openScanAuthen() {
        this.startFlutterActivity(appContext, route = OHUIRoute.SCAN_AUTHEN.value)
    }

    fun openSmartlockDetail(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        this.openFlutterActivity(appContext, route = OHUIRoute.SMARTLOCK_DETAIL.value, args = args)
    }

    fun openSwitchDetail(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        // Explicit false is put, so Flutter always receives isPlug for this route.
        args.put("isPlug", false)
        this.openFlutterActivity(
            appContext,
            route = OHUIRoute.SWITCH_DETAIL.value,
            args = args,
            subClass = OHUISwitchDetailActivity::class.java
        )
    }

    fun openDeviceUpdate(device: JSONObject, isStartUpdateFirm: Boolean?) {
        val args = JSONObject()
        args.put("device", device)
        // A null flag removes the key, so autoStartUpdate is absent rather than false.
        args.put("autoStartUpdate", isStartUpdateFirm)
        this.openFlutterActivity(
            appContext, route = OHUIRoute.DEVICE_UPDATE.value, args = args, subClass = OHUIDeviceUpdateFirmwareActivity::class.java
        )
    }

    /**
     * Uses the same route, args and activity class as openDeviceSetting.
     */
    fun showDeviceSetting(device: JSONObject) {
        val args = JSONObject()
        args.put("device", device)
        this.openFlutterActivity(
            appContext,
            route = OHUIRoute.DEVICE_SETTING.value,
            args = args,
            subClass = OHUIDeviceSettingActivity::class.java
        )
    }

    /**
     * The intent is built with appContext whatever context is passed, and a null context starts
     * nothing.
     */
    fun startFlutterActivity(
        context: Context?,
        entryPoint: String? = null,
        route: String,
        args: HashMap<*, *>? = null,
        subClass: Class<out OHFlutterActivity> = OHFlutterActivity::class.java
    ) {
        val intent =
            OHFlutterActivity.OHFlutterActivityBuilder(subClass).setEntryPoint(entryPoint)
                .setRoute(route).setArgs(args).build(appContext)
        // Assigning flags replaces any flags the builder set with NEW_TASK alone. NEW_TASK is
        // required when the caller's context is the application context rather than an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    fun openFlutterActivity(
        context: Context?,
        entryPoint: String? = null,
        route: String,
        args: JSONObject,
        subClass: Class<out OHFlutterActivity> = OHFlutterActivity::class.java
    ) {
        // Round-trips the JSONObject through its string form into a HashMap using Gson. Gson's
        // default object mapping turns numbers into Double, so an id of 42L reaches Flutter as
        // 42.0.
        val argsMap = Gson().fromJson<Any>(
            args.toString(), object : TypeToken<HashMap<String, Any>>() {}.type
        ) as HashMap<String, Any>
        this.startFlutterActivity(context, entryPoint, route, argsMap, subClass)
    }

    /**
     * Builds {"ip","topic","payload"} on the caller's thread and posts the PUBLISH_MQTT update.
     */
    fun publishMqttMessage(ip: String, topic: String, payload: String) {
        val args = JSONObject()
        args.put("ip", ip)
        args.put("topic", topic)
        args.put("payload", payload)
        this.mainHandler.post {
            publishMqtt(args)
        }
    }

    /**
     * The raw EUI string is the payload itself, not wrapped in JSON.
     */
    fun removeDevice(deviceEUI: String) {
        this.mainHandler.post {
            removedDevice(deviceEUI)
        }
    }
}
