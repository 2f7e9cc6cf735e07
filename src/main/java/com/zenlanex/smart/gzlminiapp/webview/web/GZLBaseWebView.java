/*
 * A WebView base that applies one fixed set of settings when it is built. It also records touch
 * positions to decide whether parent views may take a gesture, and passes both loadUrl overloads
 * through isUrlAllowed. A URL that contains the sandbox assets protocol loads only if
 * GZLFileUtils.isSafePath accepts it. Rejected loads and thrown exceptions are reported through
 * TrackUtil against the public miniApp field, which the constructor does not set.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.widget.view.MiniWidgetWebView;

import java.util.Map;

public class GZLBaseWebView extends WebView {
    /**
     * Position of the last ACTION_DOWN, used as the origin for the distances computed on each
     * ACTION_MOVE.
     */
    public float downX;
    public float downY;
    /**
     * Absolute travel from the down point on the latest move event; only ACTION_MOVE updates
     * these.
     */
    public float deltaX;
    public float deltaY;
    /**
     * Set by destroy() and read through isDestroyed().
     */
    public boolean destroyed = false;
    /**
     * Passed only to TrackUtil when a load is rejected or throws; it is null until something
     * outside this class assigns it.
     */
    public MiniApp miniApp;

    public GZLBaseWebView(Context context) {
        super(context);
        // initSettings is final, so this call from the constructor cannot run a subclass override
        // before the subclass fields exist.
        initSettings();
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }

    @SuppressLint("all")
    public final void initSettings() {
        setHorizontalScrollBarEnabled(false); // 禁用水平滚动条
        setVerticalScrollBarEnabled(false); // 禁用垂直滚动条
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings settings = getSettings();
        settings.setSavePassword(false); // 禁止密码保存
        // Clearing with true also drops disk files, so each new instance starts with an empty
        // cache and history.
        clearCache(true); // 清除缓存
        clearHistory(); // 清除历史
        settings.setMediaPlaybackRequiresUserGesture(false); // 允许媒体无需用户手势自动播放

        settings.setDatabaseEnabled(true);  // 设置可以使用数据库
        // The same directory is given as both the app-cache and the database path; app cache is
        // switched off just below, so only the database setting draws on it.
        final String cacheDirPath = getContext().getCacheDir().getAbsolutePath() + "/webcache";
        settings.setAppCachePath(cacheDirPath);
        settings.setDatabasePath(cacheDirPath); //设置数据库路径
        settings.setAppCacheEnabled(false);

        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(false); // 不使用内置缩放控件
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setTextZoom(100);  // 固定文字缩放比例

        settings.setUseWideViewPort(true); // 支持viewport
        settings.setJavaScriptCanOpenWindowsAutomatically(false); // 禁止js自动打开窗口
        settings.setAllowFileAccess(false); // 禁止文件访问
        settings.setAllowContentAccess(true); // 允许访问Content Provider
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setLoadWithOverviewMode(true); // 缩放比例适应屏幕
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        settings.setSupportMultipleWindows(false);

        // Accepting third-party cookies is set on the shared CookieManager for this view only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // This switch is static and process-wide, so it applies to every WebView in the app, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(GZLMiniAppUtil.isDebugMode());
        setFocusable(true);
        requestFocus(View.FOCUS_DOWN);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs for every action, so scrolling and clicks still work; this
        // branch only changes whether parents may intercept.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: down at (100,100) and a move to (160,120) give deltaX 60 and deltaY 20.
            // Horizontal wins, so a plain instance keeps the gesture while a MiniWidgetWebView
            // passes false and lets its parent take it. Equal or vertical travel always lets the
            // parent intercept.
            deltaX = Math.abs(event.getX() - downX);
            deltaY = Math.abs(event.getY() - downY);
            // 上下滑动事件拦截，回传给父容器处理
            if (deltaX > deltaY) {
                //解决widget组件手势的冲突问题
                requestDisallowInterceptTouchEvent(!(this instanceof MiniWidgetWebView));
            } else {
                requestDisallowInterceptTouchEvent(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Releasing on UP means the next gesture starts with the parent allowed to intercept.
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            // Any exception from the platform call is swallowed, including during the call made
            // from initSettings.
            super.setOverScrollMode(mode);
        } catch (Exception ignore) {
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // 仅对包含沙箱协议的地址做路径校验
    public final boolean isUrlAllowed(String url) {
        // Only URLs containing ASSETS_PROTOCOL are checked. Null, empty or other URLs return true
        // and load as given.
        if (!TextUtils.isEmpty(url) && url.contains(FileConstants.ASSETS_PROTOCOL)) {
            return GZLFileUtils.isSafePath(url);
        }
        return true;
    }

    /**
     * Final, so subclasses cannot skip the path check. A rejected URL is not loaded and is tracked
     * with a fixed tag, and load exceptions are logged and tracked but never rethrown.
     */
    @Override
    public final void loadUrl(String url) {
        try {
            if (isUrlAllowed(url)) {
                super.loadUrl(url);
            }else{
                TrackUtil.trackWebViewLoadError(miniApp, "isNotTravel");
            }
        } catch (Exception e) {
            GZLLog.error("loadUrl error ", e.toString());
            e.printStackTrace();
            TrackUtil.trackWebViewLoadError(miniApp, "loadUrl error:" + e);
        }
    }

    /**
     * Same gate as the single-argument overload, with its own tags so reports show which overload
     * failed.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        try {
            if (isUrlAllowed(url)) {
                super.loadUrl(url, additionalHttpHeaders);
            }else{
                TrackUtil.trackWebViewLoadError(miniApp, "isNotTravel2");
            }
        } catch (Exception e) {
            GZLLog.error("loadUrl error2 ", e.toString());
            e.printStackTrace();
            TrackUtil.trackWebViewLoadError(miniApp, "loadUrl error2:" + e);
        }
    }

}
