package vn.briveren.ONEHome.di.component.sharepref

import android.content.SharedPreferences

/**
 * Key-value storage of the app's settings. A key never written reads as the given default.
 */
interface AppPreference {

    fun getSharedPreferences2(): SharedPreferences

    fun getString(key: String, defaultValue: String = ""): String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putString(key: String, value: String?)

    /**
     * Writes synchronously, so the value is on disk when this returns (tokens).
     */
    fun putStringCommit(key: String, value: String?)

    fun putBoolean2(key: String, value: Boolean)
}
