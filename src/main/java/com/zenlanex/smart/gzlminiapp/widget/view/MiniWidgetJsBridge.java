/*
 * Acts as the JavaScript interface of a widget web view and carries calls in both directions. Page
 * calls arrive through the @JavascriptInterface methods. Native API calls go to the api manager of
 * the deploy found by app id and widget path. Errors are logged, tracked and reported to the
 * widget, and lifecycle or event messages reach MiniWidgetInvokeDelegate on the main thread.
 * Results go back as javascript: URLs calling methods on window.widgetBridge, with asynchronous
 * results tagged by the page's callbackId; activity and permission results go to every deploy's
 * api manager.
 */
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.widget.api.IMiniWidgetJsBridge;
import com.zenlanex.smart.gzlminiapp.widget.api.IWidgetActivityEventLifeCycle;
import com.zenlanex.smart.gzlminiapp.widget.error.GodzillaMiniWidgetError;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.calverex.android.universal.base.TUNIResultUtil;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

import java.util.HashMap;
import java.util.Map;

// js 调用原生的约定如下
// 如果是同步调用，直接使用返回值
// 如果是异步调用，结果通过 widgetBridge 的回调方法返回
public class MiniWidgetJsBridge implements IMiniWidgetJsBridge, IWidgetActivityEventLifeCycle {

    public final String logTag = MiniWidgetJsBridge.class.getSimpleName();
    public final MiniWidgetWebView webView;
    public final GodzillaMiniWidget widget;
    /**
     * Created per bridge and bound to the same widget; it handles the lifecycle and event messages
     * from widgetInvoke.
     */
    public final MiniWidgetInvokeDelegate invokeDelegate;


    public MiniWidgetJsBridge(GodzillaMiniWidget widget, MiniWidgetWebView webView) {
        this.widget = widget;
        this.webView = webView;
        this.invokeDelegate = new MiniWidgetInvokeDelegate(widget);
    }

    /**
     * The outcome returns to the page through applyFailCallback or applySuccessCallback carrying
     * the same callbackId, so the page can match it to its pending call. A missing deploy fails at
     * once with a serialized INTERNAL_ERROR result.
     */
    @JavascriptInterface
    public void callNativeAsync(String appId, String widgetPath, String name, String params, String args, final int callbackId) {
        GodzillaMiniWidgetDeploy miniWidgetDeploy = widget.findDeploy(appId, widgetPath);
        if (miniWidgetDeploy == null) {
            // 未找到对应的 deploy
            sendFailCallback(appId, widgetPath, JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR, "GodzillaMiniWidgetDeploy is null.")), callbackId);
            return;
        }
        miniWidgetDeploy.getApiManager().callAsync(appId, name, params, args, "0", new IApiResultCallback<String>() {
            @Override
            public void onFail(String result, String code) {
                sendFailCallback(appId, widgetPath, result, callbackId);
            }

            @Override
            public void onSuccess(String result, String code) {
                sendSuccessCallback(appId, widgetPath, result, callbackId);
            }
        });

    }

    @JavascriptInterface
    public String callNativeSync(String appId, String widgetPath, String name, String params, String args) {
        GodzillaMiniWidgetDeploy miniWidgetDeploy = widget.findDeploy(appId, widgetPath);
        if (miniWidgetDeploy != null) {
            return miniWidgetDeploy.getApiManager().callSync(appId, name, params, args);
        }
        return JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR, "GodzillaMiniWidgetDeploy is null."));
    }


    @Override
    public void sendEventCallback(String appId, String widgetPath, String eventName, String args, String taskId) {
        if (webView == null || webView.isDestroyed()) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("eventName", eventName);
        jsonObject.put("args", args);
        jsonObject.put("taskId", taskId);
        jsonObject.put("appId", appId);
        jsonObject.put("widgetPath", widgetPath);
        final String script = jsonObject.toJSONString();
        final String calledMethod = "javascript:window.widgetBridge.applyEventCallback(" + script + ")";
        webView.loadUrl(calledMethod);
    }

    /**
     * method is spliced into the script as the function name. Example: a success with callbackId 7
     * runs window.widgetBridge.applySuccessCallback with an object holding appId, widgetPath,
     * callbackId 7 and the result string as args.
     */
    public final void invokeCallback(String appId, String widgetPath, String method, String args, int callbackId) {
        if (webView == null || webView.isDestroyed()) {
            return;
        }
        // 回调window的方法
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("appId", appId);
        jsonObject.put("widgetPath", widgetPath);
        jsonObject.put("callbackId", callbackId);
        jsonObject.put("args", args);
        final StringBuilder script = new StringBuilder();
        script.append("javascript:window.widgetBridge.")
                .append(method)
                .append("(")
                .append(jsonObject.toJSONString())
                .append(")");
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script.toString(), null);
            }
        };
        // The destroyed check above runs before posting; the task then evaluates the script on the
        // main thread.
        ThreadPoolManager.runOnMainThread(task);
    }

    /**
     * Line, column, source and error object go into the extra map; the message is passed
     * separately as an ERROR_JS error.
     */
    public final void reportJsError(String appId, String widgetPath, String message, String source, long lineNo, long colNo, String error) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("source", source);
        extra.put("lineNo", lineNo);
        extra.put("colNo", colNo);
        extra.put("error", error);

        widget.notifyWidgetError(appId,
                widgetPath,
                GodzillaMiniWidgetError.WidgetErrorType.ERROR_JS,
                message,
                extra);
    }

    public final void sendFailCallback(String appId, String widgetPath, String data, int callbackId) {
        // fail 的回调
        invokeCallback(appId, widgetPath, "applyFailCallback", data, callbackId);
    }

    public final void sendSuccessCallback(String appId, String widgetPath, String data, int callbackId) {
        // success 的回调
        invokeCallback(appId, widgetPath, "applySuccessCallback", data, callbackId);
    }

    /**
     * Each deploy receives every result, whatever the request code, so matching the request code
     * is up to each api manager.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (widget == null) {
            return;
        }
        for (GodzillaMiniWidgetDeploy info : widget.getDeploys()) {
            info.getApiManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (widget == null) {
            return;
        }
        for (GodzillaMiniWidgetDeploy info : widget.getDeploys()) {
            info.getApiManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Binds the given bridge to the deploy's api manager; unbindDeploy below removes it again.
     */
    public void bindDeploy(GodzillaMiniWidgetDeploy deploy, IMiniWidgetJsBridge iMiniWidgetJsBridge) {
        if (deploy == null) {
            return;
        }
        deploy.getApiManager().bindJsBridge(iMiniWidgetJsBridge);
    }

    /**
     * Example: channel "a", event "b" and null data produce
     * javascript:window.widgetBridge.eventChannel('a','b',{}). The names are placed inside single
     * quotes as given.
     */
    public void sendChannelEvent(String eventChannel, String eventName, @Nullable JSONObject data) {
        // data 为传给 js 的参数
        if (webView == null || webView.isDestroyed()) {
            return;
        }
        // eventChannel("eventChannel", "eventName", data)
        StringBuilder script = new StringBuilder();
        script.append("javascript:window.widgetBridge.eventChannel(").append("'").append(eventChannel).append("'").append(",").append("'").append(eventName).append("'").append(",").append((data != null) ? data.toJSONString() : "{}").append(")");
        webView.loadUrl(script.toString());
    }

    public void unbindDeploy(GodzillaMiniWidgetDeploy deploy) {
        if (deploy == null) {
            return;
        }
        deploy.getApiManager().unbindJsBridge();
    }

    @JavascriptInterface
    public boolean onError(final String appId, final String widgetPath, final String message, final String source, final long lineno, final long colno, final String errorObj) {
        GZLLog.error(logTag, "ERROR-> message" + message + "\nsource: " + source + "\nlineNo: " + lineno + "\ncolNo: " + colno + "\nerrorObj: " + errorObj);
        TrackUtil.trackJsError(widget.findAppInfo(appId), message, source, lineno, colno, errorObj);
        reportJsError(appId, widgetPath, message, source, lineno, colno, errorObj);
        return false;
    }

    // name 为 "lifecycle" 或 "event"，type 为具体的事件名
    @JavascriptInterface
    public void widgetInvoke(final String appId, final String widgetPath, final String name, final String type, final String params) {
        GZLLog.debug(logTag, "--widgetInvoke--miniAppId: " + appId + ", widgetPath: " + widgetPath + ", name: " + name + ", type: " + type + ", params: " + params);
        ThreadPoolManager.runOnMainThread(() -> {
            switch (name) {
                case "lifecycle":
                    invokeDelegate.handleLifecycle(appId, widgetPath, type, params);
                    break;
                case "event":
                    invokeDelegate.dispatchInvoke(appId, widgetPath, type, params);
                    break;
            }
        });
    }
}
