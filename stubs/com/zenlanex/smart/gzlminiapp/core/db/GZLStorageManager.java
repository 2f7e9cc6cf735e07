/*
 * Stand-in for the mini-app container SDK's store of downloaded version records and their files
 * (not in the tree), one record per resource kind, mini program and channel, plus the vConsole
 * switch per mini app.
 */
package com.zenlanex.smart.gzlminiapp.core.db;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;

import java.io.File;

public final class GZLStorageManager {
    private static final GZLStorageManager INSTANCE = new GZLStorageManager();

    public static GZLStorageManager getInstance() {
        return INSTANCE;
    }

    private static String key(ResourceDownloadType type, String miniProgramId, @Nullable String channelId) {
        return "miniapp_info_" + type.getDirName() + "_" + miniProgramId + "_" + (channelId == null ? "" : channelId);
    }

    /** The stored record, or null when none is stored or it is of another version than asked. */
    @Nullable
    public static MiniAppInfo getMiniAppInfo(ResourceDownloadType type, String miniProgramId, @Nullable String channelId, @Nullable String versionCode) {
        if (TextUtils.isEmpty(miniProgramId)) {
            return null;
        }
        String json = GZLMMKVManager.getString(key(type, miniProgramId, channelId));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        MiniAppInfo info;
        try {
            info = JSON.parseObject(json, MiniAppInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (info != null && !TextUtils.isEmpty(versionCode) && !versionCode.equals(info.getVersionCode())) {
            return null;
        }
        return info;
    }

    public static void saveMiniAppInfo(ResourceDownloadType type, MiniAppInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getMiniProgramId())) {
            GZLMMKVManager.putString(key(type, info.getMiniProgramId(), info.getChannelId()), JSON.toJSONString(info));
        }
    }

    public static void removeMiniAppInfo(ResourceDownloadType type, @Nullable MiniAppInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getMiniProgramId())) {
            GZLMMKVManager.remove(key(type, info.getMiniProgramId(), info.getChannelId()));
        }
    }

    /** Deletes every stored version of the mini program except the record's own package. */
    public static void removeMiniAppFiles(ResourceDownloadType type, @Nullable MiniAppInfo info) {
        if (info == null || TextUtils.isEmpty(info.getMiniProgramId())) {
            return;
        }
        String random = info.getFunctionalInfoVO() != null ? info.getFunctionalInfoVO().getRandomNumber()
                : info.getCheckInfoVO() != null ? info.getCheckInfoVO().getRandomNumber() : null;
        File keep = new File(GZLSandboxMiniApp.getInstance().getResourceDir(type, info, random));
        File[] versions = keep.getParentFile() == null ? null : keep.getParentFile().listFiles();
        if (versions != null) {
            for (File version : versions) {
                if (!version.equals(keep)) {
                    GZLFileUtils.deleteFile(version);
                }
            }
        }
    }

    public boolean isVConsoleOpen(String miniAppId) {
        return GZLConfigKVManager.getInstance().isVConsoleDebugOn(miniAppId);
    }

    public void setVConsoleOpen(String miniAppId, boolean open) {
        GZLConfigKVManager.getInstance().setVConsoleDebugOn(miniAppId, open);
    }

    /** Whether the mini app's pages offer the "more" board; on unless switched off. */
    public boolean isMoreEnabled(String miniAppId) {
        return GZLMMKVManager.getBoolean("miniapp_more_enabled_" + miniAppId, true);
    }

    public void setMoreEnabled(String miniAppId, boolean enabled) {
        GZLMMKVManager.putBoolean("miniapp_more_enabled_" + miniAppId, enabled);
    }
}
