/*
 * Turns a deep link URI into an OHDeepLinkPayload by reading its base64 JSON "oh_payload" query
 * parameter, then decides whether the link may open. The expected user and home ids and the
 * listener list are shared singleton state. setExpectedAuth must be called before handleDeepLink
 * for the id checks to apply. handleDeepLink calls parseDeepLink, compares the ids and then asks
 * every listener.
 */
package vn.briveren.smarthome

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

object OHDeepLinkParser {
    private val listeners: MutableList<OHDeepLinkListener> = ArrayList()
    private var expectedUserId: String? = null
    private var expectedHomeId: String? = null

    fun setExpectedAuth(userId: String? = null, homeId: String? = null) {
        this.expectedUserId = userId
        this.expectedHomeId = homeId
    }

    fun addDeepLinkListener(listener: OHDeepLinkListener) {
        listeners.add(listener)
    }

    fun removeDeepLinkListener(listener: OHDeepLinkListener) {
        listeners.remove(listener)
    }

    fun handleDeepLink(deepLink: String): Boolean {
        // Links without a readable payload are only allowed when no user or home is expected.
        val payload = parseDeepLink(deepLink)
            ?: return expectedUserId == null && expectedHomeId == null

        // A null expected id accepts any payload value; if "u1" is expected, a payload with no
        // userId fails.
        val userMatches = expectedUserId == null || payload.userId == expectedUserId
        val homeMatches = expectedHomeId == null || payload.homeId == expectedHomeId
        if (!userMatches || !homeMatches) {
            return false
        }

        // all returns true on an empty list, so with no listeners a matching link is accepted; it
        // stops at the first listener that returns false.
        return listeners.all { it.shouldOpen(payload) }
    }

    fun parseDeepLink(deepLink: String): OHDeepLinkPayload? {
        val uri = Uri.parse(deepLink)
        // Without this parameter the link counts as unreadable, and handleDeepLink then falls back
        // to the expected-id rule.
        val payloadString = uri.getQueryParameter("oh_payload") ?: return null

        try {
            // Decodes with the URL-safe alphabet; bad input throws and is caught below.
            val decoded = Base64.decode(payloadString, Base64.URL_SAFE)
            val payloadJson = JSONObject(String(decoded, Charsets.UTF_8))

            // A missing theme or hostApp object becomes an empty one, so all its fields end up
            // null.
            val themeJson = payloadJson.optJSONObject("theme") ?: JSONObject()
            val hostAppJson = payloadJson.optJSONObject("hostApp") ?: JSONObject()

            val theme = OHDeepLinkTheme(
                primary = themeJson.optString("primary").takeIf { it.isNotEmpty() },
                secondary = themeJson.optString("secondary").takeIf { it.isNotEmpty() },
                background = themeJson.optString("background").takeIf { it.isNotEmpty() },
                textNormal = themeJson.optString("textNormal").takeIf { it.isNotEmpty() },
                textDisable = themeJson.optString("textDisable").takeIf { it.isNotEmpty() },
                textDescription = themeJson.optString("textDescription").takeIf { it.isNotEmpty() },
            )

            val hostApp = OHDeepLinkHost(
                packageName = hostAppJson.optString("packageName").takeIf { it.isNotEmpty() },
                appName = hostAppJson.optString("appName").takeIf { it.isNotEmpty() },
            )

            // The URI host selects the type; a host that matches no entry leaves type null.
            val type = OHDeepLinkType.entries.find { it.value == uri.host }
            val id = uri.getQueryParameter("id")
            val uid = uri.getQueryParameter("uid")
            // Only oh_payload is dropped, so id and uid also appear in extras.
            val extras = uri.queryParameterNames
                .filter { it != "oh_payload" }
                .associateWith { uri.getQueryParameter(it) ?: "" }

            return OHDeepLinkPayload(
                theme = theme,
                hostApp = hostApp,
                type = type,
                url = deepLink,
                id = id,
                uid = uid,
                extras = extras,
                userId = payloadJson.optString("userId").takeIf { it.isNotEmpty() },
                homeId = payloadJson.optString("homeId").takeIf { it.isNotEmpty() },
            )
        } catch (e: Exception) {
            // Bad base64 or bad JSON yields null instead of an exception.
            return null
        }
    }
}
