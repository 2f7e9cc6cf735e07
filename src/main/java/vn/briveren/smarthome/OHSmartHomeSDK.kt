/*
 * Keeps the process-wide SDK state in one singleton. configure builds an OHSDKState with a default
 * OHSDKConfiguration, and an OHRepository that shares that state, reads the logging flag through a
 * lambda and reports a failed session to listeners as a SessionExpired event. requireState and
 * requireRepository throw OHSDKException until configure has run, so initSDK or configure must be
 * called before any API call that uses them. Calling configure again replaces both the state and
 * the repository.
 */
package vn.briveren.smarthome

import android.content.Context

import java.util.concurrent.CopyOnWriteArrayList

import vn.briveren.smarthome.internal.OHRepository
import vn.briveren.smarthome.internal.OHSDKState
import vn.briveren.smarthome.models.OHSDKConfiguration
import vn.briveren.smarthome.models.OHSDKEvent
import vn.briveren.smarthome.models.OHSDKException
import vn.briveren.smarthome.models.OHSDKListener
import vn.briveren.smarthome.models.OHSdkInfo

/**
 * Entry point of the OH Smart Home SDK.
 *
 * Usage:
 * ```
 * OHSmartHomeSDK.initSDK(application)
 * ```
 */
object OHSmartHomeSDK {

    @Volatile
    private var sdkState: OHSDKState? = null
    @Volatile
    private var repository: OHRepository? = null
    @Volatile
    private var appContext: Context? = null
    /**
     * The repository reads this through the lambda passed in configure, so a later setLogEnabled
     * takes effect without configuring again.
     */
    private var logEnabled: Boolean = false
    /**
     * A copy-on-write list lets dispatchEvent iterate while listeners are added or removed from
     * other threads.
     */
    private val listeners = CopyOnWriteArrayList<OHSDKListener>()

    val auth: OHSmartHomeAuthAPI = OHSmartHomeAuthAPI()
    val device: OHSmartHomeDeviceAPI = OHSmartHomeDeviceAPI()
    val home: OHSmartHomeHomeAPI = OHSmartHomeHomeAPI()
    val scenario: OHSmartHomeScenarioAPI = OHSmartHomeScenarioAPI()
    val notification: OHSmartHomeNotificationAPI = OHSmartHomeNotificationAPI()

    val isLogEnabled: Boolean
        get() = logEnabled

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
        // Keeps OHLogger's own switch in step with the flag that the repository reads.
        OHLogger.setEnabled(enabled)
        OHLogger.logInfo("Logging ${if (enabled) "enabled" else "disabled"}")
    }

    /**
     * Same as configure.
     */
    fun initSDK(appContext: Context?) = configure(appContext)

    fun configure(appContext: Context?) {
        // A null context is passed on unchanged, and each call starts from a fresh default
        // configuration.
        val state = OHSDKState(appContext, OHSDKConfiguration())
        sdkState = state
        repository = OHRepository(
            state = state,
            logEnabled = { logEnabled },
            onSessionExpired = {
                OHLogger.logWarning("Session expired: token refresh and re-login failed")
                dispatchEvent(OHSDKEvent.SessionExpired)
            },
        )
        OHLogger.logInfo("SDK configured")
    }

    fun addListener(listener: OHSDKListener) {
        // addIfAbsent ignores a listener that is already registered, so it is never called twice
        // for one event.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OHSDKListener) {
        listeners.remove(listener)
    }

    /**
     * A blank id is reported as null, so "" and "  " both give null, the same as an unconfigured
     * SDK.
     */
    fun currentHomeId(): String? = sdkState?.homeId?.takeIf { it.isNotBlank() }

    fun currentUserId(): String? = sdkState?.userIdForControl?.takeIf { it.isNotBlank() }

    fun sdkInfo(): OHSdkInfo = OHSdkInfo(version = "1.0.0")

    internal fun dispatchEvent(event: OHSDKEvent) {
        // runCatching stops a throwing listener from skipping the listeners after it or reaching
        // the code that raised the event.
        listeners.forEach { listener ->
            runCatching { listener.onSDKEvent(event) }
        }
    }

    internal fun requireState(): OHSDKState =
        sdkState ?: throw OHSDKException("SDK not configured; call initSDK/configure first.")

    internal fun requireRepository(): OHRepository =
        repository ?: throw OHSDKException("SDK not configured; call initSDK/configure first.")

    /**
     * Non-throwing counterpart of requireState for callers that must cope with an unconfigured
     * SDK.
     */
    internal fun stateOrNull(): OHSDKState? = sdkState
}
