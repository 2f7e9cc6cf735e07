/*
 * Runs two checks at the same time during a launch: one for language (i18n) data and one for the
 * mini app or widget package. It reports success only after both finish. doCheck wraps the
 * caller's callback in a shared join backed by pendingCounter, which starts at 2. Each part that
 * succeeds decrements it, and the part that reaches zero runs checkLangFile. The first failure
 * sets the counter to -1 and is forwarded exactly once. getI18nUpdateStatus picks a status code,
 * and startI18nUpdate uses it to choose the panel or non-panel language download.
 * checkMiniAppPackages and checkWidgetPackages start package downloads when needed. The counter is
 * set only in the constructors and never reset, so it tracks a single doCheck run.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWidgetInfo;
import com.zenlanex.smart.gzlminiapp.core.config.GZLMiniAppConfigManager;
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest;
import com.zenlanex.smart.gzlminiapp.core.i18n.GZLMiniAppI18n;
import com.zenlanex.smart.gzlminiapp.core.i18n.GZLPanelI18n;
import com.zenlanex.smart.gzlminiapp.core.track.StartStepTrack;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.track.WidgetStepTrack;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLPanelUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppLinkUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppPreviewUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 检查国际化更新和小程序或挂件的信息更新
 */
public class ParallelI18nAndPackageCheck extends BaseEntranceCheck {

    /**
     * Package helper used for status queries, for the mini app and widget downloads, and by
     * checkLangFile to load the package.
     */
    public final GZLMiniAppPackage miniAppPackage;
    // 并行更新检测 信息检测和国际化检测一起，最后需要这两个都完成才算成功。
    public final AtomicInteger pendingCounter;
    /**
     * Filled only when the panel language request succeeds with a non-empty body. Whatever it
     * holds is then passed to GZLPanelI18n.downloadLang, so it may still be null there.
     */
    public String panelLangData = null;

    /**
     * Read only by checkWidgetPackages, and only when the builder carries no info of its own. It
     * stays null when the no-argument constructor is used.
     */
    public MiniAppInfo miniAppInfo;

    public ParallelI18nAndPackageCheck() {
        // Two pending parts: one slot for i18n and one for the package check.
        pendingCounter = new AtomicInteger(2);
        miniAppPackage = new GZLMiniAppPackage();
    }

    public ParallelI18nAndPackageCheck(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
        pendingCounter = new AtomicInteger(2);
        miniAppPackage = new GZLMiniAppPackage();
    }

    /**
     * Returns false for null input. Otherwise it looks up the stored preview info for the same
     * program, channel and version. It skips the update only when that preview has a non-empty
     * random number equal to the new one and the config is valid. If no preview is stored, or any
     * test fails, it returns true.
     */
    public final boolean needsCheckInfoUpdate(MiniAppInfo miniAppInfo) {
        if (miniAppInfo != null) {
            final int version = GZLMiniAppUtil.getVersion(miniAppInfo);
            MiniAppInfo previewMiniAppInfo = MiniAppPreviewUtil.INSTANCE.getPreviewInfo(miniAppInfo.getMiniProgramId(), miniAppInfo.getChannelId(), version);
            if (previewMiniAppInfo != null) {
                final String previewRandomNum = previewMiniAppInfo.getCheckInfoVO().getRandomNumber();
                if (!TextUtils.isEmpty(previewRandomNum) && TextUtils.equals(previewRandomNum, miniAppInfo.getCheckInfoVO().getRandomNumber()) && GZLMiniAppConfigManager.isMiniAppConfigValid(miniAppInfo)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same test as needsCheckInfoUpdate, but on the widget info random numbers and the widget
     * config. If either widget info is missing, an update is needed.
     */
    public final boolean needsPreviewUpdate(MiniAppInfo miniAppInfo) {
        if (miniAppInfo != null) {
            final int version = GZLMiniAppUtil.getVersion(miniAppInfo);
            MiniAppInfo previewMiniAppInfo = MiniAppPreviewUtil.INSTANCE.getPreviewInfo(miniAppInfo.getMiniProgramId(), miniAppInfo.getChannelId(), version);
            MiniWidgetInfo previewWidgetInfoVO = previewMiniAppInfo != null ? previewMiniAppInfo.getWidgetInfoVO() : null;
            MiniWidgetInfo newWidgetInfoVO = miniAppInfo.getWidgetInfoVO();
            if (previewWidgetInfoVO != null && newWidgetInfoVO != null) {
                final String previewRandomNum = previewWidgetInfoVO.getRandomNumber();
                if (!TextUtils.isEmpty(previewRandomNum) && TextUtils.equals(previewRandomNum, newWidgetInfoVO.getRandomNumber()) && GZLMiniAppConfigManager.isWidgetConfigValid(miniAppInfo)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Final step, run once both parallel parts have succeeded. With no mini app (the widget path)
     * or a preloaded mini app, it reports success directly. Otherwise it hands the callback to
     * loadPackage, so the overall result comes from the package load. It then verifies the
     * language file path that getI18nUpdateStatus stored in the launch bundle.
     */
    public final void checkLangFile(CheckBuilder checkBuilder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (checkBuilder.miniApp != null) {
            // Clears any leftover runtime state before the package is loaded again.
            if (checkBuilder.miniApp.needResetRuntimeState() && checkBuilder.miniApp.getRuntimeState() != null) {
                checkBuilder.miniApp.getRuntimeState().setState(null);
            }
            if(checkBuilder.miniApp.isPreloaded) {
                if (callback != null) {
                    callback.callback(new GZLCheckResult<>(true));
                }
                return;
            }else {
                StartStepTrack.INSTANCE.onPackageLoadStart(checkBuilder.miniApp);
                // From here the callback belongs to loadPackage, and this method never invokes it
                // itself.
                miniAppPackage.loadPackage(checkBuilder.miniApp, callback);
                // Key written by getI18nUpdateStatus for both the panel and non-panel paths.
                String localLangFilePath = checkBuilder.miniApp.getLaunchBundle().getString("langFilePath");

                if (TextUtils.isEmpty(localLangFilePath) || !new File(localLangFilePath).exists()) {
                    // A missing or empty language file is only tracked. The result still comes
                    // from loadPackage.
                    TrackUtil.trackLangError(checkBuilder.miniApp, "langError:000-- langFilePath=" + localLangFilePath);
                    return;
                }
            }
        } else {
            if (callback != null) {
                callback.callback(new GZLCheckResult<>(true));
            }
        }
    }

    /**
     * Non-panel language download, keyed by the device's current language code. For status 4
     * (debug) it passes a null path in place of the cached file path from getLangFilePath.
     */
    public final void downloadLang(CheckBuilder checkBuilder, int updateStatus, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        // 小程序网络语言文件路径
        final String defLangCode = GZLWrapper.INSTANCE.getLangCode(GZLMiniAppUtil.getContext());
        String remoteLangFilePath = null;
        if (updateStatus != 4) {
            remoteLangFilePath = GZLMiniAppI18n.getLangFilePath(checkBuilder.getMiniAppId(), checkBuilder.getChannelId(), defLangCode);
        }

        GZLMiniAppI18n.downloadLang(checkBuilder.getMiniAppId(), checkBuilder.getChannelId(), remoteLangFilePath, defLangCode, checkBuilder.getLaunchPath(), new IGZLResultCallback2<GZLCheckResult<Object>>() {

            @Override
            public void onSuccess(GZLCheckResult<Object> result) {
                GZLLog.e("launch step", "not panel lang download success.");
                if(checkBuilder.miniApp != null && !checkBuilder.miniApp.isPreloaded) {
                    StartStepTrack.INSTANCE.onI18nReady(checkBuilder.miniApp);
                }
                // Widgets get the freshly downloaded language data directly, since they do not
                // read the launch-bundle path.
                if(checkBuilder.widgetDelegate != null) {
                    checkBuilder.widgetDelegate.setLangData(GZLMiniAppI18n.INSTANCE.getLangData());
                    if(!checkBuilder.widgetDelegate.isPreDownload()) {
                        WidgetStepTrack.onI18nReady(checkBuilder.widgetDelegate.getMiniAppInfo());
                    }
                }
                if (callback != null) {
                    callback.callback(result);
                }
            }

            @Override
            public void onFail(GZLCheckResult<Object> result) {
                GZLLog.error("launch step", "--Waiting-- not panel lang download fail.");
                if (callback != null) {
                    callback.callback(result);
                }
                trackWidgetStop(checkBuilder);
                MiniAppLinkUtil.getInstance().stop(checkBuilder.miniApp, MiniAppLinkUtil.StopStep.LANGUAGE);
            }
        });
    }

    /**
     * Statuses 1 and 3 take the panel route. Every other status, including 2 and 4 from
     * getI18nUpdateStatus or the forced 2 in doCheck, takes the non-panel route.
     */
    public final void startI18nUpdate(int updateStatus, CheckBuilder checkBuilder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (updateStatus == 1 || updateStatus == 3) {
            requestPanelLangData(checkBuilder, updateStatus, callback);
        } else {
            downloadLang(checkBuilder, updateStatus, callback);
        }
    }

    /**
     * Two steps: request the panel language data for ptId, then download it with GZLPanelI18n
     * using ptIdCheckVal. getI18nUpdateStatus must have set both values on the builder first. A
     * request failure ends the check with the server's error code and message.
     */
    public final void requestPanelLangData(CheckBuilder checkBuilder, int updateStatus, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        GZLAtopRequest dplAtopRequest = new GZLAtopRequest();
        dplAtopRequest.requestPanelLang(checkBuilder.ptId, new OnResponseListener<String>() {

            @Override
            public void onFailure(BusinessResponseWrapper businessResponseWrapper, String bizResult, String apiName) {
                failCheck(checkBuilder.miniApp, callback, businessResponseWrapper.getErrorCode(), businessResponseWrapper.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponseWrapper businessResponseWrapper, String bizResult, String apiName) {
                // If the response is not successful, or its body is empty, the download still runs
                // with the current panelLangData.
                if (businessResponseWrapper.isSuccess()) {
                    if (!TextUtils.isEmpty(bizResult)) {
                        panelLangData = bizResult;
                    }
                }

                String applicationId = checkBuilder.getMiniAppId();

                GZLPanelI18n.downloadLang(applicationId, checkBuilder.ptId, checkBuilder.ptIdCheckVal, panelLangData, checkBuilder.getLaunchPath(), new IGZLResultCallback2<String>() {
                    @Override
                    public void onFail(String errorMessage) {
                        GZLLog.e("launch step", "--Waiting-- lang download fail. Because lang data is null. panelLangData: " + panelLangData);
                        // Reports code 10007 with no message, then stops the link through
                        // failCheck.
                        failCheck(checkBuilder.miniApp, callback, String.valueOf(10007), null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GZLLog.e("launch step", "lang download success.");
                        if(checkBuilder.miniApp != null && !checkBuilder.miniApp.isPreloaded) {
                            StartStepTrack.INSTANCE.onI18nReady(checkBuilder.miniApp);
                        }
                        if(checkBuilder.widgetDelegate != null) {
                            //国际化语言包数据设置到挂件delegate中
                            checkBuilder.widgetDelegate.setLangData(GZLPanelI18n.getLangData());
                            if(!checkBuilder.widgetDelegate.isPreDownload()) {
                                WidgetStepTrack.onI18nReady(checkBuilder.widgetDelegate.getMiniAppInfo());
                            }
                        }
                        if (callback != null) {
                            callback.callback(new GZLCheckResult<>(true));
                        }
                    }
                });
            }
        });
    }

    /**
     * Reports the failure result and, for a mini app only, stops the launch link at the LANGUAGE
     * step. On the widget path (miniApp null) only the callback fires.
     */
    public final void failCheck(MiniApp miniApp, IGZLResultCallback<GZLCheckResult> callback, String errorCode, String errorMessage) {
        if (callback != null) {
            callback.callback(new GZLCheckResult<>(false, errorCode, errorMessage));
        }
        if (miniApp != null) {
            MiniAppLinkUtil.getInstance().stop(miniApp, MiniAppLinkUtil.StopStep.LANGUAGE);
        }
    }

    @Override
    public CheckAction doCheck(CheckBuilder checkBuilder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {

        // Join point for both parts. Trace: the counter is 2; i18n succeeds and it becomes 1; the
        // package succeeds and it becomes 0, so checkLangFile runs. If the package fails first,
        // getAndSet returns 2, which is above 0, so the failure is forwarded. A later i18n success
        // then moves the counter from -1 to -2, never 0. A later failure gets -1 back and is
        // dropped.
        IGZLResultCallback<GZLCheckResult> atomicCall = new IGZLResultCallback<GZLCheckResult>() {
            @Override
            public void callback(@Nullable GZLCheckResult result) {
                if (result != null && result.isSuccess) {
                    // Only the decrement that reaches exactly 0 continues, so checkLangFile runs
                    // at most once.
                    if (pendingCounter.decrementAndGet() == 0) {
                        checkLangFile(checkBuilder, callback);
                    }
                } else {
                    GZLLog.error("launch step", "----atomicInteger in error val: " + pendingCounter.get());
                    // 只回调一次, 将atomicInteger设置为负数
                    if (pendingCounter.getAndSet(-1) > 0) {
                        if (callback != null) {
                            callback.callback(result);
                        }
                    }
                }
            }
        };

        TrackUtil.trackI18nCheckStart(checkBuilder.miniApp);

        CheckAction i18nParallelAction;
        CheckAction packageAction;

        //小程序检测UI语言包的更新状态
        int updateStatus = getI18nUpdateStatus(checkBuilder);
        // 忽略渠道缓存时直接下载语言包
        if (checkBuilder.miniApp != null && checkBuilder.miniApp.isNavigatingState() && !TextUtils.isEmpty(checkBuilder.miniApp.getInstanceId())) {
            // While navigating with an instance id, status 2 forces the non-panel direct download,
            // even on a panel device. The same condition forces a package download in
            // checkMiniAppPackages.
            updateStatus = 2;
        }

        //国际化处理
        if (updateStatus == 0) {
            // Nothing to download, so the i18n slot is used up synchronously and the counter drops
            // to 1.
            pendingCounter.decrementAndGet();
            i18nParallelAction = CheckAction.SUCCESS;
            TrackUtil.trackI18nCheckSuccess(checkBuilder.miniApp);
            // A mini app is tracked when it is not preloaded. Otherwise a widget is tracked when
            // it is not a pre-download.
            if (checkBuilder.miniApp != null && !checkBuilder.miniApp.isPreloaded) {
                StartStepTrack.INSTANCE.onI18nReady(checkBuilder.miniApp);
            } else if (checkBuilder.widgetDelegate != null && !checkBuilder.widgetDelegate.isPreDownload()) {
                WidgetStepTrack.onI18nReady(checkBuilder.widgetDelegate.getMiniAppInfo());
            }
        } else {
            // Asynchronous. The result is tracked here, then fed into the shared join.
            startI18nUpdate(updateStatus, checkBuilder, result -> {
                if (result != null && result.isSuccess) {
                    TrackUtil.trackI18nCheckSuccess(checkBuilder.miniApp);
                } else {
                    String markStr = result == null ? "updateI18n.callback result == null" : result.errorMessage + "(" + result.errorCode + ")";
                    TrackUtil.trackI18nCheckFail(checkBuilder.miniApp, markStr);
                }
                atomicCall.callback(result);
            });

            // The caller is told to wait, and the real result arrives through the callback.
            i18nParallelAction = CheckAction.WAITING;
        }

        // widget逻辑
        if (checkBuilder.miniApp == null) {
            // Widget path. If checkWidgetPackages returns false after failing synchronously (no
            // delegate and no info), the join has already set the counter to -1. The decrement
            // below then gives -2, so checkLangFile does not run.
            if (checkWidgetPackages(checkBuilder, result -> {
                // 回调挂件信息更新是否成功。
                atomicCall.callback(result);
                // Only an explicit failure stops widget tracking. A null result reaches the join
                // as a failure but skips this stop.
                if (result != null && !result.isSuccess) {
                    // 挂件信息更新失败
                    trackWidgetStop(checkBuilder);
                }
            })) {
                packageAction = CheckAction.WAITING;
            } else {
                packageAction = CheckAction.SUCCESS;
                // checkLangFile is called here only if this decrement brings the count to 0. If
                // i18n is still pending, the count is now 1, and the i18n callback will bring it to 0.
                if (pendingCounter.decrementAndGet() == 0) {
                    checkLangFile(checkBuilder, callback);
                }
            }
        } else {
            //轻应用逻辑
            TrackUtil.trackPackageCheckStart(checkBuilder.miniApp);
            // Mini app path. The callback fires only if a download was started; it tracks the
            // outcome, then joins.
            if (checkMiniAppPackages(checkBuilder, result -> {
                // 回调信息更新是否成功。
                if (result != null && result.isSuccess) {
                    TrackUtil.trackPackageCheckSuccess(checkBuilder.miniApp);
                } else {
                    String markStr = result == null ? "checkMiniAppPackages.callback result == null" : result.errorMessage + "(" + result.errorCode + ")";
                    TrackUtil.trackPackageCheckFail(checkBuilder.miniApp, markStr);
                }
                atomicCall.callback(result);
            })) {
                packageAction = CheckAction.WAITING;
            } else {
                // No download was needed, so the package slot is used up synchronously.
                packageAction = CheckAction.SUCCESS;
                if (pendingCounter.decrementAndGet() == 0) {
                    checkLangFile(checkBuilder, callback);
                }
                TrackUtil.trackPackageCheckSuccess(checkBuilder.miniApp);
            }
        }

        // 等待轻应用和国际化并行都执行完毕之后，返回实际的值。
        return i18nParallelAction == CheckAction.WAITING || packageAction == CheckAction.WAITING ? CheckAction.WAITING : CheckAction.SUCCESS;
    }

    /**
     * 检测并下载小程序包
     */
    public final boolean checkMiniAppPackages(CheckBuilder checkBuilder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        // Returns true only when a download was started; only that download invokes the callback.
        // With builder info present, it downloads if needsCheckInfoUpdate says so, otherwise it
        // just attaches the info. Without builder info, it asks the package status and downloads
        // unless the status is 2. With no mini app, nothing happens and the method returns false.
        boolean haveAction = false;
        if (checkBuilder.miniAppInfo != null) {
            if (checkBuilder.miniApp != null) {
                if (needsCheckInfoUpdate(checkBuilder.miniAppInfo)) {
                    miniAppPackage.downloadMiniAppPackage(checkBuilder.miniApp, checkBuilder.miniAppInfo, checkBuilder.launchParams,false, callback);
                    haveAction = true;
                } else {
                    checkBuilder.miniApp.setMiniAppInfo(checkBuilder.miniAppInfo);
                }
            }
        } else {
            if (checkBuilder.miniApp != null) {
                int packageStatus = miniAppPackage.getMiniAppPackageStatus(checkBuilder.miniApp, checkBuilder.launchParams);
                // Status 2 skips the download, unless navigating with an instance id, which
                // matches the forced i18n download in doCheck.
                if (packageStatus != 2 || (!TextUtils.isEmpty(checkBuilder.miniApp.getInstanceId())&&checkBuilder.miniApp.isNavigatingState())) {
                    GZLLog.e("launch step", "downloadMiniAppPackage: status=" + packageStatus + ", channelId=" + checkBuilder.miniApp.getInstanceId() + ", isIgnoreAiPtChannelCache=" + checkBuilder.miniApp.isNavigatingState());
                    // The flag passed is true only when the package status is 1.
                    miniAppPackage.downloadMiniAppPackage(checkBuilder.miniApp, null, checkBuilder.launchParams,packageStatus == 1, callback);
                    haveAction = true;
                }
            }
        }
        return haveAction;
    }

    /**
     * 检测并下载挂件
     */
    public final boolean checkWidgetPackages(CheckBuilder checkBuilder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        // Returns true only when a widget download was started. With builder info, it downloads if
        // needsPreviewUpdate says so; the delegate may be null in that call. Otherwise it attaches
        // the info. Without builder info, the delegate's package status decides, and status 2
        // means no download.
        boolean haveAction = false;
        if (checkBuilder.miniAppInfo != null) {
                if (needsPreviewUpdate(checkBuilder.miniAppInfo)) {
                    miniAppPackage.downloadWidgetPackage(checkBuilder.widgetDelegate, checkBuilder.miniAppInfo, callback,checkBuilder.launchParams);
                    haveAction = true;
                } else {
                    if (checkBuilder.widgetDelegate != null) {
                        checkBuilder.widgetDelegate.setMiniAppInfo(checkBuilder.miniAppInfo);
                    }
                }
        } else {
            if (checkBuilder.widgetDelegate != null) {
                int packageStatus = miniAppPackage.getWidgetPackageStatus(checkBuilder.widgetDelegate, checkBuilder.launchParams);
                if (packageStatus != 2) {
                    // Passes this object's own miniAppInfo field, not the builder's, which is null
                    // on this path.
                    miniAppPackage.downloadWidgetPackage(checkBuilder.widgetDelegate, miniAppInfo,callback,checkBuilder.launchParams);
                    haveAction = true;
                }
            } else {
                if (callback != null) {
                    // Reports failure synchronously but still returns false. doCheck handles that
                    // through the join, as traced there.
                    callback.callback(new GZLCheckResult<>(false));
                }
            }
        }
        return haveAction;
    }

    /**
     * Starts widget step tracking by app id and page path; it does nothing without a builder or
     * widget delegate.
     */
    public final void trackWidgetStart(CheckBuilder checkBuilder) {
        if (checkBuilder != null && checkBuilder.widgetDelegate != null) {
            WidgetStepTrack.start(checkBuilder.widgetDelegate.getMiniAppId(), checkBuilder.widgetDelegate.getPagePath());
        }
    }

    /**
     * Stops widget step tracking. It is called after a widget language or package failure, and
     * does nothing without a widget delegate.
     */
    public final void trackWidgetStop(CheckBuilder checkBuilder) {
        if (checkBuilder != null && checkBuilder.widgetDelegate != null) {
            WidgetStepTrack.stop(checkBuilder.widgetDelegate.getMiniAppId(), checkBuilder.widgetDelegate.getPagePath());
        }
    }

    /**
     * Returns one of 0, 1, 2 or 4, as listed below. It also has side effects that later steps
     * depend on: it writes ptId and ptIdCheckVal into the builder, stores langFilePath in the
     * launch bundle, and gives cached language data to a widget when no update is needed. Only a
     * mini app can take the panel route, since that branch requires miniApp.
     */
    public final int getI18nUpdateStatus(CheckBuilder checkBuilder) {
        //更新状态：0-不需要更新，1-检查更新版本并下载，2-直接下载，4-调试版本直接下载
        int updateStatus = 0;
        boolean isDebug = false;
        MiniAppInfo mMiniAppInfo = checkBuilder.miniAppInfo;
        if (mMiniAppInfo != null) {
            // Debug builds, and info with version type 1, always re-download: status 1 on the
            // panel route, 4 otherwise.
            isDebug = GZLMiniAppUtil.isDebugVersion(mMiniAppInfo) || mMiniAppInfo.getVersionType() == 1;
        }

        final String mMiniProgramId = checkBuilder.getMiniAppId();
        final String channelId = checkBuilder.getChannelId();
        final String uiLangStr = checkBuilder.getLaunchPath();
        final long appId = checkBuilder.getStartTime();
        // Panel detection uses the launch path, the start time and the screen mode. Without a mini
        // app, the non-panel branch is used.
        if (checkBuilder.miniApp != null && GZLPanelUtils.isPanelDevice(uiLangStr, appId, checkBuilder.miniApp.getScreenMode())) {
            GZLWrapper wrapper = GZLWrapper.INSTANCE;
            checkBuilder.ptId = wrapper.getPtId(uiLangStr, appId);
            // Stored on the builder so requestPanelLangData can pass it to
            // GZLPanelI18n.downloadLang.
            long ptIdCheckVal = checkBuilder.ptIdCheckVal = wrapper.getPtIdCheckVal(uiLangStr, appId);
            String localAppPath = GZLPanelI18n.getLocalLangFilePath(mMiniProgramId, checkBuilder.ptId, ptIdCheckVal);
            if (checkBuilder.miniApp != null) {
                checkBuilder.miniApp.getLaunchBundle().putString("langFilePath", localAppPath);
            }
            if (isDebug) {
                updateStatus = 1;
            } else {
                GZLPanelI18n.UpdateStatus status = GZLPanelI18n.getUpdateStatus(mMiniProgramId, checkBuilder.ptId, checkBuilder.ptIdCheckVal, uiLangStr);
                // Cached panel data is current, so a widget gets it now, because no download will
                // run to set it later.
                if (status == GZLPanelI18n.UpdateStatus.NO_NEED) {
                    updateStatus = 0;
                    if (checkBuilder.widgetDelegate != null) {
                        checkBuilder.widgetDelegate.setLangData(GZLPanelI18n.getLangData());
                    }
                } else {
                    updateStatus = 1;
                }
            }
        } else {
            // 小程序 i18n 配置文件，采用本地文件路径
            GZLMiniAppI18n i18n = GZLMiniAppI18n.INSTANCE;
            GZLWrapper wrapper = GZLWrapper.INSTANCE;
            // Local path for the device's current language code. checkLangFile later checks that
            // this file exists.
            String localAppPath = i18n.getLocalLangFilePath(mMiniProgramId, channelId, wrapper.getLangCode(GZLMiniAppUtil.getContext()));
            if (checkBuilder.miniApp != null) {
                checkBuilder.miniApp.getLaunchBundle().putString("langFilePath", localAppPath);
            }
            if (isDebug) {
                updateStatus = 4;
            } else {
                final String defaultLangKey = wrapper.getLangCode(GZLMiniAppUtil.getContext());
                String localeLangFilePath = GZLMiniAppI18n.getLangFilePath(mMiniProgramId, channelId, defaultLangKey);
                // The cached file path and language code, together with the launch path, decide
                // whether the non-panel data is stale; a stale result gives status 2.
                boolean isNeedUpdate = GZLMiniAppI18n.isNeedUpdate(mMiniProgramId, channelId, localeLangFilePath, defaultLangKey, uiLangStr);
                if (isNeedUpdate) {
                    updateStatus = 2;
                } else {
                    updateStatus = 0;
                    if (checkBuilder.widgetDelegate != null) {
                        checkBuilder.widgetDelegate.setLangData(i18n.getLangData());
                    }
                }
            }
        }

        return updateStatus;
    }
}
