/*
 * Hosts mini-app pages: it finds the running mini app from the intent's miniAppId and extraId,
 * passes activity results, permission results and resume events to it, and decides on back press
 * or destroy whether to pop only this page or close the whole mini-app stack. Back handling first
 * lets a visible fragment flagged for JS handling consume the event, then consults
 * MiniAppCacheUtil and MiniAppStackUtil. The backPressed flag set there makes onDestroy skip its
 * own close checks. Orientation changes are stored in the parent view model and reported, with
 * screen and window sizes, to the mini app and the page's web view. Event-bus observers finish
 * this activity when a page-finish or close event carries matching ids.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.NavigationBarProtocol
import com.zenlanex.smart.gzlminiapp.core.api.page.IMiniAppPageOrientation
import com.zenlanex.smart.gzlminiapp.core.api.pullrefresh.IUniScrollManagerSpec
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppPageConfig
import com.zenlanex.smart.gzlminiapp.core.booth.GZLBoothManager
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseModel
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseModel
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppPageFinishEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppPageFinishModel
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.tangram.GZLMiniAppReleaseRule
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.DPUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppCacheUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.view.viewmodel.ParentViewModel
import com.calverex.android.eventbus.ThingLiveBus

/**
 * Pull-down refresh calls are passed to scrollManager, and orientation requests from pages go
 * through setOrientation.
 */
abstract class GZLBaseActivity : GZLBaseActivityZero(), IUniScrollManagerSpec, IMiniAppPageOrientation {

    var navigationBar: NavigationBarProtocol? = null

    var scrollManager: IUniScrollManagerSpec? = null

    var miniAppId: String? = null

    var extraId: String? = null

    var pageConfig: MiniAppPageConfig? = null

    /**
     * Guards startBooth so the booth is launched at most once per activity.
     */
    var boothStarted: Boolean = false

    open val parentViewModel: ParentViewModel by viewModels<ParentViewModel>()
    /**
     * Read from the "miniappCacheOpenTag" intent extra in onCreate.
     */
    var cacheOpen: Boolean = false
    /**
     * When true, dispatchRouterEvent does not report an "onNavigateTo" route.
     */
    private var firstIn: Boolean = false
    /**
     * Selects which route callback dispatchRouterEvent sends; empty or null means none is sent.
     */
    private var routerEventName: String? = ""
    /**
     * Set after the first dispatch, so router events are reported at most once.
     */
    private var routeHandled: Boolean = false
    /**
     * Set in onCreate and compared against the hold time in isFirstPageInHoldTime; null before
     * onCreate gets that far.
     */
    private var launchTime: Long? = null
    /**
     * Set only when the back press reaches the exit path, and makes onDestroy return before its
     * cache and root checks.
     */
    var backPressed: Boolean = false

    /**
     * Swipe size of the current fragment, or null when there is no current fragment.
     */
    val pageSize: Size?
        get() {
            val fragment = this.getCurrentFragment()
            if (fragment != null) {
                return fragment.getSwipeSize()
            }
            return null
        }

    abstract fun getCurrentFragment(): GZLInnerFragment?

    fun isCacheOpen(): Boolean {
        return this.cacheOpen
    }

    override fun isCurrentMiniAppFragment(miniAppId: String?): Boolean {
        return isCurrentMiniAppFragment(miniAppId, null)
    }

    /**
     * This base implementation reports no match for any id.
     */
    override fun isCurrentMiniAppFragment(miniAppId: String?, extraId: String?): Boolean {
        return false
    }

    /**
     * The framework runs its own dispatch first, then the result goes to the mini app if one was
     * found.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val miniApp = this.miniApp
        if (miniApp != null) {
            miniApp.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Swallows back presses during the launch hold window.
        if (this.isFirstPageInHoldTime()) {
            GZLLog.print("launch step", "isFirstPageInHoldTime=true")
            return
        }
        MiniAppCacheUtil.setNavigatorBackPageIds(null)
        // A fragment that consumed the event leaves backPressed false and the stack untouched.
        val handled = this.handleFragmentBackPress()
        if (handled) {
            return
        } else {
            this.backPressed = true
            val miniApp = this.miniApp

            val cacheUtil: MiniAppCacheUtil?
            if (miniApp != null && miniApp.getLoadStatus() == 0) {
                // The cache path applies only while the mini app's load status is 0.
                cacheUtil = MiniAppCacheUtil.getCacheUtil(this.miniAppId, this.extraId)
                if (cacheUtil != null && cacheUtil.hasCache()) {
                    // With a cache, the whole mini app closes only when this is a GZLActivity
                    // whose pageId is cached, or a GZLTabActivity whose first page id is cached;
                    // every other case leaves just this page.
                    if (this !is GZLActivity || !cacheUtil.isCachedPage(this.pageId)) {
                        if (this !is GZLTabActivity) {
                            this.exitPage()
                            return
                        }

                        // An empty page id list counts as not cached, so it exits the page.
                        if (this.getPageIdList().size <= 0 || !cacheUtil.isCachedPage(this.getPageIdList().get(0))) {
                            this.exitPage()
                            return
                        }
                    }

                    this.closeMiniAppPage()
                    return
                }

                // Without a cache, pressing back on the root activity of the stack closes the
                // whole mini app instead of popping one page.
                if (MiniAppStackUtil.obtain(this.miniAppId, this.extraId).isRootActivity(this)) {
                    this.closeMiniAppPage()
                    return
                }

                this.exitPage()
            } else {
                this.exitPage()
            }
        }

    }

    // Lets a visible fragment whose page asked for it handle the back press in JS.
    open fun handleFragmentBackPress(): Boolean {
        // Checks all fragments in the manager, and the first visible GZLBaseFragment with
        // navigateBackFlag set takes the event.
        val fragments = this.supportFragmentManager.fragments
        for (item in fragments) {
            if (item is GZLBaseFragment) {
                val fragment: GZLBaseFragment = item
                if (fragment.isPageVisible() && fragment.navigateBackFlag == true) {
                    // The page id goes to the mini app, so the page script decides what back does.
                    this.miniApp?.onPageNavigate(fragment.getPageId())
                    GZLLog.log("GZLBaseActivity", "---onBackPressed event is handlered by JS---")
                    return true
                }
            }
        }
        return false
    }

    // Back presses are ignored for a short time after the first page was opened.
    fun isFirstPageInHoldTime(): Boolean {
        // The hold applies only while the mini app is not yet in its open-tracked state.
        val miniApp = this.miniApp
        if (miniApp != null && !miniApp.isOpenTrackedState()) {
            val launchTime = this.launchTime
            if (launchTime != null && launchTime > 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - launchTime
                // If getHoldTime returns 2000, a press 1500 ms after launch is ignored (1500 <
                // 2000) and one at 2500 ms is handled.
                return interval < GZLMiniAppReleaseRule.getHoldTime(2000L)!!
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Read before super so the stored value is the old one; it defaults to 1, the value of
        // Configuration.ORIENTATION_PORTRAIT.
        val lastOrientation = this.parentViewModel.getOrientationLiveData().getValue() ?: 1
        super.onConfigurationChanged(newConfig)
        if (lastOrientation != newConfig.orientation) {
            this.parentViewModel.getOrientationLiveData().setValue(newConfig.orientation)
            // Reporting is delayed 10 ms on the thread pool, and only a real change of orientation
            // triggers it.
            ThreadPoolManager.executeDelayed(Runnable { notifyOrientationChanged(newConfig) }, 10L)
        }

    }

    fun notifyOrientationChanged(newConfig: Configuration?) {
        // Anything other than portrait, including a null configuration, is reported as
        // "landscape".
        val orientationString = if (null != newConfig && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        val windowPaddingInfo: MutableMap<String, Int> = HashMap()
        val size = GZLMiniAppUtil.getScreenSize(this)
        val currentFragment = this.getCurrentFragment()
        if (null != size) {
            windowPaddingInfo["screenWidth"] = size[0]
            windowPaddingInfo["screenHeight"] = size[1]
            // Status bar and bar heights are converted with DPUtils.toDp before being subtracted
            // from the screen height.
            val statusBarHeight = DPUtils.toDp(this, StatusBarUtil.getStatusBarHeight(this))
            val pageConfig = currentFragment?.getPageViewModel()?.getPageConfigLiveData()?.value as MiniAppPageConfig?
            val navigationBarHeight: Int
            // A page with navigationStyle "custom" has no native navigation bar, so none is
            // subtracted.
            navigationBarHeight = if (TextUtils.equals(pageConfig?.navigationStyle, "custom"))
                0
            else
                DPUtils.toDp(this, this.getResources().getDimensionPixelSize(R.dimen.mini_app_navbar_height))

            // For a GZLTabActivity the tab bar height counts as 0; other activities subtract the
            // tab bar dimension.
            val tabBarHeight = if (this is GZLTabActivity)
                0
            else
                DPUtils.toDp(this, this.getResources().getDimensionPixelSize(R.dimen.mini_app_tabbar_height))
            windowPaddingInfo["windowWidth"] = size[0]
            // For example, screen height 800 with status 24, navigation 44 and tab bar 50 gives
            // windowHeight 682.
            windowPaddingInfo["windowHeight"] = size[1] - statusBarHeight - navigationBarHeight - tabBarHeight
        }

        val miniApp = this.miniApp
        if (miniApp != null) {
            var pageId: String? = null
            if (currentFragment != null) {
                val pageViewModel = currentFragment.getPageViewModel()
                if (pageViewModel != null) {
                    pageId = pageViewModel.getCurrentPageId()
                }
            }
            // pageId stays null when there is no fragment or no page view model.
            miniApp.onMessageReceived(pageId, orientationString, windowPaddingInfo)
        }

        if (currentFragment != null) {
            val webViewPage = currentFragment.getWebViewPage()
            webViewPage?.callBridge(orientationString, size!![0], size[1])
        }

    }

    /**
     * The mini app is found and the open animation applied before super.onCreate, so
     * applyOpenAnimation can read the mini app's route path.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        GZLLog.log("launch step", "GZLBaseActivity.onCreate")
        this.miniAppId = this.getIntent().getStringExtra("miniAppId")
        this.extraId = this.getIntent().getStringExtra("extraId")
        val pageId = this.getIntent().getStringExtra("pageId")
        this.miniApp = GZLMiniAppManager.getInstance().findMiniApp(this.miniAppId, this.extraId)
        this.applyOpenAnimation()
        super.onCreate(savedInstanceState)
        // Tells any loading page for this mini app and extraId to close.
        ThingLiveBus.of(LoadingPageCloseEvent::class.java).a().send(LoadingPageCloseModel(this.miniAppId, this.extraId))
        GZLLog.log("GZLLoading", "GZLBaseActivity-close")
        this.cacheOpen = this.getIntent().getBooleanExtra("miniappCacheOpenTag", false)
        var cacheUtil: MiniAppCacheUtil?
        if (this.cacheOpen && MiniAppCacheUtil.isCloseMode()) {
            GZLLog.d("launch step", "cache miniapp close   finish")
            cacheUtil = MiniAppCacheUtil.getCacheUtil(this.miniAppId, this.extraId)
            cacheUtil?.finishToPage(this, pageId)
            this.finish()
            return
        } else if (MiniAppCacheUtil.getNavigatorBackToPageIds() != null) {
            val navigatorBackPageIds = MiniAppCacheUtil.getNavigatorBackToPageIds()
            if (navigatorBackPageIds != null && !navigatorBackPageIds.contains(pageId)) {
                GZLLog.d("GZLBaseActivity.onCreate", "cache miniapp navigator back delta\uff0cpageId=" + pageId + ",MiniAppCacheUtil.navigatorBackToPageId=" + MiniAppCacheUtil.getNavigatorBackToPageIds())
                cacheUtil = MiniAppCacheUtil.getCacheUtil(this.miniAppId, this.extraId)
                cacheUtil?.finishToPage(this, pageId)
                this.finish()
                return
            }
        }

        // Clears the back targets once a page has come through, so later creations are not
        // affected.
        MiniAppCacheUtil.setNavigatorBackPageIds(null)
        this.launchTime = System.currentTimeMillis()
        this.firstIn = this.getIntent().getBooleanExtra("isFirstIn", false)
        this.routerEventName = this.getIntent().getStringExtra("routerEventName")
        GZLConstantEnv.getInstance().attach(this)
        val pageFinishData = ThingLiveBus.of(MiniAppPageFinishEvent::class.java).a()
        // Bound to this lifecycle, so it is removed on destroy; it finishes this activity for a
        // matching mini app unless its hash code is the excepted one, and an empty extraId matches
        // any device id.
        pageFinishData.observe(this, Observer<MiniAppPageFinishModel> { model ->
            val thisCode = this.hashCode()
            val finishCode = model.exceptActivityCode
            if ((finishCode == null || thisCode != finishCode) && this.miniAppId == model.miniAppId && (TextUtils.isEmpty(this.extraId) || this.extraId == model.deviceId) && !this.isFinishing) {
                this.finish()
            }
        })
        // Registered forever, so onDestroy must remove the same closeObserver instance.
        ThingLiveBus.of(MiniAppCloseEvent::class.java).a().observeForever(this.closeObserver)
        val actionBar = this.getSupportActionBar()
        actionBar?.hide()
        val miniApp = this.miniApp
        if (miniApp != null) {
            miniApp.onActivityResume(this)
        }

        // Force dark is an API 29 feature, so it is turned off only there and above.
        if (Build.VERSION.SDK_INT >= 29) {
            this.getWindow().getDecorView().setForceDarkAllowed(false)
        }

    }

    /**
     * Lazy keeps a single observer instance, so the removeObserver in onDestroy matches the one
     * registered in onCreate.
     */
    val closeObserver: Observer<MiniAppCloseModel> by lazy {
        Observer<MiniAppCloseModel> { model ->
            GZLLog.log("close event", "miniAppId " + this@GZLBaseActivity.miniAppId + " - " + model?.miniAppId + " extraId " + this@GZLBaseActivity.extraId + " - " + model?.deviceId)
            if (this@GZLBaseActivity.miniAppId == model?.miniAppId && (TextUtils.isEmpty(this@GZLBaseActivity.extraId) || this@GZLBaseActivity.extraId == model?.deviceId) && !this@GZLBaseActivity.isFinishing) {
                this@GZLBaseActivity.finish()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        ThingLiveBus.of(MiniAppCloseEvent::class.java).a().removeObserver(this.closeObserver)
        // A back press has already routed through exitPage or closeMiniAppPage, so the checks
        // below are skipped.
        if (this.backPressed) {
            return
        }
        val cacheUtil = MiniAppCacheUtil.getCacheUtil(this.miniAppId, this.extraId)
        if (cacheUtil != null && cacheUtil.hasCache()) {
            // Same cache rule as onBackPressed: a cached GZLActivity page, or a tab activity whose
            // first page is cached, closes the mini app.
            if (this !is GZLActivity || !cacheUtil.isCachedPage(this.pageId)) {
                if (this is GZLTabActivity) {
                    if (this.getPageIdList().size > 0 && cacheUtil.isCachedPage(this.getPageIdList().get(0))) {
                        this.closeMiniAppPage()
                    }
                }
            } else {
                this.closeMiniAppPage()
            }
        } else {
            // A destroy caused by a tab switch resets the flag and skips closing.
            if (this.getIntent().getBooleanExtra("isSwitchTabTemp", false)) {
                this.getIntent().putExtra("isSwitchTabTemp", false)
                return
            }

            // The mini app is looked up again because the field may be stale at this point in
            // teardown.
            if (MiniAppStackUtil.obtain(this.miniAppId, this.extraId).isRootActivity(this)) {
                this.miniApp = GZLMiniAppManager.getInstance().findMiniApp(this.miniAppId, this.extraId)
                val miniApp = this.miniApp
                if (miniApp != null) {
                    val launchBundle = miniApp.getLaunchBundle()
                    // Closing is skipped when the launch bundle requests a restart or the intent
                    // marks a relaunch.
                    if (launchBundle != null && !launchBundle.getBoolean("restartMiniApp", false) && !this.getIntent().getBooleanExtra("isReLaunch", false)) {
                        this.closeMiniAppPage()
                    }
                }
            }
        }
        GZLLog.d("GZLMiniAppManager", "GZLBaseActivity.onActivityDestroyed activity=" + this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val miniApp = this.miniApp
        if (miniApp != null) {
            miniApp.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        }
    }

    public override fun onResume() {
        // Looks the mini app up again on every resume, so the field follows what the manager
        // currently holds.
        this.miniApp = GZLMiniAppManager.getInstance().findMiniApp(this.miniAppId, this.extraId)
        val miniApp = this.miniApp
        if (miniApp != null) {
            miniApp.onActivityResume(this)
        }
        // The mini app gets onActivityResume and then onActivityStop, in that order, before
        // super.onResume.
        val miniApp1 = this.miniApp
        if (miniApp1 != null) {
            miniApp1.onActivityStop(this)
        }
        super.onResume()
        TrackUtil.trackResume()
    }

    /**
     * Closes the whole stack for this mini app, plays the exit animation and records a close if
     * opening was not yet tracked.
     */
    fun closeMiniAppPage() {
        MiniAppStackUtil.obtain(this.miniAppId, this.extraId).close()
        val miniApp = this.miniApp
        var screenMode: Int? = miniApp?.getScreenMode()
        val routePath = this.miniApp?.getRoutePath()
        var orientation = 0
        if (this.miniApp?.getLaunchBundle() != null) {
            // animationType comes from the launch bundle and defaults to 0 when the bundle lacks
            // it.
            orientation = this.miniApp?.getLaunchBundle()!!.getInt("animationType", 0)
        }
        PageAnimUtil.playAnimByType(this, screenMode, routePath, orientation)
        if (this.miniApp != null && !this.miniApp?.isOpenTrackedState()!!) {
            TrackUtil.trackClose(this.miniApp)
        }

    }

    /**
     * Pops just this page: the default back behaviour finishes it, then the exit animation, cache
     * stack restore, scheduled page deletion and stack pop follow.
     */
    private fun exitPage() {
        super.onBackPressed()
        val miniApp = this.miniApp
        miniApp?.onRouteCodeChanged(1)
        // Animation priority: a showing half page, then a "half" page type, then intent
        // animationType 1 (gradient), otherwise slide left.
        if (this.miniApp?.getHalfPageManager()?.isShowing() == true) {
            PageAnimUtil.playOpenAnimSlideLeft(this)
        } else if (this.pageType == "half") {
            PageAnimUtil.playOpenAnim(this)
        } else if (1 == this.getIntent().getIntExtra("animationType", 0)) {
            PageAnimUtil.playCloseAnimGradient(this)
        } else {
            PageAnimUtil.playOpenAnimSlideLeft(this)
        }

        val cacheUtil = MiniAppCacheUtil.getCacheUtil(this.miniAppId, this.extraId)
        if (cacheUtil != null) {
            cacheUtil.restoreStack(this)
        }

        if (this is GZLActivity) {
            val pageId = this.pageId
            // Page deletion is scheduled with a delay of 1000 rather than done at once.
            this.miniApp?.scheduleDelete(pageId, 1000)
        }

        MiniAppStackUtil.obtain(this.miniAppId, this.extraId).popPage(this)
    }

    /**
     * "onNavigateTo" reports a redirect unless this was the first page, "onRedirectTo" reports a
     * route error, "onReLaunch" reports enter; any other name only marks the event handled.
     */
    fun dispatchRouterEvent() {
        if (!this.routeHandled && !TextUtils.isEmpty(this.routerEventName)) {
            val pageId = this.intent?.getStringExtra("pageId")
            val pagePath = this.intent?.getStringExtra("pagePath")
            if (TextUtils.equals(this.routerEventName, "onNavigateTo")) {
                if (!this.firstIn) {
                    this.miniApp?.onRouteRedirect(pageId, pagePath, this.pageType)
                }
            } else if (TextUtils.equals(this.routerEventName, "onRedirectTo")) {
                this.miniApp?.onRouteError(pageId, pagePath, this.pageType)
            } else if (TextUtils.equals(this.routerEventName, "onReLaunch")) {
                this.miniApp?.onRouteEnter(pageId, pagePath)
            }

            this.routeHandled = true
        }

    }

    fun applyOpenAnimation() {
        // devType defaults to 1 when the extra is missing.
        val devtype = this.intent?.getIntExtra("devType", 1)
        val animType = this.getIntent().getStringExtra("pageAnim")
        // An unknown or missing pageAnim key plays no animation.
        if (animType == AnimType.openMiniApp.key) {
            if (1 == this.getIntent().getIntExtra("animationType", 0)) {
                PageAnimUtil.playCloseAnimGradient(this)
            } else {
                PageAnimUtil.playTransition(this, devtype, this.miniApp?.getRoutePath())
            }
        } else if (animType == AnimType.reLaunch.key) {
            PageAnimUtil.playCloseAnimFade(this)
        } else if (animType == AnimType.navigatorTo.key || animType == AnimType.halfOpenFromRight.key) {
            PageAnimUtil.playOpenAnimSlideRight(this)
        } else if (animType == AnimType.halfOpenFromBottom.key) {
            PageAnimUtil.playCloseAnimBottom(this)
        }

    }

    override fun startPullDownRefresh(miniAppId: String?) {
        // Runs on the UI thread and does nothing when scrollManager is null.
        this.runOnUiThread { this.scrollManager?.startPullDownRefresh(miniAppId) }
    }

    override fun stopPullDownRefresh(miniAppId: String?) {
        this.runOnUiThread { this.scrollManager?.stopPullDownRefresh(miniAppId) }
    }

    fun startBooth() {
        if (!this.boothStarted) {
            this.boothStarted = true
            this.miniApp?.setContainerVisible(true)
            // The booth launch runs on the thread pool after the container is marked visible.
            ThreadPoolManager.execute(Runnable { GZLBoothManager.launchBooth(this, this.cardContainer, this.miniApp) })
        }
    }

    override fun setOrientation(pageOrientation: String?) {
        // Ignored on pad layouts and for GZLHalfPageActivity on API 26; an empty orientation is
        // also ignored.
        if (!GZLPadUtil.isPadLayoutEnabled()) {
            if (this !is GZLHalfPageActivity || Build.VERSION.SDK_INT != 26) {
                if (!TextUtils.isEmpty(pageOrientation)) {
                    if (TextUtils.equals("auto", pageOrientation)) {
                        val resources = this.getResources()
                        // For "auto" the current configuration is reported right away, since no
                        // rotation event may follow.
                        this.notifyOrientationChanged(resources?.configuration)
                    }

                    val requested = this.toRequestedOrientation(pageOrientation)
                    // The orientation is requested only when it differs, so the same value is
                    // never set twice.
                    if (requested != this.getRequestedOrientation()) {
                        this.setRequestedOrientation(requested)
                    }

                    this.parentViewModel.setPageOrientation(pageOrientation)
                }
            }

        }
    }

    /**
     * Maps "landscape" to 0 and "auto" to -1, the ActivityInfo landscape and unspecified values;
     * anything else, null included, gives 1 for portrait.
     */
    fun toRequestedOrientation(orientation: String?): Int {
        val result: Int
        if (TextUtils.equals(orientation, "landscape")) {
            result = 0
        } else if (TextUtils.equals(orientation, "auto")) {
            result = -1
        } else {
            result = 1
        }

        return result
    }
}
