@file:JvmName("OHSDKStateKt")

package vn.briveren.smarthome.internal

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Renaming these keys orphans values already stored on devices.
 */
internal const val PREFS_NAME = "oh_smarthome_sdk_session"

internal const val KEY_ACCESS_TOKEN = "accessToken"

internal const val KEY_REFRESH_TOKEN = "refreshToken"

internal const val KEY_USERNAME = "username"

internal const val KEY_HOME_ID = "homeId"

internal const val KEY_USER_ID_FOR_CONTROL = "userIdForControl"

internal const val KEY_CURRENT_USER = "currentUser"

/** Prefix for the generated device id. */
private const val DEVICE_PREFIX = "oh-smarthome-sdk"

/**
 * Known shared `Settings.Secure.ANDROID_ID` value; when it is returned, a random UUID is used instead
 * so the sentinel never appears in the final id.
 */
private const val ANDROID_ID_EMULATOR_SENTINEL = "9774d56d682e549c"

/**
 * Uses ANDROID_ID when usable; otherwise each call makes a new random UUID, so that id differs
 * between state instances and restarts.
 */
internal fun stableDeviceId(appContext: Context?): String {
    if (appContext == null) {
        return "$DEVICE_PREFIX-${UUID.randomUUID()}"
    }
    val raw = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)?.trim()
    if (raw.isNullOrEmpty()) {
        return "$DEVICE_PREFIX-${UUID.randomUUID()}"
    }
    if (raw == ANDROID_ID_EMULATOR_SENTINEL) {
        return "$DEVICE_PREFIX-${UUID.randomUUID()}"
    }
    return "$DEVICE_PREFIX-$raw"
}
