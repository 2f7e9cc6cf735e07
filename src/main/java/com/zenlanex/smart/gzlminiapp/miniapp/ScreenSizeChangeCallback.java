/*
 * Base ComponentCallbacks that calls onScreenChanged only when screenLayout differs from the value
 * seen at the previous configuration change.
 */
package com.zenlanex.smart.gzlminiapp.miniapp;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;

abstract class ScreenSizeChangeCallback implements ComponentCallbacks {

    public Configuration lastConfiguration;

    public ScreenSizeChangeCallback() {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The first change only seeds the stored layout from newConfig, so that call never fires
        // onScreenChanged.
        if (lastConfiguration == null) {
            lastConfiguration = new Configuration();
            lastConfiguration.screenLayout = newConfig.screenLayout;
        }

        if (lastConfiguration.screenLayout != newConfig.screenLayout) {
            GZLLog.info("ScreenSizeChangeCallback", "onScreenChanged");
            onScreenChanged();
        }
        // Stored after the comparison so the next change is compared with this one.
        lastConfiguration.screenLayout = newConfig.screenLayout;
    }

    public abstract void onScreenChanged();

    @Override
    public void onLowMemory() {

    }

}
