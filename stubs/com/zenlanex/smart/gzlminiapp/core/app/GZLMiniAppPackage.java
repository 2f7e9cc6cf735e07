/*
 * Stand-in for the mini-app container SDK's package step of a launch (not in the tree): finds or
 * downloads the page package of a mini app (or the widget package of a widget) and, once the
 * package is there, loads it: app.json, the language pack, the JS service, then the first page.
 * Package status is 0 (nothing stored), 1 (record stored, files missing) or 2 (ready).
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWidgetDelegate;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager;
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest;
import com.zenlanex.smart.gzlminiapp.core.download.GZLPkgDownloadManager;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppPreviewUtil;
import com.zenlanex.smart.gzlminiapp.core.view.AnimType;
import com.zenlanex.smart.gzlminiapp.core.view.NavigatorDelegate;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper;

import java.io.File;

public class GZLMiniAppPackage {
    private static final int CODE_START_FAILED = 10012;

    public static String getPackagePath(@Nullable MiniAppInfo info) {
        String random = info == null || info.getCheckInfoVO() == null ? null : info.getCheckInfoVO().getRandomNumber();
        return GZLSandboxMiniApp.getInstance().getResourceDir(ResourceDownloadType.MINI_APP, info, random);
    }

    public static String getAssetsDir(@Nullable MiniAppInfo info) {
        return getPackagePath(info) + File.separator + "assets";
    }

    public static String getWidgetPath(@Nullable MiniAppInfo info) {
        String random = info == null || info.getWidgetInfoVO() == null ? null : info.getWidgetInfoVO().getRandomNumber();
        return GZLSandboxMiniApp.getInstance().getResourceDir(ResourceDownloadType.WIDGET, info, random);
    }

    private static int status(@Nullable MiniAppInfo stored, String dir) {
        if (stored == null) {
            return 0;
        }
        String[] files = new File(dir).list();
        return files == null || files.length == 0 ? 1 : 2;
    }

    public int getMiniAppPackageStatus(MiniApp miniApp, @Nullable Bundle launchParams) {
        MiniAppInfo stored = GZLStorageManager.getMiniAppInfo(ResourceDownloadType.MINI_APP, miniApp.getAppId2(), miniApp.getInstanceId(), null);
        int status = status(stored, getPackagePath(stored));
        if (status == 2 && miniApp.getMiniAppInfo() == null) {
            miniApp.miniAppInfo = stored;
        }
        return status;
    }

    public int getWidgetPackageStatus(MiniWidgetDelegate delegate, @Nullable Bundle launchParams) {
        MiniAppInfo stored = GZLStorageManager.getMiniAppInfo(ResourceDownloadType.WIDGET, delegate.getMiniAppId(), delegate.getChannelId(), null);
        int status = status(stored, getWidgetPath(stored));
        if (status == 2 && delegate.getMiniAppInfo() == null) {
            delegate.setMiniAppInfo(stored);
        }
        return status;
    }

    private static GZLCheckResult<MiniAppInfo> fetchAndDownload(String miniAppId, String channelId, String version, @Nullable MiniAppInfo given,
                                                                ResourceDownloadType type) {
        MiniAppInfo info = given;
        if (info == null) {
            BusinessResultWrapper<MiniAppInfo> reply = new GZLAtopRequest().requestMiniAppInfo(miniAppId, channelId, null, version);
            if (reply.bizResponse == null || !reply.bizResponse.isSuccess() || reply.bizResult == null) {
                return new GZLCheckResult<>(false, reply.bizResponse == null ? "10002" : reply.bizResponse.getErrorCode(),
                        reply.bizResponse == null ? null : reply.bizResponse.getErrorMsg());
            }
            info = reply.bizResult;
        }
        int code = new GZLPkgDownloadManager.Builder().miniAppInfo(info).downloadType(type).build().download();
        if (code != GZLPkgDownloadManager.CODE_SUCCESS) {
            return new GZLCheckResult<>(false, String.valueOf(code), null);
        }
        if (info.getVersionType() != 0) {
            MiniAppPreviewUtil.savePreviewInfo(info);
        }
        return new GZLCheckResult<>(true, String.valueOf(code), null, info);
    }

    /** Downloads the given version, or the one the cloud names for the mini app. */
    public void downloadMiniAppPackage(MiniApp miniApp, @Nullable MiniAppInfo info, @Nullable Bundle launchParams, boolean update,
                                       @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        String version = miniApp.getLaunchBundle().getString("miniprogramVersion");
        ThreadPoolManager.execute(() -> {
            GZLCheckResult<MiniAppInfo> result = fetchAndDownload(miniApp.getAppId2(), miniApp.getInstanceId(), version, info, ResourceDownloadType.MINI_APP);
            if (result.isSuccess) {
                miniApp.miniAppInfo = result.data;
            }
            if (callback != null) {
                callback.callback(result);
            }
        });
    }

    public void downloadWidgetPackage(MiniWidgetDelegate delegate, @Nullable MiniAppInfo info, @Nullable IGZLResultCallback<GZLCheckResult> callback,
                                      @Nullable Bundle launchParams) {
        if (delegate == null) {
            if (callback != null) {
                callback.callback(new GZLCheckResult<>(false));
            }
            return;
        }
        ThreadPoolManager.execute(() -> {
            GZLCheckResult<MiniAppInfo> result = fetchAndDownload(delegate.getMiniAppId(), delegate.getChannelId(), delegate.getPagePath(), info, ResourceDownloadType.WIDGET);
            if (result.isSuccess) {
                delegate.setMiniAppInfo(result.data);
            }
            if (callback != null) {
                callback.callback(result);
            }
        });
    }

    /**
     * Loads the package into the mini app and starts it: config, language pack, JS service, and
     * the launch page once the service runs.
     */
    public void loadPackage(MiniApp miniApp, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        MiniAppInfo info = miniApp.getMiniAppInfo() != null ? miniApp.getMiniAppInfo()
                : GZLStorageManager.getMiniAppInfo(ResourceDownloadType.MINI_APP, miniApp.getAppId2(), miniApp.getInstanceId(), null);
        if (info == null) {
            if (callback != null) {
                callback.callback(new GZLCheckResult<>(false, "10002", "no package for " + miniApp.getAppId2()));
            }
            return;
        }
        miniApp.initApp(info, null);
        String langFile = GZLFileUtils.readFile(miniApp.getLaunchBundle().getString("langFilePath"));
        if (!TextUtils.isEmpty(langFile)) {
            try {
                miniApp.setLangConfig(JSON.parseObject(langFile));
            } catch (RuntimeException ignored) {
                // an unreadable pack leaves the mini app without translations
            }
        }
        miniApp.startMiniApp(miniApp, started -> ThreadPoolManager.runOnMainThread(() -> {
            if (Boolean.TRUE.equals(started)) {
                Bundle extras = new Bundle();
                extras.putBoolean("isFirstIn", true);
                NavigatorDelegate.openPage(miniApp, miniApp.getPagePath(), AnimType.openMiniApp, "onReLaunch", extras);
                if (callback != null) {
                    callback.callback(new GZLCheckResult<>(true));
                }
            } else if (callback != null) {
                callback.callback(new GZLCheckResult<>(false, String.valueOf(CODE_START_FAILED), "JS service did not start"));
            }
        }));
    }
}
