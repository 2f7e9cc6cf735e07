/*
 * Runs a mini app's service layer in IDE mode, where script loading, messages, events, errors and
 * config go through the static JsonRPC2 helper rather than a local JS engine. startMiniApp creates
 * the IDE bridge and loads the cached service JS, with ${onIde} replaced by "true", reporting
 * success or failure to the callback. When a page is shown, it is recorded in loadedPages, gets
 * the asset DOM script injected, and becomes the current page. JsonRPC2.notifyPageShow is then
 * sent, debounced by 200 ms on mainHandler. dispose cancels that pending notification and releases
 * the bridge; it closes the session and disconnects the IDE message service only when the bridge
 * is not restarting.
 */
package com.zenlanex.smart.gzlminiapp.ide.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.ide.SocketResponse;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.check.GZLEntranceCheckInstant;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.platformconfig.PlatformConfigServiceImpl;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.ide.engine.IDEJSHelper;
import com.zenlanex.smart.gzlminiapp.ide.mqtt.IDEMessageService;
import com.zenlanex.smart.gzlminiapp.ide.view.IDEDtoolsPopView;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseServiceEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GZLIDEV8Environment extends BaseServiceEnvironment<Object, Object> {

    public final String tag = "IDE GZLIDEV8Environment";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Pages whose view has finished loading
    public final Map<String, Boolean> loadedPages = new HashMap<>();

    /**
     * The page id last passed to updateCurrentPage, returned by getPageId.
     */
    public String pageId;
    /**
     * The debounced notifyPageShow task. scheduleUpdate replaces it, and dispose cancels it.
     */
    public Runnable pendingRunnable;
    /**
     * Assigned in startMiniApp. loadScript, dispatchEvent and emitEvent do nothing while it is
     * still null.
     */
    public BaseGZLJSBridgeJavaApiImpl bridgeApi;

    /**
     * Supplies the path of the service JS file that loadJs reads.
     */
    public AbsPlatformConfigService platformConfigService = new PlatformConfigServiceImpl();
    @Override
    public void startMiniApp(MiniApp miniApp, IGZLResultCallback<Boolean> callback) {
        // If building the bridge or loading the JS throws, the exception is printed and the
        // callback reports false.
        this.miniApp = miniApp;
        try {
            bridgeApi = new GZLIDEJSBridgeJavaApiImpl(miniApp, new IDEJSHelper());
            loadJs(callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.callback(false);
            }
        }
    }

    @Override
    public void evalDebugJs(GZLDebugUtil.DebugJsInfo debugJsInfo) {
        if (debugJsInfo == null) {
            return;
        }
        // A null debug info is ignored. Only its content string is sent for evaluation.
        JsonRPC2.evalDebugJs(debugJsInfo.content, null);
    }

    @Override
    public void loadScript(String s) {
        if (bridgeApi != null) {
            // The script text is passed to the bridge as an app-channel message, not evaluated
            // here.
            bridgeApi.callbackAppChannelMessage(null, s);
        }
    }

    @Override
    public void onAppShow(String pageId) {
        // The page is marked as loaded before the DOM script is injected. That lets later
        // onPageSwitch calls for this page update the current page.
        super.onAppShow(pageId);

        GZLLog.e(tag, "onViewLoaded pageId=" + pageId);
        loadedPages.put(pageId, true);
        injectDomScript(pageId);
        updateCurrentPage(pageId);
    }

    @Override
    public void onPageSwitch(String pageId) {
        GZLLog.e(tag, "onPageOnShow pageId=" + pageId);
        // A switch to a page that onAppShow has not yet reported is ignored, so only pages that
        // have had the DOM script injected become current.
        if (loadedPages.containsKey(pageId)) {
            updateCurrentPage(pageId);
        }
    }

    @Override
    public void fetchSystemInfo(IGZLResultCallback2<Object> callback) {
        try {
            // If the mini app context has lost its Android context, the application context is set
            // back on it before the plugin constants are fetched.
            if (miniApp.getMiniAppContext() != null && miniApp.getMiniAppContext().getContext() == null) {
                miniApp.getMiniAppContext().setOrigin(GZLMiniAppUtil.getAppContext());
            }
            miniApp.fetchApiChannel(new IGZLResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    if (TextUtils.isEmpty(result)) {
                        GZLLog.error(tag, "--getPluginConstants result is null--");
                        if (callback != null) {
                            callback.onFail(result);
                        }
                    } else {
                        // The script maps window to globalThis when window is absent, and creates
                        // gzlConstant only once. result is inserted verbatim, so it must be a
                        // valid JS expression such as JSON. On an empty result or a failure,
                        // callback.onFail is called.
                        JsonRPC2.evaluateScript("if(typeof window == 'undefined'){\n" +
                                "    window = globalThis;\n" +
                                "}\n" +
                                "if(window.gzlConstant == undefined) {\n" +
                                "    window.gzlConstant = {};\n" +
                                "}\n" +
                                "window.gzlConstant.initialProperties = " + result + ";\n", callback);
                    }
                }

                @Override
                public void onFail(String result) {
                    GZLLog.error(tag, "=====fail getPluginConstants: " + result);
                    if (callback != null) {
                        callback.onFail(result);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown before any callback fires is also reported through onFail, using
            // the exception's toString.
            GZLLog.error(tag, "=====fail getPluginConstants: " + e);
            if (callback != null) {
                callback.onFail(e.toString());
            }
        }
    }

    @Override
    public void getUserInfo(IGZLResultCallback2<String> callback) {
        JsonRPC2.fetchUserInfo(new IGZLResultCallback2<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success the caller always gets null, whatever the user info was. On failure
                // it gets result.toString(). The callback is called without a null check.
                callback.onSuccess(null);
            }

            @Override
            public void onFail(Object result) {
                callback.onFail(result.toString());
            }

        });
    }

    public String getPageId() {
        return pageId;
    }

    @Override
    public void onServiceLoaded() {
        // Pending debug scripts are dispatched before the base class handles the service-loaded
        // event.
        dispatchDebugJsInfos();
        super.onServiceLoaded();
    }

    public final void loadJs(IGZLResultCallback<Boolean> callback) {
        // The JsonRPC2 session is prepared before the service JS is read and sent. String.replace
        // swaps every occurrence of the ${onIde} placeholder, not just the first.
        JsonRPC2.prepare();
        String js = GZLJSCache.readJs(platformConfigService.getServicePath(miniApp.getAppId2(), miniApp.getInstanceId()));
        js = js.replace("${onIde}", "true");
        GZLLog.e("LOAD=IDE", "GZLIDEV8Environment - loadJs");
        JsonRPC2.loadServiceJs(js, new IGZLResultCallback2<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The callback is called without a null check here, so a caller reaching this path
                // must pass one.
                callback.callback(true);
            }

            @Override
            public void onFail(Object o) {
                callback.callback(false);
            }
        });


    }

    @Override
    public void dispose() {
        // Removing the pending runnable stops a late notifyPageShow from going out after disposal.
        mainHandler.removeCallbacks(pendingRunnable);
        // The session and the message connection are torn down only when the bridge is not
        // restarting. During an ideHotReLaunch they stay open for the restarted app.
        if(!bridgeApi.isRestarting()){
            bridgeApi.setRestarting(false);
            JsonRPC2.closeSession(0, null);
            IDEMessageService.getInstance().disconnect();
        }
        try {
            bridgeApi.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        BaseEntranceCheck check = GZLEntranceCheckInstant.getEntranceCheck();
        if (check != null) {
            check.release();
        }

        IDEDtoolsPopView.Companion.getInstance().dismiss();
    }

    @Override
    public void sendMessage(String pageId, int msgId, String msg) {
        // When the base class's queueInvoke accepts the message, it is held there and not sent
        // now.
        if (queueInvoke(pageId, msgId, msg)) {
            return;
        }
        JsonRPC2.sendInvokeMessage(msg, msgId, new IGZLResultCallback2<Object>() {

            @Override
            public void onFail(Object result) {
                GZLLog.error(tag, "sendInvokeMessage onFail,result=" + result);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // The reply must be a SocketResponse whose id parses as an int. That id and
                    // its result are dispatched to the page, and a bad cast or parse is only
                    // logged.
                    miniApp.dispatchPageMessage(pageId, Integer.parseInt(((SocketResponse) result).getId()), ((SocketResponse) result).getResult());
                } catch (Exception e) {
                    GZLLog.error(tag, "sendInvokeMessage onFail,result=" + e);
                }
            }
        });
    }


    public void sendMessageToPage(String pageId, String msg) {
        miniApp.navigatePage(pageId, msg);
    }

    public void injectDomScript(String pageId) {
        // This posts to a new main-looper handler rather than to mainHandler, so dispose does not
        // cancel it. The asset is read on the main thread each time, and a missing page or web
        // view is printed and skipped.
        new Handler(Looper.getMainLooper()).post(() -> {
            String script = GZLFileUtils.readAssetText(GZLMiniAppUtil.getAppContext(), "miniapp_ide_dom.js");
            try {
                miniApp.getPage(pageId).getWebView().evaluateJavascript(script, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Debounces page notifications so only the latest one within 200 ms is sent
    public void scheduleUpdate(String pageId) {
        // For example, a call for page A at 0 ms and for page B at 100 ms: A's task is removed,
        // and only B is notified, at about 300 ms.
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = () -> {
            JsonRPC2.notifyPageShow(pageId, null);
        };
        mainHandler.postDelayed(pendingRunnable, 200L);
    }

    @Override
    public void dispatchEvent(String eventName, String eventType, Map<String, ?> params) {
        // An event that queueEvent holds is not sent now. Otherwise it is wrapped under eventName,
        // eventType and eventParams, and the bridge buffers it until the service JS has loaded.
        if (queueEvent(eventName, eventType, params)) {
            return;
        }

        if (bridgeApi != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("eventName", eventName);
            map.put("eventType", eventType);
            map.put("eventParams", params);
            bridgeApi.callbackMiniAppEvent(null, map);
        }
    }

    @Override
    public JSEngineType getEngineType() {
        return JSEngineType.IDE;
    }

    @Override
    public void prepareApp(@NonNull MiniAppInfo info) {
        // The app info is turned into JS by GZLJSCache and sent to the session.
        JsonRPC2.sendAppInfo(GZLJSCache.buildAppInfoJs(info), null);
    }

    @Override
    public void reportError(int i, String errorMessage) {
        // The literal text "undefined" is sent as a null message. The code goes out as a decimal
        // string, so 3 is sent as "3".
        if ("undefined".equals(errorMessage)) {
            JsonRPC2.reportError(i+"", null);
        } else {
            JsonRPC2.reportError(i+"", errorMessage);
        }
    }

    @Override
    public void logError(com.zenlanex.smart.gzlminiapp.core.api.ide.Error error, String errorMessage, String extendInfo) {
        JsonRPC2.sendError(error, errorMessage, extendInfo);
    }

    @Override
    public void setConfig(String s, String s2) {
        // Only the second argument is forwarded. The first is ignored.
        JsonRPC2.setConfig(s2);
    }

    @Override
    public void emitEvent(String eventName, String data, String taskId) {
        if (bridgeApi != null) {
            // Events are dropped until startMiniApp has created the bridge.
            bridgeApi.callbackApiEvent(null, eventName, data, taskId);
        }
    }

    @Override
    public void invokeIDEA(String pageId, String message, String callbackId) {
        try {
            // The callback id must be numeric. Otherwise the error is logged and no message is
            // dispatched.
            miniApp.dispatchPageMessage(pageId, Integer.parseInt(callbackId), message);
        } catch (NumberFormatException e) {
            GZLLog.error(tag, "sendInvokeMessage onFail,result=" + e);
            e.printStackTrace();
        }
    }

    public final void updateCurrentPage(String pageId) {
        // The id is stored at once, so getPageId reflects the new page even before the debounced
        // notification fires.
        this.pageId = pageId;
        scheduleUpdate(pageId);
    }

}
