// Stand-in for the mini-app container SDK's pool of preloaded page WebViews (not in the tree):
// preload() creates one page-framework-preloading GZLWebView on the main thread when the pool is
// empty; obtain() hands it out (or a new view).
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.content.Context;

import com.zenlanex.smart.gzlminiapp.core.constant.GZLConstants;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.util.ArrayDeque;

public class WebViewPool {
    private static final WebViewPool INSTANCE = new WebViewPool();
    private final ArrayDeque<GZLWebView> pool = new ArrayDeque<>();

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    public void preload() {
        ThreadPoolManager.runOnMainThread(() -> {
            synchronized (pool) {
                if (!pool.isEmpty()) return;
            }
            Context context = GZLWrapper.INSTANCE.getApplication();
            GZLWebView view = new GZLWebView(context, true, String.valueOf(GZLConstants.nextPageId()));
            synchronized (pool) {
                pool.add(view);
            }
        });
    }

    /** A preloaded view for the page, or a new one; main thread. */
    public GZLWebView obtain(Context context, String pageId) {
        synchronized (pool) {
            GZLWebView view = pool.poll();
            if (view != null) return view;
        }
        return new GZLWebView(context, false, pageId);
    }
}
