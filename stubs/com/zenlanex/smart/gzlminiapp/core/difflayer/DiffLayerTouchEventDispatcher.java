// Stand-in for the mini-app SDK's same-layer touch dispatcher: enabled once a page received a native
// invoke; this stand-in hosts no native layers, so intercepted events are reported as not handled.
package com.zenlanex.smart.gzlminiapp.core.difflayer;

import android.view.MotionEvent;

public class DiffLayerTouchEventDispatcher {
    private boolean disabled = true;

    void setDisabled(boolean disabled) { this.disabled = disabled; }

    public boolean isDisabled() { return disabled; }

    public boolean shouldIntercept(MotionEvent event) {
        return !disabled && event != null;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return false;
    }
}
