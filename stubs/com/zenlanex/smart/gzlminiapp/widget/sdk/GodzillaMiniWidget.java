// Stand-in for the mini-app container SDK's widget (not in the tree): one view showing one or more
// widget deploys in a WebView (MiniWidgetMainView); it runs the deploys' launch checks, keeps their
// state, forwards the host's lifecycle and reports errors to the deploys' callbacks. Layout options
// (width, height, deviceType, loading style, autoCache) come from the widget options.
package com.zenlanex.smart.gzlminiapp.widget.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.widget.cache.LoadCache;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetErrorCallback;
import com.zenlanex.smart.gzlminiapp.widget.error.GodzillaMiniWidgetError;
import com.zenlanex.smart.gzlminiapp.widget.view.MiniWidgetMainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GodzillaMiniWidget {

    /** Told when the widget's height changed. */
    public interface OnSizeChangeListener {
        void onSizeChanged();
    }

    /** How the widget looks until its page is ready. */
    public static class LoadingStyle {
        private final JSONObject options;

        LoadingStyle(JSONObject options) {
            this.options = options == null ? new JSONObject() : options;
        }

        /** 0 means no background. */
        public int getBackgroundColor() {
            String color = options.getString("backgroundColor");
            if (TextUtils.isEmpty(color)) return 0;
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }

        /** Negative: the default margin. */
        public int getPadding() {
            Integer v = options.getInteger("padding");
            return v == null ? -1 : v;
        }

        /** Negative: the default margin. */
        public int getCornerRadius() {
            Integer v = options.getInteger("cornerRadius");
            return v == null ? -1 : v;
        }

        public boolean isShowLoading() {
            Boolean v = options.getBoolean("showLoading");
            return v == null || v;
        }

        public long getHideDelay() {
            Long v = options.getLong("hideDelay");
            return v == null ? 0L : v;
        }
    }

    /** The widget's view: the main view's content, resized by the page. */
    public class WidgetView extends FrameLayout {
        WidgetView(Context context) {
            super(context);
        }

        /** Height in dp, from the page. */
        public void updateHeight(int height) {
            if (mainView != null) {
                mainView.setWidgetHeight(height);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final List<GodzillaMiniWidgetDeploy> deploys = new ArrayList<>();
        private final JSONObject options = new JSONObject();
        private int flag;

        public Builder(Context context) {
            this.context = context;
        }

        /** A null deploy is left out. */
        public Builder setDeploy(@Nullable GodzillaMiniWidgetDeploy deploy) {
            if (deploy != null) {
                deploys.add(deploy);
            }
            return this;
        }

        public Builder setWidgetOptions(@Nullable JSONObject widgetOptions) {
            if (widgetOptions != null) {
                options.putAll(widgetOptions);
            }
            return this;
        }

        /** Where the widget is shown (e.g. 2: a home screen card). */
        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public GodzillaMiniWidget build() {
            return new GodzillaMiniWidget(this);
        }
    }

    private final Context context;
    private final List<GodzillaMiniWidgetDeploy> deploys;
    private final JSONObject options;
    private final int flag;
    private final String trackId = UUID.randomUUID().toString();
    @Nullable
    private MiniWidgetMainView mainView;
    @Nullable
    private WidgetView widgetView;
    @Nullable
    private MiniAppInfo appInfo;
    @Nullable
    private OnSizeChangeListener sizeChangeListener;
    @Nullable
    private MiniAppFrameworkInfo frameworkInfo;
    private boolean loaded;
    private boolean allReady;

    private GodzillaMiniWidget(Builder builder) {
        this.context = builder.context;
        this.deploys = new ArrayList<>(builder.deploys);
        this.options = builder.options;
        this.flag = builder.flag;
    }

    public Context getContext() {
        return context;
    }

    public List<GodzillaMiniWidgetDeploy> getDeployList() {
        return deploys;
    }

    public List<GodzillaMiniWidgetDeploy> getDeploys() {
        return deploys;
    }

    /** The deploy of the mini program (and page, when given). */
    @Nullable
    public GodzillaMiniWidgetDeploy findDeploy(@Nullable String appId, @Nullable String widgetPath) {
        GodzillaMiniWidgetDeploy byId = null;
        for (GodzillaMiniWidgetDeploy deploy : deploys) {
            if (deploy == null || !TextUtils.equals(deploy.getMiniProgramId(), appId)) continue;
            if (TextUtils.isEmpty(widgetPath) || TextUtils.equals(deploy.getPath(), widgetPath)) return deploy;
            if (byId == null) byId = deploy;
        }
        return byId;
    }

    @Nullable
    public MiniAppInfo findAppInfo(@Nullable String appId) {
        GodzillaMiniWidgetDeploy deploy = findDeploy(appId, null);
        return deploy == null ? null : deploy.getMiniAppInfo();
    }

    @Nullable
    private GodzillaMiniWidgetDeploy first() {
        return deploys.isEmpty() ? null : deploys.get(0);
    }

    @Nullable
    public String getAppId() {
        GodzillaMiniWidgetDeploy d = first();
        return d == null ? null : d.getMiniProgramId();
    }

    @Nullable
    public String getWidgetId() {
        GodzillaMiniWidgetDeploy d = first();
        return d == null ? null : d.getWidgetId();
    }

    @Nullable
    public String getPagePath() {
        GodzillaMiniWidgetDeploy d = first();
        return d == null ? null : d.getPath();
    }

    /** Width in px; 0: from the screen. */
    public int getWidth() {
        return options.getIntValue("width");
    }

    /** Height in px; 0: from the deploys. */
    public int getHeight() {
        return options.getIntValue("height");
    }

    /** 2: landscape, 3: pad, else phone. */
    public int getDeviceType() {
        return options.getIntValue("deviceType");
    }

    /** {width, height} of the page in px. */
    public int[] getSize() {
        return mainView == null ? new int[]{0, 0} : mainView.getWebViewSize();
    }

    @Nullable
    public OnSizeChangeListener getSizeChangeListener() {
        return sizeChangeListener;
    }

    public LoadingStyle getLoadingStyle() {
        return new LoadingStyle(options.getJSONObject("loadingStyle"));
    }

    public String getTrackId() {
        return trackId;
    }

    public Map<String, Object> getTrackInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("trackId", trackId);
        info.put("miniAppId", getAppId());
        info.put("widgetId", getWidgetId());
        info.put("flag", flag);
        return info;
    }

    public void setFrameworkInfo(@Nullable MiniAppFrameworkInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }

    /** The deploy's check data changed; it stays the same entry. */
    public void updateDeploy(GodzillaMiniWidgetDeploy deploy) {
        int index = deploys.indexOf(deploy);
        if (index >= 0) {
            deploys.set(index, deploy);
        }
    }

    public void onDeployChecked(GodzillaMiniWidgetDeploy deploy) {
        deploy.setChecked(true);
        updateDeploy(deploy);
    }

    /** Some deploy failed its check: the loading view goes. */
    public void onCheckFailed() {
        if (mainView != null) {
            mainView.hideLoading();
        }
    }

    public void notifyDeployError(@Nullable GodzillaMiniWidgetDeploy deploy, GodzillaMiniWidgetError.WidgetErrorType type,
                                  @Nullable String message, @Nullable Map<String, Object> extra) {
        if (deploy == null) return;
        IGodzillaMiniWidgetErrorCallback callback = deploy.getErrorCallback();
        if (callback == null) return;
        GodzillaMiniWidgetError error = new GodzillaMiniWidgetError();
        error.setErrorType(type);
        error.setMessage(extra == null || extra.isEmpty() ? message : message + " " + new JSONObject(extra).toJSONString());
        ThreadPoolManager.runOnMainThread(() -> callback.onError(error));
    }

    public void notifyWidgetError(String appId, String widgetPath, GodzillaMiniWidgetError.WidgetErrorType type,
                                  @Nullable String message, @Nullable Map<String, Object> extra) {
        notifyDeployError(findDeploy(appId, widgetPath), type, message, extra);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Every deploy is ready: placeholders go. */
    public void setAllReady(boolean allReady) {
        this.allReady = allReady;
        if (allReady && mainView != null) {
            mainView.hideIcons();
            mainView.hideLoading();
        }
    }

    /** The page's filter data changed: it refreshes. */
    public void onFilterDataChange() {
        refresh();
    }

    /** Builds the widget's view for the given record (null: each deploy's own check fetches it). */
    public View createWidgetView(@Nullable MiniAppInfo info) {
        this.appInfo = info;
        WidgetView view = obtainWidgetView();
        rebuild();
        return view;
    }

    private WidgetView obtainWidgetView() {
        if (widgetView == null) {
            widgetView = new WidgetView(context);
            sizeChangeListener = () -> {
                if (widgetView != null) widgetView.requestLayout();
            };
        }
        return widgetView;
    }

    private void rebuild() {
        WidgetView view = obtainWidgetView();
        if (mainView != null) {
            mainView.onUnload();
        }
        loaded = false;
        allReady = false;
        mainView = new MiniWidgetMainView(this, appInfo);
        view.removeAllViews();
        View content = mainView.getContentView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        view.addView(content);
    }

    /** The widget's view; built on first use. */
    public WidgetView getWidgetView() {
        if (mainView == null) {
            createWidgetView(appInfo);
        }
        return obtainWidgetView();
    }

    public View getContentView() {
        return getWidgetView();
    }

    /** Loads the widget again from its check. */
    public void reload() {
        rebuild();
    }

    public void refresh() {
        if (mainView != null) {
            mainView.onRefresh();
        }
    }

    public void onResume() {
        if (mainView != null) {
            mainView.onResume();
            mainView.onShow();
        }
    }

    public void onPause() {
        if (mainView != null) {
            mainView.onHide();
        }
    }

    /** Saves a snapshot (auto-cache) and unloads the page. */
    public void destroy() {
        if (mainView == null) return;
        if (options.getBooleanValue("autoCache") && allReady) {
            LoadCache.saveSnapshot(this, mainView.getContentView());
        }
        mainView.onUnload();
        mainView = null;
    }

    public void onDestroy() {
        destroy();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mainView != null) {
            mainView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mainView != null) {
            mainView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
