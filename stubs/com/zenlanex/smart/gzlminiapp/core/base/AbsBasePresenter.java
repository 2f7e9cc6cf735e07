/*
 * Stand-in for the mini-app container SDK's MVP presenter base (not in the tree). The view is
 * held weakly and dropped on detach, so getView is null once the screen is gone.
 */
package com.zenlanex.smart.gzlminiapp.core.base;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class AbsBasePresenter<V extends IBaseView> {
    private WeakReference<V> viewRef;

    public AbsBasePresenter(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Nullable
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
