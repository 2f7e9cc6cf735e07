/*
 * Declares a page backed by an Android WebView that loads a MiniApp at a URL and page and exposes
 * its render bridge. It also covers back handling, refresh, scroll and load-more listeners,
 * reloads and theme changes. OnPageLoadListener and IOnScrollListener are the nested callback
 * types it accepts.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import android.webkit.WebView;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

public interface IWebViewPage {

    boolean isLoaded();

    void callBridge(String eventName, int type, int messageId);

    void loadApp(MiniApp miniApp, String url, String page, boolean isProtect);

    void setOnPageLoadListener(OnPageLoadListener listener);

    WebView getWebView();

    IWebViewBridge getRenderBridge();

    void release();

    boolean canGoBack();

    void setRefreshEnabled(boolean isEnable);

    void reload();

    void setOnScrollListener(IOnScrollListener listener);

    /**
     * Each load-more listener is registered together with an int id.
     */
    void setLoadMoreListener(int id, IOnLoadMoreListener listener);

    void setBackEventHandler(boolean isIntercept);

    boolean hasBackEventHandler();

    void onThemeChanged(boolean isDarkMode);

    void loadUrlAfterServiceLoaded();

    interface OnPageLoadListener {
        void onPageLoaded();
    }

    interface IOnScrollListener {
        /**
         * distanceY comes with list-style positions: the first visible index, the visible count
         * and the total count.
         */
        void onScrollChanged(int distanceY, int firstVisiblePosition, int visibleItemCount, int totalItemCount);
    }
}
