/*
 * Runs a mini-app's service JavaScript on one engine and routes everything the host sends into it.
 * startMiniApp stores the MiniApp and then, on the worker thread, initialises the engine,
 * registers the Java bridges, loads the bridge script, the framework service.js and any debug
 * scripts, and finally reports whether service.js loaded. After startup, events, messages, API
 * results and scripts are posted to the worker thread and reach the JS side through the engine's
 * JS bridge, and only while the engine is running. requestData keeps its delayed tasks in the
 * shared tasks map, which unloadScript and dispose clear.
 */
package com.zenlanex.smart.gzlminiapp.webview.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.api.IServiceJSEnvironment;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.bean.RegisterJavaInfo;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.platformconfig.PlatformConfigServiceImpl;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerTask;
import com.zenlanex.smart.gzlminiapp.core.track.TimeConstUtil;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.quickjs.JSObject;
import com.zenlanex.smart.gzlminiapp.quickjs.QuickJSContext;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.IExecuteCallBack;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.JSEngine;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.quickjs.QuickJSEngine;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.wrapper_v8.WrapperV8Engine;
import com.cyrifen.smart.v8.V8;
import com.cyrifen.smart.v8.V8Object;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs mini-app service scripts on one JSEngine, where T is the engine's runtime type and V its
 * value type (QuickJSContext/JSObject or V8/V8Object from the factories). Nearly all engine work
 * is posted to jsWorkerThread; unloadScript and serviceInvoke instead act on the caller's thread.
 */
public class GZLServiceEnvironment<T, V> extends BaseServiceEnvironment<T, V> {
    public final String tag = GZLServiceEnvironment.class.getSimpleName() + "XiaoQi";
    public final JSEngine<T, V> engine;
    /**
     * Pending requestData tasks keyed by their data string. The map is synchronized because
     * unloadScript edits it on the caller's thread while posted tasks read it on the worker
     * thread. A second requestData with the same data replaces the entry, so only the latest task
     * for that key can be cancelled.
     */
    public final Map<String, JSWorkerTask> tasks;

    /**
     * Last id handed out by serviceInvoke; the wrap check there keeps issued ids within 1 to
     * Integer.MAX_VALUE - 1.
     */
    public int requestCounter = 0;
    /**
     * Supplies the JS bridge file name that loadJSBridge reads.
     */
    public AbsPlatformConfigService platformConfig;

    public static GZLServiceEnvironment<QuickJSContext, JSObject> createQuickJSEnvironment() {
        return new GZLServiceEnvironment<>(new QuickJSEngine());
    }

    /**
     * NoClassDefFoundError is declared because building the V8 wrapper can fail when its classes
     * are absent; getSubEnvironment catches it and falls back to QuickJS.
     */
    public static GZLServiceEnvironment<V8, V8Object> createV8Environment() throws NoClassDefFoundError {
        return new GZLServiceEnvironment<>(new WrapperV8Engine());
    }

    public GZLServiceEnvironment(JSEngine<T, V> engine) {
        this.engine = engine;
        this.tasks = Collections.synchronizedMap(new HashMap<>());
        this.platformConfig = new PlatformConfigServiceImpl();
    }

    @Override
    public void callProvider(IJSProvider provider, String fileName, IGZLResultCallback2<String> callback) {
        // provider.getScript() is called inside the posted task, so the script is built when the
        // task runs, not when callProvider is called; both callback outcomes are delivered on the
        // worker thread.
        jsWorkerThread.post(() -> {
            String script = provider.getScript();
            // An empty script or a stopped engine goes straight to onFail and nothing is executed.
            if (isEngineRunning() && !TextUtils.isEmpty(script)) {
                try {
                    engine.executeVoidScript(script, fileName);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } catch (Exception e) {
                    GZLLog.error("launch step", "executeVoidScript jsProvider error:fileName=" + fileName + ", msg:" + e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(e.toString());
                    }
                }
            } else {
                GZLLog.error(tag, "jsProvider void script content is null or V8 not running.");
                if (callback != null) {
                    callback.onFail("jsProvider script content is null or V8 not running.");
                }
            }
        });
    }

    @Override
    public T getGlobalObject() {
        return engine.getRuntime();
    }

    @Override
    public void loadScript(String filePath) {
        jsWorkerThread.post(() -> {
            // Nothing is sent when the engine is stopped or either bridge object is null; the path
            // is handed to the bridge as an app channel message.
            if (isEngineRunning() && engine.getJSBridgeService() != null) {
                BaseGZLJSBridgeJavaApiImpl<T, V> gzlJSBridgeService = engine.getJSBridgeJavaApi();
                if (gzlJSBridgeService != null) {
                    gzlJSBridgeService.callbackAppChannelMessage(engine.getRuntime(), filePath);
                }
            }
        });
    }

    @Override
    public void unloadScript(String filePath) {
        // Runs on the caller's thread and only acts while the engine is running. Removing the map
        // entry also ends an interval chain, because a firing requestData task reschedules itself
        // only while tasks.get(data) is non-null.
        if (isEngineRunning() && tasks.containsKey(filePath)) {
            JSWorkerTask task = tasks.get(filePath);
            jsWorkerThread.removeTask(task);
            tasks.remove(filePath);
        }
    }

    @Override
    public void dispatchEvent(String eventName, String eventType, Map<String, ?> eventParams) {
        // When queueEvent returns true the event is not posted here.
        if (queueEvent(eventName, eventType, eventParams)) {
            return;
        }
        jsWorkerThread.post(() -> {
            if (isEngineRunning() && engine.getJSBridgeService() != null) {
                BaseGZLJSBridgeJavaApiImpl<T, V> gzlJSBridgeService = engine.getJSBridgeJavaApi();
                if (gzlJSBridgeService != null) {
                    Map<String, Object> event = new HashMap<>();
                    event.put("eventName", eventName);
                    event.put("eventType", eventType);
                    // A null params map is sent as an empty string rather than null.
                    event.put("eventParams", eventParams == null ? "" : eventParams);
                    gzlJSBridgeService.callbackMiniAppEvent(engine.getRuntime(), event);
                }
            }
        });
    }

    @Override
    public void sendMessage(String name, int serviceId, String data) {
        // The && short-circuits, so queueInvoke is only consulted when the bridge service exists;
        // a null bridge and a queued invoke both end in the same log line.
        if (engine.getJSBridgeService() != null && !queueInvoke(name, serviceId, data)) {
            jsWorkerThread.post(() -> engine.serviceHandler(name, serviceId, data));
        } else {
            GZLLog.error("launch step", "GZLServiceEnvironment.serviceHandler --- gzlJSBridgeService--- is null or waiting-" + engine.getJSBridgeService());
        }
    }

    @Override
    public void evalDebugJs(GZLDebugUtil.DebugJsInfo debugJsInfo) {
        // Null info returns at once, so inside the task debugJsInfo is always non-null and only an
        // empty content or a stopped engine reaches the error branch.
        if (debugJsInfo == null) {
            return;
        }
        jsWorkerThread.post(() -> {
            String script = null;
            if (debugJsInfo != null) {
                script = debugJsInfo.content;
            }
            if (isEngineRunning() && !TextUtils.isEmpty(script)) {
                try {
                    engine.executeVoidScript(script, "debug_plugin_js");
                } catch (Exception ex) {
                    GZLLog.error("launch step", "v8 debug JS inject fail: " + debugJsInfo.fileName + ", " + ex.toString());
                    ex.printStackTrace();
                }
            } else {
                GZLLog.error(tag, "v8 debug JS inject fail, V8 not running or script null: " + debugJsInfo.fileName);
            }
        });
    }

    @Override
    public JSEngineType getEngineType() {
        return engine.getEngineType();
    }

    @Override
    public IServiceJSEnvironment<?, ?> getSubEnvironment() {
        // Both J2V8 and WrapperV8 yield a WrapperV8Engine environment; if building it throws
        // anything, QuickJS is used instead. A next type of QuickJS gives QuickJS, and any other
        // next type gives null. For example, when getNext() returns WrapperV8 but the V8 classes
        // cannot be loaded, the caller receives a QuickJS environment.
        JSEngineType nextEngineType = engine.getEngineType().getNext();
        if (nextEngineType ==JSEngineType.J2V8) {
            try {
                return createV8Environment();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return createQuickJSEnvironment();
            }
        } else if (nextEngineType ==JSEngineType.WrapperV8) {
            try {
                return createV8Environment();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return createQuickJSEnvironment();
            }
        }
        if (nextEngineType == JSEngineType.QuickJS) {
            return createQuickJSEnvironment();
        }
        return null;
    }

    @Override
    public void prepareApp(@NonNull MiniAppInfo miniAppInfo) {
        GZLLog.debug(tag, "GZLServiceEnv info.getMiniProgramId(): " + miniAppInfo.getMiniProgramId());
        // The info script runs as miniAppInfo.js through invokeMethod, so it queues behind tasks
        // posted earlier.
        String content = GZLJSCache.buildMiniAppInfoScript(miniAppInfo);
        invokeMethod(content, "miniAppInfo.js", null);
    }

    @Override
    public void requestData(String data, int interval, boolean isInterval, IGZLResultCallback<String> callback) {
        // Each task fires after interval milliseconds and passes data itself back to the callback.
        // With isInterval true it calls requestData again, which posts a new task and replaces the
        // map entry; for example, interval 1000 gives callbacks near 1s, 2s, 3s until
        // unloadScript(data) or dispose empties the entry. If the engine is stopped when the task
        // fires, neither the callback nor the rescheduling happens. A one-shot task (isInterval
        // false) stays in the map after it runs.
        JSWorkerTask task = () -> {
            if (isEngineRunning()) {
                if (callback != null) {
                    callback.callback(data);
                }
                if (isInterval && tasks.get(data) != null) {
                    requestData(data, interval, true, callback);
                }
            }
        };
        tasks.put(data, task);
        jsWorkerThread.postDelayed(task, interval);
    }

    @Override
    public void startMiniApp(MiniApp miniApp, IGZLResultCallback<Boolean> callback) {
        // miniApp is set on the caller's thread before posting, so the worker steps below can read
        // it. The engine must be initialised before registration and script loading use it.
        this.miniApp = miniApp;
        jsWorkerThread.post(() -> {
            engine.init();
            registerAppEngine(miniApp);
            loadAllScripts(callback);
        });
    }

    public final void registerAppEngine(MiniApp miniApp) {
        // The console bridge is added only when the mini-app's engine type is NONE, WrapperV8 or
        // J2V8; the engine-specific Java info is always registered afterwards.
        if (miniApp.getEngineType() == JSEngineType.NONE || miniApp.getEngineType() == JSEngineType.WrapperV8 || miniApp.getEngineType() == JSEngineType.J2V8) {
            registerJavaInfo(engine.getJSBridgeService().createConsoleBridge());
        }
        registerJavaInfo(engine.createRegisterJavaInfo(miniApp));
    }

    /**
     * Runs inside the startMiniApp task on the worker thread. The reported result is the
     * service.js outcome alone; the bridge script's outcome is only logged and tracked through its
     * own callback.
     */
    private void loadAllScripts(IGZLResultCallback<Boolean> resultCallback) {
        loadJSBridge();
        boolean frameworkResult = loadFrameworkServiceJs();
        dispatchDebugJsInfos();
        boolean result = frameworkResult;
        jsWorkerThread.postCallback(() -> {
            if (resultCallback != null) {
                resultCallback.callback(result);
            }
        });
    }

    public final void loadJSBridge() {
        GZLLog.debug(tag, "loadJSBridgeV8...");
        // The file name depends on appId2 and the instance id, and the ${onIde} placeholder is
        // always set to false.
        String script = GZLJSCache.readScript(platformConfig.getJSBridgeFileName(miniApp.getAppId2(), miniApp.getInstanceId()));
        script = script.replace("${onIde}", "false");
        GZLLog.info("LOAD=IDE", "GZLServiceEnviroment - loadJSBridgeV8");
        // A separate final copy is needed because script is reassigned above and the provider
        // lambda can only capture an effectively final variable.
        String finalScript = script;
        // The common script is prepended with a newline, and ${referrer} is filled with the
        // previous page path from the mini-app stack when the provider runs, not when loadJSBridge
        // is called.
        callProvider(() -> GZLJSCache.getCommonScript() + "\n" + finalScript.replace("${referrer}", MiniAppStackUtil.obtain(miniApp.getAppId2(), miniApp.getLaunchPath()).getPreviousPagePath()), "mini_app_js/jsBridgeService.js", new IGZLResultCallback2<String>() {
            @Override
            public void onSuccess(@Nullable String result) {
                GZLLog.info("launch step", "loadJSBridgeV8 success");
            }

            @Override
            public void onFail(@Nullable String msg) {
                // Failures are tracked against the mini-app and logged; nothing is thrown back to
                // loadAllScripts.
                msg = "loadJSBridgeV8 error:" + msg;
                TrackUtil.trackMiniAppError(miniApp, msg);
                GZLLog.info("launch step", msg);
            }
        });
    }

    @WorkerThread
    public final boolean loadFrameworkServiceJs() {
        GZLLog.info("launch step", "start loadFrameworkServiceJs");
        // service.js is expected in the framework directory; the engine gets both this path and a
        // supplier that reads the file's content.
        String path = GZLFrameworkManager.getFrameworkPath(miniApp.getFrameworkInfo()) + File.separator + "service.js";
        TimeConstUtil.start("loadFrameworkServiceJs " + engine.getEngineType());
        boolean success = engine.executeScript(path, () -> GZLFrameworkManager.readServiceJs(miniApp.getFrameworkInfo()), new IExecuteCallBack() {
            @Override
            public void onSuccess() {
                GZLLog.info("launch step", "loadFrameworkServiceJs success");
                // The timer started above is ended only on success, so a failed load leaves it
                // open.
                TimeConstUtil.end("loadFrameworkServiceJs " + engine.getEngineType());
            }

            @Override
            public void onError(@Nullable String error) {
                String msg = "load service.js error:" + error;
                GZLLog.error("launch step", msg);
                TrackUtil.trackError(msg);
            }
        });
        return success;
    }


    @Override
    public void emitEvent(String eventName, String data, String callBackId) {
        // The event is logged on the caller's thread and delivered to the bridge on the worker
        // thread, only while the engine is running.
        GZLLog.info(tag, "GZLV8Environment..apiEventResultCallback..eventName=" + eventName + ",data=" + data + ",taskId=" + callBackId);
        jsWorkerThread.post(() -> {
            if (isEngineRunning() && engine.getJSBridgeService() != null) {
                BaseGZLJSBridgeJavaApiImpl<T, V> gzlJSBridgeService = engine.getJSBridgeJavaApi();
                if (gzlJSBridgeService != null) {
                    gzlJSBridgeService.callbackApiEvent(engine.getRuntime(), eventName, data, callBackId);
                }
            }
        });
    }

    @Override
    public void fetchSystemInfo(IGZLResultCallback2<Object> callback) {
        try {
            // Gives the mini-app context the application context when it has none, before the API
            // channel is fetched.
            if (miniApp.getMiniAppContext() != null && miniApp.getMiniAppContext().getContext() == null) {
                miniApp.getMiniAppContext().setOrigin(GZLMiniAppUtil.getAppContext());
            }
            miniApp.fetchApiChannel(new IGZLResultCallback2<String>() {
                @Override
                public void onSuccess(@Nullable String result) {
                    // An empty channel result fails the callback and no constants script is built.
                    if (TextUtils.isEmpty(result)) {
                        GZLLog.error(tag, "--getPluginConstants result is null--");
                        if (callback != null) {
                            callback.onFail("getPluginConstants result is null");
                        }
                        return;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Scripts without a window object get window as an alias of globalThis, so the
                    // lines below work in either kind of engine.
                    builder.append("if(typeof window == 'undefined'){\n");
                    builder.append("    window = globalThis;\n");
                    builder.append("}\n");
                    builder.append("if(window.gzlConstant == undefined) {\n");
                    builder.append("    window.gzlConstant = {};\n");
                    builder.append("}\n");
                    builder.append("if(window.gzlConstant.initialProperties == undefined){\n");
                    builder.append("    window.gzlConstant.initialProperties = {};\n");
                    builder.append("}\n");
                    // The channel result is inserted as a JavaScript expression, and this
                    // assignment replaces whatever object the guards above created.
                    builder.append("window.gzlConstant.initialProperties = ");
                    builder.append(result).append(";\n");
                    if (miniApp.getFunctionApps() != null) {
                        for (Map.Entry<String, MiniFunctionApp> entry : miniApp.getFunctionApps().entrySet()) {
                            // Each function app's appId becomes a property name holding its
                            // language data; for appId abc this emits initialProperties.abc = {};
                            // and then initialProperties.abc.i18n = followed by the lang data.
                            builder.append(String.format("window.gzlConstant.initialProperties.%s = {};", entry.getValue().getAppId()));
                            builder.append(String.format("window.gzlConstant.initialProperties.%s.i18n = ", entry.getValue().getAppId())).append("\n");
                            builder.append(entry.getValue().getLangData()).append("\n;\n");
                        }
                    }
                    // invokeMethod only posts the script, so onSuccess below may run before
                    // constant.js has executed.
                    invokeMethod(builder.toString(), "constant.js", null);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onFail(@Nullable String msg) {
                    if (callback != null) {
                        callback.onFail(msg);
                    }
                    GZLLog.error(tag, "=====fail getPluginConstants: " + msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the fetch are only printed; the callback is not
            // told.
            e.printStackTrace();
        }
    }

    @Override
    public void sendCallbackResult(V callback, String status, String result) {
        // A null JS callback is logged and dropped; otherwise the result is delivered on the
        // worker thread through the static engine accessor.
        if (callback == null) {
            GZLLog.error(tag, "callback is null, in apiResultCallback.");
            return;
        }
        jsWorkerThread.post(new JSWorkerTask() {
            @Override
            public void run() {
                getEngine(GZLServiceEnvironment.this).apiResultCallback(callback, status, result);
            }
        });
    }

    @Override
    public void reportError(int type, String msg) {
        // The worker thread is passed so the engine itself decides how the error report is
        // scheduled.
        engine.reportError(jsWorkerThread, type, msg);
    }

    @Override
    public void invokeMethod(@NonNull String script, String fileName, IGZLResultCallback2<String> callback) {
        // Same flow as callProvider, but with a ready-made script; an empty script or stopped
        // engine fails with a fixed message.
        jsWorkerThread.post(() -> {
            if (isEngineRunning() && !TextUtils.isEmpty(script)) {
                try {
                    engine.executeVoidScript(script, fileName);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } catch (Exception e) {
                    GZLLog.error("launch step", "executeVoidScript error:fileName=" + fileName + ", msg:" + e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(e.toString());
                    }
                }
            } else {
                GZLLog.error(tag, "void script content is null or V8 not running.");
                if (callback != null) {
                    callback.onFail("script content is null or V8 not running.");
                }
            }
        });
    }

    @Override
    public void evaluateWithProvider(String js, IJSProvider provider, IGZLResultCallback2<String> resultCallback) {
        // resultCallback is used without a null check, so callers must pass one; success is
        // reported with the literal string success.
        jsWorkerThread.post(() -> {
            if (isEngineRunning()) {
                engine.executeScript(js, provider, new IExecuteCallBack() {
                    @Override
                    public void onSuccess() {
                        resultCallback.onSuccess("success");
                    }

                    @Override
                    public void onError(@Nullable String error) {
                        resultCallback.onFail(error);
                    }
                });
            } else {
                resultCallback.onFail("isRunning == false");
            }
        });
    }

    @Override
    public void dispose() {
        // Posted like other work, so tasks queued earlier run before the engine is released, the
        // task map cleared and the worker thread quit; exceptions there are only printed.
        jsWorkerThread.post(() -> {
            try {
                engine.release();
                tasks.clear();
                jsWorkerThread.quit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void serviceInvoke(String name, String data, @Nullable V callback) {
        // wrap the request id around before it reaches Integer.MAX_VALUE
        if (this.requestCounter + 1 == Integer.MAX_VALUE) {
            this.requestCounter = 0;
        }
        // When the counter is Integer.MAX_VALUE - 2 the id becomes Integer.MAX_VALUE - 1; on the
        // next call the check resets it to 0 and the id becomes 1, so ids never reach
        // Integer.MAX_VALUE.
        int requestId = ++this.requestCounter;
        // Unlike most methods, this calls the engine directly on the caller's thread.
        engine.serviceInvoke(name, data, callback, requestId);
        // requestCounter equals requestId here because nothing changes it in between, so the page
        // sees the same id as the engine.
        miniApp.dispatchPageMessage(name, this.requestCounter, data);
    }

    public final void registerJavaInfo(RegisterJavaInfo registerJavaInfo) {
        engine.registerJavaInfo(registerJavaInfo);
    }

    /**
     * All posted tasks check this when they run, not when they are posted, so work queued before a
     * shutdown is skipped rather than run on a stopped engine.
     */
    private boolean isEngineRunning() {
        return engine.isRunning();
    }

    /**
     * Raw-typed accessor used by the anonymous JSWorkerTask in sendCallbackResult to reach the
     * engine field.
     */
    public static JSEngine getEngine(GZLServiceEnvironment env) {
        return env.engine;
    }

    public static String getTag(GZLServiceEnvironment env) {
        return env.tag;
    }
}
