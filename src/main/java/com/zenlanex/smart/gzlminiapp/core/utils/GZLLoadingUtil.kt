/*
 * Launches a mini app from a caller's Activity and Bundle, and decides whether and when to show a
 * loading page while it starts. startWithBundle keeps the activity weakly and copies the bundle's
 * values into fields. launchMiniApp then reuses a cached app or creates one, and openMiniApp
 * configures it and starts the entrance check. If the check is still waiting and nothing was
 * cached, GZLLoadingActivity is opened at once or after a device-dependent delay, and a timeout
 * later answers callbacks queued through whenLoadingDone. All state sits on one shared instance,
 * and its timed work runs on a main-looper Handler.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.check.GZLEntranceCheckInstant
import com.zenlanex.smart.gzlminiapp.core.check.GZLMainEntranceCheck
import com.zenlanex.smart.gzlminiapp.core.codeconfig.GZLCodeConfig
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageShowErrorEvent
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageShowErrorModel
import com.zenlanex.smart.gzlminiapp.core.track.DeviceUtil
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil
import com.zenlanex.smart.gzlminiapp.core.view.GZLLoadingActivity
import com.calverex.android.eventbus.ThingLiveBus
import com.calverex.smart.asynclib.schedulers.ThreadEnv
import java.lang.ref.WeakReference

class GZLLoadingUtil private constructor() {
    private val logTag = "GZLLoadingUtil"

    companion object {
        private var instance: GZLLoadingUtil? = null
        /**
         * Built when the companion initialises, so getDefault returns the same instance on every
         * call.
         */
        private val defaultInstance = ensureInstance()

        @JvmStatic
        fun getDefault(): GZLLoadingUtil = defaultInstance

        private fun ensureInstance(): GZLLoadingUtil {
            if (instance == null) {
                synchronized(GZLLoadingUtil::class.java) {
                    if (instance == null) {
                        val loadingUtil = GZLLoadingUtil()
                        // The close-event observer is registered through the UI executor with
                        // observeForever and is never removed, so it lasts as long as the
                        // instance.
                        ThreadEnv.ui().execute {
                            ThingLiveBus.of(LoadingPageCloseEvent::class.java).a()
                                .observeForever {
                                    GZLLog.info("GZLLoading", "LoadingPageCloseEvent-Util")
                                    loadingUtil.loadingShown = false
                                    loadingUtil.cancelDelayedStart()
                                }
                        }
                        instance = loadingUtil
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * The delayed start, the timeout and the delayed error event all run on the main thread; reset
     * removes every pending message from this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var delayedStartRunnable: Runnable? = null
    private var timeoutRunnable: Runnable? = null
    /**
     * Set to true only by openLoadingPage; cleared by launchMiniApp, resetLoadingFlag and
     * LoadingPageCloseEvent.
     */
    private var loadingShown = false
    /**
     * Callbacks that wait for the loading timeout; each receives loadingShown as it is when the
     * queue is flushed.
     */
    private var pendingCallbacks: MutableList<((Boolean) -> Unit)?> = mutableListOf()
    private var bundle: Bundle? = null
    private var miniAppId: String? = null
    private var aiPtChannel: String? = null
    private var extraId: String? = null
    private var devType: Int? = null
    private var productId: String? = null
    private var preToken: String? = null
    private var timestamp: Long = 0
    private var miniprogramVersion: String? = null
    private var miniAppInfo: MiniAppInfo? = null
    private var ignoreAiPtChannelCache = false
    /**
     * Timeout length in ms, recomputed from the bundle's routeName each time a timeout is
     * scheduled.
     */
    private var looperDelay: Long = 300
    /**
     * Held weakly so the launching activity is not kept alive; each use goes through get().
     */
    private var activityRef: WeakReference<Activity>? = null

    fun isLoadingShown() = loadingShown
    fun resetLoadingFlag() { loadingShown = false }

    /**
     * Overwrites every launch field with the new bundle's values, using these defaults: empty
     * strings, devType 1, ignoreAiPtChannelCache true, preToken null, timestamp 0.
     */
    private fun parseBundle(bundle: Bundle) {
        miniAppId = bundle.getString("miniAppId", "")
        aiPtChannel = bundle.getString("aiPtChannel", "")
        ignoreAiPtChannelCache = bundle.getBoolean("ignoreAiPtChannelCache", true)
        extraId = bundle.getString("extraId", "")
        devType = bundle.getInt("devType", 1)
        productId = bundle.getString("productId", "")
        preToken = bundle.getString("miniapp_pre_token", null)
        timestamp = bundle.getLong("timestamp", 0)
        miniprogramVersion = bundle.getString("miniprogramVersion", "")
    }

    private fun launchMiniApp(isRetryLoading: Boolean = false) {
        // Unless this is a retry, an app that is already running is tracked as failure "10020" and
        // the launch stops. The id that is tracked falls back to uniqueCode when miniAppId is
        // empty.
        if (!isRetryLoading && GZLMiniAppManager.getInstance().isMiniAppRunning(miniAppId, extraId, bundle?.getString("uniqueCode"))) {
            val mPid = if (TextUtils.isEmpty(miniAppId)) bundle?.getString("uniqueCode") else miniAppId
            GZLLog.d("launch step", "---miniApp is already running---,return ")
            TrackUtil.trackOpenMiniAppFail(mPid, "10020", "---miniApp is already running---,return ")
            return
        }
        var hasCache = false
        loadingShown = false
        // Looks first at the top of the cached stack. If that is empty and extraId is set, it
        // takes the last cached app whose launchPath equals extraId.
        var app = MiniAppCacheUtil.getCacheUtil(miniAppId, extraId)?.getTopMiniApp()
        if (app == null && !TextUtils.isEmpty(extraId)) {
            val appStack = MiniAppCacheUtil.getCacheUtil(miniAppId, extraId)
            app = appStack?.getMiniApps()?.findLast { it?.launchPath == extraId }
        }
        if (app != null) {
            val stack = MiniAppCacheUtil.getCacheUtil(app.appId2, app.launchPath)
            val url = bundle?.getString("url") ?: ""
            if (!TextUtils.isEmpty(Uri.parse(url).path)) {
                stack?.clearCache()
                MiniAppStackUtil.obtain(miniAppId, extraId).clearPages()
                app = null
            } else {
                // Compares only the text after the first "?". For "pages/a?x=1" against a cached
                // "pages/a?x=2", "x=1" differs from "x=2" and a loaded stack is dropped. Two paths
                // without "?" both give null and the cache is kept.
                val loadPath = bundle?.getString("path", "")?.split("?")
                val cachePath = stack?.getCachedPath()?.split("?")
                val loadPathPrama = if (loadPath != null && loadPath.size > 1) loadPath[1] else null
                val cachePathPrama = if (cachePath != null && cachePath.size > 1) cachePath[1] else null
                if (stack != null && stack.isLoaded() && loadPathPrama != cachePathPrama) {
                    stack.clearCache()
                    MiniAppStackUtil.obtain(miniAppId, extraId).clearPages()
                    app = null
                }
            }
        }
        if (app == null) {
            // If miniAppId is empty, or the channel is empty while a uniqueCode exists, the ids
            // come from the code config for that uniqueCode. Without a config, the bundle ids are
            // used.
            if (TextUtils.isEmpty(miniAppId) || (TextUtils.isEmpty(aiPtChannel) && !TextUtils.isEmpty(bundle?.getString("uniqueCode")))) {
                GZLCodeConfig.getCodeConfig(bundle?.getString("uniqueCode") ?: "")
                    ?.let { config ->
                        GZLLog.info(logTag, "${config.miniprogramId} ${config.channelId}")
                        app = GZLMiniAppManager.getInstance().createMiniApp(config.miniprogramId, config.channelId, ignoreAiPtChannelCache, devType!!, productId)
                    }
                    ?: run {
                        app = GZLMiniAppManager.getInstance().createMiniApp(miniAppId, aiPtChannel, ignoreAiPtChannelCache, devType!!, productId)
                    }
            } else {
                app = GZLMiniAppManager.getInstance().createMiniApp(miniAppId, aiPtChannel, ignoreAiPtChannelCache, devType!!, productId)
            }
        } else {
            // A reused cached app never triggers the loading page in openMiniApp.
            hasCache = true
        }
        openMiniApp(app, hasCache)
    }

    private fun openMiniApp(miniApp: MiniApp?, hasCache: Boolean) {
        // With no app or no live activity the attempt is tracked as invalid and nothing is
        // configured.
        if (miniApp == null || activityRef?.get() == null) {
            TrackUtil.trackOpenMiniAppInvalid(miniApp, activityRef)
            GZLLog.d("launch step", "GZLLoadingUtil.openMiniApp,activity == null || bundle == null,return")
            return
        }
        // The app is resumed and its context restored first. Then its fields are set from the
        // bundle values and prepareMiniApp runs, all before the entrance check reads it.
        miniApp.onActivityResume(activityRef?.get())
        miniApp.restoreContext(bundle)
        miniApp.appId = miniAppId
        miniApp.instanceId = aiPtChannel
        miniApp.setNavigating(ignoreAiPtChannelCache)
        miniApp.launchPath = extraId
        miniApp.screenMode = devType ?: 1
        miniApp.loadStatus = 0
        miniApp.setStartTime(bundle?.getLong("groupId"))
        miniApp.routePath = bundle?.getString("miniAppTransition", "")
        GZLMiniAppManager.getInstance().prepareMiniApp(miniApp, bundle)

        val checkBuilder = BaseEntranceCheck.CheckBuilder.ofApp(miniApp)
        checkBuilder.setProductId(productId)
            .setTimestamp(timestamp)
            .setPreToken(preToken)
            .setMiniAppInfo(miniAppInfo)
            .setMiniprogramVersion(miniprogramVersion)
        // Null when no entrance check is registered, in which case no loading page is scheduled.
        val checkAction = runEntranceCheck(checkBuilder)
        if (!hasCache && checkAction == CheckAction.WAITING) {
            // Without a local copy the loading page opens at once; otherwise it is delayed by device level.
            val codeConfig = GZLCodeConfig.getCodeConfig(bundle?.getString("uniqueCode") ?: "")
            // Empty ids are filled from the code config, as in launchMiniApp, to look up a local
            // copy of the app.
            val appId = if (TextUtils.isEmpty(miniAppId) && codeConfig != null) codeConfig.miniprogramId else miniAppId
            val channelId = if (TextUtils.isEmpty(aiPtChannel) && codeConfig != null) codeConfig.channelId else aiPtChannel
            if (GZLMiniAppUtil.getLocalMiniAppInfo(appId, channelId) == null) {
                openLoadingPage()
            } else {
                delayedStartRunnable = Runnable { runDelayedStart() }
                // With a local copy, the page opens after the device delay unless
                // LoadingPageCloseEvent or reset cancels it first.
                handler.postDelayed(delayedStartRunnable!!, getDelayForDevice(activityRef?.get()!!))
            }
        }
    }

    /**
     * Called back by the entrance check. It first re-reads miniAppId from the bundle, replacing
     * any value held in the field. A successful result causes no action here.
     */
    private fun onCheckResult(checkResult: GZLCheckResult<*>?) {
        miniAppId = bundle?.getString("miniAppId", "")
        GZLLog.verbose("launch step", "checkResult=" + JSON.toJSONString(checkResult))
        checkResult?.let { result ->
            if (!result.isSuccess) {
                GZLLog.d("launch step", "check error:" + result.errorMessage + "(" + result.errorCode + ")")
                // The error event reaches the loading page after 1000 ms, while tracking and the
                // lifecycle listeners hear of the failure at once.
                handler.postDelayed({
                    ThingLiveBus.of(LoadingPageShowErrorEvent::class.java).a()
                        .send(LoadingPageShowErrorModel(miniAppId, result))
                }, 1000)
                TrackUtil.trackOpenMiniAppFail(miniAppId, result.errorCode, result.errorMessage)
                MiniAppLifeCycleListenerManager.getInstance().didOpenMiniAppFail(miniAppId, bundle, result.errorCode, result.errorMessage)
            }
        }
    }

    /**
     * HIGH waits 500 ms, MIDDLE 350 ms, and any other level 0 ms.
     */
    private fun getDelayForDevice(activity: Context): Long = when (DeviceUtil.getDeviceLevel(activity)) {
        DeviceUtil.LEVEL.MIDDLE -> 350L
        DeviceUtil.LEVEL.HIGH -> 500L
        else -> 0L
    }

    /**
     * With no timeout pending the callback runs at once with the current flag; otherwise it waits
     * for the flush. If reset or cancelTimeout runs first, it is dropped without being called.
     */
    fun whenLoadingDone(navigatorCallback: ((Boolean) -> Unit)?) {
        if (timeoutRunnable == null) { navigatorCallback?.invoke(isLoadingShown()); return }
        pendingCallbacks.add(navigatorCallback)
    }

    fun reset() {
        cancelTimeout(); cancelDelayedStart(); handler.removeCallbacksAndMessages(null); pendingCallbacks.clear()
    }

    private fun openLoadingPage() {
        // The loadingShown guard keeps a repeated call from opening a second page or scheduling a
        // second timeout until the flag is cleared.
        if (activityRef?.get() != null && bundle != null && !isLoadingShown()) {
            loadingShown = true
            scheduleTimeout()
            GZLLoadingActivity.start(activityRef?.get()!!, bundle!!)
            GZLLog.info("GZLLoading", "open-loading")
        }
    }

    private fun runDelayedStart() {
        // By this point the runnable has already run, so cancelDelayedStart only clears the field.
        GZLLog.info("GZLLoading", "start-loading"); openLoadingPage(); cancelDelayedStart()
    }

    private fun cancelDelayedStart() {
        delayedStartRunnable?.let { GZLLog.info("GZLLoading", "remove"); handler.removeCallbacks(it) }
        delayedStartRunnable = null
    }

    private fun scheduleTimeout() {
        timeoutRunnable = Runnable { flushPendingCallbacks() }
        updateDelayByRoute()
        handler.postDelayed(timeoutRunnable!!, looperDelay)
    }

    private fun updateDelayByRoute() {
        // The routes "addMiniApp" and "addIDEMiniApp" wait 1000 ms; every other route, or none,
        // waits 300 ms.
        looperDelay = when (bundle?.getString("routeName")) {
            "addMiniApp",
            "addIDEMiniApp" -> 1000L
            else -> 300L
        }
    }

    private fun cancelTimeout() {
        // Discards queued callbacks without calling them.
        pendingCallbacks.clear(); timeoutRunnable?.let { handler.removeCallbacks(it) }; timeoutRunnable = null
    }

    private fun flushPendingCallbacks() {
        // Each queued callback gets the flag as it is now. cancelTimeout then nulls
        // timeoutRunnable, so later whenLoadingDone calls are answered at once.
        pendingCallbacks.forEach { it?.invoke(isLoadingShown()) }
        pendingCallbacks.clear()
        cancelTimeout()
    }

    /**
     * Entry point. A null activity or bundle only logs, and the state of any earlier launch is
     * left untouched.
     */
    fun startWithBundle(activity: Activity?, bundle: Bundle?) {
        if (activity == null || bundle == null) {
            GZLLog.d("launch step", "GZLLoadingUtil.openMiniApp,activity == null || bundle == null,return"); return
        }
        activityRef = WeakReference(activity)
        this.bundle = bundle
        parseBundle(bundle)
        launchMiniApp()
    }

    fun launchWithEntrance(activity: Activity?, bundle: Bundle?) {
        // Installs the main entrance check so that runEntranceCheck has one to start.
        GZLEntranceCheckInstant.setEntranceCheck(GZLMainEntranceCheck())
        startWithBundle(activity, bundle)
    }

    /**
     * Reuses the bundle and the fields parsed by the last startWithBundle and replaces only the
     * activity. It skips the already-running check.
     */
    fun retryLaunch(activity: Activity) { activityRef = WeakReference(activity); launchMiniApp(true) }

    private fun runEntranceCheck(checkBuilder: BaseEntranceCheck.CheckBuilder): CheckAction? {
        // The check reports its result asynchronously through onCheckResult, separately from the
        // action it returns.
        return GZLEntranceCheckInstant.getEntranceCheck()?.start(checkBuilder) { onCheckResult(it) }
    }
}
