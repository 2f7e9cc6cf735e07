/*
 * Keeps the ordered page stack of one mini app, named by miniAppId and extraId. Each entry holds
 * page ids, a path and a weak activity reference. Index 0 is the root and the last entry is the
 * top. obtain hands out a shared instance for each non-empty key. Pages are pushed as activities
 * open and are popped, finished or cleared as they leave. closeWithExtra and destroy both track
 * memory and close, post a MiniAppCloseEvent and then empty the stack. Close hands the pages to
 * MiniAppCacheUtil when it holds cached pages, while destroy releases that cache instead.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseModel
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppPageFinishEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppPageFinishModel
import com.zenlanex.smart.gzlminiapp.core.track.MemoryUtil
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero
import com.zenlanex.smart.gzlminiapp.core.view.GZLTabActivity
import com.zenlanex.smart.gzlminiapp.core.view.bean.MiniPageBean
import com.calverex.android.eventbus.ThingLiveBus
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * GZLMiniAppManager, MiniAppCacheUtil and the posted event models all receive miniAppId and
 * extraId; obtain fills extraId from its deviceId argument.
 */
class MiniAppStackUtil(
    val miniAppId: String?,
    val extraId: String?
) {

    /**
     * Log tag shared by the push, pop and close-event log lines.
     */
    val launchStep: String = "launch step"

    /**
     * 小程序容器
     */
    private val pages = CopyOnWriteArrayList<MiniPageBean?>()

    companion object {

        // Instances keyed by GZLMiniAppManager.getMiniAppKey; obtain is the only code that reads
        // or writes this private map, and it only ever adds entries.
        private val stacks = LinkedHashMap<String, MiniAppStackUtil>()

        /**
         * 获取对应的miniAppStackUtil，如果没有就创建
         */
        @JvmStatic
        fun obtain(miniAppId: String?, deviceId: String?): MiniAppStackUtil {
            // A null or empty key gives a new, uncached instance on every call, so two callers
            // with such a key never share one page stack.
            val key = GZLMiniAppManager.getMiniAppKey(miniAppId, deviceId)
            if (key.isNullOrEmpty()) {
                // key为空时不缓存
                return MiniAppStackUtil(miniAppId, deviceId)
            }
            // The !! cannot fail after containsKey, because only non-null instances are ever
            // stored.
            if (stacks.containsKey(key)) {
                return stacks[key]!!
            } else {
                val stack = MiniAppStackUtil(miniAppId, deviceId)
                stacks[key] = stack
                return stack
            }
        }
    }

    /**
     * 关闭小程序
     */
    fun close() {
        closeWithExtra(null)
    }

    /**
     * 关闭小程序
     */
    fun closeWithExtra(extraData: Map<String, Any>?) {
        // Looked up once and passed to both the memory tracking and the close tracking at the end.
        val currentMiniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        // 保存内存信息
        if (MemoryUtil.getStartMemory() != -1.0 && MemoryUtil.getEndMemory() != -1.0) {
            TrackUtil.trackMemory(currentMiniApp)
        }
        val miniAppCacheUtil: MiniAppCacheUtil? = MiniAppCacheUtil.Companion.getCacheUtil(miniAppId, extraId)
        // 检查是否有被保存的页面
        if (miniAppCacheUtil == null || !miniAppCacheUtil.hasCachedPages()) {
            GZLMiniAppManager.getInstance().closeMiniApp(miniAppId, extraId, extraData)
        } else {
            miniAppCacheUtil.cachePages(pages)
            GZLMiniAppManager.getInstance().closeMiniAppWithCache(miniAppId, extraId, extraData)
            MiniAppCacheUtil.Companion.setCacheState(true)
        }

        GZLLog.info("close event", "close event : $miniAppId, $extraId")
        // Both closeWithExtra and destroy post this same event, so a subscriber cannot tell a
        // close from a destroy by the event alone.
        ThingLiveBus.of(MiniAppCloseEvent::class.java)
            .a()
            .send(MiniAppCloseModel(miniAppId, extraId))

        GZLLog.info(launchStep, "send MiniAppCloseEvent--2")
        // The stack must be cleared only after cachePages has been called; clearing it first would
        // pass an empty list to the cache.
        pages.clear()
        TrackUtil.trackClose(currentMiniApp)
    }

    /**
     * 销毁小程序
     */
    fun destroy() {
        val currentMiniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        // 保存内存信息
        if (MemoryUtil.getStartMemory() != -1.0 && MemoryUtil.getEndMemory() != -1.0) {
            TrackUtil.trackMemory(currentMiniApp)
        }
        // Unlike closeWithExtra, this sends the event before the manager destroys the mini app,
        // and the cache util is released rather than filled.
        ThingLiveBus.of(MiniAppCloseEvent::class.java)
            .a()
            .send(MiniAppCloseModel(miniAppId, extraId))
        GZLLog.info(launchStep, "send MiniAppCloseEvent--1")

        GZLMiniAppManager.getInstance().destroyMiniApp(miniAppId, extraId)
        val miniAppCacheUtil: MiniAppCacheUtil? = MiniAppCacheUtil.Companion.getCacheUtil(miniAppId, extraId)
        miniAppCacheUtil?.release()
        pages.clear()
        TrackUtil.trackClose(currentMiniApp)
    }

    /**
     * 查找Page对象
     */
    fun findPage(pagePath: String): MiniPageBean? {
        // Scans from the root, so if two pages share a path the lower index wins; a null entry
        // never matches a non-null path.
        for (bean in pages) {
            if (bean?.getPagePath() == pagePath) {
                return bean
            }
        }
        return null
    }

    /**
     * finish掉所有page,但是不post miniAppCloseEvent
     */
    fun finishAll() {
        // Finishes every activity that is still referenced and then empties the list, without
        // events, tracking or cache handling.
        for (bean in pages) {
            bean?.getActivity()?.finish()
        }
        pages.clear()
    }

    /**
     * 关闭所有基类page
     */
    fun finishBaseActivities() {
        // Only GZLBaseActivityZero activities are finished; the list itself is left as it is.
        for (bean in pages) {
            if (bean?.getActivity() is GZLBaseActivityZero) {
                bean?.getActivity()?.finish()
            }
        }
    }

    /**
     * 发送页面finish事件
     */
    fun sendPageFinish(activityCode: Int?): Boolean {
        // Always returns true; activityCode is passed into the event as given, including null.
        ThingLiveBus.of(MiniAppPageFinishEvent::class.java)
            .a()
            .send(MiniAppPageFinishModel(miniAppId, extraId, activityCode))
        return true
    }

    /**
     * 根据pageId查找小程序内的activity
     */
    fun findActivityByPageId(pageId: String): Activity? {
        // A page can carry several ids, so the first page whose list contains pageId wins; a page
        // with a null id list is skipped.
        val bean = pages.find {
            it?.getPageIds()?.contains(pageId) == true
        }
        return bean?.getActivity()
    }

    /**
     * 获取root Page
     */
    fun getRootPage(): MiniPageBean? {
        // Returns null for an empty stack; otherwise returns the earliest pushed page that is
        // still in the list.
        if (pages.size == 0) return null
        return pages[0]
    }

    /**
     * 获取所有Pages
     */
    fun getPages(): List<MiniPageBean?> {
        // Returns the live list itself, not a copy; because it is a CopyOnWriteArrayList, an
        // iteration sees a snapshot even while pages are pushed or popped.
        return pages
    }

    /**
     * 获取前一页面链接
     */
    fun getPreviousPagePath(): String {
        // Reads the second-to-last entry: with three pages this is index 1, and with fewer than
        // two pages getOrNull gives null and the method returns an empty string.
        val previousElement = pages.getOrNull(pages.size - 2)

        // For a tab activity, the result is the tab path at its current tab index rather than the
        // page's own path, so switching tabs changes the answer.
        val previousPagePath = when (previousElement?.getActivity()) {
            is GZLTabActivity -> {
                val activity = previousElement?.getActivity() as GZLTabActivity
                val currentIndex = activity.getCurrentTabIndex()
                activity.getTabPagePathList().get(currentIndex)
            }

            else -> previousElement?.getPagePath()
        } ?: ""

        return previousPagePath
    }

    /**
     * 判断是否是root page对应的Activity
     */
    fun isRootActivity(activity: Activity?): Boolean {
        // Rejecting null first stops it from matching a root page whose weak activity reference
        // has been cleared, since null == null would be true.
        if (activity == null) {
            return false;
        }
        return activity == getRootPage()?.getActivity()
    }

    /**
     * 获取当前页面数
     */
    fun getPageCount(): Int {
        return pages.size
    }

    /**
     * 页面出栈
     */
    fun popPage(activity: Activity?): MiniPageBean? {
        // Removes only the first match. A null argument matches the first null entry or the first
        // page whose activity has gone.
        val bean = pages.find {
            it?.getActivity() == activity
        }
        bean?.apply {
            pages.remove(bean)
        }
        GZLLog.info(launchStep, "==pop==" + bean?.getPagePath())
        return bean
    }

    /**
     * 页面回退
     * @param delta 回退页面数，默认1
     */
    fun popPages(delta: Int?): Int {
        // Returns -1 when at most one page is open. Otherwise it returns how many top pages had
        // their activities finished: 4 pages with delta 10 gives 3, finishing indexes 1 to 3 and
        // keeping the root.
        val pageCount = getPageCount()
        if (pageCount <= 1) {
            return -1;
        }
        // 如果不传递参数或传递的参数不是一个正整数,则回退一个页面
        var finishCount = delta?.takeIf { delta > 0 } ?: 1
        if (finishCount >= pageCount) {
            // finishCount不能大于pageCount 至少要留一页
            finishCount = pageCount -1
        }

        // 创建一个列表用来存储被移除的元素。
        val removedElements = CopyOnWriteArrayList<MiniPageBean?>()
        // 使用subList方法获取从索引size-x到size-1的部分列表。
        removedElements.addAll(pages.subList(pageCount - finishCount, pageCount))
        // The loop walks a separate copy rather than the subList view, which is backed by pages.
        for (bean in removedElements) {
            bean?.getActivity()?.finish()
        }
        removedElements.clear()
        return finishCount
    }

    fun pushPage(pageId: String?, pagePath: String?, activity: Activity?): MiniPageBean? {
        // Wraps the single id in a one-element list and delegates.
        return pushPageWithIds(arrayListOf(pageId) as List<String>, pagePath, activity)
    }

    /**
     * 页面入栈
     */
    fun pushPageWithIds(pageIds: List<String>, pagePath: String?, activity: Activity?): MiniPageBean? {
        // A null path pushes nothing; the activity is held through a WeakReference, so the stack
        // does not keep a finished activity alive.
        if (pagePath == null) {
            return null
        }
        val pageBean = MiniPageBean(pageIds, pagePath, WeakReference(activity))
        // Appending makes the new page the top, while the first page pushed stays the root.
        pages.add(pageBean)
        return pageBean
    }

    /**
     * 清除页面栈，不销毁小程序
     */
    fun clearPages() {
        // Empties the stack only; it finishes no activities, posts no events and does no tracking
        // or caching.
        pages.clear()
    }
}
