// Stand-in for the mini-app container SDK's page WebView manager of one mini app (not in the
// tree): keeps the page views by page id; messages for a page whose view has not loaded yet are
// held until destroyPage (called once the view has loaded) hands them over.
package com.zenlanex.smart.gzlminiapp.webview.manager;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.IWebViewBridge;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPage;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPageManager;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.webview.web.GZLWebView;
import com.zenlanex.smart.gzlminiapp.webview.web.WebViewPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GZLWebViewPageManager implements IWebViewPageManager {
    private final Map<String, GZLWebView> pages = new ConcurrentHashMap<>();
    private final Map<String, List<Runnable>> pending = new HashMap<>();

    @Override
    public IWebViewPage createPage(String pageId, boolean isVisible) {
        GZLWebView view = WebViewPool.getInstance().obtain(GZLWrapper.INSTANCE.getApplication(), pageId);
        pages.put(pageId, view);
        setPageVisible(pageId, isVisible);
        return view;
    }

    @Nullable
    @Override
    public IWebViewPage getPage(String pageId) {
        return pageId == null ? null : pages.get(pageId);
    }

    @Override
    public void setPageVisible(String pageId, boolean visible) {
        GZLWebView view = pageId == null ? null : pages.get(pageId);
        if (view == null) return;
        ThreadPoolManager.runOnMainThread(() -> {
            if (visible) view.onResume();
            else view.onPause();
        });
    }

    @Override
    public void sendPageEvent(String pageId, int callbackId, Object data) {
        deliver(pageId, bridge -> bridge.serviceHandlerCallback(callbackId, data));
    }

    @Override
    public void dispatchPageMessage(String pageId, int callbackId, String payload) {
        deliver(pageId, bridge -> bridge.viewHandler(callbackId, payload));
    }

    private interface BridgeCall {
        void run(IWebViewBridge bridge);
    }

    private void deliver(String pageId, BridgeCall call) {
        GZLWebView view = pageId == null ? null : pages.get(pageId);
        if (view == null) return;
        synchronized (pending) {
            if (!view.isLoaded()) {
                List<Runnable> queue = pending.get(pageId);
                if (queue == null) {
                    queue = new ArrayList<>();
                    pending.put(pageId, queue);
                }
                queue.add(() -> send(view, call));
                return;
            }
        }
        send(view, call);
    }

    private static void send(GZLWebView view, BridgeCall call) {
        IWebViewBridge bridge = view.getRenderBridge();
        if (bridge != null) call.run(bridge);
    }

    /** The page's view has loaded: held messages go out and the hold is dropped. */
    @Override
    public void destroyPage(String pageId) {
        List<Runnable> queue;
        synchronized (pending) {
            queue = pending.remove(pageId);
        }
        if (queue != null) {
            for (Runnable r : queue) r.run();
        }
    }

    @Override
    public void closePage(String pageId) {
        GZLWebView view = pageId == null ? null : pages.remove(pageId);
        synchronized (pending) {
            pending.remove(pageId);
        }
        if (view != null) ThreadPoolManager.runOnMainThread(view::release);
    }

    /** IDE messages for a page (DOM changes) go to its bridge. */
    @Override
    public void navigatePage(String pageId, String route) {
        GZLWebView view = pageId == null ? null : pages.get(pageId);
        if (view != null && view.getRenderBridge() != null) view.getRenderBridge().onIDEDomChange(route);
    }

    @Override
    public void closeAllPages() {
        for (String pageId : new ArrayList<>(pages.keySet())) closePage(pageId);
    }
}
