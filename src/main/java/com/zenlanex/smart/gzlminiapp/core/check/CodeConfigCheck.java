/*
 * Turns a code passed in the launch bundle into mini app settings before the launch goes on.
 * doCheck takes a locally stored config for the code if there is one and continues at once.
 * Otherwise it requests the config and waits, applies it and, when there is data, requests
 * platform config on the UI thread before resuming the chain. applyConfigInfo writes the config
 * into the builder, the app and its launch bundle, then openMiniApp announces, tracks and
 * registers the app. Without a code the app is opened unchanged.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.CodeConfigInfo;
import com.zenlanex.smart.gzlminiapp.core.codeconfig.GZLCodeConfig;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.platformconfig.PlatformConfigServiceImpl;
import com.zenlanex.smart.gzlminiapp.core.track.StartStepTrack;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppLifeCycleListenerManager;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.AbsPlatformConfigService;
import com.zenlanex.smart.gzlminiapp.open.api.platformconfig.OnPlatformConfigGetListener;
import com.calverex.smart.asynclib.schedulers.ThreadEnv;

public class CodeConfigCheck extends BaseEntranceCheck {

    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        TrackUtil.onCodeConfigCheck();
        String uniqueCode = builder.miniApp.getLaunchBundle().getString("uniqueCode", null);
        GZLLog.e("launch step", "----uniqueCode is: " + uniqueCode);
        if (!TextUtils.isEmpty(uniqueCode)) {
            // Local hit: no network request, no platform config request, and the chain goes on
            // within this same call.
            CodeConfigInfo configInfo = GZLCodeConfig.getLocalConfig(uniqueCode);
            if (configInfo != null) {
                GZLDebugUtil.INSTANCE.setDebugOn(configInfo.getMiniprogramId(), false);
                GZLLog.e("launch step", "----local code configInfo is not null----");
                applyConfigInfo(builder, configInfo);
                return CheckAction.TO_NEXT;
            }
            // The answer arrives later; the chain resumes only through proceedToNext, so a cancel
            // in between stops it there.
            GZLCodeConfig.requestConfig(uniqueCode, result -> {
                GZLLog.e("launch step", "----code form net configInfo is: " + result.isSuccess);
                if (result.isSuccess) {
                    applyConfigInfo(builder, result.data);
                    // Success without data: applyConfigInfo does nothing for null, so the app is
                    // opened here with its existing ids.
                    if (result.data != null) {
                        ThreadEnv.ui().execute(() -> {
                            AbsPlatformConfigService iDTPlatformConfigService = new PlatformConfigServiceImpl();
                            iDTPlatformConfigService.requestPlatformConfig(result.data.getMiniprogramId(), result.data.getChannelId(), true, builder.miniApp.getScreenMode() == 3, builder.code
                                    , new OnPlatformConfigGetListener() {
                                        // Both outcomes continue, so a failed platform config
                                        // request does not stop the launch.
                                        @Override
                                        public void onFailure(boolean isOnlineAuth) {
                                            proceedToNext(builder, callback);
                                        }

                                        @Override
                                        public void onSuccess(boolean isOnlineAuth) {
                                            proceedToNext(builder, callback);
                                        }
                                    });
                        });
                    } else {
                        openMiniApp(builder.miniApp);
                        proceedToNext(builder, callback);
                    }
                } else {
                    // A failed request ends the launch here; the result goes to the caller as
                    // received and no later step runs.
                    if (callback != null) {
                        callback.callback(result);
                    }
                }

            });
            return CheckAction.WAITING;
        }

        // No code: the app keeps its own id and debug mode is turned off for it.
        openMiniApp(builder.miniApp);
        GZLDebugUtil.INSTANCE.setDebugOn(builder.miniApp.getAppId2(), false);
        return CheckAction.TO_NEXT;
    }

    /**
     * Listeners are told before the app is registered with GZLMiniAppManager under its id and
     * launch path; a null app is ignored.
     */
    public final void openMiniApp(MiniApp miniApp) {
        if (null == miniApp) {
            return;
        }

        MiniAppLifeCycleListenerManager.getInstance().willOpenMiniApp(miniApp.getAppId2(), miniApp.getLaunchBundle());
        TrackUtil.trackMiniAppOpen(miniApp);
        StartStepTrack.INSTANCE.onWillOpen(miniApp);
        GZLMiniAppManager.getInstance().addMiniApp(miniApp.getAppId2(), miniApp.getLaunchPath(), miniApp);
    }

    /**
     * 应用码配置信息并打开小程序
     */
    public final void applyConfigInfo(CheckBuilder builder, CodeConfigInfo configInfo) {
        if (null != configInfo) {
            builder.setMiniprogramVersion(configInfo.getMiniprogramVersion());
            if (builder.miniApp != null) {
                builder.miniApp.setAppId(configInfo.getMiniprogramId());
                builder.miniApp.setInstanceId(configInfo.getChannelId());
                // An explicit miniPagePath in the bundle wins over the config's path.
                if (!builder.miniApp.getLaunchBundle().containsKey("miniPagePath")) {
                    builder.miniApp.getLaunchBundle().putString("path", configInfo.getMiniprogramPath());
                }
                builder.miniApp.getLaunchBundle().putString("miniAppId", configInfo.getMiniprogramId());
                Boolean goPre = GZLDebugUtil.getGoPre(configInfo.getMiniprogramId());
                // A true pre flag for either the miniprogram id or the entrance code switches to
                // the experience token; null counts as unset.
                if (Boolean.TRUE.equals(goPre)
                        || Boolean.TRUE.equals(GZLDebugUtil.getGoPre(configInfo.getEntranceCode()))) {
                    GZLLog.info("TAB-PRE", "setConfigInfo isPreChange");
                    builder.miniApp.getLaunchBundle().putString("miniapp_pre_token", "experience");
                    builder.setPreToken("experience");
                }


                // Runs after the ids and bundle entries above are written.
                openMiniApp(builder.miniApp);
            }
        }
    }
}
