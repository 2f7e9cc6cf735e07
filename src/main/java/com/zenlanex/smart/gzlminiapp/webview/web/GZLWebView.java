/*
 * Renders one mini-program page in a WebView, either by loading a per-page HTML URL or by loading
 * a shared page frame and then injecting the app's code, config, theme and language scripts into
 * it. Callers are expected to construct the view, which may start framework preloading, then call
 * loadApp to store the app and page, then loadUrlAfterServiceLoaded to pick a loading path. The
 * volatile flags isNeedPreLoad, isPreLoadSuccess and isLoadUrlPending hand the load between that
 * call, the framework download callback and onFrameworkPreloaded, so whichever finishes last
 * performs the load. After loading, a delayed check on the main thread reports a white screen if
 * the bridge has not marked the view loaded; release tears everything down.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewBridge;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPage;
import com.zenlanex.smart.gzlminiapp.core.api.page.IMiniAppPageOrientation;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.difflayer.DiffLayerBasicEventHandler;
import com.zenlanex.smart.gzlminiapp.core.difflayer.DiffLayerPageManager;
import com.zenlanex.smart.gzlminiapp.core.difflayer.DiffLayerTouchEventDispatcher;
import com.zenlanex.smart.gzlminiapp.core.difflayer.widget.DLSVGParent;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.platformconfig.PlatformConfigServiceImpl;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.core.theme.AppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.track.DeviceUtil;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppLinkUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;
import com.calverex.smart.asynclib.schedulers.ThreadEnv;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * 小程序页面渲染用的WebView。
 */
public class GZLWebView extends LoadMoreWebView implements IWebViewPage {

    public final String logTag = GZLWebView.class.getSimpleName();
    public String pagePath;
    public String pageId;
    /**
     * Read across threads through hasBackEventHandler, so it is volatile; it only changes through
     * setBackEventHandler.
     */
    public volatile boolean backEventHandler = false;// 是否处理返回键，默认不处理
    @Nullable
    public GZLJsBridgeWeb jsBridge;
    public IOnScrollListener scrollListener;
    public OnPageLoadListener pageLoadListener;
    /**
     * Holds only the most recently scheduled blank-screen check; cancelTimeoutCheck removes this
     * instance from mainHandler.
     */
    public Runnable timeoutRunnable;
    public boolean isFullScreen = false;
    public String webViewId;
    /**
     * Starts as the constructor argument and is turned off by loadApp when the page id differs
     * from webViewId, or when the page frame cannot be used.
     */
    public volatile boolean isNeedPreLoad = false;
    public volatile boolean isPreLoadSuccess = false;
    // 预加载完成前已请求加载页面，等待预加载结果后再加载
    public volatile boolean isLoadUrlPending = false;

    public GZLWebViewClient webViewClient;
    // 页面已释放后，框架下载回调不再操作WebView
    private volatile boolean isReleased = false;
    /**
     * Bound to the main looper, so the blank-screen runnable always runs on the UI thread whatever
     * thread started the check.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AbsPlatformConfigService platformConfigService;

    public GZLWebView(@NonNull Context context, boolean isNeedPreloadFramework, String webViewId) {
        super(context);
        // Assigned before initView because initView reads isNeedPreLoad to decide whether to start
        // preloadFramework.
        this.isNeedPreLoad = isNeedPreloadFramework;
        this.webViewId = webViewId;
        initView();
    }

    private DiffLayerTouchEventDispatcher getCurrentPageTouchEventDispatcher() {
        // Returns null until loadApp has stored a mini app, so dispatchTouchEvent falls back to
        // normal dispatch.
        if (miniApp == null) {
            return null;
        }
        // The page manager is keyed by app id and launch path; the dispatcher is then looked up
        // per page through pageId.
        DiffLayerPageManager diffLayerPageManager = DiffLayerBasicEventHandler.getInstance().getPageManager(miniApp.getAppId2(), miniApp.getLaunchPath());
        if (diffLayerPageManager != null) {
            return diffLayerPageManager.getTouchEventDispatcher(pageId);
        }

        return null;
    }

    private String getLanguageJs() {
        // Returns an empty string when no app is attached, so injectMiniAppData appends nothing
        // for languages.
        if (miniApp == null) {
            return "";
        }

        JSONObject tuniLocalizationManagerStr = miniApp.getLangContent();
        JSONObject langFile = new JSONObject();
        langFile.put("TUNILocalizationManager", tuniLocalizationManagerStr);
        // The app's localisation content is wrapped under the key TUNILocalizationManager before
        // it is turned into the base language script.
        String langData = GZLJSCache.buildLanguageJs(langFile.toJSONString());
        StringBuilder langDataBuilder = new StringBuilder(langData);
        Iterator<Map.Entry<String, MiniFunctionApp>> iterator = miniApp.getFunctionApps().entrySet().iterator();
        // For each function app, declares window.gzlConstant.initialProperties.<appId> as an empty
        // object, then assigns that app's raw language data to its i18n field, ending each
        // assignment with a semicolon.
        while (iterator.hasNext()) {
            Map.Entry<String, MiniFunctionApp> entry = iterator.next();
            langDataBuilder.append(String.format("window.gzlConstant.initialProperties.%s = {};", entry.getValue().getAppId()));
            langDataBuilder.append(String.format("window.gzlConstant.initialProperties.%s.i18n = ", entry.getValue().getAppId()));
            langDataBuilder.append("\n");
            langDataBuilder.append(entry.getValue().getLangData());
            langDataBuilder.append("\n;\n");
        }
        return langDataBuilder.toString();
    }

    @SuppressLint("all")
    private void initView() {
        // The client is kept in a field because loadApp, loadPageFrame and the download callback
        // configure it later.
        webViewClient = new GZLWebViewClient();
        setWebChromeClient(new GZLWebChromeClient(this));
        setWebViewClient(webViewClient);
        jsBridge = new GZLJsBridgeWeb(this);
        // The name nativeJSBridge must match the one removed in release.
        addJavascriptInterface(jsBridge, "nativeJSBridge");

        platformConfigService = new PlatformConfigServiceImpl();

        // Preloading starts at construction, before any page is known; its result is kept in the
        // flags until a page load needs it.
        if (isNeedPreLoad) {
            GZLLog.e("GZL_PRELOAD", "preloadFramework start : isNeedPreLoad ==" + isNeedPreLoad);
            preloadFramework();
        }
    }

    public void startBlankScreenCheck() {
        if (miniApp == null) {
            return;
        }

        // 白屏检测：超时后页面仍未加载完成则停止小程序并上报
        long checkTime = 5 * 1000;
        if (DeviceUtil.getDeviceLevel(getContext()) == DeviceUtil.LEVEL.HIGH) {
            checkTime = 3 * 1000;
        }

        if (GZLMiniAppUtil.needExtendedTimeout()) {
            checkTime = checkTime + 6 * 1000L;
        }

        timeoutRunnable = () -> {
            // A view the bridge already reports as loaded is left alone; otherwise the app is
            // marked for relaunch, stopped at the white-screen step and tracked with the formatted
            // user agent.
            if (jsBridge != null && !jsBridge.isViewLoaded()) {
                miniApp.setRelaunchPending(true);
                MiniAppLinkUtil.getInstance()
                        .stop(miniApp, MiniAppLinkUtil.StopStep.LOAD_JS_WHITE_SCREEN);

                String userAgent = getSettings() != null ? GZLMiniAppUtil.formatUserAgent(getSettings().getUserAgentString()) : null;
                TrackUtil.trackWhiteScreen(miniApp, pagePath, userAgent);
            }
            // Runs on both branches, so the check fires at most once per scheduling.
            cancelTimeoutCheck();
        };
        mainHandler.postDelayed(timeoutRunnable, checkTime);
    }

    @Override
    public void onThemeChanged(boolean isDarkMode) {
        // The theme script is refreshed through the bridge before the page-level theme flag and
        // event are sent.
        if (jsBridge != null) {
            jsBridge.updateThemeJs();
        }
        // 第一步标识暗黑模式
        evaluateJavascript("javascript:window.gzlConstant.systemInfo.theme='" + (isDarkMode ? "dark" : "light") + "'", null);
        // 第二步tuni.onThemeChange监听
        evaluateJavascript("javascript:window.onThemeChange('" + (isDarkMode ? "dark" : "light") + "')", null);
    }

    @Override
    public void callBridge(String screenOrientation,
                                     int screenWidth,
                                     int screenHeight) {
        StringBuilder builder = new StringBuilder();
        // For example landscape, 800 and 400 produce orientation='landscape', screenWidth=800 and
        // screenHeight=400, written before onOrientationChange fires so the handler sees the new
        // sizes.
        builder.append("javascript:window.gzlConstant.deviceInfo.orientation='")
                .append(screenOrientation)
                .append("';\nwindow.gzlConstant.deviceInfo.screenWidth=")
                .append(screenWidth)
                .append(";\nwindow.gzlConstant.deviceInfo.screenHeight=")
                .append(screenHeight)
                .append(";");
        evaluateJavascript(builder.toString(), null);

        evaluateJavascript("javascript:window.onOrientationChange('" + screenOrientation + "')", null);

        // After the page script, the diff-layer orientation observer registered for this page is
        // updated; pages without a diff-layer manager or observer skip this.
        DiffLayerPageManager diffLayerManager = DiffLayerBasicEventHandler.getInstance().getPageManager(miniApp.getAppId2(), miniApp.getLaunchPath());
        if (diffLayerManager == null) {
            return;
        }

        IMiniAppPageOrientation screenObserver = diffLayerManager.getPageOrientation(pageId);
        if (screenObserver != null) {
            screenObserver.setOrientation(screenOrientation);
        }
    }

    @Override
    public boolean isLoaded() {
        return jsBridge != null && jsBridge.isViewLoaded();
    }

    @Override
    public void loadUrlAfterServiceLoaded() {
        GZLLog.e("GZL_PRELOAD_TIME", "loadUrlAfterServiceLoaded time " + System.currentTimeMillis());
        GZLLog.e("GZL_PRELOAD", "loadUrlAfterServiceLoaded isNeedPreLoad : " + isNeedPreLoad);

        // Three paths: preload done injects data into the loaded frame; preload still running sets
        // isLoadUrlPending for onFrameworkPreloaded or the fallback paths to consume; no preload
        // loads the full page URL directly.
        if (isNeedPreLoad) {
            GZLLog.e("GZL_PRELOAD", "loadUrlAfterServiceLoaded isPreLoadSuccess: " + isPreLoadSuccess);
            if (isPreLoadSuccess) {
                injectMiniAppData(isFullScreen, pagePath);
            } else {
                // 预加载尚未完成，完成后再注入数据
                isLoadUrlPending = true;
            }
        } else {
            loadUrl(buildPageUrl(pagePath, pageId));
            // On the preload path the blank-screen check starts only after injection finishes, in
            // injectMiniAppData's callback.
            startBlankScreenCheck();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DiffLayerTouchEventDispatcher touchHandle = getCurrentPageTouchEventDispatcher();
        if (touchHandle == null || touchHandle.isDisabled()) {
            return super.dispatchTouchEvent(event);
        } else {
            // When the dispatcher intercepts but does not handle the event and the parent's first
            // child is a DLSVGParent, the event goes to that child and is consumed; in every other
            // case the WebView dispatches it normally.
            if (touchHandle.shouldIntercept(event)) {
                boolean handled = touchHandle.handleTouchEvent(event);
                // Assumes the view is attached to a ViewGroup parent.
                View container = ((ViewGroup) getParent()).getChildAt(0);
                if (!handled && container instanceof DLSVGParent) {
                    container.dispatchTouchEvent(event);
                    return true;
                }
            }
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean hasBackEventHandler() {
        return backEventHandler;
    }

    public Activity getActivity() {
        if (miniApp != null) return miniApp.getActivity();
        return null;
    }


    public String getPageId() {
        return pageId;
    }

    @Override
    public IWebViewBridge getRenderBridge() {
        return jsBridge;
    }


    /**
     * Returns null when no app is attached or the app has no activity.
     */
    public Window getWindow_2() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity.getWindow();
        }
        return null;
    }


    @Override
    public void loadApp(MiniApp miniApp, String pageId, String pagePath, boolean isFullScreen) {
        // Fields are stored before validation, so even a rejected call leaves pagePath and pageId
        // set.
        this.miniApp = miniApp;
        this.pagePath = pagePath;
        this.pageId = pageId;

        // With no app or an empty path, the bridge and client are left unconfigured and nothing is
        // loaded.
        if (this.miniApp == null || TextUtils.isEmpty(pagePath)) {
            GZLLog.error(logTag, "---miniApp obj is null, miniApp: " + this.miniApp + ". Or pagePath is null: " + pagePath);
            return;
        }
        if (jsBridge != null) {
            jsBridge.setMiniApp(miniApp);
        }
        // Preloading is kept only when this page id equals the id the view was preloaded for.
        if (!TextUtils.equals(webViewId, pageId)) {
            // 页面与预加载的WebView不对应时，不走预加载框架的逻辑
            isNeedPreLoad = false;
        }
        // The client receives the final isNeedPreLoad, after the id comparison, together with the
        // page data.
        if (webViewClient != null) {
            webViewClient.setMiniApp(miniApp);
            webViewClient.setPageId(pageId);
            webViewClient.setFullScreen(isFullScreen);
            webViewClient.setNeedPreLoad(isNeedPreLoad);
            webViewClient.setPagePath(pagePath);
        }
        // Only stores state; loading happens later in loadUrlAfterServiceLoaded.
        this.isFullScreen = isFullScreen;
        GZLLog.e("GZL_PRELOAD", "loadRenderView pageId isFullScreen isNeedPreLoad pagePath  : "
                + pageId + " " + this.isFullScreen + " " + isNeedPreLoad + " " + pagePath);
        GZLLog.e("GZL_PRELOAD_TIME", "loadRenderView time " + System.currentTimeMillis());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forces the horizontal offset back to 0 while keeping the vertical one, so the page only
        // scrolls vertically.
        scrollTo(0, t);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 按下或抬起时，若没有焦点则请求焦点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            if (!hasFocus()) {
                requestFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    public final void cancelTimeoutCheck() {
        // Removes only the runnable currently stored in timeoutRunnable; checks scheduled earlier
        // and since replaced are not removed.
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    @Nullable
    public final String getMiniFunctionUrl(String pagePath, String webViewId) {
        GZLFunctionalUtils functionalUtils = GZLFunctionalUtils.INSTANCE;
        if(functionalUtils.isFunctionPage(pagePath)) {
            String miniAppId = functionalUtils.getFunctionAppId(pagePath);
            MiniFunctionApp miniFunctionApp = miniApp.findFunctionApp(miniAppId);
            MiniAppInfo miniFunctionInfo ;
            if (miniFunctionApp == null) {
                miniFunctionInfo = null;
            }else {
                miniFunctionInfo = miniFunctionApp.getMiniFunctionInfo();
            }

            if (miniFunctionInfo == null) {
                return null;
            }
            // The query is dropped: x/index?a=1 becomes
            // BASE_URL/<programId>/<versionCode>/x/index.html?webviewId=<id>.
            int queryStrStart = pagePath.indexOf("?");
            String path = queryStrStart > -1 ? pagePath.substring(0, queryStrStart) : pagePath;
            return String.format("%s/%s/%s/%s.html?webviewId=%s",
                    FileConstants.BASE_URL,
                    miniFunctionInfo.getMiniProgramId(),
                    miniFunctionInfo.getVersionCode(),
                    path,
                    webViewId);
        }
        return null;
    }


    @Override
    public void release() {
        // Flagged before teardown so pending framework callbacks return early.
        isReleased = true;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The client field is cleared before the native client is detached; later reads of
        // webViewClient in this class see null.
        webViewClient = null;
        stopLoading();
        setWebChromeClient(null);
        setWebViewClient(null);
        clearCache(true);
        clearHistory();
        // Loading about:blank after clearing cache and history empties the page before the bridge
        // interface is removed and destroy is called last.
        loadUrl("about:blank");
        removeJavascriptInterface("nativeJSBridge");
        // Stops a pending blank-screen check from running against the destroyed view.
        cancelTimeoutCheck();
        jsBridge = null;
        destroy();
    }

    public final String buildPageUrl(String pagePath, String webviewId) {
        // Returns the path unchanged when no app is attached or the path is empty.
        if (miniApp == null || TextUtils.isEmpty(pagePath)) {
            return pagePath;
        }
        // A function-page URL takes precedence over the normal page URL.
        String miniFunctionUrl = getMiniFunctionUrl(pagePath, webviewId);
        if (!TextUtils.isEmpty(miniFunctionUrl)) {
            GZLLog.e(logTag, miniFunctionUrl);
            return miniFunctionUrl;
        }
        StringBuilder builder = new StringBuilder();
        // A leading separator is added so the path joins cleanly onto the __miniapp__ prefix.
        if (!pagePath.startsWith(File.separator)) {
            pagePath = File.separator + pagePath;
        }
        // .html goes before the query and webviewId is appended with & or ?; for example
        // pages/home?id=3 with id 7 becomes /pages/home.html?id=3&webviewId=7.
        if (pagePath.contains("?")) {
            int idx = pagePath.indexOf("?");
            builder.append(pagePath.substring(0, idx)).append(".html").append(pagePath.substring(idx))
                    .append("&webviewId=").append(webviewId);
        } else {
            builder.append(pagePath).append(".html")
                    .append("?webviewId=").append(webviewId);
        }
        // The prefix BASE_URL/<appId2>/<versionCode>/__miniapp__ is inserted at the front of the
        // built path.
        builder.insert(0, String.format("%s/%s/%s/__miniapp__",
                FileConstants.BASE_URL,
                miniApp.getAppId2(),
                miniApp.getVersionCode()));
        pagePath = builder.toString();


        return pagePath;
    }

    @Override
    public void setBackEventHandler(boolean handler) {
        backEventHandler = handler;
    }

    @Override
    public void setOnPageLoadListener(OnPageLoadListener listener) {
        this.pageLoadListener = listener;
    }

    @Override
    public void setOnScrollListener(IOnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Sends one script: the app's combined code when non-empty, then the data script, the theme
     * CSS script and the language script, each followed by a newline.
     */
    public void injectMiniAppData(boolean isFullScreen, String pagePath) {
        GZLLog.e("GZL_PRELOAD", "injectMiniAppDataJs isFullScreen pagePath : " + isFullScreen + " " + pagePath);
        StringBuilder functionCodeBuilder = new StringBuilder();
        String allMiniAppCodeJs = GZLMiniAppUtil.getAllMiniAppCodeJs(miniApp);
        if (!TextUtils.isEmpty(allMiniAppCodeJs)) {
            functionCodeBuilder.append(allMiniAppCodeJs).append("\n");
        }
        Map appConfigData = platformConfigService.getMergeConfigAppThemeMap(miniApp.getAppId2(), miniApp.getInstanceId());
        String data = GZLJSCache.buildMiniAppDataJs(isFullScreen, appConfigData);
        // ${referrer} is replaced with the previous page path from the app's page stack, and
        // ${onIde} with true only when the version type equals 100, otherwise false.
        data = data.replace("${referrer}", MiniAppStackUtil
                .obtain(miniApp.getAppId2(), miniApp.getLaunchPath()).getPreviousPagePath());
        data = data.replace("${onIde}", String.valueOf(100 == miniApp.getMiniAppInfo().getVersionType()));
        GZLLog.e("LOAD=IDE", "GZLWebView - injectMiniAppDataJs");
        functionCodeBuilder.append(data).append("\n")
                .append(GZLJSCache.buildThemeJs(AppThemeUtil.toCssRootString(appConfigData))).append("\n")
                .append(getLanguageJs()).append("\n");
        // Page notification and the blank-screen check run in the evaluation callback, so they
        // follow the injected script.
        evaluateJavascript(functionCodeBuilder.toString(), value -> {
            GZLLog.e("GZL_PRELOAD", "injectMiniAppDataJs onReceiveValue: " + value);
            notifyViewLoadPage(pagePath);
            startBlankScreenCheck();
        });

    }

    public void onFrameworkPreloaded() {
        GZLLog.e("GZL_PRELOAD", "isViewPreLoadedSuccess startLoadUrlAfterServiceLoaded : " + isLoadUrlPending);
        // Set before checking the pending flag, so a later loadUrlAfterServiceLoaded injects
        // directly.
        isPreLoadSuccess = true;
        if (isLoadUrlPending) {
            // A page load requested before preload finished is completed here, with injection
            // posted to the UI thread.
            ThreadEnv.ui().execute(() -> {
                injectMiniAppData(isFullScreen, pagePath);
            });
        }
    }

    public final void notifyViewLoadPage(String pagePath) {
        // Only the path before any query is passed: a/b?x=1 sends {path: 'a/b'} to
        // window.VIEW_LOAD_PAGE.
        int queryStrStart = pagePath.indexOf("?");
        String path = queryStrStart > -1 ? pagePath.substring(0, queryStrStart) : pagePath;
        evaluateJavascript("javascript:" + "window.VIEW_LOAD_PAGE({path: '" + path + "'})", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                GZLLog.e("GZL_PRELOAD", "VIEW_LOAD_PAGE onReceiveValue: " + value);
            }

        });
    }

    public final void loadPageFrame() {
        // With the page frame file present, the shared frame is loaded with this view's webViewId;
        // injection happens later through onFrameworkPreloaded.
        boolean isPageFrameExist = GZLFrameworkManager.isPageFrameExist(GZLFrameworkManager.getPageFramePath());
        GZLLog.e("GZL_PRELOAD", "isPageFrameExist webViewId: " + isPageFrameExist + " " + webViewId);
        if (isPageFrameExist) {
            loadUrl("https://framework.miniapp.example/framework/page-frame.html?webviewId=" + webViewId);
        } else {
            // Without the frame, preloading is turned off on the view and the client; a load
            // already waiting is completed with the full page URL, otherwise
            // loadUrlAfterServiceLoaded takes the direct path later.
            if (isNeedPreLoad) {
                GZLLog.e("GZL_PRELOAD", "reset isNeedPreLoad and startLoadUrlAfterServiceLoaded : " + isLoadUrlPending);
                isNeedPreLoad = false;
                webViewClient.setNeedPreLoad(false);
                if (isLoadUrlPending) {
                    loadUrl(buildPageUrl(pagePath, pageId));
                    startBlankScreenCheck();
                }
            }
        }
    }

    public void onPageAttached() {
        // A missing listener is reported as an error instead of being ignored.
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoaded();
        } else {
            TrackUtil.trackError(miniApp, "GZLWebView.onPageAttached：pageLoadListener==null");
        }
    }

    public final void preloadFramework() {
        int frameworkStatus = GZLFrameworkManager.getFrameworkStatus();
        GZLLog.e("GZL_PRELOAD", "Framework status: " + frameworkStatus);
        // Statuses 0 and 1 wait for the framework download, 2 loads the page frame at once, and
        // any other value takes no action.
        switch (frameworkStatus) {
            case 0:
            case 1:
                GZLLog.e("GZL_PRELOAD", "addDownloadCallback");
                GZLFrameworkManager.addDownloadCallback((frameworkDownloadResult) -> {
                    // Results that arrive after release are ignored.
                    if (isReleased) {
                        return;
                    }
                    // A null or failed result falls back the same way as a missing page frame:
                    // preloading is turned off and any waiting load goes to the full page URL.
                    if (frameworkDownloadResult == null || !frameworkDownloadResult.isSuccess) {
                        GZLLog.e("GZL_PRELOAD", "preloadFramework fail");
                        isNeedPreLoad = false;
                        webViewClient.setNeedPreLoad(false);
                        if (isLoadUrlPending) {
                            loadUrl(buildPageUrl(pagePath, pageId));
                            startBlankScreenCheck();
                        }
                    } else {
                        // On a successful download the page frame is loaded, which checks that the
                        // frame file exists.
                        loadPageFrame();
                    }
                });
                break;
            case 2:
                loadPageFrame();
                break;
            default:
                break;
        }
    }

    @Override
    public WebView getWebView() {
        return this;
    }

}
