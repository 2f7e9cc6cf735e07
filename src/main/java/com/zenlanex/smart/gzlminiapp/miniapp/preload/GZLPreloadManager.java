/*
 * Prepares MiniApp instances ahead of launch. startPreload builds one app and keeps it in
 * preloadedApps; getPreloadApp and createPreloadApp hand that app out or build a new one, and each
 * of these three also queues a WebView pool preload. Building picks a JS service environment, then
 * preloadMiniAppCheck gates further work on debug mode and framework state. Apps that pass go
 * through preloadMiniApp, which starts the app and reports a result code to the shared
 * preloadListener. Page stack depth serves as a progress marker: 0 on creation or failure, 1 after
 * a passed check in createLaunchMiniApp, 2 once a JS environment is ready.
 */
package com.zenlanex.smart.gzlminiapp.miniapp.preload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.IMiniAppPreload;
import com.zenlanex.smart.gzlminiapp.core.api.IServiceJSEnvironment;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.platformconfig.PlatformConfigServiceImpl;
import com.zenlanex.smart.gzlminiapp.core.tangram.GZLMiniAppReleaseRule;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.OnPlatformConfigGetListener;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.util.GrayEngineUtil;
import com.zenlanex.smart.gzlminiapp.webview.manager.GZLWebViewPageManager;
import com.zenlanex.smart.gzlminiapp.webview.service.GZLServiceEnvironment;
import com.zenlanex.smart.gzlminiapp.webview.web.WebViewPool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GZLPreloadManager implements IMiniAppPreload {

    /**
     * Volatile so that a listener set on one thread is seen by callbacks that read it on another.
     * It is read when each result arrives, so the listener set most recently receives it.
     */
    public volatile OnPreloadListener preloadListener;
    public final AbsPlatformConfigService platformConfigService = new PlatformConfigServiceImpl();

    /**
     * Each write copies the backing array, so reads and removals from different threads need no
     * lock. remove(0) hands out the oldest waiting app.
     */
    public List<MiniApp> preloadedApps = new CopyOnWriteArrayList<>();

    @Override
    public void setPreloadListener(OnPreloadListener onPreloadListener) {
        GZLLog.info("launch step", "setPreloadListener  listener " + onPreloadListener);
        this.preloadListener = onPreloadListener;
    }

    @Override
    public MiniApp createPreloadApp(String miniAppId,
                                    String miniAppVersion,
                                    boolean isPreview,
                                    int useSyncFeature,
                                    @Nullable String routerUrl) {

        preloadWebViewPool();

        // A waiting app is returned as is, so miniAppId, version and routerUrl go unused and no
        // platform config is requested for it.
        if (preloadedApps.size() > 0) {
            return preloadedApps.remove(0);
        } else {
            return createLaunchMiniApp(miniAppId, miniAppVersion, isPreview, useSyncFeature, routerUrl);
        }
    }

    @Override
    public void clearListener() {
        setPreloadListener(null);
    }

    @Override
    public void startPreload() {
        GZLLog.info("GZL_PRELOAD", "GZLPreloadManager preCreateMiniApp preloadWebView ");

        preloadWebViewPool();


        // Adds an app only when none is waiting, so repeated calls don't pile up apps.
        if (preloadedApps.size() > 0){
            return;
        }
        preloadedApps.add(buildMiniApp());
    }


    @Override
    public void preloadApp(@NonNull MiniApp miniApp, @Nullable OnPreloadListener onPreloadListener) {
        GZLLog.info("launch step", "---start preloadMiniApp--- listener " + onPreloadListener);
        // The listener is replaced before the check because the check itself may report 10001 or
        // 90909090 to it.
        setPreloadListener(onPreloadListener);
        boolean isPreCheckOk = preloadMiniAppCheck(miniApp);
        if (isPreCheckOk) {
            preloadMiniApp(miniApp);
        }
    }


    @Override
    public MiniApp getPreloadApp() {
        GZLLog.info("GZL_PRELOAD", "GZLPreloadManager createMiniApp preloadWebView ");

        preloadWebViewPool();

        if (preloadedApps.size() > 0) {
            return preloadedApps.remove(0);
        } else {
            // With nothing waiting, a fresh app is built synchronously on the caller's thread.
            return buildMiniApp();
        }
    }

    public final MiniApp buildMiniApp() {
        GZLLog.info("launch step", "---create---");
        MiniApp miniApp = createMiniAppInstance(selectServiceEnvironment());
        boolean isPreCheckOk = preloadMiniAppCheck(miniApp);
        if (isPreCheckOk) {
            preloadMiniAppWhenCreate(miniApp);
        }
        return miniApp;
    }

    public final MiniApp createLaunchMiniApp(String miniAppId, String miniAppVersion, boolean isPreview, int enableSyncFeature, @Nullable String routExtraData) {
        GZLLog.info("launch step", "---create--- miniAppId " + miniAppId);
        MiniApp miniApp = createMiniAppInstance(selectServiceEnvironment());
        boolean isPreCheckOk = preloadMiniAppCheck(miniApp);
        GZLLog.debug("GZLPreloadManager", "isPreCheckOk " +isPreCheckOk);
        if (isPreCheckOk) {
            // Depth 1 is set only when the check passes; a failed check leaves the 0 set by
            // createMiniAppInstance.
            miniApp.setPageStackDepth(1);
        }
        // enableSyncFeature is passed as true only for the value 3. A true return from this call
        // preloads the app right away. The callbacks preload only when they report no cache, on
        // success or failure alike. For example, a false return followed by onSuccess(true) never
        // preloads the app here.
        if (platformConfigService.requestPlatformConfig(miniAppId, miniAppVersion, isPreview, enableSyncFeature == 3, routExtraData, new OnPlatformConfigGetListener() {
            @Override
            public void onSuccess(boolean hasCache) {
                if (!hasCache && isPreCheckOk) {
                    GZLLog.debug("GZLPreloadManager", "onCheck onSuccess hasCache is false... preloadMiniAppWhenCreate ");
                    preloadMiniAppWhenCreate(miniApp);
                }
            }

            @Override
            public void onFailure(boolean hasCache) {
                if (!hasCache && isPreCheckOk) {
                    GZLLog.debug("GZLPreloadManager", "onCheck onError  hasCache is false... preloadMiniAppWhenCreate ");
                    preloadMiniAppWhenCreate(miniApp);
                }
            }
        })) {
            if (isPreCheckOk) {
                GZLLog.debug("GZLPreloadManager", "hasConfigCache And isPreCheckOk preloadMiniAppWhenCreate ");
                preloadMiniAppWhenCreate(miniApp);
            }
        }

        return miniApp;
    }

    public final MiniApp createMiniAppInstance(GZLServiceEnvironment environment) {
        GZLWebViewPageManager pageManager = new GZLWebViewPageManager();
        MiniApp miniApp = new MiniApp(environment, pageManager);
        // Every new instance starts at depth 0, the same value the failure paths in preloadMiniApp
        // restore.
        miniApp.setPageStackDepth(0);
        return miniApp;
    }

    /**
     * select engine service environment : j2v8 / quickjs
     */
    @NonNull
    public final GZLServiceEnvironment<?, ?> selectServiceEnvironment() {
        GZLLog.info("GZLPreloadManager XiaoQi", "create " + GZLDebugUtil.getJsEngineType());

        GZLServiceEnvironment<?, ?> serviceEnvironment;
        JSEngineType jsEngineType = GZLDebugUtil.getJsEngineType();
        // A stored QuickJS type gives QuickJS, and J2V8 or WrapperV8 gives V8 with a QuickJS
        // fallback. Any other type, such as NONE, goes through the gray range rule.
        switch (jsEngineType) {
            case QuickJS:
                serviceEnvironment = GZLServiceEnvironment.createQuickJSEnvironment();
                break;
            case J2V8:
            case WrapperV8:
                try {
                    serviceEnvironment = GZLServiceEnvironment.createV8Environment();
                } catch (Throwable t) {
                    t.printStackTrace();
                    // Any Throwable from creating V8, errors included, falls back to QuickJS, so
                    // an environment is still returned.
                    serviceEnvironment = GZLServiceEnvironment.createQuickJSEnvironment();
                }
                break;
            default:
                // The array needs at least two elements, with range[0] and range[1] bounding the
                // gray id. Ids in range get QuickJS; others get V8 with the same QuickJS fallback.
                int[] range = GZLMiniAppReleaseRule.getGrayRange();
                if (GrayEngineUtil.INSTANCE.isInGrayRange(GZLMiniAppUtil.getGrayId(), range[0], range[1])) {
                    serviceEnvironment = GZLServiceEnvironment.createQuickJSEnvironment();
                } else {
                    try {
                        serviceEnvironment = GZLServiceEnvironment.createV8Environment();
                    } catch (Throwable t) {
                        t.printStackTrace();
                        serviceEnvironment = GZLServiceEnvironment.createQuickJSEnvironment();
                    }
                }
                break;
        }
        return serviceEnvironment;
    }

    /**
     * 预加载小程序
     *
     * @param miniApp 小程序对象
     */
    public final void preloadMiniApp(@NonNull MiniApp miniApp) {
        GZLLog.debug("launch step", "preloadMiniApp status " + miniApp.getPageStackDepth());
        miniApp.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());


        GZLPreloadManager self = this;
        miniApp.startMiniApp(miniApp,
                frameworkPreloadSuccess -> {
                    GZLLog.info("launch step", "---end createJSRuntime preload framework isOk: " + frameworkPreloadSuccess + "---");
                    // A null result counts as failure, and the app then tries its sub environment
                    // before giving up.
                    if (frameworkPreloadSuccess == null || !frameworkPreloadSuccess) {
                        IServiceJSEnvironment env = miniApp.getSubEnvironment();
                        if (env != null) {
                            // Mismatch tracking only records that a QuickJS or WrapperV8 app got a
                            // J2V8 sub environment; binding goes ahead either way.
                            if (miniApp.getEngineType() == JSEngineType.QuickJS && env.getEngineType() == JSEngineType.J2V8) {
                                TrackUtil.trackQuickJSEngineMismatch(miniApp);
                            } else if (miniApp.getEngineType() == JSEngineType.WrapperV8 && env.getEngineType() == JSEngineType.J2V8) {
                                TrackUtil.trackWrapperV8EngineMismatch(miniApp);
                            }

                            miniApp.bindJsEnvironment(env, isSuccess -> {
                                if (Boolean.TRUE.equals(isSuccess)) {
                                    // Same depth and code as the direct success branch below, so a
                                    // listener cannot tell which path was taken.
                                    miniApp.setPageStackDepth(2);
                                    if (self.preloadListener != null) {
                                        self.preloadListener.onPreloadResult(90909090);
                                    }
                                } else {
                                    miniApp.setPageStackDepth(0);
                                    if (self.preloadListener != null) {
                                        self.preloadListener.onPreloadResult(10012);
                                    }
                                }
                            });
                        } else {
                            // Without a sub environment there is nothing to bind, so the app
                            // returns to depth 0 and 10012 is reported.
                            miniApp.setPageStackDepth(0);
                            if (self.preloadListener != null) {
                                self.preloadListener.onPreloadResult(10012);
                            }
                        }


                    } else {
                        miniApp.setPageStackDepth(2);
                        if (self.preloadListener != null) {
                            self.preloadListener.onPreloadResult(90909090);
                        }
                    }
                });
    }

    /**
     * 预加载小程序前检查
     *
     * @param miniApp 小程序对象
     */
    public final boolean preloadMiniAppCheck(@NonNull MiniApp miniApp) {

        GZLLog.error("launch step", "---- preloadMiniAppCheck  onPreloadListener " + preloadListener);
        // An app in debug mode skips preloading, yet the listener still gets 90909090, the same
        // code sent on preload success.
        if (GZLDebugUtil.INSTANCE.isDebugOn(miniApp.getAppId2())) {
            if (preloadListener != null) {
                preloadListener.onPreloadResult(90909090);
            }
            GZLLog.error("launch step", "---- isIDEDebug, preloadMiniAppCheck is false ---");
            return false;
        }

        MiniAppFrameworkInfo frameworkInfo = GZLFrameworkManager.getFrameworkInfo();
        int status = GZLFrameworkManager.getFrameworkStatus();
        boolean versionSupport = GZLFrameworkManager.isFrameworkSupported(frameworkInfo);
        // Preload needs framework status 2 and a supported framework version; otherwise the
        // listener gets 10001 and false is returned.
        if (status == 2 && versionSupport) {
            GZLLog.error("launch step", "---- preloadMiniAppCheck is true ---");
            return true;
        } else {
            if (preloadListener != null) {
                preloadListener.onPreloadResult(10001);
            }
            GZLLog.error("launch step", "---- preload fail with framework is not exist, preloadMiniAppCheck is false ---");
            return false;
        }
    }

    /**
     * 提前加载小程序代码
     */
    public final void preloadMiniAppWhenCreate(MiniApp miniApp){
        // The creator installed here always returns a V8 environment, independent of the engine
        // selectServiceEnvironment chose for the app.
        miniApp.setJsCreater(new MiniApp.IJSCreater() {
            @Override
            public IServiceJSEnvironment create() {
                return GZLServiceEnvironment.createV8Environment();
            }
        });
        preloadMiniApp(miniApp);
    }


    public final void preloadWebViewPool() {
        // Queued on the thread pool so callers don't wait while WebViews are created.
        ThreadPoolManager.submit(() -> WebViewPool.getInstance().preload());
    }


}
