/*
 * Makes sure the JS framework is downloaded and valid before later launch steps run, then hands
 * its info to the app or widget. When a debug jssdk URL and version are both set, framework info
 * is built from them and downloaded on a pool thread instead of the normal path. Otherwise the
 * manager's download status decides: a valid finished download continues at once, a running one is
 * joined through a listener, and any other status starts a download. On success the info is
 * attached and the chain resumes with proceedToNext; on failure the result goes to the callback
 * and the chain stops.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.StartStepTrack;
import com.zenlanex.smart.gzlminiapp.core.track.WidgetStepTrack;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.ToastUtils;
import com.calverex.smart.asynclib.schedulers.ThreadEnv;

/**
 * 框架检查，下载
 */
public class MiniAppFrameworkCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {

        //debug jssdk
        if (!TextUtils.isEmpty(GZLDebugUtil.getJssdkUrl()) && !TextUtils.isEmpty(GZLDebugUtil.getJssdkVersion())) {
            Context appContext = GZLMiniAppUtil.getApplication().getApplicationContext();
            ThreadEnv.ui().execute(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(appContext.getString(R.string.dtools_miniapp_jssdk_url) + ": " + GZLDebugUtil.getJssdkUrl());
                }
            });
            MiniAppFrameworkInfo frameworkInfo = new MiniAppFrameworkInfo();
            frameworkInfo.setJssdkUrl(GZLDebugUtil.getJssdkUrl());
            frameworkInfo.setJssdkVersion(GZLDebugUtil.getJssdkVersion());
            // Derived from the URL's hash, so the same debug URL always gives the same value.
            frameworkInfo.setRandomNumber(String.valueOf(GZLDebugUtil.getJssdkUrl().hashCode()));
            frameworkInfo.setVersionStatus(255);
            if (builder.miniApp != null) {
                // Only a mini app gets the debug info; a widget keeps whatever it had.
                builder.miniApp.setFrameworkInfo(frameworkInfo);
            }
            ThreadPoolManager.execute(() -> {
                int result = GZLFrameworkManager.downloadFramework(frameworkInfo);
                // Any result other than 90909090 ends the chain with a result carrying that number
                // as a string and a localized tip; otherwise the chain continues from this pool
                // task.
                if (result != 90909090) {
                    if (callback != null) {
                        callback.callback(new GZLCheckResult<>(false, "" + result, appContext.getString(R.string.dtools_miniapp_jssdkurl_fail_tips), null));
                    }
                    return;
                }
                proceedToNext(builder, callback);
            });
            return CheckAction.WAITING;
        }
        int status = GZLFrameworkManager.getDownloadStatus();
        GZLMiniAppManager.checkInit();
        GZLLog.e("launch step", "---- Framework status: " + status);
        if (status == 2) {
            // Status 2 alone is not enough; the global info must also pass isFrameworkValid.
            if (GZLFrameworkManager.isFrameworkValid(GZLFrameworkManager.getFrameworkInfo())) {
                //下载成功，进入下一个
                if (builder.miniApp != null) {
                    // An app keeps info it already has, while a widget's is always replaced.
                    if (builder.miniApp.getFrameworkInfo() == null) {
                        builder.miniApp.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                    }
                    // Ready tracking is skipped for apps in debug mode and for pre-download
                    // widgets.
                    if (!builder.miniApp.isDebugModeState()) {
                        StartStepTrack.INSTANCE.onFrameworkReady(builder.miniApp);
                    }
                } else if (builder.widgetDelegate != null) {
                    builder.widgetDelegate.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                    if (!builder.widgetDelegate.isPreDownload()) {
                        WidgetStepTrack.onFrameworkReady(builder.getMiniAppId(), builder.widgetDelegate.getPagePath());
                    }
                }
                return CheckAction.TO_NEXT;
            }
            // Worked case: status 2 with invalid info becomes 0, skips the status 1 branch and
            // starts a new download.
            status = 0;
        }

        if (status == 1) {
            //当前正在下载中，等待结果
            GZLFrameworkManager.addDownloadListener(result -> {
                GZLLog.e("launch step", "--Waiting-- Framework download ok.");
                // A null result counts as failure and is passed on to the callback as null.
                if (null != result && result.isSuccess) {
                    if (builder.miniApp != null) {
                        // Unlike the status 2 path, the app's info is replaced here with the
                        // manager's current info.
                        builder.miniApp.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                        if (!builder.miniApp.isDebugModeState()) {
                            StartStepTrack.INSTANCE.onFrameworkReady(builder.miniApp);
                        }
                    } else if (builder.widgetDelegate != null) {
                        builder.widgetDelegate.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                        if (!builder.widgetDelegate.isPreDownload()) {
                            WidgetStepTrack.onFrameworkReady(builder.getMiniAppId(), builder.widgetDelegate.getPagePath());
                        }
                    }
                    proceedToNext(builder, callback);
                } else {
                    if (callback != null) {
                        callback.callback(result);
                    }
                    // Failure tracking applies only to widgets.
                    trackWidget(builder);
                }
            });
        } else {
            // Reached for any status other than 1, including the 0 set in the invalid case above.
            GZLFrameworkManager.startDownload(new IGZLResultCallback<GZLCheckResult>() {
                @Override
                public void callback(GZLCheckResult result) {
                    GZLLog.e("launch step", "--Waiting-- Framework download finish, status: " + result.isSuccess);
                    if (result.isSuccess) {
                        if (builder.miniApp != null) {
                            builder.miniApp.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                            if (!builder.miniApp.isDebugModeState()) {
                                StartStepTrack.INSTANCE.onFrameworkReady(builder.miniApp);
                            }
                        } else if (builder.widgetDelegate != null) {
                            builder.widgetDelegate.setFrameworkInfo(GZLFrameworkManager.getFrameworkInfo());
                            if (!builder.widgetDelegate.isPreDownload()) {
                                WidgetStepTrack.onFrameworkReady(builder.getMiniAppId(), builder.widgetDelegate.getPagePath());
                            }
                        }
                        proceedToNext(builder, callback);
                    } else {
                        if (callback != null) {
                            callback.callback(result);
                        }
                        trackWidget(builder);
                    }
                }
            });
        }
        // Both waiting branches resume the chain only from their callbacks.
        return CheckAction.WAITING;
    }

    /**
     * No-op for app launches; records a framework failure only for a widget.
     */
    public final void trackWidget(CheckBuilder builder) {
        if (null == builder.widgetDelegate) {
            return;
        }
        WidgetStepTrack.onFrameworkFail(builder.widgetDelegate.getMiniAppId(), builder.widgetDelegate.getPagePath());
    }
}
