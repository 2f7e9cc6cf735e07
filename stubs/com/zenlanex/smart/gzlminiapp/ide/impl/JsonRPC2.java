// Stand-in for the mini-app container SDK's JSON-RPC 2.0 session with the developer IDE (not in the
// tree). Requests go over IDEMessageService as {"jsonrpc":"2.0","id":n,"method":m,"params":[...]};
// a reply {"id":n,"result":r} or {"id":n,"error":e} reaches the request's callback (onSuccess gets a
// SocketResponse). Requests from the IDE are routed to the bound service bridge and to the IDE debug
// events; the widget debug events the app sends go to the IDE. Method names are this stand-in's.
package com.zenlanex.smart.gzlminiapp.ide.impl;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.calverex.android.eventbus.ThingLiveBus;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.ide.Error;
import com.zenlanex.smart.gzlminiapp.core.api.ide.SocketResponse;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugAppCloseEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugAppCloseModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugDomChangeEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugDomChangeModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugHotReloadEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugHotReloadModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugIdeCloseEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugIdeCloseModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugNativeDomChangeEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugNativeDomChangeModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugSetPageEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugSetPageModel;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants;
import com.zenlanex.smart.gzlminiapp.ide.mqtt.IDEMessageService;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class JsonRPC2 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, IGZLResultCallback2<Object>> PENDING = new ConcurrentHashMap<>();
    @Nullable
    private static WeakReference<BaseGZLJSBridgeJavaApiImpl<?, ?>> bridgeRef;
    private static boolean outboundObserved;

    private JsonRPC2() {
    }

    /** The bridge that requests of the IDE are routed to. */
    public static void bindBridge(BaseGZLJSBridgeJavaApiImpl<?, ?> bridge) {
        bridgeRef = new WeakReference<>(bridge);
    }

    @Nullable
    private static BaseGZLJSBridgeJavaApiImpl<?, ?> bridge() {
        WeakReference<BaseGZLJSBridgeJavaApiImpl<?, ?>> ref = bridgeRef;
        return ref == null ? null : ref.get();
    }

    /** Opens the IDE link (if not open) and starts listening. */
    public static void prepare() {
        IDEMessageService service = IDEMessageService.getInstance();
        service.setListener(new IDEMessageService.Listener() {
            @Override
            public void onMessage(String text) {
                receive(text);
            }

            @Override
            public void onClosed(String reason) {
                GZLLog.info(IDEConstants.INSTANCE.getTag(), "IDE link closed: " + reason);
                failAll("IDE link closed: " + reason);
                BaseGZLJSBridgeJavaApiImpl<?, ?> bridge = bridge();
                if (bridge != null) bridge.alterSocketClose();
                ThingLiveBus.of(IDEDebugIdeCloseEvent.class).ideCloseEvent().send(new IDEDebugIdeCloseModel());
            }
        });
        observeOutbound();
        if (!service.isConnected()) {
            service.connect(new IGZLResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    GZLLog.info(IDEConstants.INSTANCE.getTag(), "IDE link open: " + result);
                }

                @Override
                public void onFail(String result) {
                    GZLLog.error(IDEConstants.INSTANCE.getTag(), "IDE link failed: " + result);
                    failAll(result);
                }
            });
        }
    }

    private static void observeOutbound() {
        synchronized (JsonRPC2.class) {
            if (outboundObserved) return;
            outboundObserved = true;
        }
        ThreadPoolManager.runOnMainThread(() -> {
            ThingLiveBus.of(IDEDebugAppCloseEvent.class).appCloseEvent().observeForever((Observer<IDEDebugAppCloseModel>) m -> notify("appClose"));
            ThingLiveBus.of(IDEDebugSetPageEvent.class).a().observeForever((Observer<IDEDebugSetPageModel>) m -> notify("setPage"));
            ThingLiveBus.of(IDEDebugNativeDomChangeEvent.class).a().observeForever((Observer<IDEDebugNativeDomChangeModel>) m -> {
                if (m != null) notify("nativeDomChange", m.getDom());
            });
        });
    }

    private static void failAll(String reason) {
        for (Integer id : PENDING.keySet()) {
            IGZLResultCallback2<Object> cb = PENDING.remove(id);
            if (cb != null) cb.onFail(reason);
        }
    }

    private static void call(String method, @Nullable IGZLResultCallback2<Object> callback, Object... params) {
        JSONObject request = new JSONObject();
        request.put("jsonrpc", "2.0");
        request.put("method", method);
        request.put("params", new JSONArray(java.util.Arrays.asList(params)));
        int id = 0;
        if (callback != null) {
            id = NEXT_ID.getAndIncrement();
            request.put("id", id);
            PENDING.put(id, callback);
        }
        if (!IDEMessageService.getInstance().send(request.toJSONString()) && callback != null) {
            PENDING.remove(id);
            callback.onFail("IDE link not open");
        }
    }

    private static void notify(String method, Object... params) {
        call(method, null, params);
    }

    static void receive(String text) {
        JSONObject message;
        try {
            message = JSON.parseObject(text);
        } catch (JSONException e) {
            GZLLog.error(IDEConstants.INSTANCE.getTag(), "bad message from IDE: " + text);
            return;
        }
        if (message == null) return;
        String method = message.getString("method");
        if (method == null) {
            Integer id = message.getInteger("id");
            IGZLResultCallback2<Object> cb = id == null ? null : PENDING.remove(id);
            if (cb == null) return;
            if (message.containsKey("error")) {
                cb.onFail(message.getString("error"));
            } else {
                cb.onSuccess(new SocketResponse(String.valueOf(id), message.getString("result")));
            }
            return;
        }
        JSONArray params = message.getJSONArray("params");
        handleRequest(method, params == null ? new JSONArray() : params);
    }

    private static void handleRequest(String method, JSONArray p) {
        BaseGZLJSBridgeJavaApiImpl<?, ?> bridge = bridge();
        switch (method) {
            case "onServiceLoaded":
                if (bridge != null) bridge.onServiceLoaded();
                break;
            case "callNativeAsync":
                if (bridge != null) bridge.callNativeAsyncIdea(p.getString(0), p.getString(1), p.getString(2), p.getString(3));
                break;
            case "invokeIDEA":
                if (bridge != null) bridge.invokeIDEA(p.getString(0), p.getString(1), p.getString(2));
                break;
            case "hotReload":
                if (bridge != null) bridge.ideHotReLaunch();
                ThingLiveBus.of(IDEDebugHotReloadEvent.class).hotReloadEvent().send(new IDEDebugHotReloadModel(p.getString(0)));
                break;
            case "domChange":
                ThingLiveBus.of(IDEDebugDomChangeEvent.class).a().send(new IDEDebugDomChangeModel(p.getString(0)));
                break;
            case "ideClose":
                if (bridge != null) bridge.alterSocketClose();
                ThingLiveBus.of(IDEDebugIdeCloseEvent.class).ideCloseEvent().send(new IDEDebugIdeCloseModel());
                break;
            default:
                GZLLog.info(IDEConstants.INSTANCE.getTag(), "unhandled IDE request " + method);
                break;
        }
    }

    public static void evalDebugJs(String content, @Nullable IGZLResultCallback2<Object> callback) {
        call("evalDebugJs", callback, content);
    }

    public static void evaluateScript(String script, @Nullable IGZLResultCallback2<Object> callback) {
        call("evaluateScript", callback, script);
    }

    public static void fetchUserInfo(@Nullable IGZLResultCallback2<Object> callback) {
        call("fetchUserInfo", callback);
    }

    public static void loadServiceJs(String js, @Nullable IGZLResultCallback2<Object> callback) {
        call("loadServiceJs", callback, js);
    }

    public static void closeSession(int code, @Nullable IGZLResultCallback2<Object> callback) {
        call("closeSession", callback, code);
    }

    public static void sendInvokeMessage(String message, int messageId, @Nullable IGZLResultCallback2<Object> callback) {
        call("invokeMessage", callback, message, messageId);
    }

    public static void notifyPageShow(String pageId, @Nullable IGZLResultCallback2<Object> callback) {
        call("pageShow", callback, pageId);
    }

    public static void sendAppInfo(String appInfo, @Nullable IGZLResultCallback2<Object> callback) {
        call("appInfo", callback, appInfo);
    }

    public static void reportError(String code, @Nullable String message) {
        notify("reportError", code, message);
    }

    public static void sendError(@Nullable Error error, String message, String extendInfo) {
        notify("logError", message, extendInfo);
    }

    public static void setConfig(String config) {
        notify("setConfig", config);
    }

    public static void invokeRNCallback(int callbackId, @Nullable String data) {
        notify("invokeRNCallback", callbackId, data);
    }

    public static void sendApiEvent(String eventName, String data, String callbackInstanceKey, @Nullable IGZLResultCallback2<Object> callback) {
        call("apiEvent", callback, eventName, data, callbackInstanceKey);
    }

    public static void sendMiniAppEvent(Map<String, ?> event, @Nullable IGZLResultCallback2<Object> callback) {
        call("miniAppEvent", callback, event);
    }

    public static void invokeCallback(int functionId, String argsJson) {
        notify("invokeCallback", functionId, argsJson);
    }
}
