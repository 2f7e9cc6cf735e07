// Stand-in for the mini-app container SDK's background start-up of the container (not in the tree):
// the app lifecycle hub, the KIT white-list refresh job and the JS framework download.
package com.zenlanex.smart.gzlminiapp.miniapp;

import android.app.Application;

import com.zenlanex.smart.gzlminiapp.core.api.lifecycle.GZLLifecycleManager;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.service.GZLKitWhiteListJobService;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

public final class GZLMiniAppInitial {
    private static volatile boolean initialized;

    private GZLMiniAppInitial() {
    }

    /** Once per process; later calls do nothing. */
    public static void initialize() {
        synchronized (GZLMiniAppInitial.class) {
            if (initialized) {
                return;
            }
            initialized = true;
        }
        Application app = GZLMiniAppUtil.getApplication();
        GZLLifecycleManager.getInstance().init(app);
        GZLKitWhiteListJobService.schedule(app);
        GZLFrameworkManager.startDownload(result ->
                GZLLog.info("GZLMiniAppInitial", "framework ready: " + (result != null && result.isSuccess)));
    }
}
