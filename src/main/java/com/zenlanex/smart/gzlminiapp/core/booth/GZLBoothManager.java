/*
 * Shows the booth panel through the GZLWrapper singleton. initBoothSdk passes the framework and
 * mini-app versions to the wrapper. launchBooth, for a screen-mode-3 mini app on a panel device,
 * gathers a device id and a space id, asks the wrapper to draw the booth into the container, and
 * then sets the transparent bar.
 */
package com.zenlanex.smart.gzlminiapp.core.booth;

import android.content.Context;
import android.view.ViewGroup;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLPanelUtils;
import com.zenlanex.smart.gzlminiapp.core.version.GZLMiniAppVersion;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

public class GZLBoothManager {

    //   初始化booth sdk
    public static void initBoothSdk() {
        GZLWrapper.INSTANCE.initBooth(GZLFrameworkManager.getFrameworkVersion(), GZLMiniAppVersion.getVersionName(), GZLMiniAppVersion.getVersionCode());
    }

    /**
     * 启动booth面板展示
     */
    public static void launchBooth(Context context, ViewGroup containerView, MiniApp miniApp) {
        // A null mini app or container is logged with both values, and nothing is shown.
        if (miniApp == null || containerView == null) {
            GZLLog.error("GZLBoothManager", "--miniApp: " + miniApp + ", containerView: " + containerView);
            return;
        }
        // The launch path is passed on as the app id, and the start time is passed on as the
        // version.
        if (miniApp.getScreenMode() == 3) {
            String appId = miniApp.getLaunchPath();
            Long version = miniApp.getStartTime();
            //判断携带了gsgPanle且为booth设备
            if (GZLPanelUtils.isPanelDevice(appId, version, miniApp.getScreenMode())) {
                //展示booth面板
                GZLWrapper gzlWrapper = GZLWrapper.INSTANCE;
                String pluginDeviceId = gzlWrapper.getPluginDeviceId(appId, version);
                String spaceDetail = gzlWrapper.getSpaceDetail(appId, version);
                String spaceId = "";
                if (spaceDetail != null) {
                    // Only the text before the first underscore is kept, so "home_12" gives
                    // "home". A detail with no underscore is used whole.
                    String[] spaceIds = spaceDetail.split("_");
                    if (spaceIds != null) {
                        spaceId = spaceIds[0];
                    }
                }
                // The flag is read before showBooth, and the bar is switched on afterwards only if
                // it was not already set.
                boolean hasSetBar = miniApp.isTransparentBarSet();
                gzlWrapper.showBooth(context, containerView, appId, version, pluginDeviceId, spaceId, hasSetBar);
                if (!hasSetBar) {
                    //setLightStatusBar
                    miniApp.setTransparentBar(true);
                }
            }
        }
    }
}
