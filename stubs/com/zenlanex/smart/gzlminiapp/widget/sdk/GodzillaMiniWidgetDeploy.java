// Stand-in for the mini-app container SDK's description of one widget shown by a GodzillaMiniWidget
// (not in the tree): which mini program page, for which device/group, in which style, with its
// callbacks; after the launch check it also carries the mini program record, the package's layout
// config and the language data.
package com.zenlanex.smart.gzlminiapp.widget.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.widget.bean.MiniWidgetConfig;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetErrorCallback;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public class GodzillaMiniWidgetDeploy {
    /** Click handler of a deploy; without one a click opens the mini program. */
    public interface ClickCallback {
        void onClick(GodzillaMiniWidgetDeploy deploy, String params);
    }

    private final String miniProgramId;
    @Nullable
    private final String channelId;
    @Nullable
    private final String path;
    private final GodzillaMiniWidgetVersionType versionType;
    private GodzillaMiniWidgetStyle style;
    @Nullable
    private String widgetType;
    private boolean debugMode;
    @Nullable
    String deviceId;
    long groupId;
    @Nullable
    String appVersion;
    final JSONObject widgetOptions = new JSONObject();
    private final Bundle extraBundle = new Bundle();
    @Nullable
    private IGodzillaMiniWidgetLifecycleCallback lifecycleCallback;
    @Nullable
    private IGodzillaMiniWidgetErrorCallback errorCallback;
    @Nullable
    private ClickCallback clickCallback;
    @Nullable
    private MiniAppInfo miniAppInfo;
    @Nullable
    private MiniWidgetConfig widgetConfig;
    @Nullable
    private JSONObject langData;
    private boolean checked;
    private boolean widgetLoaded;
    @Nullable
    private MiniWidgetApiManager apiManager;

    public GodzillaMiniWidgetDeploy(String miniProgramId, @Nullable String channelId, @Nullable String path,
                                    GodzillaMiniWidgetVersionType versionType, GodzillaMiniWidgetStyle style) {
        this.miniProgramId = miniProgramId;
        this.channelId = channelId;
        this.path = path;
        this.versionType = versionType == null ? GodzillaMiniWidgetVersionType.VERSION_RELEASE : versionType;
        this.style = style == null ? GodzillaMiniWidgetStyle.create(1f) : style;
    }

    public String getMiniProgramId() { return miniProgramId; }

    public String getMiniAppId() { return miniProgramId; }

    /** The channel the widget was opened from. */
    @Nullable
    public String getSource() { return channelId; }

    @Nullable
    public String getPath() { return path; }

    /** The deploy's key: mini program id and page path. */
    public String getWidgetId() { return miniProgramId + (TextUtils.isEmpty(path) ? "" : "/" + path); }

    /** The version checked (or, before the check, the one asked for). */
    @Nullable
    public String getWidgetVersion() { return miniAppInfo != null ? miniAppInfo.getVersionCode() : appVersion; }

    public GodzillaMiniWidgetVersionType getVersionType() { return versionType; }

    public GodzillaMiniWidgetStyle getStyle() { return style; }

    void setStyle(GodzillaMiniWidgetStyle style) { this.style = style; }

    public void setWidgetType(@Nullable String widgetType) { this.widgetType = widgetType; }

    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    /** The pre-release token a preview/develop version is fetched with ("experience" for preview). */
    @Nullable
    public String getPreToken() {
        if (versionType == GodzillaMiniWidgetVersionType.VERSION_RELEASE) return null;
        if (!TextUtils.isEmpty(widgetType)) return widgetType;
        return versionType == GodzillaMiniWidgetVersionType.VERSION_PREVIEW ? "experience" : null;
    }

    @Nullable
    public String getDeviceId() { return deviceId; }

    public long getGroupId() { return groupId; }

    @Nullable
    public String getAppVersion() { return appVersion; }

    /** Layout options handed to the widget: width/height/deviceType/displayMode/autoCache/contentWidth. */
    public JSONObject getWidgetOptions() { return widgetOptions; }

    public Bundle getExtraBundle() { return extraBundle; }

    /** Launch parameters for the check (the extras plus device and group). */
    public Bundle getExtraParams() {
        Bundle params = new Bundle(extraBundle);
        if (deviceId != null) params.putString("deviceId", deviceId);
        if (groupId != 0L) params.putLong("groupId", groupId);
        params.putBoolean("debugMode", debugMode);
        return params;
    }

    @Nullable
    public IGodzillaMiniWidgetLifecycleCallback getLifecycleCallback() { return lifecycleCallback; }

    public void setLifecycleCallback(@Nullable IGodzillaMiniWidgetLifecycleCallback callback) { this.lifecycleCallback = callback; }

    @Nullable
    public IGodzillaMiniWidgetErrorCallback getErrorCallback() { return errorCallback; }

    public void setErrorCallback(@Nullable IGodzillaMiniWidgetErrorCallback callback) { this.errorCallback = callback; }

    @Nullable
    public ClickCallback getClickCallback() { return clickCallback; }

    @Nullable
    public MiniAppInfo getMiniAppInfo() { return miniAppInfo; }

    public void setMiniAppInfo(@Nullable MiniAppInfo info, @Nullable MiniWidgetConfig config) {
        this.miniAppInfo = info;
        this.widgetConfig = config;
    }

    @Nullable
    public JSONObject getLangData() { return langData; }

    public void setLangData(@Nullable JSONObject langData) { this.langData = langData; }

    public void setChecked(boolean checked) { this.checked = checked; }

    /** Checked: record, package and language data are there. */
    public boolean isReady() { return checked; }

    public void setWidgetLoaded(boolean widgetLoaded) { this.widgetLoaded = widgetLoaded; }

    public boolean isNoMargin() { return widgetConfig != null && widgetConfig.isNoMargin(); }

    public boolean isWrapContent() { return widgetConfig != null && widgetConfig.isWrapContent(); }

    public int getMaskWidth() { return widgetConfig == null ? 0 : widgetConfig.getMaskWidth(); }

    public int getMaskHeight() { return widgetConfig == null ? 0 : widgetConfig.getMaskHeight(); }

    public Map<String, Object> getTrackParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("miniAppId", miniProgramId);
        params.put("path", path);
        params.put("version", getWidgetVersion());
        params.put("versionType", versionType.name());
        return params;
    }

    public synchronized MiniWidgetApiManager getApiManager() {
        if (apiManager == null) {
            apiManager = new MiniWidgetApiManager(GZLMiniAppUtil.getAppContext(), this);
        }
        return apiManager;
    }
}
