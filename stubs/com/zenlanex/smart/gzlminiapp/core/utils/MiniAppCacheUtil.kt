/*
 * Stand-in for the mini-app container SDK's page cache of one mini app (not in the tree). A mini
 * app launched with "miniappCacheOpenTag" keeps its pages when it is closed: the saved state of
 * each page (by page id), the tab state and the mini app instance, so the next launch restores
 * them instead of starting over.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.core.api.ICacheActivityBundle
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.view.GZLTabActivity
import com.zenlanex.smart.gzlminiapp.core.view.bean.MiniPageBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MiniAppCacheUtil private constructor(val miniAppId: String?, val extraId: String?) {
    private val miniApps = CopyOnWriteArrayList<MiniApp?>()
    private val pageCaches = ConcurrentHashMap<String, PageBean>()
    private var tabBundle: Bundle? = null
    private var cachedPath: String? = null

    @Volatile
    private var loaded = false

    /** The running mini app asked for its pages to be kept. */
    fun hasCachedPages(): Boolean {
        val app = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId) ?: return false
        return app.getLaunchBundle()?.getBoolean("miniappCacheOpenTag", false) == true
    }

    /** Pages are kept from an earlier close. */
    fun hasCache(): Boolean = pageCaches.isNotEmpty()

    fun isCachedPage(pageId: String?): Boolean = pageId != null && pageCaches.containsKey(pageId)

    fun isLoaded(): Boolean = loaded

    fun getCachedPath(): String? = cachedPath

    fun getPageCache(pageId: String?): PageBean? = if (pageId == null) null else pageCaches[pageId]

    fun getTabBundle(): Bundle? = tabBundle

    fun getMiniApps(): List<MiniApp?> = miniApps

    fun getTopMiniApp(): MiniApp? = miniApps.lastOrNull()

    /** Saves the state of every page on the stack and the mini app they belong to. */
    fun cachePages(pages: List<MiniPageBean?>) {
        for (page in pages) {
            val activity = page?.getActivity() ?: continue
            if (activity is ICacheActivityBundle) {
                for (bean in activity.getPageBeans()) {
                    bean.pageId?.let { pageCaches[it] = bean }
                }
                val saved = activity.buildSaveBundle()
                if (activity is GZLTabActivity) {
                    tabBundle = saved
                }
            }
            cachedPath = page.getPagePath()
        }
        GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)?.let {
            if (!miniApps.contains(it)) miniApps.add(it)
        }
        loaded = pageCaches.isNotEmpty()
    }

    /** A kept page was shown again: its saved state is used up. */
    fun finishToPage(activity: Activity?, pageId: String?) {
        if (pageId != null) pageCaches.remove(pageId)
        if (pageCaches.isEmpty()) setCacheState(false)
    }

    /** A kept activity is left by back: its pages are no longer kept. */
    fun restoreStack(activity: Activity?) {
        if (activity is ICacheActivityBundle) {
            for (bean in activity.getPageBeans()) {
                bean.pageId?.let { pageCaches.remove(it) }
            }
        }
    }

    fun clearCache() {
        pageCaches.clear()
        miniApps.clear()
        tabBundle = null
        cachedPath = null
        loaded = false
    }

    fun release() {
        clearCache()
        caches.remove(GZLMiniAppManager.getMiniAppKey(miniAppId, extraId))
    }

    companion object {
        private val caches = ConcurrentHashMap<String, MiniAppCacheUtil>()

        @Volatile
        private var closeMode = false

        @Volatile
        private var navigatorBackPageIds: List<String>? = null

        @JvmStatic
        fun obtain(miniAppId: String?, extraId: String?): MiniAppCacheUtil? {
            val key = GZLMiniAppManager.getMiniAppKey(miniAppId, extraId)
            if (key.isNullOrEmpty()) return null
            return caches.getOrPut(key) { MiniAppCacheUtil(miniAppId, extraId) }
        }

        @JvmStatic
        fun getCacheUtil(miniAppId: String?, extraId: String?): MiniAppCacheUtil? {
            val key = GZLMiniAppManager.getMiniAppKey(miniAppId, extraId)
            return if (key.isNullOrEmpty()) null else caches[key]
        }

        /** Pages of a mini app are being closed into (or restored from) the cache. */
        @JvmStatic
        fun setCacheState(state: Boolean) {
            closeMode = state
        }

        @JvmStatic
        fun isCloseMode(): Boolean = closeMode

        /** Page ids a navigate-back through kept pages returns to; null when none is running. */
        @JvmStatic
        fun setNavigatorBackPageIds(pageIds: List<String>?) {
            navigatorBackPageIds = pageIds
        }

        @JvmStatic
        fun getNavigatorBackToPageIds(): List<String>? = navigatorBackPageIds
    }
}
