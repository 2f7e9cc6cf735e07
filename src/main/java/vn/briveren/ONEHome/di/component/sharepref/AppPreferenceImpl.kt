/*
 * Backs AppPreference with one private SharedPreferences file opened once at construction; each
 * getter reads it with the caller's default and each putter opens a fresh editor for a single key.
 */
package vn.briveren.ONEHome.di.component.sharepref

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * AppPreference over the app's one preferences file, the same file BaseActivity reads the
 * language from before any injection.
 */
class AppPreferenceImpl @Inject constructor(
    @ApplicationContext context: Context
) : AppPreference {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    override fun getSharedPreferences2(): SharedPreferences = preferences

    /**
     * SharedPreferences.getString is typed nullable, so the elvis turns any null back into
     * defaultValue and the result stays non-null.
     */
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    /**
     * A null value removes the key, so later reads return the caller's default.
     */
    override fun putString(key: String, value: String?) {
        // apply() updates memory at once and writes to disk in the background, unlike the commit()
        // in putStringCommit.
        preferences.edit().putString(key, value).apply()
    }

    override fun putStringCommit(key: String, value: String?) {
        preferences.edit().putString(key, value).commit()
    }

    override fun putBoolean2(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val PREF_FILE_NAME = "ONEHome_Sharepreference"
    }
}
