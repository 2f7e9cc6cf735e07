/*
 * Stand-in for the mini-app container SDK's single entry to the host adapters (not in the tree).
 * It joins the in-tree wrappers (environment, device core, domain service, event log) with the
 * theme, key-value, network, router and booth adapters of MiniAppConfig; device and panel lookups
 * take the device id and the group id the mini app was opened for.
 */
package com.zenlanex.smart.gzlminiapp.smart_api

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.AlphaType
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVManagerWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnRouterListener
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnThemeChangeListener
import com.zenlanex.smart.gzlminiapp.smart_api.wrapper.DeviceCoreWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.wrapper.DomainServiceWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.wrapper.EnvSettingWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.wrapper.EventLogReportWrapper

object GZLWrapper : EnvSettingWrapper, DeviceCoreWrapper, DomainServiceWrapper, EventLogReportWrapper, IThemeAdapter {

    private val adapters get() = MiniAppConfig.adapters

    // ---- language and environment ----

    @JvmStatic
    fun getLangCode(context: Context?): String = getLang(context)

    @JvmStatic
    fun getLanguageCode(context: Context?): String = getLang(context)

    fun isLangConfigDisabled(): Boolean = MiniAppConfig.getConfig()?.langConfigDisabled ?: false

    fun isJsErrorViewEnabled(): Boolean = isAppDebug() || isDebugFlagSet(getApplicationOrNull())

    private fun getApplicationOrNull(): Context? = try {
        getApplication()
    } catch (e: IllegalStateException) {
        null
    }

    private fun isDebugFlagSet(context: Context?): Boolean =
        context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Pad mode: a pad the host lets mini apps use in split (pad) layout. */
    fun isPadModeEnabled(context: Context?): Boolean = isPad() && isSupportSplit(context)

    /** A large screen that is not shown as a normal phone-like pad. */
    fun isLargeScreen(context: Context?): Boolean {
        if (context == null) return false
        val layout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE && !showAsNormalPad(context)
    }

    /** Content views get the pad frame on pads that are not shown as normal phones. */
    fun isPadStyleEnabled(context: Context?): Boolean = isPad() && !showAsNormalPad(context)

    fun getPadSize(context: Context): IntArray = getLandscapeContainerSize(context)

    // ---- theme ----

    fun isMiniAppThemeEnabled(): Boolean = MiniAppConfig.getConfig()?.miniAppThemeEnabled ?: false

    fun isDarkMode(): Boolean = isDarkTheme()

    /** Status bar icons contrast with the theme: light icons on a dark theme. */
    fun getStatusBarStyle(): Int =
        if (isMiniAppThemeEnabled() && isDarkTheme()) StatusBarUtil.STYLE_LIGHT_CONTENT else StatusBarUtil.STYLE_DARK_CONTENT

    @JvmStatic
    fun getDefaultStatusBarStyle(): Int = getStatusBarStyle()

    override fun getAccentColor(): Int = adapters.themeAdapter().getAccentColor()
    override fun isDarkTheme(): Boolean = adapters.themeAdapter().isDarkTheme()
    override fun getThemeConfig(): MutableMap<String, Any>? = adapters.themeAdapter().getThemeConfig()
    override fun getAlphaColor(alphaType: AlphaType, bgColor: Int): String = adapters.themeAdapter().getAlphaColor(alphaType, bgColor)
    override fun getBackgroundColor(): Int = adapters.themeAdapter().getBackgroundColor()
    override fun isDarkColor(color: Int): Boolean = adapters.themeAdapter().isDarkColor(color)
    override fun getTextColor(): Int = adapters.themeAdapter().getTextColor()
    override fun getStatusBarColor(): Int = adapters.themeAdapter().getStatusBarColor()
    override fun getNavBarColor(): Int = adapters.themeAdapter().getNavBarColor()
    override fun addThemeChangeListener(listener: OnThemeChangeListener) = adapters.themeAdapter().addThemeChangeListener(listener)
    override fun getPrimaryColor(): Int = adapters.themeAdapter().getPrimaryColor()
    override fun getSecondaryColor(): Int = adapters.themeAdapter().getSecondaryColor()

    // ---- storage and network ----

    fun getMMKV(context: Context, name: String): IMMKVManagerWrapper = adapters.mmkvAdapter().openMMKV(context, name)

    fun <T> requestApi(api: String, version: String, params: Map<String, Any>, clz: Class<T>, listener: OnResponseListener<T>) {
        WrapperLog.log("requestApi,api=$api,version=$version")
        adapters.networkAdapter().requestAsync(api, version, params, clz, listener)
    }

    /** Never null: a missing reply becomes a failed one. */
    @JvmStatic
    fun <T> requestSync(api: String, version: String, params: Map<String, Any>, clz: Class<T>): BusinessResultWrapper<T> {
        WrapperLog.log("requestSync,api=$api,version=$version")
        return adapters.networkAdapter().requestSync(api, version, params, clz)
            ?: BusinessResultWrapper(BusinessResponseWrapper(false, "NO_RESPONSE", "no response for $api"), null)
    }

    /** Black-listed domains are the invalid ones. */
    fun isInvalidDomainStatus(status: Int): Boolean = isBlackType(status)

    // ---- router ----

    @JvmStatic
    fun getRouterListener(): OnRouterListener? = adapters.routerAdapter().getRouterListener()

    fun openUrl(context: Context, url: String) = adapters.routerAdapter().openUrl(context, url)

    @JvmStatic
    fun openRoute(context: Context, target: String, bundle: Bundle?) = adapters.routerAdapter().openRoute(context, target, bundle)

    // ---- devices and panels: the device id and group id a mini app was opened for ----

    @JvmStatic
    fun hasDeviceOrGroup(deviceId: String?, groupId: Long?): Boolean =
        (deviceId != null && hasDeviceBean(deviceId)) || (groupId != null && groupId > 0 && hasGroupBean(groupId))

    @JvmStatic
    fun isDeviceExists(deviceId: String?): Boolean = hasDeviceBean(deviceId)

    @JvmStatic
    fun isPanel(deviceId: String?, groupId: Long?): Boolean =
        if (groupId != null && groupId > 0) hasPanelBeanInGroup(deviceId, groupId) else hasPanelBean(deviceId)

    @JvmStatic
    fun getPanelId(deviceId: String?, groupId: Long?): String? = getPanelUIString(deviceId, groupId)

    /** The panel's i18n time stamps its language pack version. */
    @JvmStatic
    fun getPanelVersion(deviceId: String?, groupId: Long?): String = getPanelI18nTime(deviceId, groupId).toString()

    @JvmStatic
    fun getPanelProductId(deviceId: String?): String? = getPanelProductId(deviceId, null)

    @JvmStatic
    fun getProductId(deviceId: String?, groupId: Long?): String? = getPanelProductId(deviceId, groupId)

    @JvmStatic
    fun getLinkTimestamp(deviceId: String?, groupId: Long?): Long = getPanelI18nTime(deviceId, groupId)

    /** Product (panel) id whose language pack a panel mini app uses. */
    fun getPtId(deviceId: String?, groupId: Long): String? = getPanelProductId(deviceId, if (groupId > 0) groupId else null)

    /** Check value of that language pack: its i18n time. */
    fun getPtIdCheckVal(deviceId: String?, groupId: Long): Long = getPanelI18nTime(deviceId, if (groupId > 0) groupId else null)

    fun getAppTitle(deviceId: String?, groupId: Long?): String? = getPanelName(deviceId, groupId)

    fun hasDeviceHelp(deviceId: String?): Boolean = hasDeviceBean(deviceId)

    /** Title of the device's help page: the panel name. */
    fun getDeviceHelpParams(deviceId: String?, groupId: Long?): String? = getPanelName(deviceId, groupId)

    fun openDeviceHelp(context: Context?, deviceId: String?, title: String?) {
        if (deviceId != null) openPanelHelpCenter(context, deviceId, title)
    }

    fun openMiniAppHelp(context: Context?, miniAppId: String?) {
        if (miniAppId != null) openHelpCenter(context, miniAppId)
    }

    // ---- marketing booth ----

    fun initBooth(frameworkVersion: String?, versionName: String?, versionCode: Int?) {
        adapters.marketingBoothAdapter().setKitVersions(frameworkVersion, versionName, mapOf("container" to versionCode.toString()))
    }

    fun getPluginDeviceId(deviceId: String?, groupId: Long?): String? =
        if (hasDeviceBean(deviceId)) deviceId else null

    /** "<groupId>_<panel name>" of a group panel, null for a single device. */
    fun getSpaceDetail(deviceId: String?, groupId: Long?): String? =
        if (groupId != null && groupId > 0) "${groupId}_${getPanelName(deviceId, groupId) ?: ""}" else null

    fun showBooth(
        context: Context,
        containerView: ViewGroup,
        deviceId: String?,
        groupId: Long?,
        pluginDeviceId: String?,
        spaceId: String?,
        barSet: Boolean
    ) {
        val uiId = getPanelUIString(deviceId, groupId) ?: spaceId ?: ""
        adapters.marketingBoothAdapter().openBooth(context, containerView, pluginDeviceId, groupId, getPanelProductId(deviceId, groupId), uiId, barSet)
    }
}
