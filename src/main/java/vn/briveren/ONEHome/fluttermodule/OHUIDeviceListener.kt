/*
 * Lists every operation an implementer must supply, from account, token and language lookups
 * through device control, schedules, countdowns, bindings, pairing, scanning and screen actions.
 * Query-style methods take an OHAppDeviceListener and hand back their answer or error through it
 * rather than a return value, so an implementer can answer later. The other methods take no
 * callback and return nothing. No method has a default body, so each implementer must provide all
 * of them.
 */
package vn.briveren.ONEHome.fluttermodule

import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.data.OHTutorialRequest

interface OHUIDeviceListener {
    /**
     * Takes the user object directly and has no callback, so no result or error comes back through
     * it.
     */
    fun syncUserInfo(user: JSONObject)

    /**
     * Get current token
     */
    fun getToken(callback: OHAppDeviceListener)
    fun getCurrentHomeId(callback: OHAppDeviceListener)

    /**
     * Get current user ID
     */
    fun getCurrentUserId(callback: OHAppDeviceListener)
    fun controlRulesDevice(rule: JSONObject, callback: OHAppDeviceListener)
    fun getRuleById(id: Int, callback: OHAppDeviceListener)
    @Throws(JSONException::class)
    fun getTuyaLoginInfo(callback: OHAppDeviceListener)

    /**
     * Get list of rooms
     */
    fun getRoomList(callback: OHAppDeviceListener)
    fun getPolicy(callback: OHAppDeviceListener)
    fun getLanguage(callback: OHAppDeviceListener)

    /**
     * Set/change app language
     * @param language Language code
     */
    fun setLanguage(language: String?)
    /**
     * Pages of schedules for one device; page and size have no defaults, so every caller must
     * choose both.
     */
    fun listSchedules(device: JSONObject, page: Int, size: Int, callback: OHAppDeviceListener)
    fun deleteCountdown(rule: JSONObject, callback: OHAppDeviceListener)
    fun updateCountdown(rule: JSONObject, callback: OHAppDeviceListener)
    /**
     * Deletes by a list of Int ids, whereas toggleSchedule and toggleCountdown identify a rule by
     * Long.
     */
    fun deleteSchedules(ids: List<Int>, callback: OHAppDeviceListener)
    fun getDeniedPermissions(callback: OHAppDeviceListener)
    fun listCountdowns(device: JSONObject, page: Int, size: Int, callback: OHAppDeviceListener)
    fun createSchedule(rule: JSONObject, callback: OHAppDeviceListener)
    fun toggleSchedule(ruleId: Long, state: Int, callback: OHAppDeviceListener)
    fun toggleCountdown(ruleId: Long, state: Int, callback: OHAppDeviceListener)
    fun createCountdown(rule: JSONObject, callback: OHAppDeviceListener)
    fun deleteDeviceBindings(ids: List<Int>, callback: OHAppDeviceListener)
    fun createDeviceBinding(deviceBinding: JSONObject, callback: OHAppDeviceListener)
    fun getLocalConnectedState(callback: OHAppDeviceListener)
    fun getDeviceIdHeader(callback: OHAppDeviceListener)
    /**
     * The map is non-null but its values are untyped, so an implementer must check each value's
     * runtime type before use.
     */
    fun getIrRemoteConfig(remoteId: String, havRemoteIrData: Map<String, Any>, callback: OHAppDeviceListener)
    @Throws(JSONException::class)
    fun getRequestHeaders(callback: OHAppDeviceListener)

    /**
     * Get the shared preferences file name used by native app
     */
    fun getSharedPrefFileName(key: String, callback: OHAppDeviceListener)

    /**
     * Get user agent from native app
     */
    fun getUserAgent(callback: OHAppDeviceListener)
    fun getBaseUrl(callback: OHAppDeviceListener)
    fun getAppKey(callback: OHAppDeviceListener)
    /**
     * Has no callback, so callers get no signal here that the refresh finished or failed.
     */
    fun refreshAccessToken()
    /**
     * The explicit Unit return is the same as omitting it; the screenshot arrives only through the
     * callback.
     */
    fun getCameraScreenshot(callback: OHAppDeviceListener): Unit
    @Throws(JSONException::class)
    fun getGlobalMqttConfig(callback: OHAppDeviceListener)
    fun getDeepLinkTheme(callback: OHAppDeviceListener)
    fun loginTuya(token: String, callback: OHAppDeviceListener)

    /**
     * Tuya Home Device Login
     */
    fun tuyaHomeLogin(token: String, callback: OHAppDeviceListener)
    @Throws(JSONException::class)
    fun updateDevice(device: JSONObject, callback: OHAppDeviceListener)
    fun deleteDevice(device: JSONObject, callback: OHAppDeviceListener)
    fun resetState()
    fun getDeviceStatus(uid: String, callback: OHAppDeviceListener)
    fun openDevice(device: JSONObject)
    fun getDeviceDetail(id: Long, callback: OHAppDeviceListener)
    @Throws(ClassNotFoundException::class)
    fun reloadApp()
    fun getDeviceCategory(device: JSONObject, callback: OHAppDeviceListener)
    fun getDeviceSettings(device: JSONObject, callback: OHAppDeviceListener)

    /**
     * Start firmware update for the given device
     */
    fun startUpdateFirmware(device: JSONObject, callback: OHAppDeviceListener)
    fun startWifiPairing(device: JSONObject, wifiSsid: String, wifiPassword: String, callback: OHAppDeviceListener)
    fun startAutoScan(timeout: Int, callback: OHAppDeviceListener)
    /**
     * Counterpart of startAutoScan; it takes no callback, so stopping reports nothing back.
     */
    fun stopAutoScan()
    fun notifyDevices(devices: List<JSONObject>, callback: OHAppDeviceListener)
    /**
     * pairToken and networkSecurityConfig may be null, and networkSecurityConfig is untyped, so an
     * implementer must check it before use.
     */
    fun startTuyaPairing(
        device: JSONObject,
        wifiSsid: String,
        wifiPassword: String,
        pairMode: String,
        pairToken: String?,
        networkSecurityConfig: Any?,
        callback: OHAppDeviceListener
    )

    fun cancelPairing()
    fun popToHomeScreen()
    @Throws(JSONException::class)
    fun updateLocalMqttDevices(devices: List<JSONObject>, callback: OHAppDeviceListener)
    /**
     * Both user and home are nullable, so an implementer must handle either or both being absent.
     */
    fun updateHomeContext(user: JSONObject?, home: JSONObject?)
    fun getDeviceById(deviceId: Long, callback: OHAppDeviceListener)
    fun showTutorial(tutorialRequest: OHTutorialRequest, callback: OHAppDeviceListener)
    /**
     * gatewayId may be null; the three lists are non-null but may be empty, and page and size
     * apply to the filtered result.
     */
    fun listDevicesByFilter(gatewayId: Int?, listModelCode: List<String>, listTypeCode: List<String>, listId: List<Int>, page: Int, size: Int, callback: OHAppDeviceListener)

    /**
     * Show permission dialog for a specific permission
     */
    fun popUpPermission(permission: String?)

    fun dismissLoader()

    /**
     * Save log from Flutter to Native
     * @param content Log content
     */
    fun saveLog(content: String)

    /**
     * Rename device on Tuya cloud
     * @param deviceEui Device EUI
     * @param name New device name
     */
    fun renameTuyaDevice(deviceEui: String, name: String, callback: OHAppDeviceListener)

    /**
     * Both topic and payload are nullable and there is no callback, so a failed publish cannot
     * reach the caller through this method.
     */
    fun publishMqttMessage(topic: String?, payload: JSONObject?)

    fun removeDevice(uid: String)

    /**
     * Unlike the other lookups it has no callback and returns Unit, so no traits come back through
     * this method.
     */
    fun getDeviceTraits(
        deviceModel: JSONObject,
        onlyChildTypes: Boolean,
        gateway: JSONObject?
    )

    @Throws(JSONException::class)
    fun controlDevice(payload: JSONObject)

    /**
     * child and trait are both nullable, so an implementer must handle a call that names a device
     * but no child or trait.
     */
    fun controlChildDevice(device: JSONObject, child: String?, trait: JSONObject?)

    fun showLoading()
    fun showToast(message: String): Unit
    fun hideLoading()
    fun logout()
}
