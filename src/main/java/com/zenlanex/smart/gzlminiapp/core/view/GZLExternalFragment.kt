/*
 * Hosts a mini app inside a fragment and drives its launch. onViewCreated shows a skeleton and
 * calls launchMiniApp, which builds a MiniApp and runs an entrance check. On success the callback
 * re-reads the launch state from the manager and pushes the page onto the stack util; on failure a
 * retry view relaunches it. Live-bus restart, relaunch and redirect events are filtered by
 * miniAppId and extraId, where an empty extraId matches any event, and they swap the current page.
 * onEnter, onLeave and the ON_RESUME observer decide which mini app the manager treats as current.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.booth.GZLBoothManager
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.check.GZLMainEntranceCheck
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppExternalRestartEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppExternalRestartModel
import com.zenlanex.smart.gzlminiapp.core.event.TabMiniAppRedirectToEvent
import com.zenlanex.smart.gzlminiapp.core.event.TabMiniAppRedirectToModel
import com.zenlanex.smart.gzlminiapp.core.event.TabMiniAppRelaunchEvent
import com.zenlanex.smart.gzlminiapp.core.event.TabMiniAppRelaunchModel
import com.zenlanex.smart.gzlminiapp.core.track.MemoryUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.utils.ToastUtils
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.calverex.android.eventbus.ThingLiveBus
import com.calverex.smart.base.utils.ThingSizeUtils

/**
 * Added as its own LifecycleObserver at the end of onViewCreated, so resume() runs on each
 * ON_RESUME after that; onDestroy removes it.
 */
open class GZLExternalFragment() : GZLBaseFragment(), LifecycleObserver {

    /**
     * Set only by the secondary constructor and passed to launchMiniApp on the first
     * onViewCreated; with the no-argument constructor it stays null.
     */
    private var uniqueCode: String? = null

    /**
     * onCreateView hands back the same cached view, so this flag keeps launch and listener setup
     * to one run per fragment instance.
     */
    private var viewCreated = false

    /**
     * Set by onPageLoaded; while true showSkeleton does nothing. removeWebView and the restart
     * handler clear it.
     */
    var pageLoaded = false

    /**
     * The parent from the latest onCreateView, handed to GZLBoothManager.launchBooth once the page
     * loads.
     */
    private var container: ViewGroup? = null

    private var skeletonUtil: SkeletonUtil? = null

    /**
     * Built once by initArguments; restoreLaunchState reads miniAppId and path from it and may
     * write the entry path back.
     */
    var launchBundle: Bundle? = null

    /**
     * Acts only when a web view exists, and resets pageLoaded and isRendered so a following launch
     * shows the skeleton and renders again.
     */
    private fun removeWebView() {
        if (webViewPage?.webView != null) {
            swipeLayout?.removeView(webViewPage?.webView)
            webViewPage = null
            pageLoaded = false
            isRendered = false
        }
    }

    /**
     * Reads the miniApp field at call time, so it must run after launchMiniApp has stored the new
     * app.
     */
    open fun createCheckBuilder(): BaseEntranceCheck.CheckBuilder {
        return BaseEntranceCheck.CheckBuilder.ofApp(miniApp)
    }

    /**
     * A null result makes launchMiniApp log an error and stop. The new app takes launchPath from
     * extraId and restores its context from launchBundle; it is resumed and then stopped against
     * the host activity inside the same setup block.
     */
    open fun createMiniApp(): MiniApp? {
        return GZLMiniAppManager.getInstance().newMiniApp()?.apply {
            onActivityResume(this@GZLExternalFragment.activity)
            launchPath = this@GZLExternalFragment.extraId
            restoreContext(launchBundle)
            loadStatus = 1
            isRelaunchPending = true
            onActivityStop(this@GZLExternalFragment.activity)
            setContextEnabled(this@GZLExternalFragment.isFullScreen)
        }
    }

    /**
     * Replaces the miniApp field with the manager's entry for (miniAppId, extraId). For a bundle
     * whose path is "", pagePath becomes the config's entryPagePath, and that value is stored back
     * under "path" so later calls read it directly.
     */
    private fun restoreLaunchState() {
        miniAppId = launchBundle?.getString("miniAppId", "")
        pageViewModel?.pagePath = launchBundle?.getString("path", "")
        miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        // Fall back to the mini app's entry page when no path was given
        if (TextUtils.isEmpty(pageViewModel?.pagePath)) {
            pageViewModel?.pagePath = miniApp?.miniAppConfig?.entryPagePath
            launchBundle?.putString("path", pageViewModel?.pagePath)
        }
        miniApp?.onActivityResume(activity)
    }

    /**
     * Mutates the existing arguments when present. With specificId "abc" and uniqueCode "x",
     * extraId becomes "abc", the bundle stores extraId "abc" and uniqueCode "x"; without
     * specificId both hold "x".
     */
    open fun initArguments(uniqueCode: String?): Bundle {
        val args = arguments ?: Bundle()
        args.putString("uniqueCode", uniqueCode)
        extraId = if (args.containsKey("specificId")) {
            args.putString("extraId", args.getString("specificId"))
            args.getString("specificId")
        } else {
            args.putString("extraId", uniqueCode)
            uniqueCode
        }
        if (GZLDebugUtil.getGoPre(uniqueCode) == true) {
            GZLLog.info("TAB-PRE", "initArgument isPreChange")
            ToastUtils.showToastResource(R.string.gzl_miniapp_dtools_go_pre)
            args.putString("miniapp_pre_token", "experience")
        }
        launchBundle = args

        return args
    }

    /**
     * Bound to viewLifecycleOwner, so it stops with the view; each new config reapplies the title
     * only when none was set explicitly, then the style.
     */
    private fun observePageConfig() {
        pageViewModel?.pageConfig?.observe(
            viewLifecycleOwner,
        ) {
            updateNavigationTitle(!isTitleSet)
            updateNavigationStyle()
        }
    }

    /**
     * Hides the skeleton, starts the booth in the recorded container and marks the mini app's
     * container visible.
     */
    override fun onPageLoaded() {
        super.onPageLoaded()
        GZLLog.info("launch step", "--tab page load finish--")
        pageLoaded = true
        onCachedViewReady()

        GZLBoothManager.launchBooth(activity, container, miniApp)

        miniApp?.isContainerVisible = true
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun launchMiniApp(uniqueCode: String?) {
        MemoryUtil.trackMemory()
        if (launchBundle == null) {
            launchBundle = initArguments(uniqueCode)
        }
        setFullScreen(true)
        val miniApp = createMiniApp()
        this.miniApp = miniApp
        if (miniApp == null) {
            GZLLog.error("launch step", "openMiniApp error, miniApp==null")
            return
        }
        val builder: BaseEntranceCheck.CheckBuilder = createCheckBuilder()
        val action: CheckAction = GZLMainEntranceCheck().start(
            builder
        ) { result: GZLCheckResult<Any?>? ->
            GZLLog.info("launch step", "----tab check finish ----")
            // The check may finish later, after a WAITING action, once the fragment has left;
            // returning here avoids UI work and requireActivity() on a detached fragment.
            if (isDetached || isRemoving || activity == null || requireActivity().isFinishing) {
                return@start
            }
            GZLLog.info(
                "launch step",
                "----tab check finish result: " + result?.isSuccess,
            )
            // Swaps the miniApp field for the manager's instance, while the lambda's local
            // miniApp, the one created above, still supplies launchPath and generatePageId.
            restoreLaunchState()
            viewHandler.post {
                if (result != null && !result.isSuccess) {
                    showLaunchError(result, miniApp.launchPath)
                    // Dropping the failed app from the manager lets the retry create a fresh one.
                    GZLMiniAppManager.getInstance().removeMiniApp(miniAppId, extraId)
                } else {
                    updatePageConfigFromMiniApp()
                    isPageVisible = true
                    initNavigationBar()
                    updateNavigationTitle(!isTitleSet)
                    updateNavigationStyle()
                    if (pageViewModel != null) {
                        pageViewModel?.pageId = miniApp.generatePageId()
                    }
                    // Pushed for (miniAppId, extraId); onDetach pops it again.
                    MiniAppStackUtil.obtain(miniAppId, extraId)
                        .pushPage(pageViewModel?.pageId, pageViewModel?.pagePath, activity)
                    checkFunctionState()
                    resetNavigation()
                }
            }
        }
        // The check neither passed nor is still pending: show the retry view
        if (action != CheckAction.SUCCESS && action != CheckAction.WAITING) {
            viewHandler.post { showLaunchError(GZLCheckResult<Any?>(false), miniApp.launchPath) }
        }
    }

    /**
     * Switches to the event's page and reports a route enter, then calls the base class
     * resetNavigation, bypassing this class's override.
     */
    private val tabMiniAppRelaunchModelLVObserver =
        Observer<TabMiniAppRelaunchModel> { model: TabMiniAppRelaunchModel? ->
            if (miniAppId == model!!.miniAppId &&
                (TextUtils.isEmpty(extraId) || extraId == model.extraId)
            ) {
                val pageId = model.pageId
                val pagePath = model.pagePath
                switchPage(pageId, pagePath)
                miniApp?.onRouteEnter(pageViewModel?.pageId, pageViewModel?.pagePath)
                super.resetNavigation()
            }
        }

    /**
     * Same filter and page switch as the relaunch observer, but reports onRouteError together with
     * the current navigationStyle.
     */
    private val tabMiniAppRedirectToModelLVObserver =
        Observer<TabMiniAppRedirectToModel> { model: TabMiniAppRedirectToModel? ->
            if (miniAppId == model!!.miniAppId &&
                (TextUtils.isEmpty(extraId) || extraId == model.extraId)
            ) {
                val pageId: String? = model.pageId
                val pagePath: String? = model.pagePath
                switchPage(pageId, pagePath)
                miniApp?.onRouteError(
                    pageViewModel?.pageId,
                    pageViewModel?.pagePath,
                    navigationStyle
                )
                super.resetNavigation()
            }
        }

    /**
     * Removes the first child of swipeLayout only when it is a FrameLayout; an exception is
     * printed and swallowed, so checkFunctionState still runs.
     */
    private fun switchPage(pageId: String?, pagePath: String?) {
        pageViewModel?.pageId = pageId
        pageViewModel?.pagePath = pagePath
        try {
            if (swipeLayout?.getChildAt(0) is FrameLayout) {
                swipeLayout?.removeViewAt(0)
            }
            webViewPage = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkFunctionState()
    }

    /**
     * A null uniqueCode returns before anything is shown. Otherwise the skeleton is hidden first,
     * and the retry button hides the error, shows the skeleton, drops the web view and launches
     * again with the same code.
     */
    private fun showLaunchError(result: GZLCheckResult<Any?>?, uniqueCode: String?) {
        if (uniqueCode == null) {
            return
        }
        onCachedViewReady()
        val errorDetail = result?.getErrorDetail(activity)

        showExceptionView(
            true,
            null,
            errorDetail,
            getString(R.string.gzl_miniapp_retry)
        ) { view ->
            hideExceptionView()
            showSkeleton()
            removeWebView()
            launchMiniApp(uniqueCode)
        }
    }

    /**
     * Skipped once the page has loaded or while the skeleton is already visible; skeletonUtil is
     * created on the first call that gets past both checks.
     */
    open fun showSkeleton() {
        if (pageLoaded) {
            return
        }
        if (skeletonView != null && skeletonView?.visibility == View.VISIBLE) {
            return
        }
        if (skeletonView != null) {
            skeletonView?.visibility = View.VISIBLE
        }
        if (skeletonUtil == null) {
            skeletonUtil = SkeletonUtil(skeletonView)
        }
        skeletonUtil?.show()
    }

    /**
     * Does nothing until the page config LiveData holds a value.
     */
    override fun updateNavigationTitle(updateTitle: Boolean?) {
        val miniAppPageConfig = pageViewModel?.pageConfig?.value
        if (miniAppPageConfig != null) {
            MiniAppThemeUtil.applyNavigationBar(
                miniApp,
                miniAppPageConfig,
                navigationBar,
                updateTitle,
            )
        }
    }

    /**
     * Runs only for a visible, attached page. With a config, a missing custom flag counts as
     * custom. Custom navigation places the more button 10dp plus the status bar height from the
     * top; at density 3 with a 72px status bar that is 30 + 72 = 102px. Without a config the
     * wrapper's default status bar style is used.
     */
    override fun updateNavigationStyle() {
        if (!isPageVisible || activity == null || !isAdded) {
            return
        }
        val miniAppPageConfig = pageViewModel?.pageConfig?.value
        if (miniAppPageConfig != null) {
            MiniAppThemeUtil.applyStatusBarStyle(requireActivity(), pageViewModel?.pageConfig?.value!!)
            val customNavigation: Boolean = pageViewModel?.pageConfig?.value?.isNavigationStyleCustom ?: true
            StatusBarUtil.setImmersive(requireActivity(), customNavigation)
            if (customNavigation) {
                moreView?.layoutParams =
                    (moreView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = if (pageViewModel?.pageConfig?.value?.isNavigationStyleCustom == true) {
                            ThingSizeUtils.dip2px(context, 10f) +
                                    StatusBarUtil.getStatusBarHeight(context)
                        } else {
                            ThingSizeUtils.dip2px(
                                context,
                                10f,
                            )
                        }
                    }
            }
        } else {
            StatusBarUtil.setStatusBarStyle(activity, GZLWrapper.getDefaultStatusBarStyle())
        }
    }

    /**
     * Refreshes the launch state first, so the comparison uses the manager's current app for this
     * fragment.
     */
    override fun isCurrentMiniAppFragment(miniAppId: String?): Boolean {
        restoreLaunchState()
        return miniApp?.appId2 == miniAppId
    }

    /**
     * Posted through viewHandler, so both the skeleton view and skeletonUtil are hidden in a later
     * handler message, not during the calling callback.
     */
    override fun onCachedViewReady() {
        viewHandler.post {
            skeletonView?.visibility = View.GONE
            skeletonUtil?.hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        miniApp?.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialises the constant environment with the context before any launch can run.
        GZLConstantEnv.getInstance().init(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page view model is set up before super.onCreate.
        initPageViewModel()
        // Observers here use the fragment as owner, not the view, so they stay registered when the
        // view is recreated.
        super.onCreate(savedInstanceState)
        // Restart request for this mini app: drop the current page and launch again
        ThingLiveBus.of(MiniAppExternalRestartEvent::class.java).a()
            .observe(
                this,
            ) { miniAppExternalRestartModel: MiniAppExternalRestartModel? ->
                if (miniAppId == miniAppExternalRestartModel!!.miniAppId &&
                    (TextUtils.isEmpty(extraId) || extraId == miniAppExternalRestartModel.extraId)
                ) {
                    swipeLayout?.removeView(webViewPage?.webView)
                    webViewPage = null
                    pageLoaded = false
                    isRendered = false
                    GZLMiniAppManager.getInstance().removeMiniApp(miniAppId, extraId)
                    showSkeleton()
                    // A null extraId in the event leaves the skeleton showing with no relaunch.
                    miniAppExternalRestartModel.extraId?.let { launchMiniApp(it) }
                }
            }
        val liveData = ThingLiveBus.of(
            TabMiniAppRelaunchEvent::class.java,
        ).a()
        liveData.observe(this, tabMiniAppRelaunchModelLVObserver)
        val liveData2 = ThingLiveBus.of(
            TabMiniAppRedirectToEvent::class.java,
        ).a()
        liveData2.observe(this, tabMiniAppRedirectToModelLVObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is reused, so detach it from its previous parent first
        if (customView == null) {
            customView = super.onCreateView(inflater, container, savedInstanceState)
        }
        customView?.let {
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
        // Recorded on every call, even though the returned view is the cached one.
        this.container = container
        return customView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this fragment's mini app from the manager.
        GZLMiniAppManager.getInstance().removeMiniApp(miniAppId, extraId)
        lifecycle.removeObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        val miniAppStackUtil = MiniAppStackUtil.obtain(miniAppId, extraId)
        // Pops the page that the successful launch pushed for the same ids.
        miniAppStackUtil.popPage(activity)
    }

    fun onEnter() {
        // Marks the page visible, reapplies the status bar style, makes this app current and
        // reports null launch params to it.
        isPageVisible = true
        updateNavigationStyle()
        GZLMiniAppManager.getInstance().setCurrentMiniApp(miniApp)
        miniApp?.onLaunchParams(null)
    }

    fun onLeave() {
        // Clears the manager's current app and calls the mini app's onFinish.
        isPageVisible = false
        GZLMiniAppManager.getInstance().setCurrentMiniApp(null)
        miniApp?.onFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewCreated) {
            return
        }
        viewCreated = true
        super.onViewCreated(view, savedInstanceState)
        showSkeleton()
        launchMiniApp(uniqueCode)
        // The home button returns to the entry page under a fresh page id and reports a route
        // enter.
        navigationBar?.setOnHomeClickListener {
            val pageId = miniApp?.generatePageId()
            val entryPath = miniApp?.miniAppConfig?.entryPagePath
            switchPage(pageId, entryPath)
            miniApp?.onRouteEnter(pageViewModel?.pageId, pageViewModel?.pagePath)
            resetNavigation()
        }
        observePageConfig()
        lifecycle.addObserver(this)
    }

    /**
     * Hides the loading view, the home button and the back button, and aligns the title to the
     * left.
     */
    override fun resetNavigation() {
        loadingView?.visibility = View.GONE
        hideHomeButton(null)
        navigationBar?.setTitleLeft()
        navigationBar?.hideBackButton()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Only a visible page claims the current slot on resume.
        if (isPageVisible) {
            GZLMiniAppManager.getInstance().setCurrentMiniApp(miniApp)
        }
    }

    override fun isCurrentMiniAppFragment(miniAppId: String?, extraId: String?): Boolean {
        restoreLaunchState()
        // launchPath was set from extraId in createMiniApp, so this checks both ids after
        // refreshing the state.
        return miniApp?.appId2 == miniAppId && miniApp?.launchPath == extraId
    }

    /**
     * A fragment recreated by the system goes through the no-argument constructor, so uniqueCode
     * is null in that case.
     */
    constructor(uniqueCode: String?) : this() {
        this.uniqueCode = uniqueCode
    }

    companion object
}
