/*
 * Runs the entrance check for a batch of widget deploys and writes what each check learns back
 * onto the widget's matching deploys. checkAll and checkUniqueWidgets drop deploys whose mini
 * program id repeats, then hand the list to checkWidgets, which starts one
 * MiniWidgetMainEntranceCheck per deploy. Every check callback updates two counters shared by the
 * batch: how many checks have finished and how many succeeded. The callback that brings the
 * finished count up to the list size reports the batch result and clears the config cache. The
 * cache, widgetConfigs, is keyed by mini program id and filled by applyConfig.
 */
package com.zenlanex.smart.gzlminiapp.widget.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWidgetDelegate;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.track.WidgetStepTrack;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.widget.bean.MiniWidgetConfig;
import com.zenlanex.smart.gzlminiapp.widget.check.MiniWidgetMainEntranceCheck;
import com.zenlanex.smart.gzlminiapp.widget.config.MiniWidgetConfigManager;
import com.zenlanex.smart.gzlminiapp.widget.error.GodzillaMiniWidgetError;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 可以通过调用该类的方法，检查并下载微前端
 */
public class GZLMiniWidgetDownloader {


    public final String logTag = GZLMiniWidgetDownloader.class.getSimpleName();
    public final GodzillaMiniWidget widget;
    /**
     * App info handed to every MiniWidgetMainEntranceCheck that checkWidgets starts.
     */
    public MiniAppInfo miniAppInfo;
    /**
     * Per-batch cache of loaded configs, keyed by mini program id. It is emptied when a batch in
     * checkWidgets finishes, so the next batch loads configs again.
     */
    public Map<String, MiniWidgetConfig> widgetConfigs;

    public GZLMiniWidgetDownloader(GodzillaMiniWidget widget, MiniAppInfo miniAppInfo) {
        this.widget = widget;
        this.miniAppInfo = miniAppInfo;
        this.widgetConfigs = new ConcurrentHashMap<>();
    }

    /**
     * Does nothing for null info. Otherwise it picks the cached config for the id, or loads one
     * and caches it if it is non-null. It then gives every non-null deploy with that id the info,
     * the config (which may be null), the language data and the checked flag, and pushes each of
     * them back through updateDeploy.
     */
    public final void applyConfig(MiniAppInfo miniAppInfo, JSONObject langData) {
        if (miniAppInfo == null) {
            return;
        }
        String appId = miniAppInfo.getMiniProgramId();
        MiniWidgetConfig miniWidgetConfig = widgetConfigs.get(appId);
        if (miniWidgetConfig == null) {
            miniWidgetConfig = MiniWidgetConfigManager.loadConfig(miniAppInfo);
        }
        if (miniWidgetConfig != null) {
            widgetConfigs.put(appId, miniWidgetConfig);
        }
        // Every deploy with a matching id is updated, not just the first. This is how duplicates
        // that checkUniqueWidgets left out of the check still receive the checked state.
        for (GodzillaMiniWidgetDeploy info : widget.getDeploys()) {
            if (info == null) {
                continue;
            }
            if (!TextUtils.equals(info.getMiniProgramId(), appId)) {
                continue;
            }
            info.setMiniAppInfo(miniAppInfo, miniWidgetConfig);
            info.setLangData(langData);
            info.setChecked(true);
            widget.updateDeploy(info);
        }
    }

    /**
     * 检验并下载微应用
     * 支持批量下载
     *
     * @param deploys               微前端配置的list
     * @param isPre                 是否为预下载
     * @param iGZLResultCallback    检查结果回调完成
     */
    public final void checkWidgets(List<GodzillaMiniWidgetDeploy> deploys, boolean isPre, IGZLResultCallback<Boolean> iGZLResultCallback) {
        // A null or empty list returns without ever invoking the callback.
        if (deploys == null || deploys.isEmpty()) {
            return;
        }
        // The finishing callback compares the finished count against this list size.
        final int total = deploys.size();

        // 已完成检查的数量
        AtomicInteger index = new AtomicInteger(0);
        // 检查成功的数量
        AtomicInteger successCount = new AtomicInteger(0);
        for (GodzillaMiniWidgetDeploy widgetDeploy : deploys) {
            if (widgetDeploy == null) {
                continue;
            }
            if (!isPre) {
                // 只有真实调用的才进行埋点
                WidgetStepTrack.trackCheckStart(widgetDeploy.getMiniProgramId(), widgetDeploy.getSource());
            }
            // The check fills this delegate's mini app info, language data and framework info; the
            // callback below reads them back.
            MiniWidgetDelegate widgetDelegate = new MiniWidgetDelegate(widgetDeploy.getMiniProgramId(),
                    widgetDeploy.getAppVersion(),
                    widgetDeploy.getGroupId(),
                    widgetDeploy.getSource());
            widgetDelegate.setPreDownload(isPre);
            // Pre-token, device id and extra launch params are copied from the deploy onto the
            // check request.
            BaseEntranceCheck.CheckBuilder checkBuilder = BaseEntranceCheck.CheckBuilder.ofWidget(widgetDelegate);
            checkBuilder.preToken = widgetDeploy.getPreToken();
            checkBuilder.setDeviceId(widgetDeploy.getDeviceId());
            checkBuilder.launchParams = widgetDeploy.getExtraParams();
            AtomicBoolean miniWidget = new AtomicBoolean(false);
            new MiniWidgetMainEntranceCheck(miniAppInfo).start(checkBuilder, result -> {
                // Success path: counts the success, applies the app info and config that the check
                // produced, then tells the widget this deploy is checked and gives it the
                // framework info.
                if (result != null && result.isSuccess) {
                    GZLLog.debug("launch step", "---- widget check success ----");
                    successCount.incrementAndGet();
                    applyConfig(widgetDelegate.getMiniAppInfo(), widgetDelegate.getLangData());
                    widget.onDeployChecked(widgetDeploy);
                    widget.setFrameworkInfo(widgetDelegate.getFrameworkInfo());
                    if (!isPre) {
                        WidgetStepTrack.trackCheckSuccess(widgetDelegate.getMiniAppInfo());
                    }
                } else {
                    // 标记存在检查失败的微应用
                    miniWidget.set(true);
                    // Stays null when the result itself is null, so the logged text ends in
                    // "null".
                    String errorMsg = null;
                    if (result != null) {
                        StringBuilder errorInfo = new StringBuilder();
                        errorInfo.append("ErrorCode: ")
                                .append(result.errorCode)
                                .append(", ErrorMsg: ")
                                .append(result.errorMessage);
                        errorMsg = errorInfo.toString();
                    }
                    // The toast appears only in debug builds; the log and error report below
                    // always run.
                    if (GZLMiniAppUtil.isDebug()) {
                        Toast.makeText(widget.getContext(), "open widget fail: " + errorMsg, Toast.LENGTH_LONG).show();
                    }
                    GZLLog.error("launch step", "widget check fail: " + errorMsg);
                    // Each failed deploy is reported to the widget as ERROR_TERMINATE with the
                    // assembled message and no extra data.
                    widget.notifyDeployError(widgetDeploy,
                            GodzillaMiniWidgetError.WidgetErrorType.ERROR_TERMINATE,
                            errorMsg,
                            null);
                    // 上报错误信息
                    WidgetStepTrack.trackCheckFail(this.widget.getTrackInfo(), errorMsg);
                }
                // Runs after both success and failure, so each finished check counts once.
                // Example: three deploys, two pass and one fails; the third callback sees 3 ==
                // total, and successCount 2 != 3, so the callback receives false.
                int transIndex = index.incrementAndGet();
                if (transIndex == total) {
                    GZLLog.debug("launch step", "---- widget check finish callback obj: " + iGZLResultCallback);
                    if (iGZLResultCallback != null) {
                        // 全部检查成功时回调 true，否则回调 false
                        iGZLResultCallback.callback(successCount.get() != total ? false : true);
                    }
                    // After the batch completes, the debug line below logs -1.
                    index.set(-1);
                    // Emptying the cache makes the next batch load configs again through
                    // MiniWidgetConfigManager.
                    widgetConfigs.clear();
                    if (miniWidget.get()) {
                        // 存在检查失败时通知组件处理
                        widget.onCheckFailed();
                    }
                }
                GZLLog.debug("launch step", "---- widget check callback index: " + index.get());
            });
        }
    }

    /**
     * 检验并下载所有微应用
     * 支持批量下载
     *
     * @param iGZLResultCallback 检查结果回调完成
     */
    public void checkAll(IGZLResultCallback<Boolean> iGZLResultCallback) {
        // Not a pre-download, so check start, success and failure are tracked.
        checkUniqueWidgets(false, iGZLResultCallback);
    }

    /**
     * 从传入的微前端列表中，检验并下载所有微应用
     * 去除重复下载项
     * 支持批量下载
     *
     * @param iGZLResultCallback    检查结果回调完成
     * @param isPre                 是否为预下载
     */
    public void checkUniqueWidgets(boolean isPre,IGZLResultCallback<Boolean> iGZLResultCallback) {
        // Keeps the first deploy for each mini program id and skips null deploys. Example: ids A,
        // B, A produce the list A, B. Because TextUtils.equals treats two null ids as equal, only
        // the first deploy with a null id is kept.
        List<GodzillaMiniWidgetDeploy> uniqueWidgetList = new ArrayList<>();
        exit:
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeploys()) {
            if (deploy == null) {
                continue;
            }
            String miniProgramId = deploy.getMiniProgramId();
            for (GodzillaMiniWidgetDeploy uniqueItem : uniqueWidgetList) {
                if (uniqueItem == null) {
                    continue;
                }
                String miniProgramIdOfUniqueItem = uniqueItem.getMiniProgramId();
                if (TextUtils.equals(miniProgramIdOfUniqueItem, miniProgramId)) {
                    // Jumps to the next outer deploy once a duplicate id is found, so the add
                    // below is skipped.
                    continue exit;
                }
            }
            uniqueWidgetList.add(deploy);

        }
        checkWidgets(uniqueWidgetList, isPre, iGZLResultCallback);
    }

}
