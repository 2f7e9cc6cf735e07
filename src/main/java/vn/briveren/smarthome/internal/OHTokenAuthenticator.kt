package vn.briveren.smarthome.internal

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import vn.briveren.smarthome.OHLogger
import vn.briveren.smarthome.models.OHLoginRequest
import vn.briveren.smarthome.models.OHLoginResult

/** Grant type used for re-login with the stored username and password. */
internal const val GRANT_TYPE_3RD_SYSTEM = "3rdsystem"
private const val GRANT_TYPE_PASSWORD = "password"
private const val GRANT_TYPE_REFRESH = "refresh_token"
private const val BEARER_PREFIX = "Bearer "

/**
 * OkHttp [Authenticator] that heals a 401 by obtaining a fresh access token:
 * refresh-token grant first, then connector (3rd-system) re-login as a fallback. It retries
 * the original request once.
 *
 * - [api] is set after construction; without it no retry is attempted.
 * - [stateProvider] supplies the session whose tokens are healed and stored.
 * - All token minting is serialized on [lock] so a burst of concurrent 401s triggers one
 *   refresh/re-login; waiters re-use whatever token the leader stored.
 */
internal class OHTokenAuthenticator(
    private val stateProvider: () -> OHSDKState,
    private val onSessionExpired: () -> Unit
) : Authenticator {

    @Volatile
    var api: OHApiService? = null
    private val lock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only requests that carried a bearer token are healed. Without the header, returning null
        // lets OkHttp pass the 401 back to the caller.
        val triedToken = response.request.header("Authorization")
            ?.removePrefix(BEARER_PREFIX)?.trim() ?: return null

        // Stops retry loops: a count of 2 means the request already resent with a healed token was
        // rejected again.
        if (response.responseCount() >= 2) {
            OHLogger.logInfo("401 persisted after token refresh; giving up")
            return null
        }

        // Checked before touching state, so a service that is not yet attached never clears the
        // session.
        if (api == null) return null
        val state = stateProvider()

        val freshToken = synchronized(lock) {
            val current = state.accessToken
            // Another thread already healed this session while we were waiting: reuse it.
            if (current.isNotBlank() && current != triedToken) {
                return@synchronized current
            }
            // Network calls run while the lock is held, so concurrent 401s block until this
            // finishes.
            val healed = obtainFreshToken(state)
            if (healed == null) {
                // Session is non-recoverable.
                state.clearSession()
                // A throwing callback must not escape into the OkHttp call.
                runCatching { onSessionExpired() }
                // synchronized is inline, so this returns null from authenticate itself and
                // releases the lock.
                return null
            }
            healed
        }

        return response.request.newBuilder()
            .header("Authorization", "$BEARER_PREFIX$freshToken")
            .build()
    }

    /**
     * Obtains a fresh access token and stores it in [state]: refresh-token grant first, then
     * re-login with the stored credentials. Returns null when both fail. The caller
     * holds [lock].
     */
    private fun obtainFreshToken(state: OHSDKState): String? {
        val oldRefresh = state.refreshToken

        // A failed refresh, or one that returns a blank access token, falls through to credential
        // re-login.
        if (oldRefresh.isNotBlank()) {
            OHLogger.logInfo("Access token rejected (401); refreshing")
            executeTokenCall(
                OHLoginRequest(grantType = GRANT_TYPE_REFRESH, refreshToken = oldRefresh)
            )?.let { token: OHLoginResult ->
                if (token.accessToken.isNotBlank()) {
                    applyTokens(state, token)
                    return token.accessToken
                }
            }
            OHLogger.logInfo("Token refresh failed")
        }

        val user = state.username
        val pass = state.password
        if (user.isNotBlank() && pass.isNotBlank()) {
            OHLogger.logInfo("Falling back to re-login")
            executeTokenCall(
                OHLoginRequest(username = user, password = pass, grantType = GRANT_TYPE_3RD_SYSTEM)
            )?.let { token: OHLoginResult ->
                if (token.accessToken.isNotBlank()) {
                    applyTokens(state, token)
                    return token.accessToken
                }
            }
            OHLogger.logInfo("Re-login failed")
        }
        return null
    }

    /** Writes a freshly issued token pair into [state] (blank refresh token keeps the old one). */
    private fun applyTokens(state: OHSDKState, token: OHLoginResult) {
        state.accessToken = token.accessToken
        token.refreshToken?.takeIf { it.isNotBlank() }?.let { state.refreshToken = it }
    }

    /** Executes the token-endpoint call synchronously, or returns null on any failure. */
    private fun executeTokenCall(body: OHLoginRequest): OHLoginResult? {
        return try {
            // A null service throws here and is caught below, giving null like any other failure.
            val service = checkNotNull(api)
            val httpResponse = service.tokenBlocking(body).execute()
            if (httpResponse.isSuccessful) httpResponse.body()?.data else {
                OHLogger.logInfo("Token endpoint returned HTTP ${httpResponse.code()}")
                null
            }
        } catch (e: Exception) {
            OHLogger.logInfo("Token call failed: ${e.message}")
            null
        }
    }

    private fun Response.responseCount(): Int {
        var count = 1
        // Example: the first 401 has no prior response, so the count is 1. A 401 on the retried
        // request has one prior, so the count is 2.
        var prior = priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }
}
