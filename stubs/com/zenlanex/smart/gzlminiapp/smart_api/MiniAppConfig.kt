/*
 * Stand-in for the mini-app container SDK's host configuration (not in the tree): the adapters
 * through which the container reaches the host app, set once by GZLMiniAppSDK.init. The key-value
 * store falls back to SharedPreferences and the cloud API to a network adapter that reports every
 * request as failed (the cloud service is not reachable from this app); the other adapters must
 * be supplied by the host, and asking for a missing one fails with IllegalStateException.
 */
package com.zenlanex.smart.gzlminiapp.smart_api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDeviceCoreAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDomainServiceAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEnvSettingAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEventLogReportAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVManagerWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMarketingBoothAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.INetworkAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IRouterAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

class MiniAppConfig(
    val envSettingAdapter: IEnvSettingAdapter? = null,
    val deviceCoreAdapter: IDeviceCoreAdapter? = null,
    val domainServiceAdapter: IDomainServiceAdapter? = null,
    val eventLogReportAdapter: IEventLogReportAdapter? = null,
    val mmkvAdapter: IMMKVAdapter? = null,
    val networkAdapter: INetworkAdapter? = null,
    val themeAdapter: IThemeAdapter? = null,
    val routerAdapter: IRouterAdapter? = null,
    val marketingBoothAdapter: IMarketingBoothAdapter? = null,
    /** Whether mini apps follow the host's light/dark theme. */
    val miniAppThemeEnabled: Boolean = false,
    /** When true, mini apps get no language config. */
    val langConfigDisabled: Boolean = false
) {
    class Adapters internal constructor() {
        private fun <T> need(value: T?, name: String): T =
            value ?: throw IllegalStateException("MiniAppConfig has no $name; pass it to GZLMiniAppSDK.init")

        fun envSettingAdapter(): IEnvSettingAdapter = need(config?.envSettingAdapter, "envSettingAdapter")
        fun deviceCoreAdapter(): IDeviceCoreAdapter = need(config?.deviceCoreAdapter, "deviceCoreAdapter")
        fun domainServiceAdapter(): IDomainServiceAdapter = need(config?.domainServiceAdapter, "domainServiceAdapter")
        fun eventLogReportAdapter(): IEventLogReportAdapter = need(config?.eventLogReportAdapter, "eventLogReportAdapter")
        fun themeAdapter(): IThemeAdapter = need(config?.themeAdapter, "themeAdapter")
        fun routerAdapter(): IRouterAdapter = need(config?.routerAdapter, "routerAdapter")
        fun marketingBoothAdapter(): IMarketingBoothAdapter = need(config?.marketingBoothAdapter, "marketingBoothAdapter")
        fun mmkvAdapter(): IMMKVAdapter = config?.mmkvAdapter ?: PreferencesMMKVAdapter
        fun networkAdapter(): INetworkAdapter = config?.networkAdapter ?: UnreachableNetworkAdapter
    }

    /** Key-value stores kept in SharedPreferences, one file per store name. */
    private object PreferencesMMKVAdapter : IMMKVAdapter {
        override fun openMMKV(context: Context, fileName: String): IMMKVManagerWrapper =
            PreferencesStore(context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE))
    }

    private class PreferencesStore(private val prefs: android.content.SharedPreferences) : IMMKVManagerWrapper {
        override fun clear() = prefs.edit().clear().apply()
        override fun contains(key: String): Boolean = prefs.contains(key)
        override fun remove(key: String) = prefs.edit().remove(key).apply()

        override fun <T : Parcelable?> getParcelable(key: String, clz: Class<T>, defValue: T?): T? {
            val encoded = prefs.getString(key, null) ?: return defValue
            val bytes = android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP)
            val parcel = Parcel.obtain()
            return try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                @Suppress("DEPRECATION")
                clz.cast(parcel.readParcelable(clz.classLoader)) ?: defValue
            } catch (e: RuntimeException) {
                defValue
            } finally {
                parcel.recycle()
            }
        }

        override fun putParcelable(key: String, value: Parcelable): Boolean {
            val parcel = Parcel.obtain()
            return try {
                parcel.writeParcelable(value, 0)
                val encoded = android.util.Base64.encodeToString(parcel.marshall(), android.util.Base64.NO_WRAP)
                prefs.edit().putString(key, encoded).commit()
            } finally {
                parcel.recycle()
            }
        }

        override fun getFloat(key: String): Float = prefs.getFloat(key, 0f)
        override fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
        override fun getString(key: String): String? = prefs.getString(key, null)
        override fun getString(key: String, def: String): String? = prefs.getString(key, def)
        override fun set(key: String, value: String) = prefs.edit().putString(key, value).apply()
        override fun set(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
        override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
        override fun getInt(key: String): Int = prefs.getInt(key, 0)
        override fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)
        override fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
        override fun getLong(key: String): Long = prefs.getLong(key, 0L)
        override fun getAllKeys(): Array<String>? = prefs.all.keys.toTypedArray()
    }

    /** The mini-app cloud is not reachable from this app: every request reports a failure. */
    private object UnreachableNetworkAdapter : INetworkAdapter {
        private const val CODE = "NETWORK_UNAVAILABLE"
        private var apiVersion: String = "1.0"

        override fun setApiVersion(version: String) {
            apiVersion = version
        }

        override fun getNetworkDelegate(): Any = this

        override fun <T> requestSync(url: String, version: String, params: Map<String, Any>, clz: Class<T>): BusinessResultWrapper<T>? =
            BusinessResultWrapper(BusinessResponseWrapper(false, CODE, "no cloud service for $url"), null)

        override fun <T> requestAsync(url: String, version: String, params: Map<String, Any>, clz: Class<T>, listener: OnResponseListener<T>) {
            listener.onFailure(BusinessResponseWrapper(false, CODE, "no cloud service for $url"), null, url)
        }
    }

    companion object {
        @Volatile
        private var config: MiniAppConfig? = null

        @JvmStatic
        val adapters: Adapters = Adapters()

        @JvmStatic
        fun setConfig(miniAppConfig: MiniAppConfig?) {
            config = miniAppConfig
        }

        @JvmStatic
        fun getConfig(): MiniAppConfig? = config
    }
}
