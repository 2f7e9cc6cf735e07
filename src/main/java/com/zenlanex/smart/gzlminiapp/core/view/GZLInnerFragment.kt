/*
 * Hosts a mini-app page inside its activity. onCreate reads miniAppId, extraId, pageId and
 * pagePath from the arguments, looks up the mini app, restores any cached page state and listens
 * for page-load errors for this page. When the view is created checkFunctionState shows a skeleton
 * image or a loading view and lets the base class build the web view page; inside a GZLTabActivity
 * this waits for the first resume. Each page config change restyles the navigation bar and status
 * bar, and once the page has loaded the loading views are hidden unless the config asks for manual
 * hiding. Navigation bar buttons send back, home, close and more actions to the activity or the
 * mini app.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.constants.MoreEventType
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType
import com.zenlanex.smart.gzlminiapp.core.event.EventDefineOfGZLMiniAppLaunchStepEvent
import com.zenlanex.smart.gzlminiapp.core.event.PageLoadErrorEvent
import com.zenlanex.smart.gzlminiapp.core.loading.CustomLoadingView
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp
import com.zenlanex.smart.gzlminiapp.core.track.DeviceUtil
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLPanelUtils
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppCacheUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.calverex.android.eventbus.ThingLiveBus
import com.calverex.smart.asynclib.schedulers.ThreadEnv
import java.io.File

/**
 * 小程序渲染的容器
 */
class GZLInnerFragment : GZLBaseFragment() {

    /**
     * Does nothing when there are no arguments. The mini app is found by miniAppId and extraId
     * together. The page config is copied from the mini app only when the view model holds none
     * yet, so a config that is already set is kept.
     */
    fun initFromArguments() {
        val args = arguments ?: return
        miniAppId = args.getString("miniAppId")
        extraId = args.getString("extraId")
        pageViewModel?.pageId = args.getString("pageId")
        pageViewModel?.pagePath = args.getString("pagePath")
        miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        val pageConfig = pageViewModel?.pageConfig?.value
        if (null == pageConfig) {
            updatePageConfigFromMiniApp()
        }
    }

    /**
     * Full screen is off only when pad layout is enabled. The skeleton or loading view is shown
     * before the base class runs, so it covers the page while the page is built. If no web view
     * exists afterwards, the failure is logged and tracked and the activity is finished.
     */
    override fun checkFunctionState() {
        setFullScreen(!GZLPadUtil.isPadLayoutEnabled())
        showSkeletonDrawing()
        super.checkFunctionState()
        if (webViewPage?.webView == null) {
            GZLLog.error("launch step", "addMiniAppView webViewPage?.webView == null,activity finish()")
            TrackUtil.trackLaunchError(miniApp, "addMiniAppView webViewPage?.webView == null,activity finish()")
            activity?.finish()
        }

    }

    /**
     * Does nothing here; the navigation title is set by the pageConfig observer in
     * observeViewModels.
     */
    override fun updateNavigationTitle(updateTitle: Boolean?) {

    }

    override fun updateNavigationStyle() {

    }

    /**
     * Hiding the skeleton views is handed to the UI thread executor, because these views must be
     * changed on the main thread.
     */
    override fun hideCustomMiniAppPageLoading() {
        super.hideCustomMiniAppPageLoading()
        ThreadEnv.ui().execute(Runnable {
            hideSkeletonViews()
        })

    }

    override fun isCurrentMiniAppFragment(miniAppId: String?): Boolean {
        return isCurrentMiniAppFragment(miniAppId, null)
    }

    /**
     * Both ids are ignored. The answer is true only when the hosting GZLBaseActivity's
     * navigationBar property points at this fragment, which attachToActivity sets.
     */
    override fun isCurrentMiniAppFragment(miniAppId: String?, extraId: String?): Boolean {
        if (activity is GZLBaseActivity) {
            return (activity as GZLBaseActivity).navigationBar == this
        }
        return false
    }

    override fun observeViewModels() {
        super.observeViewModels()
        pageViewModel?.let {
            // Each new page config toggles the navigation bar: hidden for a custom navigation
            // style, otherwise shown with the config's title text.
            it.pageConfig.observe(this, Observer { pageConfig ->
                if (pageConfig.isNavigationStyleCustom) {
                    navigationBar?.visibility = View.GONE
                } else {
                    navigationBar?.visibility = View.VISIBLE
                    setNavigationBarTitle(pageConfig.getNavigationBarTitleText(miniApp), null)
                }
                // The status bar style is applied when the fragment is resumed, or for any host
                // that is not a GZLTabActivity. Tab pages that are not yet resumed skip it here
                // and get it in onResume.
                if (isResumed || activity != null && activity !is GZLTabActivity) {
                    MiniAppThemeUtil.applyStatusBarStyle(requireActivity(), pageConfig)
                }
                MiniAppThemeUtil.applyNavigationBar(miniApp, pageConfig, navigationBar, true, backgroundLayout)
                // The status bar margin is added only when the mini app's loadStatus is 0, full
                // screen mode is on and displayMode holds 0. A null at any step skips it.
                miniApp?.let { miniApp ->
                    if (miniApp.loadStatus == 0 && isFullScreenMode()) {
                        it.displayMode?.let {
                            it.value?.let {
                                if (it == 0) {
                                    MiniAppThemeUtil.applyStatusBarMargin(pageConfig, capsuleView, backgroundLayout)
                                }
                            }

                        }
                    }
                }

            })
        }
        // Launch step errors open the exception view only when GZLWrapper enables the JS error
        // view. Unlike page load errors, they are not filtered by mini app or page.
        ThingLiveBus.of(EventDefineOfGZLMiniAppLaunchStepEvent::class.java).launchStepError().observe(this, Observer { error ->
            if (GZLWrapper.isJsErrorViewEnabled()) {
                showExceptionView(true, "JS Load Error", error, null, null)
            }
        })
    }

    /**
     * onCachedViewReady is posted to the page container, so it runs in a later main-thread
     * message, after the base handling below.
     */
    override fun onPageLoadFinished() {
        pageContainer.post { onCachedViewReady() }
        super.onPageLoadFinished()
    }

    /**
     * A missing config counts as automatic hiding. Only a config with isManualHideLoading set
     * keeps the loading view on screen.
     */
    override fun onCachedViewReady() {
        val config = pageViewModel?.pageConfig?.value
        if (config == null || !config.isManualHideLoading) {
            hideLoadingView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be read first, because the cache lookup and the error filter below
        // depend on miniAppId, extraId and pageId.
        initFromArguments()

        // Only GZLActivity hosts attach here; onResume attaches for any GZLBaseActivity.
        if (activity is GZLActivity) {
            attachToActivity()
        }

        //加载页面缓存
        val pageCache = MiniAppCacheUtil.obtain(miniAppId, extraId)
        // Cached state is restored only when a cache exists for this mini app and it holds an
        // entry for this page id.
        if (pageCache != null) {
            val data = pageCache.getPageCache(pageViewModel?.pageId)
            if (data != null) {
                pageViewModel?.restoreCache(data)
            }
        }

        //收到页面加载异常事件
        val liveBus = ThingLiveBus.of(PageLoadErrorEvent::class.java).pageLoadError()
        // Events for other mini apps or other pages are ignored. The event key is built from
        // miniAppId and extraId and compared with this fragment's key from miniAppId and extraId. A null
        // checkResult gives the code "CODE:null", and an error code of 1001 gives "CODE:1001".
        liveBus.observe(this, Observer { model ->
            if (GZLMiniAppManager.getMiniAppKey(model?.miniAppId, model?.extraId) ==
                    GZLMiniAppManager.getMiniAppKey(miniAppId, extraId)) {
                if (pageViewModel?.pageId == model?.pageId) {
                    // The exception view is shown through runOnUiThread; nothing is shown when the
                    // fragment has no activity.
                    activity?.runOnUiThread(Runnable {
                        val errorCode = "CODE:" + model.checkResult?.errorCode
                        val errorMsg = model.checkResult?.errorMessage
                        showExceptionView(true, errorCode, errorMsg, null, null)
                    })
                }
            }
        })
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (this.activity != null && this.activity == miniApp?.activity) {
        }
    }

    /**
     * navigationBar相关的
     */
    fun attachToActivity() {
        // Sets this fragment as the activity's navigationBar, the link that
        // isCurrentMiniAppFragment checks. Hosts that are not a GZLBaseActivity are left
        // unchanged.
        if (activity is GZLBaseActivity) {
            val baseActivity = activity as GZLBaseActivity?
            baseActivity!!.navigationBar = this
        }
    }

    override fun onPause() {
        setPageVisible(false)
        super.onPause()
    }

    override fun onResume() {
        setPageVisible(true)
        // Attaching on every resume makes the fragment that resumed last the one the activity
        // points at.
        attachToActivity()
        super.onResume()
        // Tab hosts get the status bar style here, because the config observer skips tabs that are
        // not resumed. They also start rendering on resume instead of in onViewCreated, but only
        // while isRendered is false.
        if (activity is GZLTabActivity) {
            pageViewModel?.pageConfig?.value?.let {
                MiniAppThemeUtil.applyStatusBarStyle(requireActivity(), it)
            }
            if (!isRendered) {
                checkFunctionState()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigationBar()
        // Hosts that are not tab hosts start rendering as soon as the view exists.
        if (activity !is GZLTabActivity) {
            checkFunctionState()
        }
    }


    //显示骨架图
    open fun showSkeletonDrawing() {
        // Falls back to applyLoadingVisibility when the config has no skeleton drawing, when the
        // layout has no custom loading view, or when showSkeleton returns false.
        val pageConfig = pageViewModel?.pageConfig?.value
        val skeletonDrawing = pageConfig?.getSkeletonDrawing()
        if (skeletonDrawing == null) {
            applyLoadingVisibility()
            return
        }
        val loadingView = view?.findViewById<CustomLoadingView>(R.id.fragment_container_custom_loading)
        if (null == loadingView) {
            applyLoadingVisibility()
            return
        }
        val functionalUtils = GZLFunctionalUtils
        var skeletonDrawingUrl = ""
        // Functional pages take the image from the sandbox resource path of the matching function
        // app and its random number; other pages use the mini app package path. The assets name is
        // added after File.separator, so a package path "/p" with assets "s.png" gives "/p/s.png".
        if (functionalUtils.isFunctionalPage(pageViewModel?.pagePath)) {
            skeletonDrawingUrl = (GZLSandboxMiniApp.getInstance().getResourcePath(
                    ResourceDownloadType.FUNCTIONAL,
                    miniApp?.findFunctionApp(functionalUtils.getFunctionalAppKey(pageViewModel?.pagePath, functionalUtils.getFunctionalId(pageViewModel?.pagePath)))?.miniFunctionInfo as MiniAppInfo,
                    miniApp?.findFunctionApp(functionalUtils.getFunctionalAppKey(pageViewModel?.pagePath, functionalUtils.getFunctionalId(pageViewModel?.pagePath)))?.miniFunctionInfo?.functionalInfoVO?.randomNumber
            )
                    + File.separator
                    + skeletonDrawing.assets)
        } else {
            skeletonDrawingUrl = (GZLMiniAppPackage.getPackagePath(miniApp?.miniAppInfo)
                    + File.separator
                    + skeletonDrawing.assets)
        }
        loadingView.setImagePath(skeletonDrawingUrl)
        loadingView.setPosition(skeletonDrawing.position)
        //背景模式填充
        loadingView.setFillType(skeletonDrawing.type)
        val first = loadingView.showSkeleton(skeletonDrawing.size)
        if (!first) {
            //没有能力展示骨架图直接走原先的逻辑
            applyLoadingVisibility()
        }
    }

    /**
     * With no config, or when the config does not ask for manual hiding, the plain loadingView is
     * shown and sameLoadingView is hidden. With manual hiding it is the other way round, and the
     * mini app icon and a themed lottie view are shown as well.
     */
    private fun applyLoadingVisibility() {
        val pageConfig = pageViewModel!!.pageConfig.value
        if (pageConfig == null) {
            loadingView?.let { it.visibility = View.VISIBLE }
            sameLoadingView?.let { it.visibility = View.GONE }
            return
        }
        if (pageConfig.isManualHideLoading) {
            if (pageConfig.isNavigationStyleCustom) {
                // A custom navigation style hides the navigation bar, so the status bar height is
                // used as top padding to keep the loading content below the status bar.
                sameLoadingView?.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0)
            }
            sameLoadingView?.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
            logoView?.setImageURI(miniApp?.miniAppInfo?.icon)
            val isDarkMode = MiniAppThemeUtil.isThemeEnabled()
            GZLMiniAppUtil.applyLoadingTheme(lottieView, isDarkMode)

        } else {
            loadingView?.let { it.visibility = View.VISIBLE }
            sameLoadingView?.let { it.visibility = View.GONE }
        }
    }


    fun hideLoadingView() {
        // On low-level devices the plain loading view fades out over 200 ms; on other devices it
        // is hidden at once. sameLoadingView is not changed here, because hideSkeletonViews
        // handles it.
        if (DeviceUtil.getDeviceLevel(context) == DeviceUtil.LEVEL.LOW) {
            fadeOutView()
        } else {
            loadingView?.visibility = View.GONE
        }
        //如果是自定义骨架图则关闭
        view?.let {
            // A custom skeleton loading view is hidden whenever the layout has one, whichever path
            // was taken above.
            val loadingView = it.findViewById<CustomLoadingView>(R.id.fragment_container_custom_loading)
            if (null != loadingView) {
                loadingView.hideSkeleton()
            }
        }
    }

    /**
     * Undoes the manual-hide state that applyLoadingVisibility sets up. The lottie animation is
     * cancelled as well as hidden.
     */
    private fun hideSkeletonViews() {
        //隐藏骨架图
        lottieView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        lottieView?.cancelAnimation()
        //同时隐藏默认的骨架图
        sameLoadingView?.visibility = View.GONE
    }

    private fun fadeOutView() {
        if (loadingView == null) {
            return
        }
        val myFadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        myFadeOutAnimation.duration = 200
        loadingView?.startAnimation(myFadeOutAnimation)
        myFadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // loadingView is checked again when the animation ends, because it may have become
                // null during the 200 ms fade.
                if (loadingView == null) {
                    return
                }
                loadingView?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun initNavigationBar() {
        super.initNavigationBar()
        // Listeners are set only when the base class created a navigation bar.
        if (null == navigationBar) {
            return
        }
        //导航条左侧返回按钮Click事件
        navigationBar!!.setOnBackClickListener { v: View? -> activity?.onBackPressed() }
        // The home button relaunches the mini app.
        navigationBar!!.setOnHomeClickListener { view -> miniApp?.onRelaunch() }
        if (isMenuHidden()) {
            hideMenuButton()
        }
        //导航条关闭按钮Click事件
        navigationBar!!.setOnCloseClickListener({ v: View? ->
            val baseActivity = activity as GZLBaseActivity
            //首屏保持期间不允许关闭小程序
            if (baseActivity.isFirstPageInHoldTime()) {
                GZLLog.info("launch step", "isFirstPageInHoldTime=true")
            } else {
                //加载页状态下暂停小程序，否则关闭页面
                if (miniApp != null && miniApp!!.isLoadingPageState) {
                    miniApp?.onPause()
                } else {
                    (activity as? GZLBaseActivity)?.closeMiniAppPage()
                }
            }
        })

        //导航条更多按钮Click事件
        navigationBar!!.setOnMoreClickListener { view ->

            if (GZLMiniAppUtil.isClickValid()) {
                showMoreMenu()
            }
        }

        //导航条关闭按钮LongClick事件
        navigationBar!!.setOnCloseLongClickListener { view ->
            val ua = webViewPage?.webView?.settings?.userAgentString
            // Long-pressing close shows mini app info with the web view's user agent, which is
            // null while no web view exists.
            GZLMiniAppUtil.showMiniAppInfo(activity, miniApp, ua)
            true
        }

    }

    /**
     * Only functional pages can hide the menu. The function app keyed by the page's functional id
     * decides through menuHidden; a missing id, app or config leaves the menu shown.
     */
    fun isMenuHidden(): Boolean {
        val functionalUtils = GZLFunctionalUtils
        if (functionalUtils.isFunctionalPage(pageViewModel?.pagePath)) {
            val pageName = functionalUtils.getFunctionalId(pageViewModel?.pagePath)
            if (!pageName.isNullOrEmpty()) {
                return miniApp?.functionApps?.get(pageName.toString())?.functionConfig?.menuHidden ?: false
            }
        }
        return false
    }

    /**
     * 判断是否有settings插件
     */
    fun hasSettingsPlugin(): Boolean {
        // The plugin counts as present only when the mini app config names a "settings" functional
        // page and a function app is registered under that page's key.
        val pageKey = miniApp?.miniAppConfig?.functionalPages?.get("settings")?.key ?: return false
        return miniApp?.functionApps?.containsKey(pageKey) ?: false
    }

    private fun isPanelEnabled(): Boolean {
        return GZLPanelUtils.isPanelDevice(extraId, miniApp?.startTime, miniApp?.screenMode)
    }

    fun showMoreMenu() {
        GZLLog.debug("ServiceLoad-$logTag", "showMore, isServiceLoaded: ${miniApp?.isReady}, hasSettingPlugin: ${hasSettingsPlugin()}")
        val extraId = this.extraId
        // 有settings插件时优先用该插件的功能页；
        // 否则面板设备走面板的更多页；
        // 都不是再走native的show board逻辑。
        if (miniApp?.isReady == true && hasSettingsPlugin()) {
            // When extraId is non-empty and the device exists, a product page route is opened with
            // the panel product id as pid; otherwise a more event is sent to the mini app.
            if (!TextUtils.isEmpty(extraId) && GZLWrapper.isDeviceExists(extraId)) {
                val pid = GZLWrapper.getPanelProductId(extraId)
                val bundle = Bundle()
                bundle.putString("url", "godzilla://YOUR_MINIAPP_ID/pages/product/index?pid=$pid")
                activity?.let { GZLWrapper.openRoute(it, "miniApp", bundle) }
            } else {
                miniApp?.onMoreEvent(
                        if (isPanelEnabled()) {
                            // hasSettingsPlugin is already true in this branch, so panel devices
                            // always get TYPE_DEVICEDETAIL_PLUGIN here, and other devices get
                            // TYPE_BOARD.
                            if (hasSettingsPlugin()) MoreEventType.TYPE_DEVICEDETAIL_PLUGIN else MoreEventType.TYPE_DEVICEDETAIL_NATIVE
                        } else {
                            MoreEventType.TYPE_BOARD
                        }
                )
            }
        } else {
            if (isPanelEnabled()) {
                activity?.let {
                    val panelAction = Bundle()
                    panelAction.putString("action", "gotoPanelMore")
                    panelAction.putString("extra_miniApp_id", miniAppId)
                    panelAction.putString("extra_panel_dev_id", extraId)
                    // The group id is the mini app's startTime as text, or null when there is no
                    // mini app.
                    panelAction.putString("extra_panel_group_id", miniApp?.startTime?.toString())
                    GZLWrapper.openRoute(it, "panelAction", panelAction)
                }
            } else {
                showBoard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
