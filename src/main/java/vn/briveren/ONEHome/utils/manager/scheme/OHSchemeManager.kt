/*
 * Routes push notifications, deeplinks and device taps to the matching screens through a single
 * shared instance built on the deeplink base class. Deeplink strings are parsed into scheme data
 * and passed to navigateParsedDeeplink, which maps each scheme type to an OHNavigateManager call;
 * a device without a deeplink gets its scheme type from its model code, then its type code. The
 * remote unlock and voice call handlers compute an expiry from timeStamp plus timeout and drop
 * stale payloads, and voice call events are also deduplicated in a key store held by the
 * companion. Most screen openers start from the current top activity and return quietly when there
 * is none. The IR remote flow fetches the remote over Rx, opens a picker for result code 3000, and
 * returns the chosen command through a callback.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import vn.briveren.ONEHome.fluttermodule.OHMainTab
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.feature.gallery.ui.OHUIGalleryActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeData
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeParams
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.ExpiringKeys
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.model.tuyamodel.OHCameraVideoCallRequest
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleControl
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandData
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceNotification
import vn.briveren.ONEHome.feature.uibundle.sendRuleScenario
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.extension.isFirmwareUpdateDue
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.deeplink.OHDeeplinkManager
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.ipc.camera.doorbellpanel.activity.DoorBellDirectCameraActivity

/**
 * The constructor is private, so code outside the class reaches it only through instance. The
 * overrides below fill in the routing steps the deeplink base class calls.
 */
class OHSchemeManager private constructor(): OHDeeplinkManager() {

    companion object {
        /**
         * SYNCHRONIZED lazy builds exactly one manager even when the first access comes from
         * several threads at the same time.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ OHSchemeManager() }
        val instance: OHSchemeManager get() = instanceLazy

        /// Dedup event VOICE_CALL cho tới thời điểm hết hạn.
        private val voiceCallKeys = ExpiringKeys("VOICE_CALL")
    }

    /// FEATURE: REMOTE IR
    @SuppressLint("CheckResult")
    fun fetchAvailableRemote(
        itemRemoteId : Int,
        havRemoteIrData: Map<String, Any>,
        completionHandler: ((SingleControlCommandData?, HavRemoteIrData?) -> Unit)?
    ){
        // The loosely typed map is turned into JSON text and read back with Gson, so
        // HavRemoteIrData gets typed fields without hand-written mapping.
        val havRemoteIrDataJson = JSONObject(havRemoteIrData).toString()
        // When parsing fails, the remote data is null and the remote fetch still runs; the picker
        // then simply opens without a preset air-conditioner command.
        val havRemoteIrDataCommandAirConditionData: HavRemoteIrData? = try {
            Gson().fromJson(havRemoteIrDataJson.trim(), HavRemoteIrData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // The filter string selects remotes whose deviceId equals itemRemoteId, sorted ascending.
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        OneHomeApplication.getNonNullInstance().apiService.getListAvailRemote("deviceId==$itemRemoteId", null, null, "asc")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).apply {
                subscribe({
                    // Only the first remote in the list is used. An empty list gives a null
                    // remote, and the picker still opens with a wrapper whose fields are all null.
                    val remoteDevice = it.getOrNull(0)
                    navigateRemoteViewFromFlutter(
                        remoteDevice,
                        havRemoteIrDataCommandAirConditionData
                    ) { dataCommand, airConditionData ->
                        completionHandler?.invoke(dataCommand, airConditionData)
                    }
                }, {
                    // On a request error the caller gets two nulls, the same result as when no
                    // Flutter activity is on top.
                    Log.e("OHSchemeManager", "getListAvailRemote Error: ${it.message}")
                    completionHandler?.invoke(null, null)
                })
            }
    }

    // MARK: - Public Wrapper Methods

    /// Xử lý Intent mới từ notification tap hoặc deeplink ngay khi app đang chạy.
    fun dispatchIntent(intent: Intent) {
        // Delegates to the base class handleIntent, so a new intent arriving while the app runs
        // follows the same path as one received at launch.
        handleIntent(intent)
    }

    /// Điều hướng tới thiết bị [deviceId] kèm thời điểm hết hạn [timeout].
    fun scheduleDeviceTimeout(deviceId: String?, timeout: Long) {
        // The second argument is passed straight to navigateToItem; handleVoiceCallState sends an
        // absolute expiry in epoch milliseconds here, not a duration.
        navigateToItem(deviceId, timeout)
    }

    /// Mở màn hình chi tiết thiết bị dựa trên loại màn hình (`Constant.TypeScreen`).
    fun openDeviceDetailByType(deviceId: Long?, typeScreen: String) {
        // Only the sensor, temperature/humidity and power values open a screen; any other
        // typeScreen string does nothing.
        when (typeScreen) {
            /// Detector
            Constant.TypeScreen.Sensor.value -> navigateToDeviceDetail(SensorDetailsActivity::class.java, deviceId)
            /// Nhiệt ẩm ( THD )
            Constant.TypeScreen.TempHud.value -> navigateToDeviceDetail(TemperatureSensorActivity::class.java, deviceId)
            /// Smart Power
            Constant.TypeScreen.Power.value -> navigateToDeviceDetail(SmartPlugDetailsActivity::class.java, deviceId)
        }
    }

    /// Parse chuỗi deeplink thành `OHSchemeType` rồi điều hướng đến màn hình tương ứng cùng extras.
    fun openDeeplinkOrDevice(
        deeplink: String?,
        device: DeviceResponse?,
        navExtras: Map<String, Any?>,
        isStopAutoVerifyPIN: Boolean
    ) {
        // The firmware check runs before any routing. A device that is updating firmware shows the
        // dialog and blocks both the deeplink path and the model-code path.
        if(checkAndShowFirmwareDialog(device)){
            return
        }
        // A deeplink wins over model-code routing. isStopAutoVerifyPIN only reaches the model-code
        // path and is ignored when a deeplink is present.
        if (deeplink != null) {
            navigateParsedDeeplink(
                schemeType = parseDeeplink(deeplink),
                navExtras = navExtras,
                currentDevice = device
            )
            return
        }
        navigateToDeviceByModelCode(device, navExtras, isStopAutoVerifyPIN)
    }

    /// Xử lý payload remote unlock từ push notification và mở overlay remote unlock.
    fun handleRemoteUnlockPayload(bodyData: Map<String, String>) {
        try {
            // itemId must parse as a Long. A messageId that is blank becomes null and is rejected
            // below.
            val itemId = bodyData["itemId"]?.toLongOrNull()
            // A blank device name becomes null here, so the name from the local database, or
            // nothing, is used instead.
            val notificationDeviceName = bodyData["deviceName"]?.takeIf { it.isNotBlank() }
            val messageId = bodyData["messageId"]?.takeIf { it.isNotBlank() }

            if (itemId == null) {
                Timber.w("OHSchemeManager handleRemoteUnlock: missing itemId, data=$bodyData")
                return
            }
            if (messageId.isNullOrEmpty()) {
                Timber.w("OHSchemeManager handleRemoteUnlock: missing messageId, data=$bodyData")
                return
            }

            // Example: timeStamp 1_000_000 with no timeout gives 60 s and expireAt 1_060_000. A
            // zero or negative timeStamp or timeout counts as missing and falls back to now or 60.
            val now = System.currentTimeMillis()
            // timeStamp từ payload là epoch ms; fallback về now nếu thiếu
            val timeStamp = bodyData["timeStamp"]?.toLongOrNull()?.takeIf { it > 0L } ?: now
            val timeoutSec = bodyData["timeout"]?.toIntOrNull()?.takeIf { it > 0 } ?: 60
            val expireAt = timeStamp + timeoutSec * 1000L

            // There is a 2 s grace period. With expireAt 1_060_000, a now of 1_061_500 still opens
            // the overlay, because 1_060_000 is not below 1_059_500. A now of 1_062_001 drops the
            // payload.
            if (expireAt < now - 2_000L) {
                Timber.d("OHSchemeManager handleRemoteUnlock: expired messageId=$messageId timeStamp=$timeStamp timeout=$timeoutSec expireAt=$expireAt now=$now")
                return
            }

            openRemoteUnlockWithLocalCache(
                itemId = itemId,
                notificationDeviceName = notificationDeviceName,
                messageId = messageId,
                timeStamp = timeStamp,
                timeoutSec = timeoutSec
            )
        } catch (e: Exception) {
            // Any exception from parsing or from opening is only logged; no overlay is shown.
            Timber.w("OHSchemeManager handleRemoteUnlock: parse error: ${e.message}")
        }
    }

    /// Tra roomName và tên thiết bị từ local DB rồi mở overlay remote unlock.
    @SuppressLint("CheckResult")
    private fun openRemoteUnlockWithLocalCache(
        itemId: Long,
        notificationDeviceName: String?,
        messageId: String,
        timeStamp: Long,
        timeoutSec: Int
    ) {
        // If reading the current home fails, homeId is null and the overlay opens from the
        // notification data alone.
        val app = OneHomeApplication.getNonNullInstance()
        val homeId = try {
            app.dataManager.getCurrentHomeId()
        } catch (e: Exception) {
            Timber.w("OHSchemeManager openRemoteUnlockWithLocalCache: getCurrentHomeId failed: ${e.message}")
            null
        }
        // Without a positive home id the local device list cannot be queried, so roomName stays
        // null and the notification name is used.
        if (homeId == null || homeId <= 0L) {
            openRemoteUnlock(itemId, notificationDeviceName, messageId, timeStamp, timeoutSec, null)
            return
        }

        // The local device list for the home is read on the io scheduler, and the overlay is
        // opened on the main thread.
        app.appDatabase.iotDeviceDao()
            .getDeviceLocalList(homeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ devices ->
                val matched = devices.firstOrNull { it.id == itemId }
                // Blank strings from the cache count as missing, so the room name stays null
                // rather than empty.
                val cachedRoomName = matched?.roomName?.takeIf { it.isNotBlank() }
                // The name stored for the device takes precedence over the name in the
                // notification, which is kept only when no match or no stored name exists.
                val effectiveName = matched?.name?.takeIf { it.isNotBlank() } ?: notificationDeviceName
                Timber.d("OHSchemeManager openRemoteUnlockWithLocalCache: deviceId=$itemId roomName=$cachedRoomName")
                openRemoteUnlock(itemId, effectiveName, messageId, timeStamp, timeoutSec, cachedRoomName)
            }, {
                Timber.w("OHSchemeManager openRemoteUnlockWithLocalCache: ${it.message}")
                // When the database read fails, the overlay still opens, using the notification's
                // own name and no room.
                openRemoteUnlock(itemId, notificationDeviceName, messageId, timeStamp, timeoutSec, null)
            })
    }

    /// Mở overlay remote unlock với thông tin thiết bị.
    private fun openRemoteUnlock(
        itemId: Long,
        deviceName: String?,
        messageId: String,
        timeStamp: Long,
        timeoutSec: Int,
        roomName: String?
    ) {
        Timber.d("OHSchemeManager handleRemoteUnlock: open overlay messageId=$messageId deviceId=$itemId roomName=$roomName deviceName=$deviceName timeStamp=$timeStamp timeout=$timeoutSec")
        // Hands every field to the sendDeviceNotification extension, which shows the overlay;
        // roomName and deviceName may be null.
        sendDeviceNotification(
            deviceId = itemId,
            deviceName = deviceName,
            messageId = messageId,
            timeStamp = timeStamp,
            timeout = timeoutSec,
            roomName = roomName
        )
    }

    /// Xử lý event VOICE_CALL từ push notification:
    /// - started    → navigate tới device voice call
    /// - processing → complete pending voice call request
    /// - timeout    → bỏ qua
    /// Ignored nếu payload đã quá hạn (expireAt < now - 2s) hoặc đã xử lý rồi (dedup theo itemId:timeStamp:stateVoiceCall).
    fun handleVoiceCallState(bodyData: Map<String, String>) {
        // Every field is optional. A missing itemId is still used as the text "null" in the dedup
        // key and in the navigation target.
        val stateVoiceCall = bodyData["stateVoiceCall"]
        val itemId = bodyData["itemId"]
        val uid = bodyData["uid"]
        val now = System.currentTimeMillis()
        // Unlike the remote unlock handler, a zero or negative timeStamp is kept as is; only an
        // absent or non-numeric value falls back to now. The default timeout here is 45 s.
        val timeStamp = bodyData["timeStamp"]?.toLongOrNull() ?: now
        val timeoutSec = bodyData["timeout"]?.toLongOrNull() ?: 45L
        // Example: timeStamp 10_000 and timeout 45 give expireAt 10_000 + 45_000 = 55_000 ms.
        val expireAt = timeStamp + timeoutSec * 1000L

        // The same 2 s grace period as remote unlock: the event is dropped only when expireAt is
        // more than 2 000 ms behind now.
        if (expireAt < now - 2_000L) {
            OneHomeLogger.logWithTag("VOICE_CALL","quá hạn, bỏ qua: itemId=$itemId timeoutAt=$expireAt now=$now")
            return
        }

        // The key joins item, timestamp and state, so a "started" and a later "processing" event
        // for one call are each handled once. The same state delivered again is rejected while its
        // key is held until expireAt.
        val key = "$itemId:$timeStamp:$stateVoiceCall"
        if (!voiceCallKeys.claim(key, expireAt)) return

        // "started" passes expireAt as the time limit for the device screen. "processing"
        // completes the UI bundle request keyed "voicecall_<itemId>". "timeout" and any unknown
        // state do nothing.
        when (stateVoiceCall) {
            "started"     -> navigateToItem(itemId, expireAt)
            "processing"  -> OHAppUIBundleManager.instance.completePendingRequest("voicecall_$itemId", mapOf("stateVoiceCall" to stateVoiceCall))
            "timeout"     -> { /* bỏ qua */ }
        }
    }

    /// Mở màn hình remote/IR control tương ứng với `AvailableRemoteResponse.categoryId`
    /// (Fan / AirCondition / TV) và `DeviceResponse` IR. Tự lưu `DeviceResponse` vào `IRTempData`.
    fun openIrRemoteScreen(irDevice: DeviceResponse, remoteDevice: Pair<Boolean, AvailableRemoteResponse?>) {
        // With no top activity nothing happens, and IRTempData is not updated either.
        val currentActivity = OHNavigateManager.instance.getTopActivity() ?: return
        // The device is stored in the shared live data before the screen starts. Setting value
        // directly means this has to run on the main thread.
        IRTempData.deviceLiveData.value = irDevice
        val bundle = Bundle().apply {
            // Only the second element of the pair is put in the bundle; it may be null, which
            // stores a null parcelable.
            putParcelable("KEY_SEND_REMOTE_IR_RES", remoteDevice.second)
            putParcelable("KEY_SEND_IR", irDevice)
            putString("GO_FROM_SCREEN", "FROM_HOME_ACTIVITY")
        }
        // Category 2 opens the fan remote, 3 the air-conditioner remote, and 1 or 4 the TV remote.
        // A null or any other category opens nothing.
        when (remoteDevice.second?.categoryId?.toInt()) {
            2 -> {
                val intent = Intent(currentActivity, FanRemoteControlActivity::class.java)
                intent.putExtra("KEY_BUNDLE", bundle)
                currentActivity.startActivity(intent)
            }
            3 -> {
                val intent = Intent(currentActivity, AirConditionRemoteActivity::class.java)
                intent.putExtra("KEY_BUNDLE", bundle)
                currentActivity.startActivity(intent)
            }
            1, 4 -> {
                val intent = Intent(currentActivity, TVRemoteControlActivity::class.java)
                intent.putExtra("KEY_BUNDLE", bundle)
                currentActivity.startActivity(intent)
            }
            else -> {
                // categoryId khác: không làm gì.
            }
        }
    }

    /// Điều hướng từ màn Flutter: parse data thành `DevicesChildWrapper` + `HavRemoteIrData`,
    /// qua `ChooseCommandIRActivity` và lắng nghe result trả về qua `resultFlow` (code 3000).
    fun navigateRemoteViewFromFlutter(
        remoteRes: AvailableRemoteResponse?,
        dataCommandRemote: HavRemoteIrData?,
        completionHandler: ((SingleControlCommandData?, HavRemoteIrData?) -> Unit)?
    ) {
        // The current activity has to be an OHFlutterActivity, since the picker result is read
        // from its resultFlow; otherwise the caller gets two nulls at once.
        val flutterActivity = OHActivityManager.getInstance().currentActivity as? OHFlutterActivity
        if (flutterActivity == null) {
            completionHandler?.invoke(null, null)
            return
        }
        // The wrapper carries only model, category and device id from the remote, each null when
        // remoteRes is null.
        val remoteWrapper = DevicesChildWrapper(modelCode = remoteRes?.model, categoryId = remoteRes?.categoryId, deviceId = remoteRes?.deviceId?.toString())
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", remoteWrapper)
            // A preset air-conditioner command is passed only when it has a control model, so the
            // picker is not given an empty command.
            if (dataCommandRemote?.control?.model != null) {
                putParcelable("KEY_SEND_COMMAND_AIR_CONDITION", dataCommandRemote)
            }
        }

        val intent = Intent(flutterActivity, ChooseCommandIRActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
        }
        // A fresh scope on the Default dispatcher collects the result, so completionHandler runs
        // on a background thread, not the main thread.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            // Every emitted result is examined; results with codes other than 3000 are skipped and
            // collection continues.
            flutterActivity.resultFlow.collect { result ->
                when (result.first) {
                    3000 -> {
                        val intentData = result.third
                        // A 3000 result with no intent means nothing was picked. The caller gets
                        // nulls, and cancelling the scope ends the collection.
                        if (intentData == null) {
                            completionHandler?.invoke(null, null)
                            scope.cancel()
                            return@collect
                        }
                        // On API 33 and above the typed getParcelable is used; older versions use
                        // the deprecated untyped call plus a cast. A chosen KeyRoom becomes a
                        // SingleControlCommandData built from its code and key.
                        val data =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intentData.extras?.getParcelable("KEY_SEND_COMMAND", KeyRoom::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intentData.extras?.getParcelable<Parcelable>("KEY_SEND_COMMAND") as? KeyRoom
                            }?.let { keyRoom ->
                                SingleControlCommandData(
                                    control = SingleControl(keyRoom.code, keyRoom.key)
                                )
                            }

                        // The air-conditioner data is read back separately and may be null even
                        // when a command was chosen.
                        val airConditionData =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intentData.extras?.getParcelable("KEY_SEND_COMMAND_AIR_CONDITION", HavRemoteIrData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intentData.extras?.getParcelable<Parcelable>("KEY_SEND_COMMAND_AIR_CONDITION") as? HavRemoteIrData
                            }
                        completionHandler?.invoke(data, airConditionData)
                        // Cancelling after the first 3000 result stops the collector, so the
                        // handler fires once per call.
                        scope.cancel()
                    }
                }
            }
        }
        // Request code 3000 is the same value the collector above waits for.
        flutterActivity.startActivityForResult(intent, 3000)
    }

    /// Điều hướng tới route có sẵn trong app, ví dụ `OHSchemeType.FEEDBACK`, `OHSchemeType.SCAN_AUTHEN`.
    fun openRoute(route: OHSchemeType, params: Map<String, Any?> = emptyMap()) {
        // Forwards to the base navigateRoute with the given params, which are empty by default.
        navigateRoute(route, params)
    }

    /// Drops the notification a launch stored for routing, so it is not opened after a logout.
    fun clearPendingScheme() {
        // Each of the six stored notification fields is reset to null.
        val dataManager = OneHomeApplication.getNonNullInstance().dataManager
        dataManager.setNotificationAction(null)
        dataManager.setNotificationData(null)
        dataManager.setNotificationId(null)
        dataManager.setNotificationItemId(null)
        dataManager.setNotificationModelCode(null)
        dataManager.setNotificationType(null)
    }

    /// Mở màn hình chi tiết Rule khi nhận ruleId.
    fun openRuleDevices(ruleId: Long) {
        // Only the id is set; the rule scenario screen receives every other field with its default
        // value.
        val ruleDevicesResponse = RuleDevicesResponse(
            id = ruleId
        )
        OHAppUIBundleManager.instance.sendRuleScenario(ruleDevicesResponse)
    }

    /// Mở màn policy theo policyId.
    fun openPolicy(policyId: Long) {
        // The policy id is routed through the firmware notification navigation of the base class.
        navigateToFirmwareNotification(policyId)
    }

    /// Mở màn hình chi tiết notification camera detect, truyền `notification_id`
    /// và vị trí item được click qua bundle.
    fun openCameraNotification(notificationId: String, locationClickNotification: Int) {
        // With no top activity nothing opens.
        val top = OHNavigateManager.instance.getTopActivity() ?: return
        val bundle = Bundle().apply {
            putString("notification_id", notificationId)
            putInt("click_notification_item", locationClickNotification)
        }

        val intent = Intent(top, DetailNotificationCameraVNPTDetectActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
        }
        // The same bundle goes into the intent under KEY_BUNDLE and is also passed as the options
        // argument of startActivity.
        top.startActivity(intent, bundle)
    }

    /// Mở màn chi tiết thông báo loại khác (DetailNotificationOtherActivity).
    fun openOtherNotification(notificationId: String) {
        val top = OHNavigateManager.instance.getTopActivity() ?: return
        val bundle = Bundle().apply {
            putString("notification_id", notificationId)
        }

        val intent = Intent(top, DetailNotificationOtherActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
        }
        // The bundle is passed the same two ways as in openCameraNotification.
        top.startActivity(intent, bundle)
    }

    /// Device
    fun navigateToDeviceDetail(cla: Class<*>, deviceId: Long?) {
        // Both the top activity and the device id have to exist; otherwise nothing opens.
        val top = OHNavigateManager.instance.getTopActivity() ?: return
        deviceId ?: return
        val bundle = Bundle().apply {
            // The id is stored under key_device_id inside the KEY_BUNDLE extra.
            putLong("key_device_id", deviceId)
        }
        val intent = Intent(top, cla).apply {
            putExtra("KEY_BUNDLE", bundle)
        }
        top.startActivity(intent, bundle)
    }

    /// Mở NotificationActivity từ top activity hiện tại.
    fun openNotificationList() {
        // Opens the notification list with no extras.
        val top = OHNavigateManager.instance.getTopActivity()?: return
        top.startActivity(Intent(top, NotificationActivity::class.java))
    }

    /// Mở trang app trên chợ CH Play (market://details hoặc browser fallback).
    fun openAppStore() {
        val top = OHNavigateManager.instance.getTopActivity() ?: return
        // The market scheme is tried first. When no app can handle it, ActivityNotFoundException
        // triggers the web store page for the same package id. An exception from that second start
        // reaches the caller.
        try {
            top.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%s", "vn.briveren.ONEHome")))
            )
        } catch (_: ActivityNotFoundException) {
            top.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", "vn.briveren.ONEHome")))
            )
        }
    }

    /// Mở màn chi tiết thông báo thanh toán dịch vụ (DetailServicePaymentNotificationActivity).
    /// Truyền `notification_id` qua bundle. Bỏ qua silently nếu chưa có top activity.
    fun openServicePaymentNotification(notificationId: String) {
        val top = OHNavigateManager.instance.getTopActivity() ?: return
        val bundle = Bundle().apply {
            putString("notification_id", notificationId)
        }

        val intent = Intent(top, DetailServicePaymentNotificationActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
        }
        top.startActivity(intent, bundle)
    }
    fun resetNavigation() {
        // Resetting sends the user to the login screen through the base class.
        navigateToLogin()
    }

    /// Mở deeplink nếu có, nếu không thì mở chi tiết thông báo.
    fun openDeeplinkOrNotification(deeplink: String?, notification: NotificationResponse? = null, showError: Boolean = false) {
        // A non-null deeplink is handled by navigateDeeplink and the notification detail is never
        // opened.
        Timber.d("OHSchemeManager Open Deeplink: URL = $deeplink")
        if (deeplink != null) {
            navigateDeeplink(deeplink, notification)
            return
        }
        // When notification or its id is null, toString gives the text "null", and that is the id
        // passed on.
        navigateToNotificationDetail(notification?.id.toString(), notification, showError)
    }

    /// Mở màn hình chi tiết notification camera detect.
    fun openDetectNotification(activity: FragmentActivity, notificationId: String?) {
        // Unlike openCameraNotification, no click position and no options bundle are passed, and
        // notificationId may be null.
        val bundle = Bundle().apply {
            putString("notification_id", notificationId)
        }
        val intent = Intent(activity, DetailNotificationCameraVNPTDetectActivity::class.java)
        intent.putExtra("KEY_BUNDLE", bundle)
        activity.startActivity(intent)
    }

    /// Parse data video call từ push notification để start camera panel.
    fun openVideoCallPanel(data: String) {
        // Returns before parsing when no current activity exists. Text that is not a JSON object
        // makes parseVideoCallRequest throw here, before the coroutine starts.
        val top = OHActivityManager.getInstance().currentActivity ?: return
        val model = parseVideoCallRequest(data)
        // The work runs in a main-thread coroutine because the device setting is read by a
        // suspending call with a timeout.
        MainScope().launch {
            // The remaining ring time is call time plus the device's CallTimeout in seconds,
            // converted to ms, minus now. Example: time 1_000_000 with CallTimeout 30 gives
            // 1_030_000 minus now 1_010_000, leaving 20_000 ms. A missing value counts as 45 s.
            var timeOut :Long =model.time ?: 0
            timeOut += (TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                model.deviceId.orEmpty(),
                "CallTimeout"
            ) ?: 45) * 1000
            timeOut -= System.currentTimeMillis()
            // A call whose window has passed opens nothing. A payload without time reads 0, so the
            // result is negative and the panel never opens.
            if (timeOut <= 0) return@launch
            // The ring timeout is set in whole seconds, so 20_000 ms becomes 20.
            ThingIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().setDoorbellRingTimeOut(timeOut.toInt() / 1000)
            val ipcDoorBellInstance = ThingIPCSdk.getDoorbell().getIPCDoorBellManagerInstance()
            // The call model is generated before the panel starts, using the raw call time from
            // the payload.
            ipcDoorBellInstance.generateCallModel(
                model.deviceId,
                model.callType,
                model.messageId,
                model.time ?: 0
            )
            // The panel receives message id, call type and device id as extras under the keys from
            // Constant.
            val intent = Intent(top, DoorBellDirectCameraActivity::class.java)
            intent.putExtra(Constant.TuyaConstant.KeyDataVoiceCall.MsgId.value, model.messageId)
            intent.putExtra(Constant.TuyaConstant.KeyDataVoiceCall.ExtraCameraType.value, model.callType)
            intent.putExtra(Constant.TuyaConstant.KeyDataVoiceCall.ExtraCameraUuid.value, model.deviceId)
            // A BaseActivity starts the panel through its result launcher; any other activity uses
            // a plain startActivity.
            if (top is BaseActivity<*, *>) {
                top.launchSomeActivity.launch(intent)
            } else {
                top.startActivity(intent)
            }
        }

    }

    /// Parse JSON string từ notification data thành OHCameraVideoCallRequest.
    private fun parseVideoCallRequest(data: String): OHCameraVideoCallRequest {
        // optString gives an empty string for a missing key, and optLong gives 0, so missing
        // fields never throw here.
        val json = JSONObject(data)
        return OHCameraVideoCallRequest(
            deviceId = json.optString(Constant.TuyaConstant.KeyDataVoiceCall.DeviceId.value),
            nodeId = json.optString(Constant.TuyaConstant.KeyDataVoiceCall.NodeId.value),
            messageId = json.optString(Constant.TuyaConstant.KeyDataVoiceCall.MessageId.value),
            callType = json.optString(Constant.TuyaConstant.KeyDataVoiceCall.CallType.value),
            time = json.optLong(Constant.TuyaConstant.KeyDataVoiceCall.Time.value)
        )
    }

    /// Thiết bị đang cập nhật firmware (statusUpdateFw == 2); với camera còn phải thoả isFirmwareUpdateDue.
    private fun isDeviceUpdatingFirmware(device: DeviceResponse): Boolean {
        // Only status 2 counts as updating. A camera must also report that its update is due; any
        // other device counts as updating at status 2.
        if (device.statusUpdateFw != 2) return false
        if (device.isCameraDevice()) return device.isFirmwareUpdateDue()
        return true
    }

    /// Hiện dialog báo thiết bị đang cập nhật firmware; trả về true nếu đã hiện.
    private fun checkAndShowFirmwareDialog(device: DeviceResponse?): Boolean {
        // With no top activity, or a null device, there is no dialog and the result is false, so
        // the caller goes on navigating.
        val activity = OHNavigateManager.instance.getTopActivity() ?: return false
        if (device == null) return false
        if (isDeviceUpdatingFirmware(device)) {
            // The dialog's confirm action is empty; showing it is enough to stop the navigation.
            DialogView.showNotifyDialog(
                activity,
                activity.getString(R.string.notification),
                activity.getString(R.string.device_updating_firmware),
                activity.getString(R.string.dialog_agree)
            ) {}
            return true
        }
        return false
    }


    /// Main navigation function to view device
    /// @param deviceResponse The device to navigate to
    /// @param navExtras Additional data to pass
    /// @param skippingPINVerification Flag to control auto PIN verification
    fun navigateView(deviceResponse: DeviceResponse, navExtras: Map<String, Any?> = mapOf(), skippingPINVerification: Boolean = false) {
        // Passes the device's own deepLink, so a device that has one follows the deeplink path and
        // one without it follows the model-code path.
        Timber.d("OHSchemeManager navigateView: deepLink = ${deviceResponse.deepLink}")
        // Use deepLink from device response if available, otherwise navigate by device
        openDeeplinkOrDevice(deviceResponse.deepLink, deviceResponse, navExtras, skippingPINVerification)
    }


    // MARK: - Router

    /// Mở màn hình ứng với loại deeplink; thiết bị đi kèm (nếu có) được dùng thay cho việc tải lại theo id.
    override fun navigateParsedDeeplink(schemeType: OHSchemeData?, navExtras: Map<String, Any?>, currentDevice: DeviceResponse?) {
        // A null scheme opens nothing. Extras lose their null values, and the target id comes from
        // the scheme first, then from the device.
        val data = schemeType ?: return
        val nav = OHNavigateManager.instance
        val extras = nonNullExtras(navExtras)
        val id = data.id ?: currentDevice?.id
        when (data.type) {
            OHSchemeType.HOME -> nav.navigateToMainTab(OHMainTab.HOME)
            OHSchemeType.RULES -> nav.navigateToMainTab(OHMainTab.RULES)
            OHSchemeType.ACCOUNT_INFO -> nav.navigateToMainTab(OHMainTab.PROFILE)
            OHSchemeType.MAIN -> nav.navigateToMainActivity()
            OHSchemeType.HOME_MANAGER -> nav.navigateToHome()
            OHSchemeType.ADD_HOME -> nav.navigateToAddNewHome(data)
            OHSchemeType.SEARCH -> nav.navigateToSearchActivity()
            OHSchemeType.PROFILE -> nav.navigateToUserInfo()
            OHSchemeType.CHANGE_PASS -> nav.navigateToChangePass(data)
            OHSchemeType.DELETE_ACCOUNT -> nav.navigateToDeleteAccount()
            OHSchemeType.LOGIN_SCREEN -> nav.navigateToLogin()
            OHSchemeType.APP_INFORMATION -> nav.navigateToAboutApp()
            OHSchemeType.HELP_AND_FEEDBACK -> nav.navigateToHelpAndFeedback()
            OHSchemeType.SMART_OTP -> nav.navigateToSmartOtp()
            OHSchemeType.FEEDBACK -> nav.navigateToFeedback(currentDevice)
            // Scan authentication and the gallery go through OHUIBundleManager instead of the
            // navigate manager.
            OHSchemeType.SCAN_AUTHEN -> OHUIBundleManager.getInstance().openScanAuthen()
            OHSchemeType.NOTIFICATIONS -> nav.navigateToNotification()
            // Both notification types need an ID param; without one nothing opens. The camera
            // notification always uses click position 0.
            OHSchemeType.NOTIFICATION -> data.getString(OHSchemeParams.ID)?.let { nav.navigateToNotificationDetail(it) }
            OHSchemeType.CAMERA_NOTIFICATION -> data.getString(OHSchemeParams.ID)?.let { openCameraNotification(it, 0) }
            OHSchemeType.DEVICE_CATEGORY -> nav.navigateToAddDevice()
            OHSchemeType.ROOM_DETAIL -> nav.navigateToRoom(data)
            OHSchemeType.ADD_ROOM -> nav.openAppUiBundleRooms()
            OHSchemeType.ADD_MEMBER -> nav.navigateToAddMember(data)
            OHSchemeType.MEMBER_DETAIL -> nav.navigateToMemberDetail(data)
            OHSchemeType.SHARE_DEVICES -> nav.navigateToShareDevices(data)
            // Device screens get both the id and the device object, so the navigate manager has
            // the device without reloading it by id.
            OHSchemeType.DEVICE -> nav.navigateToDevice(id, currentDevice)
            OHSchemeType.CAMERA -> nav.navigateToCamera(id, data.uid, data.skipPinVerification, extras, currentDevice)
            OHSchemeType.KHJ_CAMERA -> nav.navigateToKHJCamera(id, data.uid, currentDevice)
            // Playback reads its timeStamp and homePage params by name from the scheme data.
            OHSchemeType.CAMERA_PLAYBACK -> nav.navigateToCameraPlayback(
                id, data.uid, data.cloud, data.getLong("timeStamp"), data.getInt("homePage"), currentDevice
            )
            OHSchemeType.GATEWAY -> nav.navigateToGateway(id, currentDevice, extras)
            OHSchemeType.SMART_PLUG -> nav.navigateToSmartPlug(id, currentDevice)
            OHSchemeType.SMART_SWITCH -> nav.navigateToSmartSwitch(id, currentDevice)
            OHSchemeType.SMART_LOCK -> nav.navigateToSmartLock(id, currentDevice)
            OHSchemeType.TEMP_HUMI_SENSOR -> nav.navigateToTempHumiSensor(id, currentDevice)
            OHSchemeType.SMOCK_SENSOR, OHSchemeType.MOTION_SENSOR, OHSchemeType.DOOR_SENSOR ->
                nav.navigateToDetailSensor(id, currentDevice)
            OHSchemeType.CURTAIN_MOTOR, OHSchemeType.CURTAIN_SWITCH -> nav.navigateToDetailCurtain(id, currentDevice)
            OHSchemeType.SCENE_SWITCH -> nav.navigateToSceneSwitch(id, currentDevice)
            OHSchemeType.LIGHTING -> nav.navigateToDetailLight(id, currentDevice)
            OHSchemeType.ONT_MESH -> nav.navigateToDetailONTMESH(id, currentDevice)
            OHSchemeType.IR_BLASTER -> nav.navigateToIRBlaster(id, currentDevice)
            OHSchemeType.IR_REMOTE -> nav.navigateToIRRemote(id, currentDevice)
            OHSchemeType.ZIGBEE_REPEATER -> nav.navigateToZigbeeRepeater(id, currentDevice)
            // The panel is addressed by deviceEui, from the scheme or else the device, rather than
            // by id.
            OHSchemeType.TUYA_PANEL -> nav.navigateToTuyaPanel(data.deviceEui ?: currentDevice?.deviceEui, currentDevice)
            OHSchemeType.UPDATE_FIRMWARE -> nav.navigateToUpdateFirmware(id, currentDevice)
            OHSchemeType.DEVICE_SETTING -> nav.navigateToDeviceSetting(id, currentDevice)
            OHSchemeType.GALLERY -> OHUIBundleManager.getInstance().openCameraGallery(OHUIGalleryActivity::class.java, nav.getTopActivity())
            // Opens the camera PIN screen directly from the top activity, if there is one.
            OHSchemeType.CAMERA_SERCURITY -> nav.getTopActivity()?.let { it.startActivity(Intent(it, SecureCameraPINCodeActivity::class.java)) }
            else -> Timber.w("OHSchemeManager: no screen for scheme ${data.type.value}")
        }
    }

    /// Không có deeplink: chọn màn hình theo model/type của thiết bị.
    override fun navigateToDeviceByModelCode(device: DeviceResponse?, navExtras: Map<String, Any?>, isStopAutoVerifyPIN: Boolean) {
        // A null device opens nothing.
        val item = device ?: return
        val type = schemeTypeOf(item)
        // Cameras bypass the scheme switch so that isStopAutoVerifyPIN reaches navigateToCamera.
        // For every other type that flag is not passed on.
        if (type == OHSchemeType.CAMERA) {
            OHNavigateManager.instance.navigateToCamera(
                skipPINVerification = isStopAutoVerifyPIN, navExtras = nonNullExtras(navExtras), deviceResponse = item
            )
            return
        }
        // Other types go through the same switch as a parsed deeplink, with empty params and the
        // device as the current device.
        navigateParsedDeeplink(OHSchemeData(type, emptyMap()), navExtras, item)
    }

    /// Mở màn hình chi tiết của [device] sau khi đã qua các bước kiểm tra (PIN, mật khẩu camera, offline).
    fun handleDeviceScheme(device: DeviceResponse, activity: FragmentActivity, navExtras: Map<String, Any>) {
        val nav = OHNavigateManager.instance
        val base = activity as? BaseActivity<*, *>
        // A type parsed from the device's deepLink wins; the model/type code mapping is the
        // fallback.
        val type = parseSchemeType(device.deepLink) ?: schemeTypeOf(device)
        // Cameras open at once, outside the coroutine, through the activity's result launcher.
        if (type == OHSchemeType.CAMERA) {
            openCameraDetail(device, activity, navExtras)
            return
        }
        // lifecycleScope ties this work to the activity, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            when (type) {
                OHSchemeType.KHJ_CAMERA -> nav.navigateToKhjCameraAction(device, null, null, activity)
                // cloud and timeStamp come from navExtras by cast; a value of another type becomes
                // null.
                OHSchemeType.CAMERA_PLAYBACK -> nav.navigateToCameraPlayback(
                    device, null, null, activity, navExtras["cloud"] as? Int, navExtras["timeStamp"] as? Long
                )
                OHSchemeType.GATEWAY -> nav.navigateToGatewayAction(device, null, activity, base, navExtras)
                OHSchemeType.IR_BLASTER -> nav.navigateToIrBlasterAction(device, null, activity, base)
                OHSchemeType.IR_REMOTE -> nav.navigateToIrRemoteAction(device, null, activity)
                // The action objects are run through their invoke operator, while the navigation
                // classes below are run with execute.
                OHSchemeType.SCENE_SWITCH -> NavigateToSceneSwitchAction(device, nav, null, activity, base)()
                OHSchemeType.SMART_LOCK ->
                    NavigateToSmartLockAction(device, nav, null, activity, navExtras["remoteUnlock"] as? NotificationResponse)()
                OHSchemeType.SMART_PLUG -> NavigateToSmartPlugAction(device, nav, null, activity)()
                OHSchemeType.SMART_SWITCH -> NavigateToSmartSwitchAction(device, nav, null, activity)()
                OHSchemeType.TEMP_HUMI_SENSOR -> TempHumiSensorNavigation(device, nav, null, activity, base).execute()
                OHSchemeType.SMOCK_SENSOR, OHSchemeType.MOTION_SENSOR, OHSchemeType.DOOR_SENSOR ->
                    nav.navigateToDetailSensor(device, null, activity, base)
                OHSchemeType.CURTAIN_MOTOR, OHSchemeType.CURTAIN_SWITCH -> nav.navigateToDetailCurtain(device, null, activity, base)
                OHSchemeType.LIGHTING -> nav.navigateToDetailLight(device, null, activity, base)
                OHSchemeType.ONT_MESH -> nav.navigateToDetailONTMESH(device, null, activity, base)
                OHSchemeType.ZIGBEE_REPEATER -> ZigbeeRepeaterNavigation(device, nav, null, activity).execute()
                OHSchemeType.TUYA_PANEL -> TuyaPanelNavigation(device, nav, activity, device.deviceEui.orEmpty()).execute()
                OHSchemeType.UPDATE_FIRMWARE -> UpdateFirmwareNavigation(device, nav, null, activity).execute()
                OHSchemeType.DEVICE_SETTING -> nav.navigateToDeviceSetting(device, null, activity)
                else -> nav.navigateToDevice(device, null, activity)
            }
        }
    }

    /// Loại màn hình của thiết bị theo model code, rồi theo type code; không khớp thì là màn hình chung (DEVICE).
    private fun schemeTypeOf(device: DeviceResponse): OHSchemeType {
        // The camera check runs before any code matching, so a camera is never mapped to another
        // type.
        if (device.isCameraDevice()) return OHSchemeType.CAMERA
        // The model code is checked first, and the type code only when the model code matches none
        // of these. Example: a device with the gateway model code maps to GATEWAY whatever its
        // type code is.
        return when (device.modelCode) {
            Constant.DeviceModel.TuyaSmartLock.value -> OHSchemeType.SMART_LOCK
            Constant.DeviceModel.ZigbeeRepeater.value -> OHSchemeType.ZIGBEE_REPEATER
            Constant.DeviceModel.IgateWifi.value -> OHSchemeType.ONT_MESH
            Constant.DeviceModel.Gateway.value -> OHSchemeType.GATEWAY
            else -> when (device.typeCode) {
                Constant.DeviceCode.Gateway.value -> OHSchemeType.GATEWAY
                Constant.DeviceCode.IgateWifi.value -> OHSchemeType.ONT_MESH
                Constant.DeviceCode.Ir.value -> OHSchemeType.IR_BLASTER
                Constant.DeviceCode.REMOTE.value -> OHSchemeType.IR_REMOTE
                Constant.DeviceCode.SmartCurtain.value -> OHSchemeType.CURTAIN_MOTOR
                Constant.DeviceCode.SceneSwitch.value -> OHSchemeType.SCENE_SWITCH
                Constant.DeviceCode.Light.value -> OHSchemeType.LIGHTING
                Constant.DeviceCode.ThermometerSensor.value -> OHSchemeType.TEMP_HUMI_SENSOR
                Constant.DeviceCode.PirSensor.value -> OHSchemeType.MOTION_SENSOR
                Constant.DeviceCode.DoorSensor.value -> OHSchemeType.DOOR_SENSOR
                Constant.DeviceCode.SmokeSensor.value -> OHSchemeType.SMOCK_SENSOR
                // Besides type codes, the type code is also compared with the socket and switch
                // model values.
                Constant.DeviceCode.Plug.value, Constant.DeviceCode.SmartTuyaPlug.value,
                Constant.DeviceModel.TuyaSocket.value -> OHSchemeType.SMART_PLUG
                Constant.DeviceCode.Switch.value, Constant.DeviceModel.TuyaSwitch.value -> OHSchemeType.SMART_SWITCH
                else -> OHSchemeType.DEVICE
            }
        }
    }

    /**
     * Entries with null values are dropped. Example: {"a" to 1, "b" to null} becomes {"a" to 1}.
     */
    private fun nonNullExtras(extras: Map<String, Any?>): Map<String, Any> =
        extras.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    /// CAMERA
    fun openCameraDetail(deviceResponse: DeviceResponse, activity: FragmentActivity, navExtras: Map<String, Any?>) {
        // The device goes under KEY_SEND_CAMERA. Only String, Boolean and Int extras are copied;
        // Long, null and other values are dropped.
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", deviceResponse)
            navExtras.forEach { entry ->
                when (val value: Any? = entry.value) {
                    is String -> putString(entry.key, value)
                    is Boolean -> putBoolean(entry.key, value)
                    is Int ->  putInt(entry.key, value)
                }
            }
        }
        // BaseActivity and OHFlutterActivity each have their own openActivityForResult. Any other
        // activity type opens nothing.
        if(activity is BaseActivity<*, *>) {
            activity.openActivityForResult(CameraDetailActivity::class.java, bundle)
        } else if (activity is OHFlutterActivity) {
            activity.openActivityForResult(CameraDetailActivity::class.java, bundle)
        }
    }

    /// FEEDBACK
    fun openFeedback(itemDetail: DeviceResponse? = null) {
        // With a device, feedback goes through the scheme switch so the screen receives the
        // device; without one it goes through openRoute and the base navigateRoute.
        if (itemDetail != null) {
            navigateParsedDeeplink(OHSchemeData(OHSchemeType.FEEDBACK, emptyMap()), emptyMap(), itemDetail)
            return
        }
        openRoute(OHSchemeType.FEEDBACK)
    }

    /// 2FA
    fun openScanAuthen() {
        openRoute(OHSchemeType.SCAN_AUTHEN)
    }

    /// Mở màn hình đích từ notification tap: chạy trực tiếp khi có Activity đang sống,
    /// nếu không thì khởi động shell Intent (nếu có).
    fun openScreenFromNotificationTap(context: Context, target: Intent, shell: Intent?) {
        // A live activity decides the path. A FlutterMainActivity target is handed to handleIntent
        // instead of being started again; any other target is started from that activity.
        val activity = OHActivityManager.getInstance().findTopActivity()
        val className = target.component?.className
        OneHomeLogger.logInfo("OHSchemeManager openScreenFromNotificationTap: target=$className activity=${activity?.javaClass?.simpleName}")
        if (activity != null) {
            if (className == FlutterMainActivity::class.java.name) {
                dispatchIntent(target)
                return
            }
            activity.startActivity(target)
            return
        }
        // With no live activity and no shell, the tap only writes a warning log.
        if (shell == null) {
            OneHomeLogger.logWarning("OHSchemeManager openScreenFromNotificationTap: no live Activity and no shell intent")
            return
        }
        OneHomeLogger.logInfo("OHSchemeManager openScreenFromNotificationTap: no live Activity, booting the shell instead")
        // The shell is started from the receiver's context, and a failure to start it is logged
        // instead of thrown.
        runCatching { context.startActivity(shell) }
            .onFailure {
                OneHomeLogger.logError("OHSchemeManager openScreenFromNotificationTap: shell start failed", it.message)
            }
    }

    /// NOTIFICATION RECEIVER
    class NotificationReceiver : BroadcastReceiver() {
        /**
         * Handles a tap on a notification built by the app.
         */
        override fun onReceive(context: Context, intent: Intent) {
            OneHomeLogger.logInfo("OHSchemeManager NotificationReceiver.onReceive: action=${intent.action}")
            // Preferred path: a pre-built target Intent in the extras. It is started
            // directly only when an Activity is alive; otherwise the shell Intent is
            // started instead.
            val targetIntent: Intent? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the typed getParcelableExtra; older versions cast the
                    // untyped result.
                    intent.getParcelableExtra("KEY_NOTIFICATION_TARGET_INTENT", Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("KEY_NOTIFICATION_TARGET_INTENT") as? Intent
                }
            // When a target intent is present, the shell is read as well and the tap is handled
            // entirely by openScreenFromNotificationTap.
            if (targetIntent != null) {
                val shellIntent: Intent? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("KEY_NOTIFICATION_SHELL_INTENT", Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("KEY_NOTIFICATION_SHELL_INTENT") as? Intent
                    }
                instance.openScreenFromNotificationTap(context, targetIntent, shellIntent)
                return
            }

            // Fallback: notifications built without a target Intent keep the legacy behaviour.
            val notificationId = intent.getBundleExtra("KEY_BUNDLE")
                ?.getString("notification_id", "") ?: ""
            val bodyData = intent.getBundleExtra("KEY_BUNDLE")
                ?.getString("KET_BODY_DATA_NOTIFICATION", "") ?: ""

            // Non-empty body data means a video call, and it takes precedence over the
            // notification id.
            if (bodyData.isNotEmpty()) {
                instance.openVideoCallPanel(bodyData)
                return
            }

            // Otherwise PIN verification runs before the detect notification opens, even when the
            // id is empty.
            instance.verifyPinAndOpenNotification(notificationId)
        }
    }

    /// Verify PIN code (if required) then open the detect/camera notification.
    internal fun verifyPinAndOpenNotification(notificationId: String) {
        // With no top activity nothing happens. The view model used for PIN checks comes from
        // BaseActivity or FlutterMainActivity.
        val activity = OHNavigateManager.instance.getTopActivity() ?: return
        val pinAble: BaseViewModel? = when (activity) {
            is BaseActivity<*, *> -> activity.viewModel
            is FlutterMainActivity -> activity.getMainViewModel()
            else -> null
        }

        if (pinAble != null) {
            // The notification opens only from the verification callback.
            pinAble.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
                openDetectNotification(activity, notificationId)
            }
        } else if (activity is OHFlutterActivity) {
            val pinCodeManager = PinCodeManagerHolder.pinManager
            if (pinCodeManager != null) {
                // The manager's verification is called inside a main-thread coroutine, and it
                // opens the notification from its callback.
                MainScope().launch {
                    pinCodeManager.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
                        openDetectNotification(activity, notificationId)
                    }
                }
            }
        }
    }
}
