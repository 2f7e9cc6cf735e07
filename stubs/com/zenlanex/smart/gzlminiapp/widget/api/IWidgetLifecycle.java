// Stand-in for the mini-app container SDK's lifecycle of a widget's view (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.api;

public interface IWidgetLifecycle {
    void onShow();

    void onHide();

    void onRefresh();

    void onResume();

    void onUnload();
}
