// Stand-in for the mini-app container SDK's builder of a widget deploy (not in the tree), from single
// values or from a widget URL "<scheme>://<miniProgramId>[/<page path>]?..." whose query may carry
// the same keys as the widget dialog's extras: channelId, miniPagePath, miniDeviceId, miniGroupId,
// miniWidgetStyle, miniVersionType, miniAppVersion, miniContentWidth, miniDisplayMode, miniAutoCache.
package com.zenlanex.smart.gzlminiapp.widget.sdk;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class GZLMiniWidgetDeployBuilder {
    @Nullable
    private String miniProgramId;
    @Nullable
    private String channelId;
    @Nullable
    private String pagePath;
    @Nullable
    private String deviceId;
    private long groupId;
    private GodzillaMiniWidgetVersionType versionType = GodzillaMiniWidgetVersionType.VERSION_RELEASE;
    @Nullable
    private String appVersion;
    private GodzillaMiniWidgetStyle style = GodzillaMiniWidgetStyle.create(1f);
    private boolean autoCache = true;
    private int displayMode = 1;
    private int contentWidth;

    public static GZLMiniWidgetDeployBuilder newBuilder() {
        return new GZLMiniWidgetDeployBuilder();
    }

    /** A widget URL; an unparsable or empty one gives a builder that builds nothing. */
    public static GZLMiniWidgetDeployBuilder fromUrl(@Nullable String url) {
        GZLMiniWidgetDeployBuilder builder = newBuilder();
        if (TextUtils.isEmpty(url)) {
            return builder;
        }
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("miniProgramId");
        builder.setMiniProgramId(TextUtils.isEmpty(id) ? uri.getHost() : id);
        String path = uri.getQueryParameter("miniPagePath");
        if (TextUtils.isEmpty(path) && uri.getPath() != null && uri.getPath().length() > 1) {
            path = uri.getPath().substring(1);
        }
        builder.setPagePath(path)
                .setChannelId(uri.getQueryParameter("channelId"))
                .setDeviceId(uri.getQueryParameter("miniDeviceId"))
                .setVersionType(uri.getQueryParameter("miniVersionType"))
                .setAppVersion(uri.getQueryParameter("miniAppVersion"))
                .setWidgetStyle(uri.getQueryParameter("miniWidgetStyle"))
                .setAutoCache(uri.getBooleanQueryParameter("miniAutoCache", true));
        String group = uri.getQueryParameter("miniGroupId");
        if (!TextUtils.isEmpty(group)) {
            try {
                builder.setGroupId(Long.parseLong(group));
            } catch (NumberFormatException ignored) {
                // not a group widget
            }
        }
        builder.setDisplayMode(intParam(uri, "miniDisplayMode", 1));
        builder.setContentWidth(intParam(uri, "miniContentWidth", 0));
        return builder;
    }

    /** A widget URL, as {@link #fromUrl}. */
    public static GZLMiniWidgetDeployBuilder create(@Nullable String url) {
        return fromUrl(url);
    }

    private static int intParam(Uri uri, String key, int def) {
        String value = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(value)) return def;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public GZLMiniWidgetDeployBuilder setMiniProgramId(@Nullable String miniProgramId) {
        this.miniProgramId = miniProgramId;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setChannelId(@Nullable String channelId) {
        this.channelId = channelId;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setPagePath(@Nullable String pagePath) {
        this.pagePath = pagePath;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    /** "preview"/"experience" and "develop"/"dev" (any case); anything else is the release. */
    public GZLMiniWidgetDeployBuilder setVersionType(@Nullable String type) {
        if ("preview".equalsIgnoreCase(type) || "experience".equalsIgnoreCase(type)) {
            versionType = GodzillaMiniWidgetVersionType.VERSION_PREVIEW;
        } else if ("develop".equalsIgnoreCase(type) || "dev".equalsIgnoreCase(type)) {
            versionType = GodzillaMiniWidgetVersionType.VERSION_DEVELOP;
        } else {
            versionType = GodzillaMiniWidgetVersionType.VERSION_RELEASE;
        }
        return this;
    }

    public GZLMiniWidgetDeployBuilder setAppVersion(@Nullable String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setWidgetStyle(@Nullable String style) {
        this.style = GodzillaMiniWidgetStyle.parse(style);
        return this;
    }

    public GodzillaMiniWidgetStyle getStyle() {
        return style;
    }

    public GZLMiniWidgetDeployBuilder setStyle(GodzillaMiniWidgetStyle style) {
        this.style = style;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public GZLMiniWidgetDeployBuilder setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
        return this;
    }

    /** Null without a mini program id. */
    @Nullable
    public GodzillaMiniWidgetDeploy build() {
        if (TextUtils.isEmpty(miniProgramId)) {
            return null;
        }
        GodzillaMiniWidgetDeploy deploy = new GodzillaMiniWidgetDeploy(miniProgramId, channelId, pagePath, versionType, style);
        deploy.deviceId = deviceId;
        deploy.groupId = groupId;
        deploy.appVersion = appVersion;
        deploy.widgetOptions.put("autoCache", autoCache);
        deploy.widgetOptions.put("displayMode", displayMode);
        if (contentWidth > 0) {
            deploy.widgetOptions.put("width", contentWidth);
        }
        return deploy;
    }
}
