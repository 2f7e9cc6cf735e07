// Stand-in for the mini-app container SDK's lifecycle callback of a widget deploy (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.callback;

public interface IGodzillaMiniWidgetLifecycleCallback {
    /** The widget's views exist. */
    void onCreate();

    /** Loading starts (before the package check), and again when the deploy's script loaded. */
    void onLoad();

    /** The package check ended; the page is loaded. */
    void onRender();

    /** Every deploy of the widget is ready. */
    void onAllReady();

    /** The widget script cannot run on this app. */
    void onUnsupported();

    void onDestroy();
}
