// Stand-in for the mini-app container SDK's lifecycle callback of a widget shown as a dialog (not in
// the tree): onClose when the widget closes (its lifecycle ended).
package com.zenlanex.smart.gzlminiapp.widget.pop;

import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;

public abstract class IGZLWidgetDialogLifecycleCB implements IGodzillaMiniWidgetLifecycleCallback {
    public abstract void onClose();

    @Override
    public void onCreate() {
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onRender() {
    }

    @Override
    public void onAllReady() {
    }

    @Override
    public void onUnsupported() {
        onClose();
    }

    @Override
    public void onDestroy() {
        onClose();
    }
}
