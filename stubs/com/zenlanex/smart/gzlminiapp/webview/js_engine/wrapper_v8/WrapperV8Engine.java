/*
 * Stand-in for the mini-app container SDK's WrapperV8 engine (not in the tree) on the V8
 * stand-in runtime: it binds the Java objects, hands scripts to the runtime, keeps the JS callback
 * of each service call until its result and passes results and calls to the service through its
 * handler functions.
 */
package com.zenlanex.smart.gzlminiapp.webview.js_engine.wrapper_v8;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.cyrifen.smart.v8.V8;
import com.cyrifen.smart.v8.V8Object;
import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.RegisterJavaInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.IExecuteCallBack;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.JSEngine;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;
import com.zenlanex.smart.gzlminiapp.webview.service.GZLJSBridgeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WrapperV8Engine implements JSEngine<V8, V8Object> {
    private static final String MINI_APP_OBJECT = "gzlMiniApp";
    private final GZLJSBridgeService bridgeService = new GZLJSBridgeService(V8Object.class);
    private final Map<Integer, V8Object> pendingCallbacks = new ConcurrentHashMap<>();
    @Nullable
    private V8 runtime;

    @Override
    public void init() {
        if (!isRunning()) {
            runtime = V8.createV8Runtime();
        }
    }

    @Override
    public boolean isRunning() {
        return runtime != null && !runtime.isReleased();
    }

    @Override
    public V8 getRuntime() {
        return runtime;
    }

    @Override
    public JSEngineType getEngineType() {
        return JSEngineType.WrapperV8;
    }

    @Override
    public GZLJSBridgeService getJSBridgeService() {
        return bridgeService;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public BaseGZLJSBridgeJavaApiImpl<V8, V8Object> getJSBridgeJavaApi() {
        if (runtime == null) {
            return null;
        }
        for (Object bound : runtime.getBindings().values()) {
            if (bound instanceof BaseGZLJSBridgeJavaApiImpl) {
                return (BaseGZLJSBridgeJavaApiImpl<V8, V8Object>) bound;
            }
        }
        return null;
    }

    /** The mini app itself is bound for the service script's calls into it. */
    @Override
    public RegisterJavaInfo createRegisterJavaInfo(MiniApp miniApp) {
        RegisterJavaInfo info = new RegisterJavaInfo();
        info.javaObject = miniApp;
        info.javaObjectName = MINI_APP_OBJECT;
        info.methods = new ArrayList<>(Collections.singletonList(
                new RegisterJavaInfo.RegisterMethodInfo("invokeApiChannel", "invokeApiChannel", new Class[]{String.class, String.class, String.class, String.class})));
        return info;
    }

    @Override
    public void registerJavaInfo(RegisterJavaInfo info) {
        if (runtime != null && info != null && info.javaObjectName != null) {
            runtime.add(info.javaObjectName, info.javaObject);
        }
    }

    @Override
    public void executeVoidScript(String script, String fileName) {
        if (runtime == null) {
            throw new IllegalStateException("WrapperV8 engine not started");
        }
        runtime.executeVoidScript(script, fileName);
    }

    @Override
    public boolean executeScript(String name, IJSProvider provider, @Nullable IExecuteCallBack callBack) {
        if (!isRunning()) {
            if (callBack != null) {
                callBack.onError("engine not running");
            }
            return false;
        }
        String script = provider.getScript();
        if (TextUtils.isEmpty(script)) {
            if (callBack != null) {
                callBack.onError("empty script: " + name);
            }
            return false;
        }
        try {
            runtime.executeVoidScript(script, name);
        } catch (RuntimeException e) {
            if (callBack != null) {
                callBack.onError(e.toString());
            }
            return false;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
        return true;
    }

    /** A page's message for the service goes to the service's handler function. */
    @Override
    public void serviceHandler(String name, int id, String data) {
        executeVoidScript("window.gzlServiceHandler && window.gzlServiceHandler(" + JSON.toJSONString(name) + "," + id + "," + JSON.toJSONString(data) + ");",
                "serviceHandler");
    }

    /** The JS callback waits for the result of request requestId. */
    @Override
    public void serviceInvoke(String name, String data, @Nullable V8Object callback, int requestId) {
        if (callback != null) {
            pendingCallbacks.put(requestId, callback);
        }
    }

    @Override
    public void apiResultCallback(V8Object callback, String status, String result) {
        pendingCallbacks.values().remove(callback);
        callback.call(status, result);
    }

    /** A page's answer to request type reaches the JS callback waiting for it. */
    @Override
    public void reportError(JSWorkerThread worker, int type, String message) {
        worker.post(() -> {
            V8Object callback = pendingCallbacks.remove(type);
            if (callback != null) {
                callback.call("success", message);
            }
        });
    }

    @Override
    public void release() {
        for (V8Object callback : pendingCallbacks.values()) {
            callback.release();
        }
        pendingCallbacks.clear();
        if (runtime != null) {
            runtime.release();
        }
    }
}
