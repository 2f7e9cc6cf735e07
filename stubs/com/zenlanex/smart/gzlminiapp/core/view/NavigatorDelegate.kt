/*
 * Stand-in for the mini-app container SDK's page navigator (not in the tree): opens the page
 * activities of a mini app (tab page, half page or single page) with the extras they read, and
 * implements navigateTo, redirectTo, reLaunch, switchTab and navigateBack on the page stack.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenlanex.smart.gzlminiapp.core.api.callback.IChannelCallback
import com.zenlanex.smart.gzlminiapp.core.api.callback.PluginResult
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil

object NavigatorDelegate {

    /** "/pages/a?x=1" gives "pages/a". */
    @JvmStatic
    fun parsePagePath(path: String?): String = GZLMiniAppUtil.formatPagePath(path)

    @JvmStatic
    fun isTabPage(miniApp: MiniApp?, path: String?): Boolean {
        val page = parsePagePath(path)
        return miniApp?.getMiniAppConfig()?.tabBar?.list?.any { parsePagePath(it.pagePath) == page } == true
    }

    /** The page is declared in app.json (or, when asked, is a tab page). */
    @JvmStatic
    fun isPageExist(miniApp: MiniApp?, path: String?, pageType: String?, includeTabs: Boolean?): Boolean {
        if (miniApp == null || path.isNullOrEmpty()) return false
        val page = parsePagePath(path)
        if (miniApp.getMiniAppConfig().pages?.containsKey(page) == true) return true
        return includeTabs == true && isTabPage(miniApp, path)
    }

    private fun pageActivity(miniApp: MiniApp, path: String?, pageType: String?): Class<out Activity> {
        val pad = GZLPadUtil.isPadMiniAppEnabled()
        return when {
            isTabPage(miniApp, path) -> if (pad) GZLTabHDActivity::class.java else GZLTabActivity::class.java
            pageType == "half" -> GZLHalfPageActivity::class.java
            else -> if (pad) GZLHDActivity::class.java else GZLActivity::class.java
        }
    }

    /**
     * Starts the page for path. A tab page gets one page id per tab; other pages one id. Returns
     * false when the path is not a page of the mini app.
     */
    @JvmStatic
    fun openPage(
        miniApp: MiniApp,
        path: String?,
        anim: AnimType,
        routerEventName: String?,
        extras: android.os.Bundle?
    ): Boolean {
        if (path.isNullOrEmpty() ||
            (!isPageExist(miniApp, path, null, true) && !GZLFunctionalUtils.isFunctionalPage(path))
        ) {
            return false
        }
        val pageType = extras?.getString("pageType")
        val cls = pageActivity(miniApp, path, pageType)
        val context: Context = miniApp.getActivity() ?: GZLMiniAppUtil.getAppContext()
        val intent = Intent(context, cls)
        extras?.let { intent.putExtras(it) }
        intent.putExtra("miniAppId", miniApp.getAppId2())
        intent.putExtra("extraId", miniApp.getLaunchPath())
        intent.putExtra("pagePath", path)
        intent.putExtra("pageAnim", anim.key)
        intent.putExtra("devType", miniApp.getScreenMode())
        intent.putExtra("routerEventName", routerEventName)
        if (cls == GZLTabActivity::class.java || cls == GZLTabHDActivity::class.java) {
            val tabs = miniApp.getMiniAppConfig().tabBar?.list?.size ?: 1
            intent.putStringArrayListExtra("pageIds", ArrayList((0 until tabs).map { miniApp.generatePageId() }))
        } else {
            intent.putExtra("pageId", miniApp.generatePageId())
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    private fun answer(ok: Boolean, callback: IChannelCallback?) {
        if (ok) callback?.success(PluginResult()) else callback?.fail(PluginResult())
    }

    @JvmStatic
    fun navigateTo(miniApp: MiniApp?, url: String?, pageType: String?, callback: IChannelCallback?) {
        if (miniApp == null) return answer(false, callback)
        if (isTabPage(miniApp, url)) return answer(false, callback)
        val extras = android.os.Bundle().apply { putString("pageType", pageType) }
        val anim = if (pageType == "half") AnimType.halfOpenFromBottom else AnimType.navigatorTo
        answer(openPage(miniApp, url, anim, "onNavigateTo", extras), callback)
    }

    /** Opens the page in place of the top one. */
    @JvmStatic
    fun redirectTo(miniApp: MiniApp?, url: String?, callback: IChannelCallback?) {
        if (miniApp == null) return answer(false, callback)
        val stack = MiniAppStackUtil.obtain(miniApp.getAppId2(), miniApp.getLaunchPath())
        val top = stack.getPages().lastOrNull()?.getActivity()
        val ok = openPage(miniApp, url, AnimType.navigatorTo, "onRedirectTo", null)
        if (ok) top?.finish()
        answer(ok, callback)
    }

    /** Closes every page of the mini app and opens url as the only page. */
    @JvmStatic
    fun reLaunch(miniAppId: String?, extraId: String?, url: String?, callback: IChannelCallback?) {
        val miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId) ?: return answer(false, callback)
        val extras = android.os.Bundle().apply {
            putString("closeOthers", "closeOthers")
            putBoolean("isReLaunch", true)
        }
        answer(openPage(miniApp, url, AnimType.reLaunch, "onReLaunch", extras), callback)
    }

    /** Brings the tab page forward with the tab of url selected. */
    @JvmStatic
    fun switchTab(miniApp: MiniApp?, url: String?, callback: IChannelCallback?) {
        if (miniApp == null || !isTabPage(miniApp, url)) return answer(false, callback)
        val stack = MiniAppStackUtil.obtain(miniApp.getAppId2(), miniApp.getLaunchPath())
        val tabActivity = stack.getPages().mapNotNull { it?.getActivity() }.lastOrNull { it is GZLTabActivity }
        if (tabActivity != null) {
            val intent = Intent(tabActivity, tabActivity.javaClass)
            intent.putExtra("switchTab", true)
            intent.putExtra("pagePath", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            tabActivity.startActivity(intent)
            answer(true, callback)
        } else {
            answer(openPage(miniApp, url, AnimType.navigatorTo, "onReLaunch", null), callback)
        }
    }

    /** Closes delta pages (at least one, never the root page). */
    @JvmStatic
    fun navigateBack(miniApp: MiniApp?, delta: Int?, callback: IChannelCallback?) {
        if (miniApp == null) return answer(false, callback)
        val closed = MiniAppStackUtil.obtain(miniApp.getAppId2(), miniApp.getLaunchPath()).popPages(delta)
        answer(closed > 0, callback)
    }
}
