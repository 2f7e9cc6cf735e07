/*
 * Header settings for requests; by default the homeId header and Bearer authorization are enabled,
 * with no user agent and no extra headers.
 */
package vn.briveren.smarthome.models

data class OHNetworkHeaders(
    val userAgent: String? = null,
    val sendHomeIdHeader: Boolean = true,
    val homeIdHeaderName: String = "homeId",
    val sendAuthorization: Boolean = true,
    val authorizationScheme: String = "Bearer",
    val staticAuthorization: String? = null,
    val extraHeaders: Map<String, String> = emptyMap()
)
