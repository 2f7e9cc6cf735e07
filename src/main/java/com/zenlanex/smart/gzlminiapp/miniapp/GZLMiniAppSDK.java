/*
 * Initializes the mini app SDK. It stores the given config, which may be null, resets memory
 * tracking, queues GZLMiniAppInitial.initialize on the thread pool so init returns before that
 * finishes, and initializes Fresco with the application only if Fresco is not yet set up.
 */
package com.zenlanex.smart.gzlminiapp.miniapp;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.MemoryUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig;

public final class GZLMiniAppSDK {
    public static void init(@Nullable MiniAppConfig miniAppConfig) {
        MiniAppConfig.Companion.setConfig(miniAppConfig);
        MemoryUtil.reset();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                GZLMiniAppInitial.initialize();
            }
        });
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(GZLMiniAppUtil.getApplication());
        }
    }
}
