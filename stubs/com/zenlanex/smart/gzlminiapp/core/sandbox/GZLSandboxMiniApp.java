/*
 * Stand-in for the mini-app container SDK's sandbox layout (not in the tree): every mini app gets
 * common, user-data, cache and temp directories; downloaded packages live under
 * resource-kind/mini-program/version_fingerprint; each directory is created on first use.
 */
package com.zenlanex.smart.gzlminiapp.core.sandbox;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

import java.io.File;

public final class GZLSandboxMiniApp {
    private static volatile GZLSandboxMiniApp instance;
    private final File filesBase;
    private final File cacheBase;

    private GZLSandboxMiniApp(Context context) {
        filesBase = new File(context.getFilesDir(), "gzlminiapp");
        cacheBase = new File(context.getCacheDir(), "gzlminiapp");
    }

    public static GZLSandboxMiniApp getInstance() {
        if (instance == null) {
            synchronized (GZLSandboxMiniApp.class) {
                if (instance == null) {
                    instance = new GZLSandboxMiniApp(GZLMiniAppUtil.getAppContext());
                }
            }
        }
        return instance;
    }

    private static String dir(File parent, String... parts) {
        File f = parent;
        for (String part : parts) {
            f = new File(f, part == null ? "_" : part);
        }
        String path = f.getAbsolutePath();
        GZLFileUtils.createDirs(path);
        return path;
    }

    public String getCommonDir(String appId) {
        return dir(filesBase, "app", appId, "common");
    }

    public String getUserDataDir(String appId) {
        return dir(filesBase, "app", appId, "user");
    }

    public String getCacheDir(String appId) {
        return dir(cacheBase, appId, "cache");
    }

    public String getTempDir(String appId) {
        return dir(cacheBase, appId, "temp");
    }

    public String getResourceDir(ResourceDownloadType type, @Nullable MiniAppInfo info, @Nullable String randomNumber) {
        String id = info == null ? null : info.getMiniProgramId();
        String version = (info == null ? "" : info.getVersionCode()) + "_" + (randomNumber == null ? "" : randomNumber);
        return dir(filesBase, type.getDirName(), id, version);
    }

    public String getResourcePath(ResourceDownloadType type, @Nullable MiniAppInfo info, @Nullable String randomNumber) {
        return getResourceDir(type, info, randomNumber);
    }

    /** Language file of a mini app version (the IDE writes the developer's strings there). */
    public String getI18nFilePath(String appId, @Nullable String nativeVersion, @Nullable String versionCode) {
        String version = versionCode != null ? versionCode : nativeVersion;
        return dir(filesBase, "i18n", appId) + File.separator + (version == null ? "default" : version) + ".json";
    }

    public IGZLOfflineSandboxManager getStorage() {
        return GZLOfflineSandboxUtils.obtain(filesBase.getAbsolutePath() + File.separator);
    }
}
