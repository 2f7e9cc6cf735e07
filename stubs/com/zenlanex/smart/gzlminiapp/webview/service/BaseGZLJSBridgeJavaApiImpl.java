// Stand-in for the mini-app container SDK's base of the Java object bound as "gzlServiceNativeBridge"
// into a service JS runtime (not in the tree). T is the runtime type, V the JS value type. The RN
// bridge comes from a registered AbsRNBridgeService, if any.
package com.zenlanex.smart.gzlminiapp.webview.service;

import androidx.annotation.Nullable;

import com.calverex.smart.api.service.MicroServiceManager;
import com.zenlanex.smart.gzlminiapp.core.api.bridge.AbsRNBridgeService;
import com.zenlanex.smart.gzlminiapp.core.api.bridge.RNBridgeProtocol;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSHelper;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.tangram.GZLMiniAppReleaseRule;
import com.zenlanex.smart.gzlminiapp.ide.impl.JsonRPC2;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseGZLJSBridgeJavaApiImpl<T, V> {
    protected final MiniApp miniApp;
    protected final JSHelper<T, V> jsHelper;
    @Nullable
    protected RNBridgeProtocol<V> rnBridgeProtocol;
    private volatile boolean restarting;

    public BaseGZLJSBridgeJavaApiImpl(MiniApp miniApp, JSHelper<T, V> jsHelper) throws ClassNotFoundException {
        this.miniApp = miniApp;
        this.jsHelper = jsHelper;
        AbsRNBridgeService<T, V> rnService = MicroServiceManager.getInstance().findServiceByInterface(AbsRNBridgeService.class.getName());
        if (rnService != null) {
            rnBridgeProtocol = rnService.newBridgeProtocol(this, jsHelper);
        }
        // Requests of the developer IDE (IDE debug sessions) reach the latest bridge.
        JsonRPC2.bindBridge(this);
    }

    /** Called by the service script once it has loaded. */
    public void onServiceLoaded() {
        if (miniApp != null) {
            miniApp.onServiceLoaded();
        }
    }

    public boolean isRestarting() {
        return restarting;
    }

    public void setRestarting(boolean restarting) {
        this.restarting = restarting;
    }

    /** The release rule "android_rn_close" switches the RN bridge off. */
    public boolean isRNBridgeClosed() {
        return GZLMiniAppReleaseRule.isRNBridgeClosed();
    }

    /** Tells the service script to load the script at the given path, as a mini-app event. */
    public void callbackAppChannelMessage(T runtime, String scriptPath) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventName", "loadScript");
        event.put("eventType", "appChannel");
        event.put("eventParams", scriptPath == null ? "" : scriptPath);
        callbackMiniAppEvent(runtime, event);
    }

    public void release() {
    }

    public abstract void alterSocketClose();

    public abstract void ideHotReLaunch();

    public abstract String addRNListener(V params, V func);

    public abstract String callRNApi(V applyCallbackIds, V obj, V params);

    public abstract void removeRNListener(V params);

    public abstract void callbackApiEvent(T runtime, String callbackId, String data, String callbackInstanceKey);

    public abstract void callbackMiniAppEvent(T runtime, Map<String, ?> map);

    public abstract void callNativeAsyncIdea(String pluginId, String methodName, String requestParams, String callbackId);

    public abstract void invokeIDEA(String pageId, String ideaMsg, String callbackId);
}
