/*
 * Declares how a MiniApp is prepared ahead of use. createPreloadApp builds one from a device id,
 * title, gray flag, background color and host, and results come back as an int code through
 * OnPreloadListener.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

public interface IMiniAppPreload {
    interface OnPreloadListener {
        void onPreloadResult(int resultCode);
    }
    MiniApp createPreloadApp(String devId,
                             String title,
                             boolean isGray,
                             int bgColor,
                             String host);
    void setPreloadListener(OnPreloadListener listener);
    MiniApp getPreloadApp();
    void startPreload();
    void clearListener();
    /**
     * The app is required while the listener is optional.
     */
    void preloadApp(@NonNull MiniApp preloadApp, @Nullable OnPreloadListener listener);
}
