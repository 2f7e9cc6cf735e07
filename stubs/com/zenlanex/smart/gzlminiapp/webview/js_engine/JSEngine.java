/*
 * Stand-in for the mini-app container SDK's JS engine of a service environment (not in the tree).
 * T is the runtime type, V the JS value type. Everything is called on the environment's worker
 * thread.
 */
package com.zenlanex.smart.gzlminiapp.webview.js_engine;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.IJSProvider;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.RegisterJavaInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;
import com.zenlanex.smart.gzlminiapp.webview.service.GZLJSBridgeService;

public interface JSEngine<T, V> {
    void init();

    boolean isRunning();

    T getRuntime();

    JSEngineType getEngineType();

    GZLJSBridgeService getJSBridgeService();

    /** The Java API object bound into the runtime, if one was registered. */
    @Nullable
    BaseGZLJSBridgeJavaApiImpl<T, V> getJSBridgeJavaApi();

    /** The Java objects of one mini app bound into the runtime. */
    RegisterJavaInfo createRegisterJavaInfo(MiniApp miniApp);

    void registerJavaInfo(RegisterJavaInfo info);

    void executeVoidScript(String script, String fileName);

    /** Runs the provider's script under the given name; false when it did not run. */
    boolean executeScript(String name, IJSProvider provider, @Nullable IExecuteCallBack callBack);

    void serviceHandler(String name, int id, String data);

    void serviceInvoke(String name, String data, @Nullable V callback, int requestId);

    void apiResultCallback(V callback, String status, String result);

    void reportError(JSWorkerThread worker, int type, String message);

    void release();
}
