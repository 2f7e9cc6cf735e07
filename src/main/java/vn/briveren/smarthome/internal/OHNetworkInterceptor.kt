/*
 * Rewrites each outgoing request with headers built from an OHSDKState snapshot fetched per call,
 * so a changed token or home applies from the next request. The ignoreAuth marker set on
 * OHApiService methods is removed before sending and only suppresses the bearer header.
 */
package vn.briveren.smarthome.internal

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Attaches `Authorization: Bearer <token>`, `User-Agent`, `deviceId`, `homeId` (when set) and default
 * `Accept` / `Content-Type` headers. Requests marked `ignoreAuth: true` skip the bearer header.
 */
internal class OHNetworkInterceptor(
    private val stateProvider: () -> OHSDKState,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val state = stateProvider.invoke()
        val original = chain.request()
        // Only the exact value "true" counts, but the marker is stripped below whatever its value.
        val ignoreAuth = original.header(HEADER_IGNORE_AUTH) == "true"

        val builder = original.newBuilder()
            .removeHeader(HEADER_IGNORE_AUTH)
            .header("User-Agent", state.userAgent)

        // homeId is left out when it is blank, while deviceId is always sent, even when it is
        // empty.
        if (state.homeId.isNotBlank()) builder.header("homeId", state.homeId)
        builder.header("deviceId", state.deviceId)
        if (!ignoreAuth && state.accessToken.isNotBlank()) {
            builder.header("Authorization", "Bearer ${state.accessToken}")
        }
        // Values already on the request take precedence. Content-Type defaults to JSON only when a
        // body exists, so GET and DELETE calls get none.
        if (original.header("Accept") == null) builder.header("Accept", "application/json")
        if (original.body != null && original.header("Content-Type") == null) {
            builder.header("Content-Type", "application/json")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_IGNORE_AUTH = "ignoreAuth"
    }
}
