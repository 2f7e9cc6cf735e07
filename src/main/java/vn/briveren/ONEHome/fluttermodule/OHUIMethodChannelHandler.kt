/*
 * Receives calls from Flutter on a method channel, turns each method name into an OHUIMethod and
 * routes it either to the app's device listener held by OHUIBundleManager or to an answer built
 * right here. Arguments arrive as a loosely typed map, and each branch turns its part into
 * JSONObjects, parsed numbers or defaults before forwarding. Answers that come later go through
 * small OHAppDeviceListener classes. Each of these holds the Flutter Result, shapes the data
 * (Boolean to 1 or 0, JSONObject lists to lists of maps, maps to JSON text) and routes failures to
 * sendError. sendError is the one place where result.error is called, and it always uses the code
 * "400". The listener is looked up again on every call.
 */
package vn.briveren.ONEHome.fluttermodule

import android.app.ActivityManager
import android.content.Context
import com.google.gson.Gson
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.data.OHTutorialRequest
import vn.briveren.ONEHome.fluttermodule.utils.OHConstant

/**
 * Registered as a MethodChannel handler. It has no fields of its own, so every branch reaches
 * shared state through OHUIBundleManager. Each reply is tied to the Result that was passed into
 * that onMethodCall invocation.
 */
class OHUIMethodChannelHandler : MethodChannel.MethodCallHandler {
    /**
     * Each branch does one of three things: it replies at once, it hands the Result to a callback
     * object that replies later, or it only forwards to the listener. Flutter expects a Result to
     * be answered at most once, and each callback class below answers from one method only.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        // A name that OHUIMethod does not know yields null here. It then falls through to the
        // empty else branch at the end of the when, so nothing is forwarded.
        val method = OHUIMethod.fromValue(call.method)
        // Arguments that are not a map become an empty map, such as the bare String used by
        // SAVE_LOG or the Int used by OPEN_CLOUD_PACKAGE_BOTTOM_SHEET. Those branches read
        // call.arguments directly. The cast is unchecked, so key and value types are not verified
        // here and only fail later, at each branch's own safe casts.
        val params = call.arguments as? Map<String, Any?> ?: mapOf()
        // Only the method name is logged; the arguments may carry tokens and Wi-Fi passwords
        print("Method ${method?.value}")
        // Handle method calls from Flutter
        when (method) {
            // The eight app-info getters share one shape. The lambda receives a
            // HandleAppInfoRequest1 that wraps result and passes it to the matching listener
            // getter, which replies through it. With no listener registered, the safe call skips
            // the getter.
            OHUIMethod.GET_TOKEN -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getToken(it)
            }
            OHUIMethod.GET_APP_KEY -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getAppKey(it)
            }
            OHUIMethod.GET_BASE_URL -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getBaseUrl(it)
            }
            OHUIMethod.GET_CURRENT_HOME_ID -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getCurrentHomeId(it)
            }
            OHUIMethod.GET_CURRENT_USER_ID -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getCurrentUserId(it)
            }
            OHUIMethod.GET_USER_AGENT -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getUserAgent(it)
            }
            OHUIMethod.GET_DEVICE_ID_HEADER -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getDeviceIdHeader(it)
            }
            OHUIMethod.GET_REQUEST_HEADERS -> dispatchAppInfoRequest(result) {
                getDeviceListener()?.getRequestHeaders(it)
            }
            //ADD DEVICE BINDING
            OHUIMethod.ADD_DEVICE_BINDING -> addDeviceBinding(JSONObject(params), OnMethodCall36(result, this))

            //DELETE DEVICE BINDING
            OHUIMethod.DELETE_DEVICE_BINDING -> deleteDeviceBinding(
                params["id"].toString().toIntOrNull(),
                OnMethodCall37(result, this)
            )

            //LIST DEVICES
            OHUIMethod.GET_LIST_DEVICE -> {
                // Each part of the filter falls back to an empty map or list. A call with no
                // filter therefore still reaches listDevicesByFilter, with empty criteria and a
                // null gatewayId.
                val filterMap = (params["filter"] as? Map<String, Any?>) ?: mapOf()
                val gatewayId = filterMap["gatewayId"].toString().toIntOrNull()
                val modelCodes = (filterMap["modelCodes"] as? List<*>) ?: listOf<Any?>()
                val typeCodes = (filterMap["typeCodes"] as? List<*>) ?: listOf<Any?>()
                val excludeMap = (filterMap["exclude"] as? Map<String, Any?>) ?: mapOf()
                // Excluded ids are parsed one at a time. An entry such as "abc" or 3.0 is dropped
                // by mapNotNull and does not fail the whole request: ["5", 7, "x"] gives [5, 7].
                val excludeIds = (excludeMap["id"] as? List<*>) ?: listOf<Any?>()
                // page and size fall back to 0 and 10 when they are absent or not numeric. For
                // example, {"page": "2"} gives page 2 and size 10.
                val newPage = params["page"].toString().toIntOrNull()
                val pageSize = params["size"].toString().toIntOrNull()
                // OnMethodCall38 turns the returned list of JSONObjects into a list of maps before
                // it replies.
                getDeviceListener()?.listDevicesByFilter(
                    gatewayId,
                    modelCodes.map { it.toString() },
                    typeCodes.map { it.toString() },
                    excludeIds.mapNotNull { it.toString().toIntOrNull() },
                    newPage ?: 0,
                    pageSize ?: 10,
                    OnMethodCall38(result, this)
                )
            }

            // CONTROL RULES DEVICE
            OHUIMethod.CONTROL_RULES_DEVICE -> {
                val isTurnOn = Ref.BooleanRef()
                // A missing or non-map "rule" becomes an empty JSONObject, so controlRulesDevice
                // is still reached. OnMethodCall39 answers with 1 or 0 from the Boolean the
                // listener returns.
                controlRulesDevice(JSONObject((params["rule"] as? Map<String, Any?>) ?: mapOf<String, Any?>()), OnMethodCall39(isTurnOn, result))
            }

            OHUIMethod.FORCE_LOGOUT -> getDeviceListener()?.resetState()
            OHUIMethod.LOGOUT -> getDeviceListener()?.logout()
            // The listener call takes no callback, and success(null) follows straight away.
            OHUIMethod.REFRESH_ACCESS_TOKEN -> {
                getDeviceListener()?.refreshAccessToken()
                result.success(null)
            }

            // The whole argument map is forwarded as the category query. OnMethodCall41 passes the
            // listener's data back unchanged.
            OHUIMethod.GET_DEVICES_CATEGORY -> getDeviceListener()?.getDeviceCategory(JSONObject(params), OnMethodCall41(result,this))
            OHUIMethod.GET_CAMERA_SCREENSHOT -> {
                // Both ids must be Strings. A numeric value fails the safe cast and takes the
                // "required" error at the end of this branch.
                val userId = params["userId"] as? String
                val uidCam = params["uidCam"] as? String
                if (userId != null && uidCam != null) {
                    try {
                        val context = OHUIBundleManager.getInstance().getContext()
                        if (context != null) {
                            // Android's getDir adds the prefix "app_" to the name it is given.
                            // With filesDir named "files", the base is therefore the app_files
                            // directory, not filesDir itself.
                            val directory = context.getDir(context.filesDir?.name, Context.MODE_PRIVATE)
                            val pathToScreenShot = directory.path + File.separator + "SCREEN_SHOT"
                            // The two ids are joined with no separator: userId "u1" and uidCam
                            // "c9" give .../SCREEN_SHOT/u1c9.jpg. Only the path is built. Whether
                            // a file exists there is not checked here.
                            val imageFileName = "$pathToScreenShot${File.separator}$userId$uidCam.jpg"
                            // Return the file path to the caller
                            result.success(imageFileName)
                        } else {
                            // Plain-text messages like this one are not JSON, so sendError sends
                            // the text as the message and "{}" as the details.
                            sendError(result,Error("Context is null"))
                        }
                    } catch (e: Exception) {
                        sendError(result,Error("Error getting camera screenshot: ${e.message}"))
                    }
                } else {
                    sendError(result,Error("userId and uidCam are required"))
                }
            }

            OHUIMethod.GET_GLOBAL_MQTT_CONFIG -> getDeviceListener()?.getGlobalMqttConfig(OnMethodCall42(result, this))
            OHUIMethod.OPEN_DRAWER -> getDeviceListener()?.dismissLoader()
            OHUIMethod.SAVE_LOG -> {
                // This branch reads the raw argument, a plain String, because params would be
                // empty for it. A null, empty or non-String argument is dropped without calling
                // saveLog.
                val logMessage = call.arguments as? String
                if (logMessage != null && logMessage.isNotEmpty()) {
                    getDeviceListener()?.saveLog(logMessage)
                }
            }
            OHUIMethod.SHOW_TUTORIAL -> {
                try {
                    // The tutorial map is written to JSON with Gson and read back as
                    // OHTutorialRequest. Keys must therefore match that class's field names:
                    // unknown keys are ignored, and a value of the wrong shape makes Gson throw
                    // into the catch below.
                    val tutorialData = params["tutorial"] as? Map<*, *>
                    if (tutorialData != null) {
                        val jsonString = Gson().toJson(tutorialData)
                        val request = Gson().fromJson(jsonString, OHTutorialRequest::class.java)
                        getDeviceListener()?.showTutorial(request,OnMethodCall43(result,this))
                    }
                } catch (e: Exception) {
                    sendError(result,Error("Error show tutorial from OHUIMethodChannelHandler: ${e.message}"))
                }
            }

            // A missing or non-String uid skips the status lookup. Otherwise OnMethodCall44 passes
            // the listener's answer through unchanged.
            OHUIMethod.DEVICE_NEED_UPDATE -> checkDeviceNeedUpdate(params["uid"] as? String, OnMethodCall44(result, this))

            OHUIMethod.OPEN_STORE_DATA_PACKAGE -> getDeviceListener()?.popToHomeScreen()

            OHUIMethod.CAMERA_CHANGE_PASS -> {
                val uid = params["uid"] as? String
                // Only a String uid leads to removal of that device. Other values are ignored.
                if (uid != null) {
                    getDeviceListener()?.removeDevice(uid)
                }
            }

            OHUIMethod.OPEN_DEVICE -> {
                val device = params["device"] as? Map<String, Any?>
                // A missing device map still opens the device, with an empty JSONObject.
                getDeviceListener()?.openDevice(JSONObject(device ?: mapOf<String, Any?>()))
            }

            OHUIMethod.OPEN_PAIR_DEVICE -> {
                    // The maps are re-encoded as Gson JSON text before they become JSONObjects. A
                    // missing deviceModel becomes "{}", onlyChildTypes defaults to false, and a
                    // missing gateway stays null.
                    val deviceModelRaw = params["deviceModel"] as? Map<*, *> ?: mapOf<String, Any?>()
                   val onlyChildTypes = params["onlyChildTypes"] as? Boolean
                   val gatewayRaw = params["gateway"] as? Map<*, *>
                    getDeviceListener()?.getDeviceTraits(JSONObject(Gson().toJson(deviceModelRaw)),onlyChildTypes ?: false, gatewayRaw?.let { JSONObject(Gson().toJson(it)) })
                // success(null) is sent right after getDeviceTraits returns. No callback is passed
                // for this method.
                result.success(null)

            }
            OHUIMethod.OPEN_CLOUD_PACKAGE_BOTTOM_SHEET -> {
                // The raw argument is expected to be the device id itself. A Dart int outside the
                // 32-bit range arrives as a Long, so this cast yields null and null is forwarded.
                val deviceId = call.arguments as? Int
                OHUIBundleManager.getInstance().openCloudPackage(
                    deviceId?.toLong(),
                    JSONObject(), null
                )
                result.success(null)
            }
            OHUIMethod.OPEN_REMOTE_UNLOCK -> {
                // A Number cast covers both Integer and Long. timeStamp and timeout instead go
                // through toString: a timeout of 30 gives "30" and then 30, while a missing one
                // gives null.
                val deviceId = (params["deviceId"] as? Number)?.toLong()
                val deviceName = params["deviceName"] as? String
                val roomName = params["roomName"] as? String
                // A null messageId and an empty one both become "".
                val messageId = (params["messageId"] as? String).takeIf { !it.isNullOrEmpty() } ?: ""
                val timeStamp = params["timeStamp"].toString().toLongOrNull()
                val timeout = params["timeout"].toString().toIntOrNull()
                // The unlock screen opens only while the app is in the foreground. success(null)
                // is sent either way, so the Dart call completes.
                if (isAppInForeground()) {
                    OHUIBundleManager.getInstance().openRemoteUnlock(
                        deviceId, deviceName, roomName, messageId, timeStamp, timeout
                    )
                }
                result.success(null)
            }
            OHUIMethod.SET_LANGUAGE -> {
                // Accepts either {"language": "en"} or the bare String "en". An empty value, or
                // any other argument type, passes null to setLanguage.
                val language = when (val arguments = call.arguments) {
                    is Map<*, *> -> arguments["language"]?.toString()?.takeIf { it.isNotEmpty() }
                    is String -> arguments.takeIf { it.isNotEmpty() }
                    else -> null
                }
                getDeviceListener()?.setLanguage(language)
                result.success(null)
            }
            OHUIMethod.TUYA_HOME_LOGIN -> {
                // A missing user or home map becomes an empty JSONObject. The listener receives
                // both objects together in one call.
                getDeviceListener()?.updateHomeContext(
                    JSONObject((params["user"] as? Map<String, Any?>) ?: mapOf<String, Any?>()),
                    JSONObject((params["home"] as? Map<String, Any?>) ?: mapOf<String, Any?>()),
                )
            }

            // The app's preferences file (AppPreferenceImpl's); the listener's getSharedPrefFileName is WAIT_DATA's wait.
            OHUIMethod.GET_SHARED_PREF_FILE_NAME -> result.success("ONEHome_Sharepreference")

            OHUIMethod.AUTO_SCAN_SEARCH -> {
                // The Number cast covers Integer and Double: 45.9 is cut to 45 by toInt, and an
                // absent timeout means 60.
                val timeout = (params["timeout"] as? Number)?.toInt() ?: 60
                // OnMethodCall46 replies with the listener's data as it is, so the scan result
                // reaches Dart without conversion.
                getDeviceListener()?.startAutoScan(timeout, OnMethodCall46(result, this))
            }
            OHUIMethod.AUTO_SCAN_STOP -> {
                getDeviceListener()?.stopAutoScan()
                result.success(null)
            }
            OHUIMethod.AUTO_SCAN_PAIR -> {
                val device = params["device"] as? Map<String, Any?>
                // Missing Wi-Fi credentials become empty strings here. TUYA_PAIR_START, by
                // contrast, rejects missing ones.
                val wifiSsid = params["wifiSsid"] as? String ?: ""
                val wifiPassword = params["wifiPassword"] as? String ?: ""
                if (device == null) {
                        // The text is JSON, so sendError sends "Missing device" as the message and
                        // the raw JSON as the details. The return that follows ends onMethodCall
                        // before pairing starts.
                        sendError(result,Error("{\"errorMessage\":\"Missing device\"}"))
                    return
                }
                getDeviceListener()?.startWifiPairing(JSONObject(device), wifiSsid, wifiPassword, OnMethodCall47(result, this))
            }

            OHUIMethod.RENAME_TUYA_DEVICE -> {
                // Both values are trimmed first, so "  Lamp " is sent as "Lamp". A name made only
                // of spaces counts as empty and is rejected below.
                val deviceEui = (params["deviceEui"] as? String)?.trim().orEmpty()
                val name = (params["name"] as? String)?.trim().orEmpty()
                val listener = getDeviceListener()
                // Unlike most branches, this one reports a missing listener as an error instead of
                // skipping it.
                if (listener == null || deviceEui.isEmpty() || name.isEmpty()) {
                    sendError(result, Error("Invalid Tuya rename request"))
                    return
                }
                listener.renameTuyaDevice(deviceEui, name, OnMethodCall48(result, this))
            }

            OHUIMethod.TUYA_PAIR_START -> {
                val device = params["device"] as? Map<String, Any?>
                val wifiSsid = params["wifiSsid"] as? String
                val wifiPassword = params["wifiPassword"] as? String
                // All three values must be present and of the right type. An empty-string password
                // still passes this check.
                if (device == null || wifiSsid == null || wifiPassword == null) {
                    sendError(result, Error("Missing device"))
                    return
                }
                val listener = getDeviceListener()
                if (listener == null) {
                    sendError(result, Error("Missing device listener"))
                    return
                }

                listener.startTuyaPairing(
                    JSONObject(device),
                    wifiSsid,
                    wifiPassword,
                    (params["pairMode"] as? String) ?: "ap",
                    params["pairToken"] as? String,
                    params["networkSecurityConfig"],
                    OnMethodCall49(result, this)
                )
            }

            OHUIMethod.TUYA_PAIR_STOP -> {
                getDeviceListener()?.cancelPairing()
                // The reply is true even when there is no listener to cancel.
                result.success(true)
            }

            OHUIMethod.TUYA_PAIR_GET_TOKEN -> {
                val listener = getDeviceListener()
                if (listener == null) {
                    sendError(result, Error("Missing device listener"))
                } else {
                    // OnMethodCall50 converts the returned JSONObject into a map with
                    // jsonObjectToMap.
                    listener.getTuyaLoginInfo(OnMethodCall50(result, this))
                }
            }

            OHUIMethod.LAUNCH_APP_FROM_NOTI -> {
                // Each non-null entry is copied with its key turned into a String. Null values are
                // skipped before put is called.
                val notificationJson = JSONObject()
                (params["notification"] as? Map<*, *>)?.forEach { (key, value) ->
                    if (value == null) {
                        return@forEach
                    }
                    try {
                        // If org.json refuses a value, such as a non-finite double, only that
                        // entry is skipped. The rest of the copy goes on.
                        notificationJson.put(key.toString(), value)
                    } catch (_: JSONException) {
                    }
                }
                // The topic passed here is null. UPDATE_MQTT, by contrast, forwards the topic Dart
                // sent.
                getDeviceListener()?.publishMqttMessage(null, notificationJson)
                result.success(null)
            }

            OHUIMethod.SYNC_NATIVE_USER_INFO -> {
                val userJson = params["user"] as? Map<String, Any?>
                // A missing user gets an error. Otherwise syncUserInfo is called with no callback
                // and true is returned straight away.
                if (userJson == null) {
                    sendError(result, Error("User is null"))
                } else {
                    getDeviceListener()?.syncUserInfo(JSONObject(userJson))
                    result.success(true)
                }
            }

            // Both MQTT methods share this path. topic may be null, and a missing payload becomes
            // an empty JSONObject.
            OHUIMethod.UPDATE_MQTT,OHUIMethod.UPDATE_LOCAL_MQTT -> {
                val topic = params["topic"] as? String
                val payload = (params["payload"] as? Map<String, Any?>) ?: mapOf()
                getDeviceListener()?.publishMqttMessage(topic, JSONObject(payload))
            }
            OHUIMethod.UPDATE_LOCAL_MQTT_DEVICES -> {
                // Each entry may already be a JSONObject or may be a map. Anything else, null
                // included, is dropped, so a list holding two maps and one string yields two
                // devices.
                val devicesListJson =
                    ((params["devices"] as? List<*>) ?: listOf<Any?>()).mapNotNull { item ->
                        when (item) {
                            is Map<*, *> -> JSONObject(item)
                            is JSONObject -> item
                            else -> null
                        }
                    }
                getDeviceListener()?.updateLocalMqttDevices(devicesListJson,OnMethodCall12(result,this))
            }
            // Countdowns are deleted through deleteSchedules, with OnMethodCall20_1 as the
            // callback. Ids that do not parse as Int are dropped, and a missing ids list sends
            // nothing.
            OHUIMethod.DELETE_COUNT_DOWNS -> {
                (params["ids"] as? List<*>)?.let { countdownIds ->
                    getDeviceListener()?.deleteSchedules(countdownIds.mapNotNull { it.toString().toIntOrNull() }, OnMethodCall20_1(result, this))
                }
            }

            OHUIMethod.CREATE_SCHEDULE -> {
                // The BooleanRef is set to true before it is handed to the callback. The create
                // and update branches for schedules and countdowns that follow use the same
                // pattern.
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                // The entire argument map is the schedule body.
                createSchedule(JSONObject(params), OnMethodCall21(isTurnOn, result, this))
            }

            OHUIMethod.CREATE_COUNTDOWN -> {
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                createCountdown(JSONObject(params), OnMethodCall22(isTurnOn, result, this))
            }

            OHUIMethod.UPDATE_SCHEDULE -> {
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                // updateSchedule forwards to the listener's controlRulesDevice, with
                // OnMethodCall23 as the callback.
                updateSchedule(JSONObject(params), OnMethodCall23(isTurnOn, result, this))
            }

            OHUIMethod.UPDATE_COUNTDOWN -> {
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                updateCountdown(JSONObject(params), OnMethodCall24(isTurnOn, result, this))
            }

            OHUIMethod.TOGGLE_SCHEDULE -> {
                // A state of true maps to 1. false, a missing state, or a non-Boolean such as the
                // String "true" all map to 0. A missing or non-numeric id skips the call.
                val scheduleId = params["id"].toString().toLongOrNull()
                val newState = params["state"] as? Boolean
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                if (scheduleId != null) {
                    getDeviceListener()?.toggleSchedule(
                        scheduleId,
                        if (newState == true) 1 else 0,
                        OnMethodCall25(isTurnOn, result, this)
                    )
                }
            }

            OHUIMethod.TOGGLE_COUNTDOWN -> {
                // The same id parsing and 1/0 mapping as TOGGLE_SCHEDULE, but routed to
                // toggleCountdown.
                val scheduleId = params["id"].toString().toLongOrNull()
                val newState = params["state"] as? Boolean
                val isTurnOn = Ref.BooleanRef()
                isTurnOn.element = true
                if (scheduleId != null) {
                    getDeviceListener()?.toggleCountdown(
                        scheduleId,
                        if (newState == true) 1 else 0,
                        OnMethodCall26(isTurnOn, result, this)
                    )
                }
            }

            OHUIMethod.GET_LOCAL_CONNECTED -> {
                // Local connection state is passed back as the listener gives it.
                getDeviceListener()?.getLocalConnectedState(OnMethodCall27(result, this))
            }

            OHUIMethod.LOGIN_TUYA -> {
                // Only a String token starts the login. OnMethodCall13_1 passes its result
                // through.
                val tuyaToken = params["token"] as? String
                if (tuyaToken != null) {
                    getDeviceListener()?.loginTuya(tuyaToken, OnMethodCall13_1(result,this))
                }
            }

            OHUIMethod.SHOW_TOAST -> {
                val toastMessage = params["message"] as? String
                // A missing or non-String message shows an empty toast.
                getDeviceListener()?.showToast(toastMessage ?: "")
            }

            OHUIMethod.SET_ORIENTATION -> {
                // A non-String orientation is passed on as null. success(null) follows at once.
                OHUIBundleManager.getInstance().setOrientation(params["orientation"] as? String)
                result.success(null)
            }

            // Showing and hiding the loader are forwarded without a reply.
            OHUIMethod.SHOW_LOADING -> getDeviceListener()?.showLoading()
            OHUIMethod.HIDE_LOADING -> getDeviceListener()?.hideLoading()


            OHUIMethod.CONTROL_DEVICE -> {
                // A missing "child" key becomes the four-letter string "null" through toString,
                // not a Kotlin null. Missing device or trait maps become empty JSONObjects.
                controlDevice(
                    JSONObject((params["device"] as? Map<String, Any?>) ?: mapOf<String, Any?>()),
                    params["child"].toString(),
                    JSONObject((params["trait"] as? Map<String, Any?>) ?: mapOf<String, Any?>())
                )
                // The reply is 1 as soon as the command has been forwarded. No callback is
                // involved, so the device's outcome is not part of this reply.
                result.success(1)
            }

            OHUIMethod.UPDATE_DEVICE -> {
                // The whole argument map is the device to update. OnMethodCall14 returns the
                // listener's data unchanged.
                updateDevice(JSONObject(params),OnMethodCall14(result,this))
            }
            OHUIMethod.DELETE_DEVICE -> {
                // Deletion has the same shape: the full map goes to deleteDevice, and
                // OnMethodCall15 passes the result back.
                getDeviceListener()?.deleteDevice(JSONObject(params), OnMethodCall15(result, this))
            }

            OHUIMethod.START_UPDATE_FW -> {
                // Only the "device" map is sent. A missing one becomes an empty JSONObject.
                getDeviceListener()?.startUpdateFirmware(JSONObject((params["device"] as? Map<String, Any?>) ?: mapOf<String, Any?>()), OnMethodCall16(result, this))
            }

            OHUIMethod.DEVICE_CAN_UPDATE -> {
                // Whether an update is possible is answered by getDeviceSettings for the device
                // map.
                getDeviceListener()?.getDeviceSettings(JSONObject((params["device"] as? Map<String, Any?>) ?: mapOf<String, Any?>()),OnMethodCall17(result,this))
            }
            OHUIMethod.GET_IR_REMOTE_CONFIG -> {
                // The remote id goes through toString, so a missing key is sent as the String
                // "null". The IR data map defaults to empty.
                getDeviceListener()?.getIrRemoteConfig(params[OHConstant.RemoteConstant.KeyRemoteId.value].toString(),params[OHConstant.RemoteConstant.KeyHavRemoteIRData.value] as? Map<String, Any> ?:
                mapOf(),OnMethodCall18(result,this))
            }
            OHUIMethod.LIST_COUNT_DOWNS -> {
                val deviceMap = params["device"] as? Map<String, Any?>
                // Both page and size must parse, unlike LIST_SCHEDULES, which falls back to 0 and
                // 10. {"page": 1} with no size skips the request.
                val pageText = params["page"].toString()
                val sizeTxt = params["size"].toString()
                val pageNumber = pageText.toIntOrNull()
                val sizeValue = sizeTxt.toIntOrNull()
                if ((pageNumber != null) && (sizeValue != null)) {
                    getDeviceListener()?.listCountdowns(
                        JSONObject(deviceMap ?: mapOf<String, Any?>()),
                        pageNumber,
                        sizeValue,
                        OnMethodCall19_1(result,this)
                    )
                }
            }
            // Looks up the value stored under key through the listener's getSharedPrefFileName and
            // replies with it as text.
            OHUIMethod.WAIT_DATA -> {
                val key = params["key"] as? String
                if (key != null) {
                    val listener = getDeviceListener()
                    if (listener != null) {
                        listener.getSharedPrefFileName(key, object : OHAppDeviceListener {
                            // stringifyValue turns a map into JSON text, such as {"a":1}, and any
                            // other value into its toString().
                            override fun onSuccess(data: Any) {
                                stringifyValue(data)?.let { result.success(it) }
                                    ?: sendError(result, Error("Data is null"))
                            }
                            override fun onError(error: Error) {
                                sendError(result, error)
                            }
                        })
                        // Returning here stops the shared "Key is null" error below from also
                        // being sent on the same Result.
                        return
                    }
                }
                // Reached when the key is missing or not a String, and also when no listener is
                // registered.
                sendError(result, Error("Key is null"))
            }

            OHUIMethod.GET_TUYA_LOGIN_INFO -> {
                val token = params["token"] as? String
                if (token != null) {
                    // The token is handed to tuyaHomeLogin, and OnMethodCall2_1 returns the answer
                    // as a map. A missing token skips the call.
                    getDeviceListener()?.tuyaHomeLogin(token, OnMethodCall2_1(result, this))
                }
            }
            OHUIMethod.GET_DEVICE -> {
                // The id is parsed as a Long, so values beyond the Int range are kept. A missing
                // id gives "null", which fails to parse and skips the lookup.
                params["id"].toString().toLongOrNull()?.let { deviceId ->
                    getDeviceListener()?.getDeviceById(deviceId, OnMethodCall3_1(result, this))
                }
            }
            OHUIMethod.SET_DEVICES -> {
                // Uses the same map-or-JSONObject filter as UPDATE_LOCAL_MQTT_DEVICES, then hands
                // the list to notifyDevices.
                val devicesJson = (params["devices"] as? List<*> ?: emptyList<Any?>()).mapNotNull { entry ->
                    when (entry) {
                        is Map<*, *> -> JSONObject(entry)
                        is JSONObject -> entry
                        else -> null
                    }
                }
                getDeviceListener()?.notifyDevices(devicesJson, OnMethodCall4(result, this))
            }
            OHUIMethod.GET_LIST_ROOMS -> {
                // The room list is passed back as the listener gives it.
                getDeviceListener()?.getRoomList(OnMethodCall5(result, this))
            }
            OHUIMethod.POP_TO_HOME_SCREEN -> {
                getDeviceListener()?.popToHomeScreen()
                result.success(null)
            }
            OHUIMethod.POP_UP_PERMISSION -> {
                // A missing permission key becomes the String "null" through toString.
                val permissionName = params["permission"].toString()
                getDeviceListener()?.popUpPermission(permissionName);
            }
            OHUIMethod.GET_POLICY -> {
                // The parsed deviceId only decides whether getPolicy runs. The id itself is not
                // passed on.
                params["deviceId"].toString().toLongOrNull()?.let { deviceId ->
                    getDeviceListener()?.getPolicy(OnMethodCall6_1(result, this))
                }
            }
            OHUIMethod.GET_LANGUAGE -> {
                getDeviceListener()?.getLanguage(OnMethodCall7(result, this))
            }
            OHUIMethod.GET_DEEP_LINK_THEME -> {
                // With no listener, the safe call yields null and the elvis sends success(null) at
                // once. Otherwise OnMethodCall8 sends the reply.
                getDeviceListener()?.getDeepLinkTheme(OnMethodCall8(result))
                    ?: result.success(null)
            }
            OHUIMethod.LIST_SCHEDULES -> {
                val deviceJson =
                    JSONObject((params["device"] as? Map<String, Any?>) ?: mapOf<String, Any?>())
                // A page or size that is absent or not numeric falls back to 0 or 10.
                // OnMethodCall9 turns each schedule JSONObject into a map.
                val pageIndex = params["page"].toString().toIntOrNull()
                val pageSize = params["size"].toString().toIntOrNull()
                getDeviceListener()?.listSchedules(
                    deviceJson,
                    pageIndex ?: 0,
                    pageSize ?: 10,
                    OnMethodCall9(result, this)
                )
            }

            OHUIMethod.DELETE_SCHEDULES -> {
                (params["ids"] as? List<*>)?.let { scheduleIds ->
                    getDeviceListener()?.deleteSchedules(scheduleIds.mapNotNull { it.toString().toIntOrNull() }, OnMethodCall10_1(result, this))
                }
            }

            OHUIMethod.GET_DENIED_PERMISSIONS -> {
                // Denied permissions are passed back unchanged through OnMethodCall11.
                getDeviceListener()?.getDeniedPermissions(OnMethodCall11(result, this))
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Skips the call when given null. Its only caller passes a fresh JSONObject, so in practice
     * only a missing listener stops it.
     */
    private fun updateCountdown(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener) {
        jsonObject?.let {
            getDeviceListener()?.updateCountdown(it, onDeviceListener)
        }

    }

    /**
     * Forwards to the listener's updateDevice when device JSON is given.
     */
    fun updateDevice(deviceJson: JSONObject?, onDeviceListener: OHAppDeviceListener?) {
        // Both the device JSON and the callback must be non-null before updateDevice is reached.
        if (deviceJson != null) {
            if (onDeviceListener != null) getDeviceListener()?.updateDevice(deviceJson, onDeviceListener)
        }

    }

    /**
     * traitCode carries the "child" String from CONTROL_DEVICE. There is no callback, so nothing
     * reaches the caller from here. A null device skips the call.
     */
    fun controlDevice(deviceJson: JSONObject?, traitCode: String?, traitJson: JSONObject?) {
        if (deviceJson != null) {
            getDeviceListener()?.controlChildDevice(deviceJson, traitCode, traitJson)
        }

    }

    /**
     * Forwards to the listener's controlRulesDevice when a rule object is given.
     */
    fun controlRulesDevice(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener?) {
        // A null rule or a null callback skips the listener call.
        jsonObject?.let {
            if (onDeviceListener != null) getDeviceListener()?.controlRulesDevice(it, onDeviceListener)
        }

    }

    /**
     * Forwards to the listener's deleteDeviceBindings only when the id parsed.
     */
    fun deleteDeviceBinding(id: Int?, onDeviceListener: OHAppDeviceListener?) {
        // The single id is wrapped in a one-element list for the listener's batch call.
        if (id != null) {
            if (onDeviceListener != null) getDeviceListener()?.deleteDeviceBindings(listOf(id), onDeviceListener)
        }

    }
    /**
     * Forwards the binding body to the listener's createDeviceBinding when it is non-null.
     */
    fun addDeviceBinding(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener) {
        jsonObject?.let {
            getDeviceListener()?.createDeviceBinding(it, onDeviceListener)
        }
    }

    /**
     * Forwards the schedule body to the listener's createSchedule when it is non-null.
     */
    fun createSchedule(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener) {
        jsonObject?.let {
            getDeviceListener()?.createSchedule(it, onDeviceListener)
        }
    }

    /**
     * Forwards to the listener's controlRulesDevice (the listener has no separate schedule update).
     */
    fun updateSchedule(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener){
        jsonObject?.let {
            getDeviceListener()?.controlRulesDevice(it, onDeviceListener)
        }
    }

    /**
     * Forwards to the listener's createCountdown.
     */
    fun createCountdown(jsonObject: JSONObject?, onDeviceListener: OHAppDeviceListener) {
        jsonObject?.let {
            getDeviceListener()?.createCountdown(it, onDeviceListener)
        }
    }

    /**
     * Whether a device needs an update is answered by getDeviceStatus for the uid. A null uid or a
     * null callback skips the call.
     */
    fun checkDeviceNeedUpdate(uid: String?, onDeviceListener: OHAppDeviceListener?) {
        if (uid != null) {
            if (onDeviceListener != null) getDeviceListener()?.getDeviceStatus(uid, onDeviceListener)
        }
    }

    internal fun sendError(result: Result,err: Error) {
        // A null message starts as "{}". That parses as an empty object, so the result is an empty
        // message with "{}" as the details.
        var message = err.message ?: "{}"
        var errorObject = "{}"
        // A JSON message carries its text in "errorMessage"; the raw JSON goes along as details
        try {
            // For {"errorMessage":"Missing device"}, the message becomes "Missing device" and the
            // details hold the full JSON text. Plain text such as "Key is null" makes the parse
            // throw, so the message stays as it is and the details remain "{}". JSON without that
            // key gives "", because optString falls back to empty.
            val errorMessage = JSONObject(message).optString("errorMessage")
            // This is assigned only after the parse succeeds, so plain-text errors never put their
            // text into the details.
            errorObject = message
            message = errorMessage
        } catch (_: Exception) {

        }
        result.error("400", message, errorObject)
    }

    /**
     * Replies 1 for true and 0 for false. A payload that is not a Boolean throws from the cast.
     * Errors go through a new handler instance, since sendError reads no instance state.
     */
    private class OnMethodCall39(
        private val isTurnOn: Ref.BooleanRef,
        private val result: Result
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(if ((data as Boolean)) 1 else 0)
        }

        override fun onError(error: Error) {
            OHUIMethodChannelHandler().sendError(result, error)
        }

        /**
         * Only onSuccess(Any) and onError send replies. The List and JSON overloads have empty
         * bodies here and in every callback class below.
         */
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the data unchanged and holds no handler reference.
     */
    private class OnMethodCall45(private val result: Result) : OHAppDeviceListener {
        override fun onJsonSuccess(data: JSONObject) {}

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {}

    }


    /**
     * data must be a JSONObject. jsonObjectToMap converts it so the Tuya login info reaches Dart
     * as a map.
     */
    private class OnMethodCall50( private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(jsonObjectToMap(data as JSONObject))
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Any success from Tuya pairing is reported as the constant 1, whatever data the listener
     * gives.
     */
    private class OnMethodCall49(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success( 1)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * A successful rename is reported as the constant 1.
     */
    private class OnMethodCall48(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success( 1)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onJsonSuccess(data: JSONObject) {}

        override fun onSuccess(data: List<JSONObject>) {}

    }


    /**
     * Successful Wi-Fi pairing from AUTO_SCAN_PAIR is reported as the constant 1.
     */
    private class OnMethodCall47(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success( 1)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * The scan data is passed through unchanged. Failures take the same sendError path as
     * everywhere else.
     */
    private class OnMethodCall46(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the device status through unchanged, for DEVICE_NEED_UPDATE.
     */
    private class OnMethodCall44(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the MQTT config through unchanged.
     */
    private class OnMethodCall42(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the device category data through unchanged.
     */
    private class OnMethodCall41(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * A shown tutorial is reported as the constant 1.
     */
    private class OnMethodCall43(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(1)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Each element is converted with toMap. If data is not a List, the cast throws before any
     * reply is sent.
     */
    private class OnMethodCall38(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            val out = arrayListOf<Any>()
            (data as List<JSONObject>).forEach { out.add(it.toMap()) }
            result.success(out)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Turns the Boolean from deleting a binding into 1 or 0. A payload that is not a Boolean
     * throws from the cast.
     */
    private class OnMethodCall37(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success( if((data as Boolean)){
                1
            } else {
                0
            })
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Turns the Boolean from creating a binding into 1 or 0, the same way as OnMethodCall37.
     */
    private class OnMethodCall36(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success( if((data as Boolean)){
                1
            } else {
                0
            })
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the local connection state through unchanged.
     */
    private class OnMethodCall27(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for TOGGLE_COUNTDOWN. The held BooleanRef plays no part in
     * the reply.
     */
    private class OnMethodCall26(
        private val isTurnOn: Ref.BooleanRef,
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for TOGGLE_SCHEDULE.
     */
    private class OnMethodCall25(
        private val isTurnOn: Ref.BooleanRef,
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for UPDATE_COUNTDOWN.
     */
    private class OnMethodCall24( private val isTurnOn: Ref.BooleanRef,
                                  private val result: Result,
                                  private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for UPDATE_SCHEDULE.
     */
    private class OnMethodCall23( private val isTurnOn: Ref.BooleanRef,
                                  private val result: Result,
                                  private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for CREATE_COUNTDOWN.
     */
    private class OnMethodCall22( private val isTurnOn: Ref.BooleanRef,private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Replies with the listener's data for CREATE_SCHEDULE.
     */
    private class OnMethodCall21( private val isTurnOn: Ref.BooleanRef,private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes back the outcome of deleting countdowns.
     */
    private class OnMethodCall20_1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Builds a list of maps for LIST_COUNT_DOWNS. The cast allows null elements, which are handed
     * to jsonObjectToMap as they are.
     */
    private class OnMethodCall19_1( private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            val resultSchedule: MutableList<Map<String, Any?>> = mutableListOf<Map<String, Any?>>()
            (data as List<JSONObject?>).forEach {
                resultSchedule.add(jsonObjectToMap(it))
            }
            result.success(resultSchedule)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the IR remote config through unchanged.
     */
    private class OnMethodCall18(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the device settings through unchanged, for DEVICE_CAN_UPDATE.
     */
    private class OnMethodCall17(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the firmware update outcome through. Here result is a public val, unlike in the
     * sibling classes.
     */
    private class OnMethodCall16(val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the device deletion outcome through unchanged.
     */
    private class OnMethodCall15(private val result: Result, private val ohuiMethodChannelHandler: OHUIMethodChannelHandler) : OHAppDeviceListener{
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohuiMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the device update outcome through unchanged.
     */
    private class OnMethodCall14(private val result: Result, private val ohuiMethodChannelHandler: OHUIMethodChannelHandler) : OHAppDeviceListener{
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohuiMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the Tuya login outcome through unchanged.
     */
    private class OnMethodCall13_1(private val result: Result, private val ohuiMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohuiMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes back the outcome of updating the local MQTT devices.
     */
    private class OnMethodCall12(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the denied permissions through unchanged.
     */
    private class OnMethodCall11(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes back the outcome of deleting schedules.
     */
    private class OnMethodCall10_1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Converts each schedule JSONObject into a map for LIST_SCHEDULES, the same way as
     * OnMethodCall19_1.
     */
    private class OnMethodCall9(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            val resultSchedule: MutableList<Map<String, Any?>> = mutableListOf<Map<String, Any?>>()
            (data as List<JSONObject?>).forEach {
                resultSchedule.add(jsonObjectToMap(it))
            }
            result.success(resultSchedule)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Holds no handler reference. Like OnMethodCall39, it builds a new handler just to reach
     * sendError.
     */
    private class OnMethodCall8(private val result: Result) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            OHUIMethodChannelHandler().sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }
    /**
     * Passes the language through unchanged.
     */
    private class OnMethodCall7(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes the policy through unchanged.
     */
    private class OnMethodCall6_1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Passes the room list through unchanged.
     */
    private class OnMethodCall5(private val result: Result, private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Passes back the outcome of notifyDevices.
     */
    private class OnMethodCall4(private val result: Result,private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(data)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * data must be a JSONObject. The device is returned to Dart as a map.
     */
    private class OnMethodCall3_1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(jsonObjectToMap(data as JSONObject))
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * data must be a JSONObject. The Tuya home login info is returned as a map.
     */
    private class OnMethodCall2_1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            result.success(jsonObjectToMap(data as JSONObject))
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }

        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }

    /**
     * Shapes the replies of the app-info getters.
     */
    private class HandleAppInfoRequest1(
        private val result: Result,
        private val ohUIMethodChannelHandler: OHUIMethodChannelHandler
    ) : OHAppDeviceListener {
        override fun onSuccess(data: Any) {
            // A Map becomes JSON text through JSONObject, for example {"a":1}. A JSONObject is not
            // a Map, so it takes stringifyValue's toString path, which also yields JSON text.
            // Other values, such as a token String, pass through unchanged.
            val payload = when (data) {
                is Map<*, *> -> stringifyValue(data)
                is JSONObject -> stringifyValue(data)
                else -> data
            }
            result.success(payload)
        }

        override fun onError(error: Error) {
            ohUIMethodChannelHandler.sendError(result, error)
        }
        override fun onSuccess(data: List<JSONObject>) {}

        override fun onJsonSuccess(data: JSONObject) {}

    }


    /**
     * Builds one callback per call and lets the lambda pick the listener getter. If there is no
     * listener, the lambda's safe call does nothing with it.
     */
    private fun dispatchAppInfoRequest(
        result: Result,
        request: (OHAppDeviceListener) -> Unit
    ) {
        request(HandleAppInfoRequest1(result, this))
    }

    private fun isAppInForeground(): Boolean {
        // getMyMemoryState fills this record with the current process's importance.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Lower importance values mean more important, so <= IMPORTANCE_FOREGROUND admits only a
        // foreground process.
        return appProcessInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Read again on every call, so a listener registered or cleared later is picked up. A null
     * makes each ?. call above skip its work.
     */
    private fun getDeviceListener(): OHUIDeviceListener? {
        return OHUIBundleManager.getInstance().deviceListener
    }

    companion object {
        // Maps become JSON text, anything else its toString()
        private fun stringifyValue(data: Any?): String? {
            if (data == null) {
                return null
            }
            if (data is Map<*, *>) {
                // JSONObject(map) builds the text, so mapOf("a" to 1) becomes {"a":1}. Any other
                // value falls through to its toString().
                return JSONObject(data).toString()
            }
            return data.toString()
        }
    }

}
