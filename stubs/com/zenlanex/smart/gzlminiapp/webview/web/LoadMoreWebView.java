// Stand-in for the mini-app container SDK's page WebView with pull-to-refresh and "reached the end"
// support (not in the tree): the refresh switch goes to the SwipeRefreshLayout around the view, and
// the load-more listener hears when a scroll reaches the bottom of the content.
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.content.Context;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlanex.smart.gzlminiapp.core.api.IOnLoadMoreListener;

public class LoadMoreWebView extends GZLBaseWebView {
    private boolean refreshEnabled;
    private int loadMoreId;
    private IOnLoadMoreListener loadMoreListener;
    private boolean atBottom;

    public LoadMoreWebView(Context context) {
        super(context);
    }

    public void setRefreshEnabled(boolean isEnable) {
        refreshEnabled = isEnable;
        applyRefreshEnabled();
    }

    public void setLoadMoreListener(int id, IOnLoadMoreListener listener) {
        loadMoreId = id;
        loadMoreListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyRefreshEnabled();
    }

    private void applyRefreshEnabled() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) p).setEnabled(refreshEnabled);
                return;
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        float contentHeight = getContentHeight() * getScale();
        boolean bottom = contentHeight > 0 && t + getHeight() >= contentHeight - 1;
        if (bottom && !atBottom && loadMoreListener != null) {
            loadMoreListener.onLoadMore(loadMoreId);
        }
        atBottom = bottom;
    }
}
