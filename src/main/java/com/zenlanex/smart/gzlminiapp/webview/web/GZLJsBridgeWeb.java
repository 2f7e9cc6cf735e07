/*
 * A bridge between page script and the mini-app runtime. Its @JavascriptInterface methods take
 * calls from the page and forward them to MiniApp with the owning view's page id. Its other
 * methods build javascript: strings that push callbacks, data and theme script back into the page.
 * Those that use evaluateJavascript post to the main thread through ThreadPoolManager, and most
 * entry points log and return when the view is null or destroyed. setMiniApp must run before any
 * call that forwards to miniApp, since those calls dereference it.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewBridge;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;

@Keep
public class GZLJsBridgeWeb implements IWebViewBridge {
    private final String TAG = GZLJsBridgeWeb.class.getSimpleName() + "XiaoQi";
    private MiniApp miniApp;
    /**
     * Turned true by the first onViewLoaded and never reset here; it limits launch tracking to
     * that first call.
     */
    private boolean isViewLoaded = false;
    /**
     * The page this bridge serves; its getPageId tags every message forwarded to MiniApp.
     */
    private final GZLWebView webView;

    public GZLJsBridgeWeb(GZLWebView webView) {
        this.webView = webView;
    }

    public boolean isViewLoaded() {
        return isViewLoaded;
    }

    /**
     * js 调用当前方法
     *
     * @param src   容器传给原生的数据
     * @param msgId 信息id
     */
    @JavascriptInterface
    public void nativeInvokes(String src, int msgId) {
        // A gone view drops the call with only an error log; otherwise src and msgId go to
        // nativeInvokeHandler with this page's id.
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---nativeInvokes--- webview obj is null or destroy...");
            return;
        }
        miniApp.nativeInvokeHandler(webView.getPageId(), msgId, src);
    }

    /**
     * src is inserted verbatim as the argument expression, so it must already be valid script,
     * such as a JSON literal: {"a":1} gives javascript:onIDEDomChange({"a":1});.
     */
    @Override
    public void onIDEDomChange(String src) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---onIDEDomChange--- webview obj is null or destroy...");
            return;
        }
        final StringBuffer script = new StringBuffer();
        script.append("javascript:")
                .append("onIDEDomChange(")
                .append(src)
                .append(");");
        // evaluateJavascript must run on the UI thread, and this method may be called from another
        // thread. The runnable catches exceptions, so a failure only prints a stack trace.
        ThreadPoolManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.evaluateJavascript(script.toString(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 原生传过来的信息
     *
     * @param src json 数据
     */
    @JavascriptInterface
    public void onNativeDomChange(String src) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---onNativeDomChange--- webview obj is null or destroy...");
            return;
        }
        // The page's src string is handed to MiniApp as its config for this page id.
        miniApp.setConfig(webView.getPageId(), src);
    }

    /**
     * Writes the status bar height into the page's device info through loadUrl on the calling
     * thread. The real height is used only when visible is true and pad mode is off; otherwise the
     * value is 0. For example, a height of 72 with visible true on a phone sets statusHeight = 72.
     */
    public void onStatusBarChange(boolean visible) {
        if (null == webView) {
            return;
        }
        String scriptUrl = "javascript:window.gzlConstant.deviceInfo.statusHeight = " + ((!GZLPadUtil.isPadMiniAppEnabled() && visible) ? StatusBarUtil.getStatusBarHeight(webView.getContext()) : 0);

        webView.loadUrl(scriptUrl);
    }

    /**
     * 初始化完成回调
     */
    @JavascriptInterface
    public void onViewLoaded() {
        GZLLog.info("launch step", "GZLJsBridgeWeb.onViewLoaded");
        // Launch tracking fires only on the first call; the flag is then set even if the checks
        // below fail.
        if (!isViewLoaded) {
            TrackUtil.trackViewLoaded(miniApp);
            TrackUtil.trackLaunchStep(miniApp);
        }
        isViewLoaded = true;
        // With either object missing, the error is logged and tracked, and the page is neither
        // attached nor shown.
        if (miniApp == null || webView == null) {
            GZLLog.error(TAG, "----onViewJSLoaded.miniApp is null or WebView is null!!!----");
            TrackUtil.trackViewLoadError(miniApp, "----onViewJSLoaded.miniApp is null or WebView is null!!!----");
            return;
        }
        // destroyPage is called with this page's own id before the attach step below.
        miniApp.destroyPage(webView.getPageId());
        // Attach and show run on the main thread in that order, after destroyPage has returned.
        ThreadPoolManager.runOnMainThread(() -> {
            webView.onPageAttached();
            miniApp.onAppShow(webView.getPageId());
        });
    }

    /**
     * src is appended through String.valueOf, so null becomes the text null. Example: cbid 5 with
     * src {"ok":true} gives javascript:__gzlSendMsgCallback__(5,{"ok":true});.
     */
    @Override
    public void serviceHandlerCallback(int cbid, Object src) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---serviceHandlerCallback--- webview obj is null or destroy...");
            return;
        }
        final StringBuffer script = new StringBuffer();
        script.append("javascript:")
                // __gzlSendMsgCallback__(${gzlMsgId},${gzlMsgSrc})
                .append("__gzlSendMsgCallback__(")
                .append(cbid)
                .append(",")
                .append(src)
                .append(");");

        ThreadPoolManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.evaluateJavascript(script.toString(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setMiniApp(MiniApp miniApp) {
        this.miniApp = miniApp;
    }

    /**
     * Prefixes the cached theme script with javascript: and runs it through loadUrl on the calling
     * thread.
     */
    public void updateThemeJs(){
        GZLLog.info(TAG, "updateThemeJs");
        StringBuilder scriptContentBuilder = new StringBuilder();
        scriptContentBuilder.append("javascript:").append(GZLJSCache.getThemeJs());
        String scriptUrl =  scriptContentBuilder.toString();
        webView.loadUrl(scriptUrl);
    }

    /**
     * Builds window.gzlJSBridge.viewHandler(src, window.gzlViewHandlerBack(cbid)). The second
     * argument is the result of calling gzlViewHandlerBack, evaluated before viewHandler runs;
     * cbid 3 yields window.gzlViewHandlerBack(3).
     */
    @Override
    public void viewHandler(int cbid, String src) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---viewHandler--- webview obj is null or destroy...");
            return;
        }
        final StringBuilder script = new StringBuilder();
        script.append("javascript:")
                .append("window.gzlJSBridge.viewHandler(")
                .append(src)
                .append(", ")
                .append("window.gzlViewHandlerBack(")
                .append(cbid)
                .append(")")
                .append(")");


        ThreadPoolManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.evaluateJavascript(script.toString(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * <p>view 层方法回调 <p/>
     *
     * @param cbid 信息id
     * @param src  json 数据
     */
    @JavascriptInterface
    public void viewHandlerMethodCallback(int cbid, String src) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---viewHandlerMethodCallback--- webview obj is null or destroy...");
            return;
        }
        // The page's cbid and src are passed to MiniApp.reportError unchanged.
        miniApp.reportError(cbid, src);
    }

    /**
     * page 方法调起调用
     *
     * @param src   容器传给原生的数据
     * @param msgId 消息id
     */
    @JavascriptInterface
    public void viewInvoke(String src, int msgId) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---viewInvoke--- webview obj is null or destroy...");
            return;
        }
        // Unlike nativeInvokes, this routes through MiniApp.sendMessage, again tagged with this
        // page's id.
        miniApp.sendMessage(webView.getPageId(), msgId, src);
    }

    @JavascriptInterface
    public void viewInvokeNative(String eventName, String params) {
        if (webView == null || webView.isDestroyed()) {
            GZLLog.error(TAG, "---setBackInterceptState--- webview obj is null or destroy...");
            return;
        }
        // Dispatches on the event name; names other than the two handled here are ignored.
        switch (eventName) {
            case "setBackInterceptState":
                // params must parse as a JSON object; with fastjson, a missing status key reads as
                // false, so {} passes false to setBackEventHandler.
                boolean status = JSON.parseObject(params).getBooleanValue("status");
                if (webView != null) {
                    webView.setBackEventHandler(status);
                } else {
                    GZLLog.error(TAG, "---setBackInterceptState--- webview obj is null...");
                }
                break;
            case "VIEW_PRELOADED":
                // A preload signal from the page framework is passed on to the view.
                webView.onFrameworkPreloaded();
                break;
            default:
                break;
        }
    }
}
