/*
 * Holds the session: tokens, home and user ids, username, password and current user, each field
 * readable from many threads. Every persisted field takes its start value from private
 * SharedPreferences and writes through on each set. With a null context nothing is stored, and
 * values live only in memory. The password is always kept in memory only.
 */
package vn.briveren.smarthome.internal

import android.content.Context
import com.google.gson.Gson
import vn.briveren.smarthome.models.OHSDKConfiguration
import vn.briveren.smarthome.models.OHUser

internal class OHSDKState(
    appContext: Context?,
    val credentials: OHSDKConfiguration,
) {
    /**
     * Declared before the fields because property initializers run in order; gson likewise must
     * exist before the currentUser initializer reads it.
     */
    private val prefs = appContext?.applicationContext?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    @Volatile
    var accessToken: String = prefs?.getString(KEY_ACCESS_TOKEN, "") ?: ""
        set(value) {
            field = value
            persist(KEY_ACCESS_TOKEN, value)
        }

    @Volatile
    var refreshToken: String = prefs?.getString(KEY_REFRESH_TOKEN, "") ?: ""
        set(value) {
            field = value
            persist(KEY_REFRESH_TOKEN, value)
        }

    @Volatile
    var homeId: String = prefs?.getString(KEY_HOME_ID, "") ?: ""
        set(value) {
            field = value
            persist(KEY_HOME_ID, value)
        }

    @Volatile
    var userIdForControl: String = prefs?.getString(KEY_USER_ID_FOR_CONTROL, "") ?: ""
        set(value) {
            field = value
            persist(KEY_USER_ID_FOR_CONTROL, value)
        }

    @Volatile
    var username: String = prefs?.getString(KEY_USERNAME, "") ?: ""
        set(value) {
            field = value
            persist(KEY_USERNAME, value)
        }

    /**
     * Never persisted, so a new instance starts with it empty.
     */
    @Volatile
    var password: String = ""

    /**
     * Stored as Gson JSON; unreadable JSON gives null instead of failing construction.
     */
    @Volatile
    var currentUser: OHUser? =
        prefs
            ?.getString(KEY_CURRENT_USER, null)
            ?.let { raw ->
                runCatching { gson.fromJson(raw, OHUser::class.java) }.getOrNull()
            }
        set(value) {
            field = value
            persist(KEY_CURRENT_USER, value?.let { gson.toJson(it) })
        }

    /** Device id computed once from ANDROID_ID (see [stableDeviceId]). */
    val deviceId: String = stableDeviceId(appContext?.applicationContext)

    val userAgent: String = "OHSmartHomeSDK/1.0.0 (Android)"

    /**
     * Null or empty values remove the key instead of storing "". The inner apply is Kotlin's scope
     * function, and the outer one is the editor's asynchronous commit.
     */
    private fun persist(
        key: String,
        value: String?,
    ) {
        val sp = prefs ?: return
        sp.edit().apply {
            if (value.isNullOrEmpty()) {
                remove(key)
            } else {
                putString(key, value)
            }
        }.apply()
    }

    fun applyFromUser(user: OHUser) {
        currentUser = user
        userIdForControl = user.id
        username = user.username ?: ""
        // homeId keeps its previous value when the user has no non-blank current home.
        user.currentHomeId?.takeIf { it.isNotBlank() }?.let { homeId = it }
    }

    /**
     * Each setter removes its own key, and clear then also wipes every other key in the
     * preferences file.
     */
    fun clearSession() {
        accessToken = ""
        refreshToken = ""
        username = ""
        password = ""
        homeId = ""
        userIdForControl = ""
        currentUser = null
        prefs?.edit()?.clear()?.apply()
    }
}
