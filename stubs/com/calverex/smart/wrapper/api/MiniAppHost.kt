/*
 * Stand-in for the host configuration that the cloud SDK's start hands to the mini-app container
 * (GZLMiniAppSDK.init): environment, device core (the SDK's device data), domain check, event log,
 * theme and router adapters of this app. The vendor's config center, help center, domain lists and
 * log service cannot be had: no config is found, help pages and events go to the log, and every
 * domain is allowed.
 */
package com.calverex.smart.wrapper.api

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.ColorUtils
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.panelcaller.api.AbsPanelCallerService
import com.calverex.smart.sdk.bean.DeviceBean
import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.AlphaType
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDeviceCoreAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDomainServiceAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEnvSettingAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEventLogReportAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IRouterAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.LogType
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnRouterListener
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnThemeChangeListener
import java.util.Locale
import java.util.TimeZone

internal object MiniAppHost {
    private const val TAG = "MiniAppHost"

    /** Domain check answers: no domain is black- or grey-listed here. */
    private const val DOMAIN_ALLOWED = 0
    private const val DOMAIN_BLACK = 1
    private const val DOMAIN_GRAY = 2

    @JvmStatic
    fun config(app: Application) = MiniAppConfig(
        envSettingAdapter = Env(app),
        deviceCoreAdapter = Devices,
        domainServiceAdapter = Domains,
        eventLogReportAdapter = Events,
        themeAdapter = Theme(app),
        routerAdapter = Router,
    )

    private class Env(private val app: Application) : IEnvSettingAdapter {
        override fun getConfigCenterJson(configPath: String, configKey: String): String? = null
        override fun getAppVersionName(context: Context?): String? =
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        override fun isSupportSplit(context: Context?): Boolean = isPad()
        override fun openHelpCenter(context: Context?, miniAppId: String) {
            Log.i(TAG, "no help center for mini app $miniAppId")
        }
        override fun getCountryCode(context: Context?, def: String?): String? = Locale.getDefault().country.ifEmpty { def }
        override fun logMessage(type: LogType, tag: String?, msg: String?) {
            val priority = when (type) {
                LogType.DEBUG -> Log.DEBUG
                LogType.INFO -> Log.INFO
                LogType.WARN -> Log.WARN
                LogType.ERROR -> Log.ERROR
            }
            Log.println(priority, tag ?: TAG, msg ?: "")
        }
        override fun getApplication(): Application = app
        override fun isAppDebug(): Boolean = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        override fun isPad(): Boolean = app.resources.configuration.smallestScreenWidthDp >= 600
        override fun showAsNormalPad(context: Context?): Boolean = false
        // The longer display side is always given first, whatever the current orientation: a
        // 1080x2400 portrait display gives [2400, 1080].
        override fun getLandscapeContainerSize(context: Context): IntArray = context.resources.displayMetrics.let {
            intArrayOf(maxOf(it.widthPixels, it.heightPixels), minOf(it.widthPixels, it.heightPixels))
        }
        override fun openPanelHelpCenter(context: Context?, deviceId: String, title: String?) {
            Log.i(TAG, "no help center for device $deviceId ($title)")
        }
        override fun getLang(context: Context?): String = Locale.getDefault().language
        override fun isDebugOpen(): Boolean = isAppDebug()
        override fun getRegionCode(): String? = Locale.getDefault().country.ifEmpty { null }
        override fun getTimeZone(): String? = TimeZone.getDefault().id
    }

    /** Devices of the cloud SDK's data; this host keeps no device groups. */
    private object Devices : IDeviceCoreAdapter {
        /**
         * A null id gives null without asking the SDK's data.
         */
        private fun device(id: String?): DeviceBean? = id?.let { ThingHomeSdk.getDataInstance().getDeviceBean(it) }

        override fun getPanelI18nTime(deviceId: String?, groupId: Long?): Long = device(deviceId)?.productBean?.i18nTime ?: 0L
        override fun getPanelName(deviceId: String?, groupId: Long?): String? = device(deviceId)?.name
        override fun getPanelProductId(deviceId: String?, groupId: Long?): String? = device(deviceId)?.productId
        override fun getPanelUIString(deviceId: String?, groupId: Long?): String? = device(deviceId)?.productBean?.uiInfo?.type
        override fun hasDeviceBean(devId: String?): Boolean = device(devId) != null
        override fun hasGroupBean(groupId: Long?): Boolean = false
        override fun hasPanelBeanInGroup(deviceId: String?, groupId: Long?): Boolean = false
        override fun hasPanelBean(deviceId: String?): Boolean = device(deviceId)?.productBean != null
        override fun panelInitInGroup(activity: Activity?, groupId: Long?, bundle: Bundle?) {
            Log.w(TAG, "no device group $groupId")
        }
        override fun panelInitInGroupWithMiniApp(activity: Activity?, groupId: Long?, bundle: Bundle?, miniAppId: String?) =
            panelInitInGroup(activity, groupId, bundle)
        /**
         * The bundle and miniAppId are not passed on, and a null deviceId hands goPanel a null
         * device.
         */
        override fun panelInitByDevice(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?) =
            MicroServiceManager.getInstance().findServiceByInterface<AbsPanelCallerService>(AbsPanelCallerService::class.java.name)
                .goPanel(activity, device(deviceId))
        override fun panelInitByPanelUiBean(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?) =
            panelInitByDevice(activity, deviceId, bundle, miniAppId)
        override fun panelInitGoMiniApp(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?) =
            panelInitByDevice(activity, deviceId, bundle, miniAppId)
    }

    private object Domains : IDomainServiceAdapter {
        override fun checkDomainAndReport(miniAppId: String?, miniAppVersion: String?, domain: String?, accessType: Int?): Int {
            Log.d(TAG, "mini app $miniAppId $miniAppVersion reaches $domain ($accessType)")
            return DOMAIN_ALLOWED
        }
        override fun isBlackType(type: Int?): Boolean = type == DOMAIN_BLACK
        override fun isGrayType(type: Int?): Boolean = type == DOMAIN_GRAY
    }

    private object Events : IEventLogReportAdapter {
        override fun reportJSError(miniAppId: String?, miniAppVersion: String?, frameworkVersion: String?, errorType: String?, message: String?, stackTrack: String?) {
            Log.e(TAG, "JS error in $miniAppId $miniAppVersion ($frameworkVersion) $errorType: $message\n$stackTrack")
        }
        override fun event(eventId: String, params: Map<String, Any>) {
            Log.i(TAG, "event $eventId $params")
        }
    }

    /** The platform's light or dark colours, following the system night mode. */
    private class Theme(private val app: Application) : IThemeAdapter {
        private val listeners = mutableListOf<OnThemeChangeListener>()
        private var dark = isNight()

        init {
            app.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // The new mode is compared with the stored one first, so listeners fire only
                    // on a switch between light and dark, not on every configuration change such
                    // as a rotation.
                    if (isNight() != dark) {
                        dark = isNight()
                        listeners.forEach { it.onUiModeChanged(dark) }
                    }
                }
                override fun onLowMemory() {}
            })
        }

        private fun isNight() = (app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        override fun getAccentColor(): Int = Color.rgb(0x1E, 0x88, 0xE5)
        override fun isDarkTheme(): Boolean = dark
        override fun getThemeConfig(): MutableMap<String, Any>? = mutableMapOf("theme" to if (dark) "dark" else "light")
        override fun getAlphaColor(alphaType: AlphaType, bgColor: Int): String {
            // The alpha percent is read from the AlphaType name after its first character, and
            // bgColor is ignored. A name such as "A50" gives 50 * 255 / 100 = 127, which is
            // "#7F000000" in light mode.
            val percent = alphaType.name.substring(1).toInt()
            return String.format("#%08X", ColorUtils.setAlphaComponent(getTextColor(), percent * 255 / 100))
        }
        override fun getBackgroundColor(): Int = if (dark) Color.BLACK else Color.WHITE
        override fun isDarkColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
        override fun getTextColor(): Int = if (dark) Color.WHITE else Color.BLACK
        override fun getStatusBarColor(): Int = getBackgroundColor()
        override fun getNavBarColor(): Int = getBackgroundColor()
        override fun addThemeChangeListener(listener: OnThemeChangeListener) {
            listeners += listener
        }
        override fun getPrimaryColor(): Int = getAccentColor()
        override fun getSecondaryColor(): Int = Color.GRAY
    }

    /** Web pages open in the browser; the app registers no vendor routes, so a route goes to the not-found listener. */
    private object Router : IRouterAdapter {
        /**
         * NEW_TASK lets the Application context, not only an Activity, start the viewer.
         */
        override fun openUrl(context: Context, url: String) =
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        override fun openRoute(context: Context, target: String, bundle: Bundle?) {
            // The bundle's extras are copied into the builder's params. When no not-found listener
            // is registered, the route is dropped.
            val postcard = UrlBuilder(context, target).also { if (bundle != null) it.params.putAll(bundle) }
            MicroServiceManager.getInstance().unFoundRouteListener?.onRouteNotFound(context, postcard)
        }
        override fun getRouterListener(): OnRouterListener? = null
    }
}
