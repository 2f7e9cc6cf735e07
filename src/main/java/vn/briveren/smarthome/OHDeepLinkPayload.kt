/*
 * Holds one parsed deep link: theme and hostApp must be given, and every other field defaults to
 * null or empty.
 */
package vn.briveren.smarthome

data class OHDeepLinkPayload(
    val theme: OHDeepLinkTheme,
    val hostApp: OHDeepLinkHost,
    val type: OHDeepLinkType? = null,
    val url: String = "",
    val id: String? = null,
    val uid: String? = null,
    val extras: Map<String, String> = emptyMap(),
    val userId: String? = null,
    val homeId: String? = null,
)
