/*
 * Extension functions on OHAppUIBundleManager, plus one top-level function, forward app data to
 * the OHUIBundleManager singleton by calling one of its open, show or notify methods. Every
 * DeviceResponse sender except sendOptionalDevice first passes the device to attachChildren and
 * sends the result. That result is turned into a JSON string by Gson and then parsed into a
 * JSONObject. Several senders also call updateFirmwareManager.createBehavior on the application
 * instance first, with a callback that discards the behavior it receives. No state is held in this
 * file; each call reaches the bridge through getInstance() and
 * OneHomeApplication.getNonNullInstance().
 */
package vn.briveren.ONEHome.feature.uibundle

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.fluttermodule.FirmwareUpdateResult
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHUIDeviceListener
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareBehavior

/**
 * OH App UI Bundle Manager Flutter Communication Extension Functions
 *
 * Extension functions for OHAppUIBundleManager to communicate with Flutter UI.
 * These functions handle sending data updates, events, and state changes to Flutter.
 */

/**
 * Set callback for when Flutter activity is attached
 */
fun OHAppUIBundleManager.setOnFlutterActivityAttach(onFlutterActivityAttach: (Boolean) -> Unit) {
    // This is an assignment, so a later call replaces the callback stored by an earlier one on the
    // shared singleton.
    OHUIBundleManager.getInstance().onFlutterActivityAttach = onFlutterActivityAttach
}

/**
 * Send device settings update to Flutter
 */
fun OHAppUIBundleManager.sendDeviceSettingsUpdate(device: DeviceResponse) {
    // The created behavior goes to a callback with an empty body, and any value createBehavior
    // returns is not kept.
    OneHomeApplication.getNonNullInstance().updateFirmwareManager.createBehavior(device) { ignoreFirmwareEventForSettings(it) }
    // The DeviceResponse returned by attachChildren, not the argument itself, is what gets
    // serialized and sent.
    val deviceWithChildren: DeviceResponse = attachChildren(device)
    // Gson writes a JSON string that JSONObject parses again, so the plugin receives an org.json
    // object; JSONObject throws JSONException if the text is not a JSON object.
    OHUIBundleManager.getInstance()
        .openSwitchDetailPlugged(JSONObject(Gson().toJson(deviceWithChildren)))
}

// Firmware update events are not handled here
private fun ignoreFirmwareEventForSettings(it: UpdateFirmwareBehavior) {
}

/**
 * Send device notification to Flutter
 */
fun sendDeviceNotification(
    deviceId: Long?,
    deviceName: String?,
    messageId: String,
    timeStamp: Long?,
    timeout: Int?,
    roomName: String?
) {
    // This is not an extension, so no OHAppUIBundleManager is needed to call it; the arguments are
    // reordered, with roomName passed ahead of messageId.
    OHUIBundleManager.getInstance()
        .openRemoteUnlock(deviceId, deviceName, roomName, messageId, timeStamp, timeout)
}

/**
 * Clear device notifications from Flutter
 */
fun OHAppUIBundleManager.clearDeviceNotifications() {
    // Passes null rather than any message id.
    OHUIBundleManager.getInstance().sendRemoteUnlockClosed(null)
}

/**
 * Send device info update to Flutter
 */
fun OHAppUIBundleManager.sendDeviceInfoUpdate(device: DeviceResponse) {
    OneHomeApplication.getNonNullInstance().updateFirmwareManager.createBehavior(device) {
        ignoreFirmwareEventForSend(it)
    }
    val deviceWithChildren: DeviceResponse = attachChildren(device)
    // This follows the same flow as sendDeviceSettingsUpdate, but the JSON goes to
    // openSmartlockDetail.
    OHUIBundleManager.getInstance().openSmartlockDetail(JSONObject(Gson().toJson(deviceWithChildren)))
}

private fun ignoreFirmwareEventForSend(it: UpdateFirmwareBehavior) {
}

/**
 * Send device config update to Flutter
 */
fun OHAppUIBundleManager.sendDeviceConfigUpdate(device: DeviceResponse) {
    OneHomeApplication.getNonNullInstance().updateFirmwareManager.createBehavior(device) {
        ignoreFirmwareEventForDeviceStatus(it)
    }
    val deviceWithChildren = attachChildren(device)
    // The JSON goes to openSwitchDetail, whereas sendDeviceSettingsUpdate sends to
    // openSwitchDetailPlugged.
    OHUIBundleManager.getInstance().openSwitchDetail(JSONObject(Gson().toJson(deviceWithChildren)))
}

private fun ignoreFirmwareEventForDeviceStatus(it: UpdateFirmwareBehavior) {
}

/**
 * Sync device firmware state to Flutter
 */
fun OHAppUIBundleManager.sendDeviceFirmwareState(device: DeviceResponse, isStartUpdateFirm: Boolean? = false) {
    OneHomeApplication.getNonNullInstance().updateFirmwareManager.createBehavior(device) {
        ignoreFirmwareEventForSync(it)
    }
    val deviceWithChildren = attachChildren(device)
    // isStartUpdateFirm is nullable and passed on unchanged, so a caller can send null as well as
    // the false default.
    OHUIBundleManager.getInstance().openDeviceUpdate(JSONObject(Gson().toJson(deviceWithChildren)), isStartUpdateFirm)
}


private fun ignoreFirmwareEventForSync(it: UpdateFirmwareBehavior) {
}

    /**
     * Unlike the senders above, this one skips createBehavior and only serializes the device and
     * opens the default detail view.
     */
    fun OHAppUIBundleManager.sendDeviceUpdateToFlutter(device: DeviceResponse) {
        val deviceWithChildren = attachChildren(device)
        OHUIBundleManager.getInstance()
            .openDeviceDetailDefault(JSONObject(Gson().toJson(deviceWithChildren)))
    }

    /**
     * The JSON goes to openDeviceSetting; sendDeviceDataToFlutter at the end sends the same kind
     * of payload to showDeviceSetting instead.
     */
    fun OHAppUIBundleManager.sendDeviceStatusToFlutter(device: DeviceResponse) {
        val deviceWithChildren: DeviceResponse = attachChildren(device)
        OHUIBundleManager.getInstance()
            .openDeviceSetting(JSONObject(Gson().toJson(deviceWithChildren)))
    }

    /**
     * Reset the Flutter session
     */
    fun OHAppUIBundleManager.resetFlutterSession() {
        // The only call is openScenarioCreate, made with no arguments.
        OHUIBundleManager.getInstance().openScenarioCreate()
    }

fun OHAppUIBundleManager.sendRuleScenario(scenario: RuleDevicesResponse) {
    // The scenario is sent as a raw JSON string rather than a JSONObject, and attachChildren is
    // not applied.
    val json = Gson().toJson(scenario)
    OHUIBundleManager.getInstance().openMyScenarioDetail(json)
}


fun OHAppUIBundleManager.sendDeviceWithKey(device: DeviceResponse) {
    val deviceWithChildren: DeviceResponse = attachChildren(device)
    // The id comes from the original device; the user name is read from the stored session.
    OHUIBundleManager.getInstance().openCameraSetting(
        device.id,
        JSONObject(Gson().toJson(deviceWithChildren)),
        OneHomeApplication.getNonNullInstance().dataManager.getUserName()
    )
}
    /**
     * Close the Flutter session
     */
    fun OHAppUIBundleManager.closeFlutterSession() {
        // The only call is openAuthLogin, made with no arguments.
        OHUIBundleManager.getInstance().openAuthLogin()
    }
fun OHAppUIBundleManager.sendDeviceWithTimeout(
    device: DeviceResponse,
    timeoutAt: Long?
) {
    // This takes the same arguments as sendDeviceWithKey plus timeoutAt, which may be null and is
    // passed to openCameraVoiceCall unchanged.
    val deviceWithChildren: DeviceResponse = attachChildren(device)
    OHUIBundleManager.getInstance().openCameraVoiceCall(
        device.id,
        JSONObject(Gson().toJson(deviceWithChildren)),
        OneHomeApplication.getNonNullInstance().dataManager.getUserName(),
        timeoutAt
    )
}

fun OHAppUIBundleManager.sendDeviceAfterFirmwareUpdate(device: DeviceResponse) {
    OneHomeApplication.getNonNullInstance().updateFirmwareManager.createBehavior(device) {
        ignoreFirmwareEventForFlutterSend(it)
    }
    val deviceWithChildren = attachChildren(device)
    // It sends the same id, JSON and user name as sendDeviceWithKey, but first calls
    // createBehavior like the firmware senders.
    OHUIBundleManager.getInstance().openCloudPackage(
        device.id,
        JSONObject(Gson().toJson(deviceWithChildren)),
        OneHomeApplication.getNonNullInstance().dataManager.getUserName()
    )
}

private fun ignoreFirmwareEventForFlutterSend(it: UpdateFirmwareBehavior) {
}

/**
 * Extension function to send optional device data to Flutter
 * @param device Optional device object, can be null
 */
fun OHAppUIBundleManager.sendOptionalDevice(device: DeviceResponse?) {
    // For a null device, data is null and openAppFeedback receives null; attachChildren is never
    // applied here.
    val data = device?.let { JSONObject(Gson().toJson(it)) }
    OHUIBundleManager.getInstance().openAppFeedback(data)
}

fun OHAppUIBundleManager.registerDeviceListener(context: Context, deviceListener: OHUIDeviceListener?) {
    // Hands the context and the possibly null listener to the singleton's init; no other function
    // in this file calls init.
    OHUIBundleManager.getInstance().init(context, deviceListener)
}

fun OHAppUIBundleManager.notifyFirmwareUpdateSucceeded(
    deviceUpdateName: String?,
    isUpdatingCamera: Boolean
) {
    // The two notify functions differ only in the FirmwareUpdateResult they pass: SUCCESS here and
    // FAILURE below.
    OHUIBundleManager.getInstance().notifyFirmwareUpdateResult(deviceUpdateName, isUpdatingCamera, FirmwareUpdateResult.SUCCESS)
}

fun OHAppUIBundleManager.notifyFirmwareUpdateFailed(
    deviceUpdateName: String?,
    isUpdatingCamera: Boolean
) {
    OHUIBundleManager.getInstance().notifyFirmwareUpdateResult(deviceUpdateName, isUpdatingCamera, FirmwareUpdateResult.FAILURE)
}

fun OHAppUIBundleManager.sendUpdateDescription(description: String) {
    // The text goes to showDescription as is, without any JSON encoding.
    OHUIBundleManager.getInstance().showDescription(description)
}

fun OHAppUIBundleManager.sendDeviceDataToFlutter(device: DeviceResponse) {
    val deviceWithChildren: DeviceResponse = attachChildren(device)
    OHUIBundleManager.getInstance().showDeviceSetting(JSONObject(Gson().toJson(deviceWithChildren)))
}
