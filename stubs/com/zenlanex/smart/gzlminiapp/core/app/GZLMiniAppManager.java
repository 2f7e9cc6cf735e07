/*
 * Stand-in for the mini-app container SDK's registry of running mini apps (not in the tree). It
 * keeps each mini app under its key (mini program id, plus the device/extra id when there is one),
 * creates new instances through the preloader, knows the current one and closes or destroys them.
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.channel.MiniAppContext;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.miniapp.GZLMiniAppInitial;
import com.zenlanex.smart.gzlminiapp.miniapp.preload.GZLPreloadManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GZLMiniAppManager {
    /** Answers whether it handled the close of the given plugin context. */
    public interface CloseHandler {
        Boolean onClose(@Nullable MiniAppContext context);
    }

    private static final GZLMiniAppManager INSTANCE = new GZLMiniAppManager();
    private final Map<String, MiniApp> miniApps = new LinkedHashMap<>();
    private final List<CloseHandler> closeHandlers = new CopyOnWriteArrayList<>();
    private final GZLPreloadManager preloadManager = new GZLPreloadManager();
    @Nullable
    private volatile MiniApp currentMiniApp;

    public static GZLMiniAppManager getInstance() {
        return INSTANCE;
    }

    /** The container runs its one-time setup before the first launch step. */
    public static void checkInit() {
        GZLMiniAppInitial.initialize();
    }

    /** "id" for a mini app, "id_extra" for one opened for a device; null without an id. */
    @Nullable
    public static String getMiniAppKey(@Nullable String miniAppId, @Nullable String extraId) {
        if (TextUtils.isEmpty(miniAppId)) {
            return null;
        }
        return TextUtils.isEmpty(extraId) ? miniAppId : miniAppId + "_" + extraId;
    }

    public synchronized void addMiniApp(String miniAppId, String extraId, MiniApp miniApp) {
        String key = getMiniAppKey(miniAppId, extraId);
        if (key != null && miniApp != null) {
            miniApps.put(key, miniApp);
        }
    }

    /** Registers the mini app being launched, so the launch steps can find it. */
    public void prepareMiniApp(MiniApp miniApp, @Nullable Bundle bundle) {
        if (bundle != null) {
            miniApp.getLaunchBundle().putAll(bundle);
        }
        addMiniApp(miniApp.getAppId2(), miniApp.getLaunchPath(), miniApp);
        currentMiniApp = miniApp;
    }

    /** A mini app of that id, any extra id (the first one registered). */
    @Nullable
    public synchronized MiniApp getMiniApp(@Nullable String miniAppId) {
        if (TextUtils.isEmpty(miniAppId)) {
            return null;
        }
        MiniApp exact = miniApps.get(miniAppId);
        if (exact != null) {
            return exact;
        }
        for (MiniApp app : miniApps.values()) {
            if (miniAppId.equals(app.getAppId2())) {
                return app;
            }
        }
        return null;
    }

    @Nullable
    public synchronized MiniApp getMiniApp(@Nullable String miniAppId, @Nullable String extraId) {
        String key = getMiniAppKey(miniAppId, extraId);
        MiniApp app = key == null ? null : miniApps.get(key);
        return app != null || !TextUtils.isEmpty(extraId) ? app : getMiniApp(miniAppId);
    }

    /** Like getMiniApp, falling back to the current mini app when it has that id. */
    @Nullable
    public MiniApp findMiniApp(@Nullable String miniAppId, @Nullable String extraId) {
        MiniApp app = getMiniApp(miniAppId, extraId);
        MiniApp current = currentMiniApp;
        if (app == null && current != null && TextUtils.equals(current.getAppId2(), miniAppId)) {
            return current;
        }
        return app;
    }

    /** The mini app is registered and its service is running (or the code names one). */
    public synchronized boolean isMiniAppRunning(@Nullable String miniAppId, @Nullable String extraId, @Nullable String uniqueCode) {
        MiniApp app = getMiniApp(miniAppId, extraId);
        if (app == null && TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(uniqueCode)) {
            for (MiniApp candidate : miniApps.values()) {
                if (uniqueCode.equals(candidate.getUniqueCode())) {
                    app = candidate;
                    break;
                }
            }
        }
        return app != null && app.getActivity() != null && !app.getActivity().isFinishing() && app.isReady();
    }

    /** A fresh (possibly preloaded) mini app instance. */
    @Nullable
    public MiniApp newMiniApp() {
        return preloadManager.getPreloadApp();
    }

    @Nullable
    public MiniApp createMiniApp(String miniAppId, String channelId, boolean ignoreChannelCache, int devType, @Nullable String productId) {
        MiniApp app = preloadManager.createPreloadApp(miniAppId, channelId, ignoreChannelCache, devType, productId);
        if (app != null) {
            app.setAppId(miniAppId);
            app.setInstanceId(channelId);
            app.setScreenMode(devType);
        }
        return app;
    }

    public void setCurrentMiniApp(@Nullable MiniApp miniApp) {
        currentMiniApp = miniApp;
    }

    @Nullable
    public MiniApp getCurrentMiniApp() {
        return currentMiniApp;
    }

    public void onMiniAppResume(MiniApp miniApp) {
        currentMiniApp = miniApp;
    }

    /** Once a mini app runs, the next instance is warmed up for the following launch. */
    public void onMiniAppServiceLoaded(MiniApp miniApp) {
        GZLLog.debug("GZLMiniAppManager", "service loaded: " + miniApp.getAppId2());
        preloadManager.startPreload();
    }

    @Nullable
    public synchronized MiniApp removeMiniApp(@Nullable String miniAppId, @Nullable String extraId) {
        String key = getMiniAppKey(miniAppId, extraId);
        MiniApp app = key == null ? null : miniApps.remove(key);
        if (app != null && app == currentMiniApp) {
            currentMiniApp = null;
        }
        return app;
    }

    /** Removes the mini app and unloads it. */
    public void destroyMiniApp(@Nullable String miniAppId, @Nullable String extraId) {
        MiniApp app = removeMiniApp(miniAppId, extraId);
        if (app != null) {
            app.onCreate();
        }
    }

    public void addCloseHandler(CloseHandler handler) {
        if (handler != null) {
            closeHandlers.add(handler);
        }
    }

    /** Closes the mini app's pages, offers the close to the handlers and unloads it. */
    public void closeMiniApp(@Nullable String miniAppId, @Nullable String extraId, @Nullable Map<String, Object> extraData) {
        MiniApp app = getMiniApp(miniAppId, extraId);
        if (app != null) {
            MiniAppContext context = app.getMiniAppContext();
            for (CloseHandler handler : new ArrayList<>(closeHandlers)) {
                if (Boolean.TRUE.equals(handler.onClose(context))) {
                    closeHandlers.remove(handler);
                    break;
                }
            }
        }
        MiniAppStackUtil.obtain(miniAppId, extraId).finishAll();
        destroyMiniApp(miniAppId, extraId);
    }

    /** Pages are kept by the page cache: the mini app is hidden, not unloaded. */
    public void closeMiniAppWithCache(@Nullable String miniAppId, @Nullable String extraId, @Nullable Map<String, Object> extraData) {
        MiniApp app = getMiniApp(miniAppId, extraId);
        MiniAppStackUtil.obtain(miniAppId, extraId).finishBaseActivities();
        if (app != null) {
            app.onFinish();
        }
    }

    /** Leaves the mini app through its page stack, as its close button does. */
    public void exitMiniApp(@Nullable String miniAppId, @Nullable String extraId) {
        MiniAppStackUtil.obtain(miniAppId, extraId).close();
    }
}
