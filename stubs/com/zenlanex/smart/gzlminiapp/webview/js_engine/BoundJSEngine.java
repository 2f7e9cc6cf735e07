/*
 * Stand-in part shared by the mini-app container SDK's QuickJS and WrapperV8 engines (not in the
 * tree): it binds the Java objects, hands scripts to the runtime, keeps the JS callback of each
 * service call until its result and passes results and calls to the service through its handler
 * functions. T is the stand-in runtime, V its JS value type.
 */
package com.zenlanex.smart.gzlminiapp.webview.js_engine;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.RegisterJavaInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;
import com.zenlanex.smart.gzlminiapp.webview.service.GZLJSBridgeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BoundJSEngine<T, V> implements JSEngine<T, V> {
    private static final String MINI_APP_OBJECT = "gzlMiniApp";
    private final GZLJSBridgeService bridgeService = new GZLJSBridgeService(valueType());
    private final Map<Integer, V> pendingCallbacks = new ConcurrentHashMap<>();
    @Nullable
    private T runtime;

    protected abstract Class<V> valueType();

    protected abstract T createRuntime();

    protected abstract boolean isClosed(T runtime);

    protected abstract Map<String, Object> bindings(T runtime);

    protected abstract void bind(T runtime, String name, Object javaObject);

    protected abstract void evaluate(T runtime, String script, String name);

    protected abstract void close(T runtime);

    protected abstract void call(V callback, String status, String result);

    protected abstract void releaseValue(V callback);

    @Override
    public void init() {
        if (!isRunning()) {
            runtime = createRuntime();
        }
    }

    @Override
    public boolean isRunning() {
        return runtime != null && !isClosed(runtime);
    }

    @Override
    public T getRuntime() {
        return runtime;
    }

    @Override
    public GZLJSBridgeService getJSBridgeService() {
        return bridgeService;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public BaseGZLJSBridgeJavaApiImpl<T, V> getJSBridgeJavaApi() {
        if (runtime == null) {
            return null;
        }
        for (Object bound : bindings(runtime).values()) {
            if (bound instanceof BaseGZLJSBridgeJavaApiImpl) {
                return (BaseGZLJSBridgeJavaApiImpl<T, V>) bound;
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
            bind(runtime, info.javaObjectName, info.javaObject);
        }
    }

    @Override
    public void executeVoidScript(String script, String fileName) {
        if (runtime == null) {
            throw new IllegalStateException(getEngineType() + " engine not started");
        }
        evaluate(runtime, script, fileName);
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
            evaluate(runtime, script, name);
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
    public void serviceInvoke(String name, String data, @Nullable V callback, int requestId) {
        if (callback != null) {
            pendingCallbacks.put(requestId, callback);
        }
    }

    @Override
    public void apiResultCallback(V callback, String status, String result) {
        pendingCallbacks.values().remove(callback);
        call(callback, status, result);
    }

    /** A page's answer to request type reaches the JS callback waiting for it. */
    @Override
    public void reportError(JSWorkerThread worker, int type, String message) {
        worker.post(() -> {
            V callback = pendingCallbacks.remove(type);
            if (callback != null) {
                call(callback, "success", message);
            }
        });
    }

    @Override
    public void release() {
        for (V callback : pendingCallbacks.values()) {
            releaseValue(callback);
        }
        pendingCallbacks.clear();
        if (runtime != null) {
            close(runtime);
        }
    }
}
