/*
 * Routes deep link URLs to the shared parser and turns the payloads it reports into host app and
 * theme state. openDeepLink registers one listener on first use, then hands the URL to the parser.
 * The listener stores a complete host app in OHHostAppManager. When the theme carries at least one
 * value, the listener also stores the theme and forwards it as JSON to the UI bundle.
 */
package vn.briveren.ONEHome.utils.manager.hostapp

import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.smarthome.OHDeepLinkParser
import vn.briveren.smarthome.OHDeepLinkPayload
import vn.briveren.smarthome.OHDeepLinkTheme

object OHHostAppPayloadHelper {

    private var listenerRegistered = false

    /**
     * Opens a deeplink URL and handles the payload via the OHDeepLinkParser listener.
     *
     * @param url full deeplink URL string
     */
    fun openDeepLink(url: String) {
        // The flag keeps repeated calls from adding duplicate listeners, which would handle each
        // payload more than once.
        if (!listenerRegistered) {
            OHDeepLinkParser.addDeepLinkListener { payload ->
                handlePayload(payload)
            }
            listenerRegistered = true
        }
        OHDeepLinkParser.handleDeepLink(url)
    }

    private fun handlePayload(payload: OHDeepLinkPayload): Boolean {
        val hostApp = payload.hostApp
        // A host app is kept only when both its name and its package are present; otherwise the
        // previously stored host stays.
        if (!hostApp.appName.isNullOrEmpty() && !hostApp.packageName.isNullOrEmpty()) {
            OHHostAppManager.setHostApp(hostApp)
            Timber.d("OHHostAppPayloadHelper extracted hostApp via listener: appName=${hostApp.appName}, packageName=${hostApp.packageName}")
        }
        // A theme whose six fields are all null is ignored, and the stored theme stays as it was.
        payload.theme?.takeIf { hasThemeValues(it) }?.let {
            OHHostAppManager.setTheme(it)
            OHUIBundleManager.getInstance().sendUpdateTheme(themeToJson(it))
            Timber.d("OHHostAppPayloadHelper extracted theme via listener: primary=${it.primary}")
        }
        return true
    }

    private fun hasThemeValues(theme: OHDeepLinkTheme?): Boolean {
        if (theme == null) return false
        return listOf(
            theme.primary, theme.secondary, theme.background,
            theme.textNormal, theme.textDisable, theme.textDescription
        ).any { it != null }
    }

    /**
     * Converts an [OHDeepLinkTheme] to a [JSONObject] for
     * [OHUIBundleManager.sendUpdateTheme].
     *
     * @param theme [OHDeepLinkTheme] to convert
     * @return JSON representation of the set theme values
     */
    private fun themeToJson(theme: OHDeepLinkTheme): JSONObject {
        // Null fields are left out of the JSON rather than written as nulls.
        val json = JSONObject()
        theme.primary?.let { json.put("primary", it) }
        theme.secondary?.let { json.put("secondary", it) }
        theme.background?.let { json.put("background", it) }
        theme.textNormal?.let { json.put("textNormal", it) }
        theme.textDisable?.let { json.put("textDisabled", it) }
        theme.textDescription?.let { json.put("textDescription", it) }
        return json
    }
}
