/*
 * Stand-in for the mini-app container SDK's JS framework (jssdk) manager (not in the tree). The
 * framework package holds service.js and page-frame.html; its status is 0 (none), 1 (downloading)
 * or 2 (ready). The record of the ready framework is kept across launches.
 */
package com.zenlanex.smart.gzlminiapp.core.framework;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest;
import com.zenlanex.smart.gzlminiapp.core.download.GZLPkgDownloadManager;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GZLFrameworkManager {
    private static final String KEY_INFO = "gzl_framework_info";
    private static final List<IGZLResultCallback<GZLCheckResult>> listeners = new ArrayList<>();
    private static volatile int status = -1;
    private static volatile MiniAppFrameworkInfo frameworkInfo;

    private GZLFrameworkManager() {
    }

    private static synchronized void ensureLoaded() {
        if (status >= 0) {
            return;
        }
        String json = GZLMMKVManager.getString(KEY_INFO);
        MiniAppFrameworkInfo stored = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, MiniAppFrameworkInfo.class);
        if (isFrameworkValid(stored)) {
            frameworkInfo = stored;
            status = 2;
        } else {
            status = 0;
        }
    }

    @Nullable
    public static MiniAppFrameworkInfo getFrameworkInfo() {
        ensureLoaded();
        return frameworkInfo;
    }

    @Nullable
    public static String getFrameworkVersion() {
        MiniAppFrameworkInfo info = getFrameworkInfo();
        return info == null ? null : info.getJssdkVersion();
    }

    public static int getFrameworkStatus() {
        ensureLoaded();
        return status;
    }

    public static int getDownloadStatus() {
        return getFrameworkStatus();
    }

    public static String getFrameworkPath(@Nullable MiniAppFrameworkInfo info) {
        String version = info == null ? null : info.getJssdkVersion();
        String random = info == null ? null : info.getRandomNumber();
        return GZLSandboxMiniApp.getInstance().getResourceDir(ResourceDownloadType.FRAMEWORK, null, null)
                + File.separator + version + "_" + random;
    }

    public static String getPageFramePath() {
        return getFrameworkPath(getFrameworkInfo()) + File.separator + "page-frame.html";
    }

    public static boolean isPageFrameExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** The framework's files are on disk. */
    public static boolean isFrameworkValid(@Nullable MiniAppFrameworkInfo info) {
        return info != null && new File(getFrameworkPath(info) + File.separator + "service.js").isFile();
    }

    /** A debug framework (status 255) is used as set; other ones must be on disk. */
    public static boolean isFrameworkSupported(@Nullable MiniAppFrameworkInfo info) {
        return info != null && (info.getVersionStatus() == 255 || isFrameworkValid(info));
    }

    public static String readServiceJs(@Nullable MiniAppFrameworkInfo info) {
        String js = GZLFileUtils.readFile(getFrameworkPath(info) + File.separator + "service.js");
        return js == null ? "" : js;
    }

    /** Globals a page needs about its framework: its version and the config's public key. */
    public static String buildFrameworkScript(@Nullable MiniAppFrameworkInfo info, @Nullable String publicKey) {
        JSONObject framework = new JSONObject();
        framework.put("version", info == null ? null : info.getJssdkVersion());
        framework.put("publicKey", publicKey);
        return "window.__gzlFramework = " + framework.toJSONString() + ";";
    }

    /** Downloads and unpacks the framework; 90909090 on success, else the failure code. */
    public static int downloadFramework(MiniAppFrameworkInfo info) {
        if (info == null || TextUtils.isEmpty(info.getJssdkUrl())) {
            return GZLPkgDownloadManager.CODE_NO_URL;
        }
        int code = new GZLPkgDownloadManager.Builder().url(info.getJssdkUrl(), getFrameworkPath(info)).build().download();
        if (code == GZLPkgDownloadManager.CODE_SUCCESS) {
            synchronized (GZLFrameworkManager.class) {
                frameworkInfo = info;
                status = 2;
            }
            GZLMMKVManager.putString(KEY_INFO, JSON.toJSONString(info));
        }
        return code;
    }

    /** The listener hears the outcome of the download in progress (at once when ready). */
    public static void addDownloadListener(IGZLResultCallback<GZLCheckResult> listener) {
        boolean ready;
        synchronized (GZLFrameworkManager.class) {
            ensureLoaded();
            ready = status == 2;
            if (!ready) {
                listeners.add(listener);
            }
        }
        if (ready) {
            listener.callback(new GZLCheckResult<>(true));
        }
    }

    public static void addDownloadCallback(IGZLResultCallback<GZLCheckResult> listener) {
        addDownloadListener(listener);
    }

    /** Asks the cloud for the framework (the debug version when set) and downloads it. */
    public static void startDownload(IGZLResultCallback<GZLCheckResult> listener) {
        synchronized (GZLFrameworkManager.class) {
            ensureLoaded();
            if (status != 2) {
                listeners.add(listener);
                if (status == 1) {
                    return;
                }
                status = 1;
            }
        }
        if (getFrameworkStatus() == 2) {
            listener.callback(new GZLCheckResult<>(true));
            return;
        }
        ThreadPoolManager.execute(() -> {
            BusinessResultWrapper<MiniAppFrameworkInfo> reply = new GZLAtopRequest().getFrameworkInfo(GZLDebugUtil.getJssdkVersion());
            GZLCheckResult<Object> result;
            if (reply.bizResponse != null && reply.bizResponse.isSuccess() && reply.bizResult != null) {
                int code = downloadFramework(reply.bizResult);
                result = new GZLCheckResult<>(code == GZLPkgDownloadManager.CODE_SUCCESS, String.valueOf(code), null);
            } else {
                result = new GZLCheckResult<>(false, reply.bizResponse == null ? null : reply.bizResponse.getErrorCode(),
                        reply.bizResponse == null ? null : reply.bizResponse.getErrorMsg());
            }
            List<IGZLResultCallback<GZLCheckResult>> waiting;
            synchronized (GZLFrameworkManager.class) {
                if (!result.isSuccess) {
                    status = 0;
                }
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (IGZLResultCallback<GZLCheckResult> l : waiting) {
                l.callback(result);
            }
        });
    }
}
