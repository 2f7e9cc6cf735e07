/*
 * Gives a mini-app's JavaScript service runtime a shared base that turns host lifecycle, page and
 * route callbacks into named events, all sent through the abstract dispatchEvent under a
 * "lifeCycle" or "routeChange" type. Invocations and events that arrive before the service script
 * reports itself loaded can be held by queueInvoke and queueEvent. onServiceLoaded then sets the
 * ready flag and replays both queues in arrival order before clearing them. Show and hide
 * callbacks also post container resume or pause work to the environment's JSWorkerThread, and many
 * interface methods are left as empty or null-returning defaults for subclasses to override.
 */
package com.zenlanex.smart.gzlminiapp.webview.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.api.IServiceJSEnvironment;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.constants.MoreEventType;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerTask;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.webview.bean.EventMethod;
import com.zenlanex.smart.gzlminiapp.webview.bean.InvokeMethod;
import com.calverex.android.universal.apimanager.TUNIApiManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Subclasses must supply evalDebugJs, dispatchEvent, prepareApp and fetchSystemInfo; the helpers
 * emitLifeCycle, emitRouteChange and navigateBack all end in dispatchEvent.
 */
public abstract class BaseServiceEnvironment<T, V> implements IServiceJSEnvironment<T, V> {
    public final String logTag = BaseServiceEnvironment.class.getSimpleName();
    /**
     * Copy-on-write lists let queue methods add while onServiceLoaded iterates; an iterator walks
     * a snapshot and never throws ConcurrentModificationException.
     */
    public final List<InvokeMethod<String>> pendingInvokes = new CopyOnWriteArrayList();
    public final List<EventMethod> pendingEvents = new CopyOnWriteArrayList();
    public final JSWorkerThread jsWorkerThread = new JSWorkerThread();
    /**
     * Written under the instance lock in onServiceLoaded and checked by the synchronized queue
     * methods, so after it turns true no further item can be queued.
     */
    public boolean serviceLoaded = false;
    public MiniApp miniApp;

    public BaseServiceEnvironment() {
    }

    /**
     * Does nothing unless debug injection is on; a null or empty list is skipped, otherwise each
     * entry goes to evalDebugJs in list order.
     */
    public void dispatchDebugJsInfos() {
        if (GZLDebugUtil.INSTANCE.isDebugInjectJs()) {
            List<GZLDebugUtil.DebugJsInfo> loadDebugJsInfos = GZLDebugUtil.INSTANCE.loadDebugJsInfos();
            if (loadDebugJsInfos != null && !loadDebugJsInfos.isEmpty()) {

                for (GZLDebugUtil.DebugJsInfo debugJsInfo : loadDebugJsInfos) {
                    evalDebugJs(debugJsInfo);
                }
            }
        }
    }

    public abstract void evalDebugJs(GZLDebugUtil.DebugJsInfo debugJsInfo);

    public abstract void dispatchEvent(String webviewId, String eventName, Map<String, ?> args);

    public abstract void prepareApp(@NonNull MiniAppInfo miniAppInfo);

    @Override
    public abstract void fetchSystemInfo(IGZLResultCallback2<Object> callback);

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Needs miniApp to be assigned, unlike onCreate, onLaunchParams and onFinish, which return
        // early without it.
        Map<String, Object> args = new HashMap<>(3);
        args.put("appId", miniApp.getAppId2());
        args.put("theme", isVisible ? "dark" : "light");
        this.emitLifeCycle("App.onThemeChange", args);
    }

    @Override
    public void unloadScript(String script) {
    }

    @Override
    public void initApp(MiniAppInfo miniAppInfo, IGZLResultCallback2<Object> callback) {
        // prepareApp runs first, and only then is the caller's callback handed to fetchSystemInfo.
        this.prepareApp(miniAppInfo);
        this.fetchSystemInfo(callback);
    }

    @Override
    public void onCreate() {
        if (miniApp == null) return;
        Map<String, Object> args = new HashMap<>(2);
        args.put("appId", miniApp.getAppId2());
        emitLifeCycle("App.onUnload", args);
    }


    @Override
    public void onPullDownRefresh(String webviewId) {
        Map<String, Object> args = new HashMap<>(2);
        args.put("webviewId", webviewId);
        GZLLog.log("launch step", "----onPullDownRefresh----");
        emitLifeCycle("Page.onPullDownRefresh", args);
    }

    @Override
    public final void onLaunchParams(Map<String, Object> params) {
        // With no miniApp nothing is emitted and no resume task is posted.
        if (miniApp != null) {
            if (params == null) {
                // A null map is replaced; a non-null map from the caller is changed in place by
                // adding "appId".
                params = new HashMap<>(2);
            }
            params.put("appId", miniApp.getAppId2());
            emitLifeCycle("App.onShow", params);
            final JSWorkerThread jsWorkerThread = this.getWorkerThread();
            // getWorkerThread can be overridden, so a null thread just skips the container resume
            // call.
            if (null != jsWorkerThread) {
                jsWorkerThread.post(new JSWorkerTask() {
                    @Override
                    public void run() {
                        TUNIApiManager.onContainerResume(miniApp.getMiniAppContext());
                    }
                });
            }
        }
    }

    @Override
    public void onFinish() {
        if (miniApp != null) {
            Map<String, Object> args = new HashMap<>(2);
            args.put("appId", miniApp.getAppId2());
            emitLifeCycle("App.onHide", args);
            // Mirrors onLaunchParams: "App.onHide" is emitted first, then the container pause runs
            // later on the worker thread.
            final JSWorkerThread jsWorkerThread = this.getWorkerThread();
            if (null != jsWorkerThread) {
                jsWorkerThread.post(new JSWorkerTask() {
                    @Override
                    public void run() {
                        TUNIApiManager.onContainerPause(miniApp.getMiniAppContext());
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        // Passes a null argument map straight through to dispatchEvent.
        emitLifeCycle("App.onCloseEvent", null);
    }

    @Override
    public void onPageSwitch(String pageId) {
        Map<String, Object> args = new HashMap<>(2);
        args.put("webviewId", pageId);
        emitLifeCycle("Page.onShow", args);
    }

    @Override
    public void onPageNavigate(String pageId) {
        Map<String, Object> args = new HashMap<>(2);
        args.put("webviewId", pageId);
        GZLLog.log("launch step", "----onBackEvent----");
        emitLifeCycle("Page.onBackEvent", args);
    }

    @Override
    public void onMessageReceived(String webviewId, String type, Map<String, Integer> size) {
        GZLLog.log("launch step", "----onOrientationChange----type: " + type + ", pageId: " + webviewId + ", size: " + size);
        Map<String, Object> args = new HashMap<>(4);
        args.put("webviewId", webviewId);
        args.put("type", type);
        args.put("size", size);
        emitLifeCycle("Page.onOrientationChange", args);
    }

    @Override
    public void onRouteEnter(String title, String url) {
        emitRouteChange("reLaunch", title, url, null);
    }

    @Override
    public void onRouteExit(String title, String url) {
        emitRouteChange("switchTab", title, url, null);
    }

    @Override
    public void onRouteRedirect(String title, String url, String params) {
        this.emitRouteChange("navigateTo", title, url, params);
    }

    @Override
    public void onRouteError(String title, String url, String type) {
        emitRouteChange("redirectTo", title, url, type);
    }

    @Override
    public void onRouteCodeChanged(int delta) {
        navigateBack(delta);
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onServiceLoaded() {
        GZLLog.log("ServiceLoad-" + logTag, "isServiceLoaded true");
        // The flag is set under the same lock the queue methods take, so a queue call either
        // finishes before this or sees the service as ready; the replay below runs outside the
        // lock.
        synchronized (this) {
            serviceLoaded = true;
        }
        if (this.pendingInvokes != null && !this.pendingInvokes.isEmpty()) {
            for (Iterator<InvokeMethod<String>> iterator = this.pendingInvokes.iterator(); iterator.hasNext(); ) {
                InvokeMethod<String> invokeMethod = iterator.next();
                // Each queued invocation is resent with its stored name, id and data, in the order
                // it was queued.
                this.sendMessage(invokeMethod.name, invokeMethod.id, invokeMethod.data);
            }
            // Clearing after the loop loses nothing, because once serviceLoaded is true
            // queueInvoke no longer adds.
            this.pendingInvokes.clear();
        }

        if (this.pendingEvents != null && !this.pendingEvents.isEmpty()) {
            for (Iterator<EventMethod> iterator = this.pendingEvents.iterator(); iterator.hasNext(); ) {
                EventMethod eventMethod = iterator.next();
                // Queued events are replayed with the same three values queueEvent stored.
                this.dispatchEvent(eventMethod.type, eventMethod.name, eventMethod.params);
            }
            this.pendingEvents.clear();
        }
    }

    @Override
    public void onAppShow(String pageId) {
    }

    @Override
    public void requestData(String jobId, int type, boolean extra, IGZLResultCallback<String> callback) {
    }

    @Override
    public void sendMessage(String args, int id, String webviewIds) {
    }

    /**
     * Fixes the event type to "lifeCycle"; args may be null.
     */
    public final void emitLifeCycle(String eventName, Map<String, Object> args) {
        this.dispatchEvent("lifeCycle", eventName, args);
    }

    public final void emitRouteChange(String eventName, String title, String url, String type) {
        Map<String, Object> args = new HashMap<>();
        args.put("webviewId", title);
        args.put("url", url);
        // The "type" key is added only for non-empty text; onRouteEnter and onRouteExit pass null,
        // so their maps hold just "webviewId" and "url".
        if (!TextUtils.isEmpty(type)) {
            args.put("type", type);
        }
        dispatchEvent("routeChange", eventName, args);
    }

    @Override
    public void onErrorReported(String message, String stack, String url) {
        Map<String, Object> args = new HashMap<>(4);
        args.put("appId", miniApp.getAppId2());
        args.put("key", message);
        args.put("iconPath", stack);
        args.put("text", url);
        this.emitLifeCycle("App.onEvent", args);
    }

    public final void navigateBack(int delta) {
        Map<String, Object> args = new HashMap<>();
        // delta is boxed to an Integer, e.g. onRouteCodeChanged(2) sends routeChange/navigateBack
        // with {"delta": 2}.
        args.put("delta", delta);
        this.dispatchEvent("routeChange", "navigateBack", args);
    }

    @Override
    public void onMoreEvent(MoreEventType moreEventType) {
        // Kotlin's mapOf with one pair gives a single-entry read-only map, so dispatchEvent
        // implementations cannot add keys to this one.
        this.emitLifeCycle("App.onMoreEvent", MapsKt.mapOf(new Pair<String, Object>("type", moreEventType.getType())));
    }

    @Override
    public JSWorkerThread getWorkerThread() {
        return jsWorkerThread;
    }

    @Override
    public IServiceJSEnvironment<?, ?> getSubEnvironment() {
        return null;
    }

    @Override
    public void getUserInfo(IGZLResultCallback2<String> callback) {
    }

    @Override
    public boolean isReady() {
        return serviceLoaded;
    }

    // Queues the event until the service script has loaded.
    public final synchronized boolean queueEvent(String webviewId, String eventName, Map<String, ?> args) {
        // Returns true when the event is stored for replay by onServiceLoaded; false means the
        // service is ready and the caller must deliver the event itself.
        if (!isReady()) {

            EventMethod eventMethod = new EventMethod();
            eventMethod.type = webviewId;
            eventMethod.name = eventName;
            eventMethod.params = args;
            this.pendingEvents.add(eventMethod);
            return true;
        } else {
            return false;
        }
    }

    // Queues the invocation until the service script has loaded.
    public final synchronized boolean queueInvoke(String name, int methodId, String args) {
        // Returns true when the call is stored for replay through sendMessage; false tells the
        // caller to send it now.
        if (!isReady()) {
            InvokeMethod<String> invokeMethod = new InvokeMethod();
            invokeMethod.name = name;
            invokeMethod.id = methodId;
            invokeMethod.data = args;
            this.pendingInvokes.add(invokeMethod);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onPermissionResult(String pagePath, String args, Boolean result) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("path", pagePath);
        map.put("query", args);
        map.put("isEntryPage", result);
        this.emitLifeCycle("App.onPageNotFound", map);
    }

    @Override
    public void logError(com.zenlanex.smart.gzlminiapp.core.api.ide.Error error, String webviewId, String title) {

    }

    @Override
    public void invokeIDEA(String ideaInfo, String webviewId, String url) {

    }

    @Override
    public void callProvider(IJSProvider callback, String result, IGZLResultCallback2<String> webview) {

    }

    @Override
    public void setConfig(String webviewId, String callbackId) {
    }

    @Override
    public void invokeMethod(@NonNull String laumchParams, String namespace, IGZLResultCallback2<String> traceId) {
    }

    @Override
    public void evaluateWithProvider(String id, IJSProvider callbackId, IGZLResultCallback2<String> webviewIds) {
    }

    @Override
    public T getGlobalObject() {
        return null;
    }

    @Override
    public void serviceInvoke(String method, String params, V callback) {
    }

    @Override
    public void sendCallbackResult(V jsObject, String name, String data) {
    }

}
