/*
 * Runs login and current-user calls through the SDK repository and copies the results into the
 * shared SDK state. login fails early when state or the repository is missing; on success it
 * stores the tokens and credentials before syncing the session.
 */
package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHLoginResult
import vn.briveren.smarthome.models.OHSDKException
import vn.briveren.smarthome.models.OHUser

/**
 * Authentication and user operations.
 */
class OHSmartHomeAuthAPI internal constructor() {

    /**
     * Authenticate the user and log in.
     */
    suspend fun login(username: String, password: String): Result<OHLoginResult> {
        val state = OHSmartHomeSDK.stateOrNull()
            ?: return Result.failure(OHSDKException("SDK not configured; call initSDK/configure first."))
        // Errors thrown by requireRepository become a failure Result rather than propagating.
        val repository = runCatching { OHSmartHomeSDK.requireRepository() }
            .getOrElse { return Result.failure(it) }

        return repository.login(username, password).onSuccess { result ->
            state.accessToken = result.accessToken
            // A null refresh token in the response keeps the previously stored one.
            state.refreshToken = result.refreshToken ?: state.refreshToken
            state.password = password
            state.username = username
            repository.syncSessionFromRemote()
        }
    }

    /**
     * Get user information corresponding to access token
     */
    suspend fun getCurrentUser(): Result<OHUser> = runCatching {
        val repository = OHSmartHomeSDK.requireRepository()
        repository.getUser().also { user ->
            OHSmartHomeSDK.stateOrNull()?.applyFromUser(user)
        }
    }
}
