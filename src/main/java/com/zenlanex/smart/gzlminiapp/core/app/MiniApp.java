/*
 * Runs one mini program instance: it holds launch state and flags, and forwards script, lifecycle
 * and route calls to a replaceable JS service environment and page calls to a fixed web page
 * manager. Most forwarding methods do nothing while the environment is null, and many also stop
 * once isUnloaded is set. initApp loads the app config, initializes the environment and API
 * channel, and rewrites the launch path in the context bundle. onCreate performs the unload: it
 * marks the app unloaded and releases pages, context, environment, API channel, language data and
 * listeners, right away or one second later. Navigation and UI plugin calls can be queued by
 * deferNativeCall and replayed when the container activity resumes.
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.api.ILifeCycle;
import com.zenlanex.smart.gzlminiapp.core.api.IServiceJSEnvironment;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPage;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPageManager;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.api.lifecycle.GZLLifecycleManager;
import com.zenlanex.smart.gzlminiapp.core.api.lifecycle.OnApplicationStatusChangedListener;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.GZLMiniAppConfig;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.bean.RelationInfo;
import com.zenlanex.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.zenlanex.smart.gzlminiapp.core.channel.ApiChannel;
import com.zenlanex.smart.gzlminiapp.core.channel.MiniAppContext;
import com.zenlanex.smart.gzlminiapp.core.config.GZLMiniAppConfigManager;
import com.zenlanex.smart.gzlminiapp.core.constant.GZLConstants;
import com.zenlanex.smart.gzlminiapp.core.constants.MoreEventType;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.difflayer.DiffLayerBasicEventHandler;
import com.zenlanex.smart.gzlminiapp.core.difflayer.bean.NativeInvokeMetaData;
import com.zenlanex.smart.gzlminiapp.core.event.UpdateMiniAppInfoEvent;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.StartStepTrack;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLHalfPageManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.ListUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppLifeCycleListenerManager;
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero;
import com.zenlanex.smart.gzlminiapp.core.view.NavigatorDelegate;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.android.universal.apimanager.TUNIApiManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the environment and page manager interfaces itself by delegating to the held
 * instances, so callers can pass the app wherever either one is expected.
 */
public class MiniApp implements ILifeCycle, IServiceJSEnvironment<Object, Object>, IWebViewPageManager, OnApplicationStatusChangedListener {

    public final String logTag = MiniApp.class.getSimpleName();

    public String appId;
    public String launchPath;
    public String routePath;
    public long startTime;
    public MiniAppInfo miniAppInfo;
    public RelationInfo relationInfo;
    public GZLMiniAppConfig miniAppConfig;
    public JSONObject langConfig;
    public JSONObject langContent;
    public String pageCacheKey;
    public String sourceId;
    public String instanceId;

    public boolean isPreloaded = false;
    public boolean isNavigating = false;
    public boolean isRelaunchPending = false;

    /**
     * Default display mode; only read and written through getScreenMode and setScreenMode in this
     * class.
     */
    public int screenMode = 1;

    public boolean isOpenTracked = false;

    public int loadStatus = 0;

    public boolean isSwitchingTab = false;

    // While false, navigation/UI plugin calls are queued until the container activity resumes.
    public volatile boolean isCallBlocked = false;

    /**
     * Stored and returned as is; nothing in this class derives it from the pages.
     */
    public int pageStackDepth = 0;

    /**
     * Starts at 99 from the constructor and is replaced by generatePageId with the next id from
     * GZLConstants.
     */
    public int pageId;

    public boolean isDebugMode = false;

    public boolean isContainerVisible = false;

    public boolean isTransparentBar = false;

    /**
     * Starts true, so onLaunchParams ignores calls until onFinish has cleared it; the two methods
     * toggle it so each show or hide transition is reported once.
     */
    public boolean isForeground = true;

    public boolean isPendingDestroy = false;

    public boolean isLoadingPage = false;

    public boolean isPageLoaded = false;

    /**
     * Set by onCreate; afterwards the guarded forwarding methods (requestData, loadScript,
     * serviceInvoke, sendCallbackResult, emitEvent and others) become no-ops. Nothing in this
     * class sets it back to false.
     */
    public boolean isUnloaded = false;

    /**
     * Copy-on-write so onServiceLoaded can iterate on a pool thread while other threads add
     * listeners, without ConcurrentModificationException.
     */
    public final List<OnServiceLoadedListener> serviceLoadedListeners = new CopyOnWriteArrayList<>();

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * app; that thread must have one, and DeleteRunnable tasks run on it.
     */
    public final Handler handler = new Handler();

    /**
     * Filled by deferNativeCall and drained by onActivityResume.
     */
    public final List<CallNativeAsyncClass<Object>> pendingNativeCalls = new CopyOnWriteArrayList<>();

    /**
     * Null until the first getFunctionApps, findFunctionApp or putFunctionApp call creates a
     * ConcurrentHashMap.
     */
    public Map<String, MiniFunctionApp> functionApps;

    public MiniAppFrameworkInfo frameworkInfo;
    /**
     * Replaced by bindJsEnvironment and set to null by dispose, which is why every delegating
     * method checks it first.
     */
    public IServiceJSEnvironment jsEnvironment;
    public IJSCreater jsCreater;
    /**
     * getPage and createPage use this without a null check, so the constructor must receive a
     * non-null manager for them.
     */
    public final IWebViewPageManager webViewPageManager;
    public final ApiChannel apiChannel;
    public GZLContextManager contextManager;
    public IGZLBoardRedBotManger boardRedBotManager;
    public GZLBoardMenuManager boardMenuManager;
    public final GZLHalfPageManager halfPageManager;

    /**
     * The app registers itself with GZLLifecycleManager here and is removed only in
     * releaseInternal, so the manager keeps a reference to it until it is released.
     */
    public MiniApp(
            IServiceJSEnvironment jsEnv, IWebViewPageManager pageManager) {
        this.jsEnvironment = jsEnv;
        this.webViewPageManager = pageManager;
        this.apiChannel = new ApiChannel(this);
        this.contextManager = new GZLContextManager(this);
        this.pageId = 99;

        halfPageManager = new GZLHalfPageManager(this);

        GZLLifecycleManager.getInstance().addStatusChangedListener(this);
    }

    /**
     * Swaps the environment and starts the app on it at once; if jsEnv is null, startMiniApp
     * reports Boolean.FALSE to the callback.
     */
    public void bindJsEnvironment(IServiceJSEnvironment jsEnv, IGZLResultCallback<Boolean> callback){
        this.jsEnvironment = jsEnv;
        startMiniApp(this, callback);
    }

    public void attachContext(Context context) {
        if (contextManager != null) {
            contextManager.attachContext(context);
        }
    }

    @Override
    public void onActivityCreate(@NonNull Activity activity) {
    }

    public String getPageCacheKey() {
        return this.pageCacheKey;
    }

    public void setPageCacheKey(String pageCacheKey) {
        this.pageCacheKey = pageCacheKey;
    }

    public MiniAppFrameworkInfo getFrameworkInfo() {
        return this.frameworkInfo;
    }

    public Activity getActivity(){
        if (contextManager!=null){
            return contextManager.getActivity();
        }else {
            return null;
        }
    }

    public MiniAppContext getMiniAppContext(){
        if (contextManager!=null){
            return contextManager.ensureContext();
        }else {
            return null;
        }
    }

    /**
     * Without a context manager this returns a new empty Bundle on each call, so values put into
     * it (as initApp does) are not kept.
     */
    public Bundle getLaunchBundle() {
        if(contextManager!=null){
            return contextManager.getExtras();
        }else {
            return new Bundle();
        }
    }

    /**
     * Reads the "path" key, which initApp may have rewritten to the entry page.
     */
    @NonNull
    public String getPagePath() {
        if (getLaunchBundle() == null) {
            return "";
        }
        return getLaunchBundle().getString("path", "");
    }

    public void restoreContext(Bundle extras) {
        if (contextManager!=null){
            contextManager.setExtras(extras);
        }
    }

    public void setRelationInfo(RelationInfo relationInfo){
        this.relationInfo = relationInfo;
    }

    @Nullable
    public String getUniqueCode() {
        if (getLaunchBundle() == null) {
            return null;
        }
        return getLaunchBundle().getString("uniqueCode", null);
    }

    /**
     * Returns an empty string rather than null when no app info is set.
     */
    @Deprecated
    public String getMiniProgramName() {
        if (this.miniAppInfo != null){
            return miniAppInfo.getMiniProgramName();
        }else {
            return "";
        }
    }

    /**
     * Lazily creates an empty RelationInfo so callers never receive null.
     */
    @NonNull
    public RelationInfo getRelationInfo() {
        if (this.relationInfo == null) {
            this.relationInfo = new RelationInfo();
        }
        return this.relationInfo;
    }

    public String getIcon() {
        if (this.miniAppInfo != null) {
            return this.miniAppInfo.getIcon();
        }
        return null;
    }

    public String getVersionCode() {
        if (this.miniAppInfo != null) {
            return miniAppInfo.getVersionCode();
        }
        return null;
    }

    public MiniAppInfo getMiniAppInfo() {
        return this.miniAppInfo;
    }

    /**
     * Routes through initApp with no callback, so setting info also reloads the config,
     * initializes the environment, sets up the API channel, rewrites the launch path, posts the
     * update event and loads vConsole.
     */
    public void setMiniAppInfo(MiniAppInfo info) {
        initApp(info, null);
    }

    public String getAppId2() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
    public void setLaunchPath(String launchPath) {
        this.launchPath = launchPath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }
    public String getInstanceId() {
        return this.instanceId;
    }

    public String getLaunchPath() {
        return this.launchPath;
    }

    public String getRoutePath() {
        return this.routePath;
    }
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return this.sourceId;
    }
    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public int getLoadStatus() {
        return this.loadStatus;
    }

    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    public int getScreenMode() {
        return this.screenMode;
    }

    public void setRelaunchPending(boolean relaunchPending) {
        isRelaunchPending = relaunchPending;
    }

    public boolean isRelaunchPendingState() {
        return isRelaunchPending;
    }

    public void setSwitchingTab(boolean switchingTab) {
        isSwitchingTab = switchingTab;
    }

    public boolean isSwitchingTabState() {
        return isSwitchingTab;
    }

    public void setPageStackDepth(int pageStackDepth) {
        this.pageStackDepth = pageStackDepth;
    }

    public int getPageStackDepth() {
        return pageStackDepth;
    }

    public boolean isDebugModeState() {
        return this.isDebugMode;
    }

    public void setDebugMode(boolean debug) {
        this.isDebugMode = debug;
    }

    public void setCallBlocked(boolean callBlocked) {
        this.isCallBlocked = callBlocked;
    }

    /**
     * Only a repeated true is skipped; a repeated false still clears the transparent bar and posts
     * another pause.
     */
    public void setContainerVisible(boolean containerVisible) {
        if (this.isContainerVisible && containerVisible){
            return;
        }
        this.isContainerVisible = containerVisible;
        if (!isContainerVisible){
            // Hiding the container always clears the transparent bar flag.
            setTransparentBar(false);
        }
        JSWorkerThread workerThread = getWorkerThread();
        if (workerThread!=null){
            // Runs on the JS worker thread and reads isContainerVisible when it executes, so it
            // reports the value current at that moment; with no worker thread, no resume or pause
            // is sent.
            workerThread.post(
                    () -> {
                        if (isContainerVisible) {
                            TUNIApiManager.onContainerResume(getMiniAppContext());
                        } else {
                            TUNIApiManager.onContainerPause(getMiniAppContext());
                        }
                    });
        }
    }

    public void setTransparentBar(boolean transparentBar) {
        this.isTransparentBar = transparentBar;
    }

    public boolean isTransparentBarSet() {
        return isTransparentBar;
    }

    /**
     * False both before an environment is bound and after dispose has cleared it.
     */
    @Override
    public boolean isReady() {
        return this.jsEnvironment!=null && this.jsEnvironment.isReady();
    }

    public void setPendingDestroy(boolean pendingDestroy) {
        isPendingDestroy = pendingDestroy;
    }

    public boolean isPendingDestroyState() {
        return isPendingDestroy;
    }

    public void setLoadingPage(boolean loadingPage) {
        isLoadingPage = loadingPage;
    }

    public boolean isLoadingPageState() {
        return isLoadingPage;
    }

    /**
     * Picks the language block named by langKey: for {"langKey":"en","langContent":{"en":{...}}}
     * langContent becomes the "en" object. If langKey is empty or langContent is missing, the
     * earlier langContent is kept.
     */
    public void setLangConfig(JSONObject config) {
        this.langConfig = config;
        if (config != null) {
            String langKey = config.getString("langKey");
            JSONObject langContent = config.getJSONObject("langContent");
            if (!TextUtils.isEmpty(langKey) && langContent != null) {
                this.langContent = langContent.getJSONObject(langKey);
            }
        }
    }

    /**
     * When the wrapper disables language config, callers get an empty object, but the stored
     * config and getLangContent are unaffected.
     */
    public JSONObject getLangConfig() {
        if(GZLWrapper.INSTANCE.isLangConfigDisabled()){
            return new JSONObject();
        }
        return langConfig;
    }

    public JSONObject getLangContent() {
        return langContent;
    }

    public boolean isOpenTrackedState() {
        return isOpenTracked;
    }

    public boolean isPageLoadedState() {
        return isPageLoaded;
    }

    public void setPageLoaded(boolean pageLoaded) {
        isPageLoaded = pageLoaded;
    }

    public void setNavigating(boolean navigating) {
        isNavigating = navigating;
    }

    public boolean isNavigatingState() {
        return isNavigating;
    }

    /**
     * State the previous run left for the next package load; a relaunch starts without it.
     */
    public static class RuntimeState {
        @Nullable
        private Object state;

        public void setState(@Nullable Object state) {
            this.state = state;
        }
    }

    public final RuntimeState runtimeState = new RuntimeState();

    public RuntimeState getRuntimeState() {
        return runtimeState;
    }

    /**
     * A pending relaunch is the only condition that requests a reset of the runtime state.
     */
    public boolean needResetRuntimeState() {
        return isRelaunchPending;
    }

    /**
     * If the environment is ready, the listener runs right away on the calling thread and is not
     * stored; otherwise it waits for onServiceLoaded. Null listeners are ignored.
     */
    public void addServiceLoadedListener(OnServiceLoadedListener listener) {
        if (isReady() && listener!=null) {
            listener.onLoaded();
        }else {
            if(listener!=null){
                this.serviceLoadedListeners.add(listener);
            }
        }
    }

    public void setJsCreater(IJSCreater jsCreater) {
        this.jsCreater = jsCreater;
    }

    /**
     * Needs setJsCreater first, since jsCreater is dereferenced without a check; the result is
     * returned, not stored in jsEnvironment.
     */
    public IServiceJSEnvironment createJsEnvironment() {
        return jsCreater.create();
    }

    public void setFrameworkInfo(MiniAppFrameworkInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }

    public GZLHalfPageManager getHalfPageManager() {
        return halfPageManager;
    }

    /**
     * Lazily creates a default config so callers such as initApp's path fallback always get an
     * object.
     */
    public GZLMiniAppConfig getMiniAppConfig() {
        if (miniAppConfig == null) {
            miniAppConfig = new GZLMiniAppConfig();
        }
        return miniAppConfig;
    }

    /**
     * Dark mode additionally requires the dark theme file, and both modes require the light theme
     * file. For example darkMode=true with no dark file returns false and leaves miniAppConfig
     * unchanged.
     */
    public boolean loadThemeConfig(boolean darkMode) {
        MiniAppInfo info = this.miniAppInfo;
        if (info == null) {
            GZLLog.error(this.logTag, "miniAppInfo is null");
            return false;
        }
        if (darkMode && !GZLMiniAppConfigManager.hasDarkThemeConfig(info)) {
            GZLLog.error(this.logTag, "dark theme file is not exist");
            return false;
        }
        if (!GZLMiniAppConfigManager.hasLightThemeConfig(this.miniAppInfo)) {
            GZLLog.error(this.logTag, "light theme file is not exist");
            return false;
        }
        // The config is reloaded from the manager only when every required check has passed.
        miniAppConfig = GZLMiniAppConfigManager.getConfig(this.miniAppInfo);
        return true;
    }

    /**
     * isOpenTracked makes this run once per instance; later calls return immediately.
     */
    public void onLaunchSuccess() {
        if (isOpenTracked) {
            return;
        }
        isOpenTracked = true;
        TrackUtil.trackOpenSuccess(this);
        // The debug record is keyed by the launch uniqueCode when the bundle has one, otherwise by
        // appId.
        if (getLaunchBundle().containsKey("uniqueCode")) {
            GZLDebugUtil.INSTANCE.recordPreChange(getLaunchBundle().getString("uniqueCode"), getMiniProgramName(), getLaunchBundle());
        } else {
            GZLDebugUtil.INSTANCE.recordPreChange(appId, getMiniProgramName(), getLaunchBundle());
        }
        StartStepTrack.INSTANCE.onLaunchSuccess(this);
        TrackUtil.trackLaunchCost(this);
        TrackUtil.trackLaunchSteps(this);
        MiniAppLifeCycleListenerManager.getInstance().didOpenMiniAppSuccess(appId, getLaunchBundle());
    }

    /**
     * Parses args into NativeInvokeMetaData and passes it, tagged with pageId, to the diff layer
     * handler only when its nativeInvoke flag is true; other payloads are ignored, and parse
     * errors are logged.
     */
    public void nativeInvokeHandler(String pageId, int channelId, String args) {
        GZLLog.debug(this.logTag, "isHybridRenderMethod => true args => " + args);
        try {
            NativeInvokeMetaData data = JSON.parseObject(args, NativeInvokeMetaData.class);
            if (data.getNativeInvoke() != null && data.getNativeInvoke()) {
                data.setPageId(pageId);
                DiffLayerBasicEventHandler.getInstance().handleNativeInvoke(data, this);
                return;
            }
        } catch (JSONException e) {
            GZLLog.error(this.logTag, "Error on MiniApp#nativeInvokeHandler");
            e.printStackTrace();
        }
    }

    /**
     * Each call takes a new id from GZLConstants, stores it as the current pageId and returns it
     * as a string.
     */
    public final String generatePageId() {
        this.pageId = GZLConstants.nextPageId();
        GZLLog.info("GZL_PRELOAD", "MiniAPP productPageId: " + this.pageId);
        return String.valueOf(this.pageId);
    }

    /**
     * releaseContext closes pages before the context is released, and dispose clears jsEnvironment
     * so isReady turns false and later forwarded calls do nothing; the lifecycle listener is
     * unregistered last.
     */
    private void releaseInternal() {
        GZLLog.debug("launch step", "MiniApp release id=" + appId);
        releaseContext();
        dispose();
        releaseApiChannel();
        if (langConfig != null) {
            langConfig.clear();
            langConfig = null;
        }
        if (langContent != null) {
            langContent.clear();
            langContent = null;
        }
        if (halfPageManager != null) {
            halfPageManager.release();
        }
        serviceLoadedListeners.clear();
        GZLLifecycleManager.getInstance().removeStatusChangedListener(this);
    }

    public void fetchApiChannel(IGZLResultCallback2<String> resultCallback) {
        if (apiChannel != null) {
            apiChannel.getPluginConstants(resultCallback);
        }
    }

    @NonNull
    public Map<String, MiniFunctionApp> getFunctionApps() {
        if (this.functionApps == null) {
            this.functionApps = new ConcurrentHashMap<>();
        }
        return this.functionApps;
    }

    /**
     * Looks up by map key first, then scans the values for one whose appId matches. With {"k1" ->
     * app with appId "a1"}, both "k1" and "a1" find that app.
     */
    @Nullable
    public MiniFunctionApp findFunctionApp(@Nullable String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        if (this.functionApps == null) {
            this.functionApps = new ConcurrentHashMap<>();
        }
        if (functionApps.containsKey(appId)) {
            return functionApps.get(appId);
        }
        for (Map.Entry<String, MiniFunctionApp> entry : functionApps.entrySet()) {
            if (entry.getValue().getAppId().equals(appId)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Empty keys are dropped; a null value makes ConcurrentHashMap throw NullPointerException.
     */
    public void putFunctionApp(String key, MiniFunctionApp value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getFunctionApps().put(key, value);
    }

    /**
     * After time milliseconds the page is closed on the handler's thread.
     */
    public void scheduleDelete(String pageId, int time) {
        handler.postDelayed(new DeleteRunnable(pageId), time);
    }

    public void releaseApiChannel() {
        if (apiChannel != null) {
            apiChannel.unregisterEventListener();
        }
    }

    /**
     * Re-registers the listener that releaseApiChannel removed.
     */
    public void resetApiChannel() {
        if (apiChannel != null) {
            apiChannel.registerEventListener();
        }
    }

    @Override
    public IServiceJSEnvironment<?, ?> getSubEnvironment() {
        if (jsEnvironment == null) {
            return null;
        }
        return jsEnvironment.getSubEnvironment();
    }

    @Override
    public JSEngineType getEngineType() {
        if (jsEnvironment != null) {
            return jsEnvironment.getEngineType();
        }
        return JSEngineType.NONE;
    }

    @Override
    public JSWorkerThread getWorkerThread() {
        if (jsEnvironment != null) {
            return jsEnvironment.getWorkerThread();
        }
        return null;
    }

    @Override
    public Object getGlobalObject() {
        if (jsEnvironment != null) {
            return jsEnvironment.getGlobalObject();
        }
        return null;
    }

    /**
     * Clearing the field after dispose keeps later calls from reaching a disposed environment.
     */
    @Override
    public void dispose() {
        if (jsEnvironment != null) {
            jsEnvironment.dispose();
            jsEnvironment = null;
        }
    }

    @Override
    public void setPageVisible(String pageId, boolean visible) {
        if (webViewPageManager != null) {
            webViewPageManager.setPageVisible(pageId, visible);
        }
    }

    @Override
    public void callProvider(IJSProvider provider, String script, IGZLResultCallback2<String> callback) {
        if (jsEnvironment != null) {
            jsEnvironment.callProvider(provider, script, callback);
        }
    }

    @Override
    public void evaluateWithProvider(String script, IJSProvider provider, IGZLResultCallback2<String> callBack) {
        if (jsEnvironment != null) {
            jsEnvironment.evaluateWithProvider(script, provider, callBack);
        }
    }

    @Override
    public void getUserInfo(IGZLResultCallback2<String> callBack) {
        if (jsEnvironment != null) {
            jsEnvironment.getUserInfo(callBack);
        }
    }

    @Override
    public void requestData(String url, int nativeTag, boolean useNativeRequest, IGZLResultCallback<String> callback) {
        if (!isUnloaded && jsEnvironment != null) {
            jsEnvironment.requestData(url, nativeTag, useNativeRequest, callback);
        }
    }

    @Override
    public void invokeMethod(String methodName, String data, IGZLResultCallback2<String> callBack) {
        if (jsEnvironment != null) {
            jsEnvironment.invokeMethod(methodName, data, callBack);
        }
    }

    @Override
    public void fetchSystemInfo(IGZLResultCallback2<Object> callback) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.fetchSystemInfo(callback);
        }
    }

    /**
     * Order matters: config first so the entry page path is available below, then environment
     * initialization, then API interceptors, then the launch path rewrite, the update event and
     * vConsole.
     */
    @Override
    public void initApp(MiniAppInfo miniAppInfo, IGZLResultCallback2 callback) {
        this.miniAppInfo = miniAppInfo;
        if (miniAppInfo != null) {
            miniAppConfig = GZLMiniAppConfigManager.getConfig(miniAppInfo);
        }
        if (this.jsEnvironment != null) {
            this.jsEnvironment.initApp(miniAppInfo, callback);
        }
        if (this.apiChannel != null) {
            this.apiChannel.setupInterceptors(this);
            this.apiChannel.registerEventListener();
        }
        Bundle launchBundle = getLaunchBundle();
        // Records the app version in the launch bundle; this is null when miniAppInfo is null.
        launchBundle.putString("miniAppVersion", getVersionCode());
        String pagePath = launchBundle.getString("path", "");
        // Falls back to the entry page when the path is empty, or when it is neither an existing
        // page nor a functional page.
        if (TextUtils.isEmpty(pagePath) || (!NavigatorDelegate.isPageExist(this, pagePath, null, Boolean.TRUE) && !GZLFunctionalUtils.INSTANCE.isFunctionalPage(pagePath))) {
            String pagePath2 = getMiniAppConfig().getEntryPagePath();
            // Keeps the query of the requested path: "?a=1" becomes entry + "?a=1", "pages/x?b=2"
            // becomes entry + "?b=2", and "pages/x" with no query becomes the plain entry path.
            if (!TextUtils.isEmpty(pagePath)) {
                if (pagePath.startsWith("?")) {
                    pagePath2 = pagePath2 + pagePath;
                } else if (pagePath.contains("?")) {
                    pagePath2 = pagePath2 + pagePath.substring(pagePath.indexOf("?"));
                }
            }
            launchBundle.putString("path", pagePath2);
        }
        // Broadcasts the new info, which may be null, on the live bus.
        ThingLiveBus.of(UpdateMiniAppInfoEvent.class).a().send(miniAppInfo);
        loadVConsole();
    }

    /**
     * Only when a script is returned: it is passed to invokeMethod as the first argument with
     * "vconsole.js" as data and no callback.
     */
    public final void loadVConsole() {
        String js = GZLMiniAppUtil.getVConsoleScript(this);
        if (!TextUtils.isEmpty(js)) {
            invokeMethod(js, "vconsole.js", null);
        }
    }

    @Override
    public void loadScript(String journal) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.loadScript(journal);
        }
    }

    @Override
    public void setConfig(String config, String message) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.setConfig(config, message);
        }
    }

    @Override
    public void reportError(int errorCode, String message) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.reportError(errorCode, message);
        }
    }

    @Override
    public void serviceInvoke(String callbackId, String functionName, Object cookbooks) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.serviceInvoke(callbackId, functionName, cookbooks);
        }
    }

    @Override
    public void sendCallbackResult(Object id, String functionName, String message) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.sendCallbackResult(id, functionName, message);
        }
    }

    @Override
    public void invokeIDEA(String message, String pageName, String componentId) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.invokeIDEA(message, pageName, componentId);
        }
    }

    @Override
    public void emitEvent(String id, String componentName, String message) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.emitEvent(id, componentName, message);
        }
    }

    /**
     * Forwards to the environment, notifies the app manager, then fires the queued listeners on a
     * pool thread. The listeners are not cleared, so another call fires them again.
     */
    @Override
    public void onServiceLoaded() {
        if (!isUnloaded && jsEnvironment != null) {
            this.jsEnvironment.onServiceLoaded();
        }
        GZLMiniAppManager.getInstance().onMiniAppServiceLoaded(this);
        ThreadPoolManager.execute(
                () -> {
                    for (OnServiceLoadedListener listener : serviceLoadedListeners) {
                        if (listener != null) {
                            listener.onLoaded();
                        }
                    }
                });
    }

    /**
     * With no environment the callback gets Boolean.FALSE; a null callback is simply skipped.
     */
    @Override
    public void startMiniApp(MiniApp app, IGZLResultCallback<Boolean> callback) {
        if (jsEnvironment != null) {
            jsEnvironment.startMiniApp(app, callback);
        } else if (callback != null) {
            callback.callback(Boolean.FALSE);
        }
    }

    /**
     * Handles the hide transition; it acts only while isForeground is true and then clears it, so
     * repeated calls report once.
     */
    @Override
    public void onFinish() {
        if (isForeground) {
            isForeground = false;
            GZLLog.info(this.logTag, "appOnHide");
            if (this.jsEnvironment != null) {
                this.jsEnvironment.onFinish();
            }
            MiniAppLifeCycleListenerManager.getInstance().willHiddenMiniApp(appId, getLaunchBundle());
        }
    }

    public IServiceJSEnvironment getJsEnvironment() {
        return this.jsEnvironment;
    }

    /**
     * Marks the app unloaded first so guarded forwarding stops immediately.
     */
    @SuppressLint("all")
    @Override
    public void onCreate() {
        GZLLog.info(this.logTag, "---appOnUnload---");
        isUnloaded = true;
        // If the environment is not ready, release runs now; dispose then clears jsEnvironment, so
        // the onCreate forward below is skipped. If it is ready, the environment receives onCreate
        // first and the release follows after 1000 ms on the pool.
        if (!isReady()) {
            releaseInternal();
        } else {
            ThreadPoolManager.executeDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            MiniApp.releaseApp(MiniApp.this);
                        }
                    }, 1000L);
        }
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onCreate();
        }
        MiniAppLifeCycleListenerManager.getInstance().willCloseMiniApp(appId, getLaunchBundle());
    }

    /**
     * Handles the show transition; it returns early while already foreground, which includes any
     * call made before onFinish has run.
     */
    @Override
    public void onLaunchParams(@Nullable Map<String, Object> props) {
        if (isForeground) {
            return;
        }
        isForeground = true;
        GZLLog.info(this.logTag, "appOnShow");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onLaunchParams(props);
        }
        MiniAppLifeCycleListenerManager.getInstance().willShowMiniApp(appId, getLaunchBundle());
    }

    /**
     * A missing environment is reported as a tracked error instead of being ignored silently.
     */
    @Override
    public void onAppShow(String from) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onAppShow(from);
        } else {
            TrackUtil.trackError(this, "MiniApp.onViewLoaded :jsEnv == null");
        }
    }

    @NonNull
    public GZLBoardMenuManager getBoardMenuManager() {
        if (boardMenuManager == null) {
            boardMenuManager = GZLBoardMenuManager.newInstance();
        }
        return boardMenuManager;
    }

    /**
     * Lazily fetched per app from the red-dot manager's companion factory.
     */
    @NonNull
    public IGZLBoardRedBotManger getBoardRedBotManager() {
        if (boardRedBotManager == null) {
            boardRedBotManager = GZLBoardRedBotManager.Companion.getInstance(this);
        }
        return boardRedBotManager;
    }

    @Override
    public void onMoreEvent(MoreEventType eventType) {
        GZLLog.info(this.logTag, "onMoreEvent: " + eventType.getType());
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onMoreEvent(eventType);
        }
    }

    /**
     * Clearing isCallBlocked makes deferNativeCall queue matching calls again. miniAppConfig is
     * read directly, so it must already be loaded by initApp, loadThemeConfig or getMiniAppConfig.
     */
    public void onRelaunch() {
        isCallBlocked = false;
        GZLLog.info(this.logTag, "---- onRelaunch ----");
        NavigatorDelegate.reLaunch(
                getAppId2(), launchPath, miniAppConfig.getEntryPagePath(), null);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        GZLLog.info(this.logTag, "onThemeChange");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onVisibilityChanged(visible);
        }
    }

    @Override
    public void onMessageReceived(String type, String props, Map<String, Integer> auth) {
        GZLLog.info(this.logTag, "onOrientationChange");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onMessageReceived(type, props, auth);
        }
    }

    @Override
    public void onPageNavigate(String path) {
        GZLLog.info(this.logTag, "onBackEvent");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onPageNavigate(path);
        }
    }

    @Override
    public void onPullDownRefresh(String pageName) {
        GZLLog.info(this.logTag, "onPullDownRefresh");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onPullDownRefresh(pageName);
        }
    }

    @Override
    public void onPermissionResult(String state, String realName, Boolean message) {
        GZLLog.info(this.logTag, "onPageNotFound");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onPermissionResult(state, realName, message);
        }
    }

    @Override
    public void onErrorReported(String state, String realName, String routePath) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onErrorReported(state, realName, routePath);
        }
    }

    @Override
    public void onPause() {
        GZLLog.info(this.logTag, "onCloseEvent");
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onPause();
        }
    }

    @Override
    public void onPageSwitch(String pageId) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onPageSwitch(pageId);
        }
    }

    @Override
    public void onTitleChanged(String title) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onTitleChanged(title);
        }
    }

    /**
     * Throws NullPointerException if the page manager is null, unlike the guarded page methods
     * below.
     */
    @Override
    public IWebViewPage getPage(String pageId) {
        return webViewPageManager.getPage(pageId);
    }

    @Override
    public IWebViewPage createPage(String path, boolean isTab) {
        return webViewPageManager.createPage(path, isTab);
    }

    @Override
    public void closePage(String pageId) {
        if (webViewPageManager != null) {
            webViewPageManager.closePage(pageId);
        }
    }

    @Override
    public void destroyPage(String pageId) {
        if (webViewPageManager != null) {
            webViewPageManager.destroyPage(pageId);
        }
    }

    @Override
    public void closeAllPages() {
        if (webViewPageManager != null) {
            webViewPageManager.closeAllPages();
        }
    }

    @Override
    public void navigatePage(String pageId, String route) {
        if (webViewPageManager != null) {
            webViewPageManager.navigatePage(pageId, route);
        }
    }

    @Override
    public void dispatchPageMessage(String pageId, int channelId, String message) {
        if (webViewPageManager != null) {
            webViewPageManager.dispatchPageMessage(pageId, channelId, message);
        }
    }

    @Override
    public void sendMessage(String messageId, int timestamp, String action) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.sendMessage(messageId, timestamp, action);
        }
    }

    @Override
    public void unloadScript(String code) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.unloadScript(code);
        }
    }

    @Override
    public void sendPageEvent(String pageId, int timestamp, Object action) {
        if (webViewPageManager != null) {
            webViewPageManager.sendPageEvent(pageId, timestamp, action);
        }
    }

    @Override
    public void logError(com.zenlanex.smart.gzlminiapp.core.api.ide.Error error, String pageId, String message) {
        if (!isUnloaded && this.jsEnvironment != null) {
            this.jsEnvironment.logError(error, pageId, message);
        }
    }

    @Override
    public void onRouteCodeChanged(int code) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onRouteCodeChanged(code);
        }
    }

    @Override
    public void onRouteEnter(String realName, String statusCode) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onRouteEnter(realName, statusCode);
        }
    }

    @Override
    public void onRouteExit(String type, String realName) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onRouteExit(type, realName);
        }
    }

    @Override
    public void onRouteRedirect(String version, String userId, String token) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onRouteRedirect(version, userId, token);
        }
    }

    @Override
    public void onRouteError(String state, String realName, String path) {
        if (this.jsEnvironment != null) {
            this.jsEnvironment.onRouteError(state, realName, path);
        }
    }

    public static class DevType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GZLDevType {
    }

    public static class Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GZLMiniAppType {
    }

    /**
     * Factory that createJsEnvironment calls to build a new environment.
     */
    public interface IJSCreater {
        IServiceJSEnvironment create();
    }

    /**
     * Snapshot of a deferred plugin call; callbackId is handed back through sendCallbackResult
     * when the call is replayed.
     */
    public static class CallNativeAsyncClass<T> {
        public String target;
        public String method;
        public String args;
        public T callbackId;

        public CallNativeAsyncClass(String target, String method, String args, T callbackId) {
            this.target = target;
            this.method = method;
            this.args = args;
            this.callbackId = callbackId;
        }
    }

    /**
     * Inner class bound to its MiniApp; each scheduleDelete posts a new instance.
     */
    public class DeleteRunnable implements Runnable {
        public final String pageId;

        public DeleteRunnable(String pageId) {
            this.pageId = pageId;
        }

        @Override
        public void run() {
            // Closes the page and then drops any remaining posts of this same runnable from the
            // handler.
            MiniApp.this.closePage(pageId);
            MiniApp.getHandler(MiniApp.this).removeCallbacks(this);
        }
    }

    public interface OnServiceLoadedListener {
        void onLoaded();
    }

    // Queues navigation/UI plugin calls made before the page is ready; onActivityResume replays them.
    public boolean deferNativeCall(
            String target, String method, String args, Object callbackId) {
        // Matches whole targets for the navigator, interaction and navigation bar managers, but
        // only showMenuButton and hideMenuButton of TUNIMiniProgramManager, compared as
        // "target.method". For example "TUNIMiniProgramManager" with "showMenuButton" is queued,
        // while any other method of that target returns false.
        if (!this.isCallBlocked) {
            if ("TUNINavigatorManager".equals(target)
                    || "TUNIInteractionManager".equals(target)
                    || "TUNINavigationBarManager".equals(target)
                    || "TUNIMiniProgramManager.showMenuButton".equals(target + "." + method)
                    || "TUNIMiniProgramManager.hideMenuButton".equals(target + "." + method)) {
                // Returning true tells the caller the call is queued and must not be dispatched
                // now; false means dispatch normally.
                this.pendingNativeCalls.add(
                        new CallNativeAsyncClass<>(target, method, args, callbackId));
                return true;
            }
        }
        return false;
    }

    public void releaseContext() {
        if (contextManager != null) {
            closeAllPages();
            contextManager.release();
        }
    }

    /**
     * Static entry used by the delayed release task posted from onCreate.
     */
    public static void releaseApp(MiniApp miniApp) {
        miniApp.releaseInternal();
    }

    /**
     * The activity is always attached, but queued calls are replayed only into a
     * GZLBaseActivityZero container.
     */
    public void onActivityResume(Activity activity) {
        if (contextManager != null) {
            contextManager.attachActivity(activity);
            if (activity instanceof GZLBaseActivityZero && !ListUtils.isEmpty(pendingNativeCalls)) {
                // Replays from a copy, so calls queued while replay runs are not removed by the
                // removeAll below and wait for the next resume.
                List<CallNativeAsyncClass<Object>> calls = new ArrayList<>(pendingNativeCalls);
                for (CallNativeAsyncClass<Object> call : calls) {
                    // Each call is sent with resource id "0", and its result goes back through
                    // sendCallbackResult as "success" or "fail", which is dropped once the app is
                    // unloaded.
                    callUniversalApi(
                            getAppId2(),
                            call.target,
                            call.method,
                            call.args,
                            "0",
                            new IApiResultCallback<String>() {
                                @Override
                                public void onFail(String result, String extra) {
                                    MiniApp.this.sendCallbackResult(call.callbackId, "fail", result);
                                }

                                @Override
                                public void onSuccess(String result, String extra) {
                                    MiniApp.this.sendCallbackResult(call.callbackId, "success", result);
                                }
                            });
                }
                // Replayed calls are removed only after every one has been dispatched. Dispatch
                // is asynchronous, so results may arrive after this point.
                pendingNativeCalls.removeAll(calls);
            }
        }
    }

    public void onActivityStop(Activity activity) {
        if (contextManager != null) {
            contextManager.onActivityResume(activity);
        }
    }

    public void onActivityResult(
            Activity activity, int requestCode, int resultCode, Intent data) {
        if (contextManager != null) {
            contextManager.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(
            Activity activity,
            int requestCode,
            @NonNull @NotNull String[] permissions,
            @NonNull @NotNull int[] grantResults) {
        if (contextManager != null) {
            contextManager.onRequestPermissionsResult(
                    activity, requestCode, permissions, grantResults);
        }
    }

    public void setContextEnabled(boolean enabled) {
        if (contextManager != null) {
            contextManager.updateWindowEnv(enabled);
        }
    }

    /**
     * Page shows are tracked only after onLaunchSuccess has run and only for the container
     * activity.
     */
    @Override
    public void trackActivityShown(@NonNull Activity activity) {
        if (this.isOpenTracked && activity instanceof GZLBaseActivityZero) {
            TrackUtil.trackPageShow(this);
        }
    }

    public String invokeApiChannel(String id, String management, String method, String data) {
        if (apiChannel == null) {
            return "";
        }
        return apiChannel.callApiSync(id, management, method, data);
    }

    /**
     * Asynchronous; if there is no channel the error is logged and the callback is never invoked.
     */
    public void callUniversalApi(
            String service,
            String management,
            String clientId,
            String data,
            @Nullable String resourceId,
            IApiResultCallback<String> callback) {
        if (apiChannel != null) {
            apiChannel.callApiAsync(service, management, clientId, data, resourceId, callback);
        } else {
            GZLLog.error(this.logTag, "apiChannel is null in universalApi()");
        }
    }

    /**
     * Static accessor for the per-app handler, used by DeleteRunnable to cancel its own posts.
     */
    public static Handler getHandler(MiniApp miniApp) {
        return miniApp.handler;
    }
}
