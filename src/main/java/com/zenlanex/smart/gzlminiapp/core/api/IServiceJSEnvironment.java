/*
 * Declares a script environment that joins the base service contract with the lifecycle and route
 * callbacks, so one object both runs scripts and receives app and routing events. T is the type
 * that getGlobalObject returns, and V is the event scope type passed to sendCallbackResult and to
 * IServiceJSBase. Most operations report back through IGZLResultCallback or IGZLResultCallback2
 * instead of a return value, except isReady, the getters and dispose.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;

public interface IServiceJSEnvironment<T, V> extends IServiceJSBase<V>, ILifeCycle, IRouteChange {

    void startMiniApp(MiniApp miniApp, final IGZLResultCallback<Boolean> callback);

    void initApp(MiniAppInfo appInfo, IGZLResultCallback2<Object> callback);

    void fetchSystemInfo(IGZLResultCallback2<Object> callback);

    void evaluateWithProvider(String scriptContent, IJSProvider provider, IGZLResultCallback2<String> callback);

    void unloadScript(String scriptPath);

    void loadScript(String scriptPath);

    void callProvider(IJSProvider provider, String eventName, IGZLResultCallback2<String> callback);

    /**
     * error is nullable, while profileKey and reasonDetail are still passed in every call.
     */
    void logError(@Nullable com.zenlanex.smart.gzlminiapp.core.api.ide.Error error, String profileKey, String reasonDetail);

    void reportError(int code, String message);

    void getUserInfo(IGZLResultCallback2<String> callback);

    boolean isReady();

    void requestData(String path, int priority, boolean batch, IGZLResultCallback<String> callback);

    T getGlobalObject();

    /**
     * The wildcard types mean the returned environment need not share this one's T and V, so
     * callers cannot assume matching types.
     */
    IServiceJSEnvironment<?, ?> getSubEnvironment();

    JSWorkerThread getWorkerThread();

    JSEngineType getEngineType();

    void dispose();

    void emitEvent(String eventId, String eventType, String payload);

    void sendMessage(String channel, int action, String message);

    void invokeMethod(String methodName, String args, IGZLResultCallback2<String> callback);

    void setConfig(String configKey, String configValue);

    void sendCallbackResult(V eventScope, String eventName, String eventData);
}
