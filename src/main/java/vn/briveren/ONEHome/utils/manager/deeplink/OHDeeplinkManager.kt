package vn.briveren.ONEHome.utils.manager.deeplink

import android.content.Intent
import android.net.Uri
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * Reads `onehome://<type>?<params>` links into [OHSchemeData] and hands them to the router
 * ([OHSchemeManager]), which opens the screen for each [OHSchemeType].
 */
abstract class OHDeeplinkManager {
    companion object {
        fun getInstance(): OHDeeplinkManager = OHSchemeManager.instance

        const val SCHEME = "onehome"
    }

    /** The link's host names the type; an unknown type, another scheme or a bad link gives null. */
    fun parseDeeplink(deeplink: String?): OHSchemeData? {
        if (deeplink.isNullOrBlank()) return null
        val uri = runCatching { Uri.parse(deeplink) }.getOrNull() ?: return null
        if (uri.scheme != SCHEME) return null
        val type = OHSchemeType.fromValue(uri.host ?: return null) ?: return null
        val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        return OHSchemeData(type, parameters)
    }

    fun parseSchemeType(deeplink: String?): OHSchemeType? = parseDeeplink(deeplink)?.type

    /** A link carried by the intent's data opens its screen; an intent without one opens nothing. */
    fun handleIntent(intent: Intent) {
        val data = parseDeeplink(intent.data?.toString()) ?: return
        navigateParsedDeeplink(data, emptyMap(), null)
    }

    fun navigateDeeplink(deeplink: String, notification: NotificationResponse? = null) {
        val data = parseDeeplink(deeplink)
        if (data == null) {
            // A link this app cannot read still lets the user see the notification it came with.
            notification?.id?.let { navigateToNotificationDetail(it.toString(), notification) }
            return
        }
        navigateParsedDeeplink(data, emptyMap(), null)
    }

    /** Opens a route with parameters given in code; values are read as strings, as in a link. */
    fun navigateRoute(route: OHSchemeType, params: Map<String, Any?>) {
        val parameters = params.entries.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
        navigateParsedDeeplink(OHSchemeData(route, parameters), emptyMap(), null)
    }

    /** An incoming call on device [deviceId] (valid until [expireAt]) opens the voice-call screen. */
    fun navigateToItem(deviceId: String?, expireAt: Long) {
        OHNavigateManager.instance.navigateToCameraVoice(deviceId?.toLongOrNull(), expireAt)
    }

    fun navigateToLogin() = OHNavigateManager.instance.navigateToLogin()

    fun navigateToNotificationDetail(id: String, notification: NotificationResponse? = null, showError: Boolean = false) =
        OHNavigateManager.instance.navigateToNotificationDetail(id, notification, showError)

    fun navigateToFirmwareNotification(policyId: Long) =
        OHNavigateManager.instance.navigateToFirmwareNotification(policyId)

    abstract fun navigateParsedDeeplink(schemeType: OHSchemeData?, navExtras: Map<String, Any?>, currentDevice: DeviceResponse?)

    abstract fun navigateToDeviceByModelCode(device: DeviceResponse?, navExtras: Map<String, Any?>, isStopAutoVerifyPIN: Boolean)
}
