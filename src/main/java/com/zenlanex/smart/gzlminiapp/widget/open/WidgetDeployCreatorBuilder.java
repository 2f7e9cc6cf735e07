/*
 * Input holder for one widget: an optional app id and page path, plus optional error and lifecycle
 * callbacks. All four fields are public and nullable, with getters but no setters, so callers
 * assign them directly. Nothing here checks whether any of them is set.
 */
package com.zenlanex.smart.gzlminiapp.widget.open;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetErrorCallback;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;

/**
 * 组件的入参
 */
public class WidgetDeployCreatorBuilder {

    @Nullable
    public String appId;

    @Nullable
    public String pagePath;

    @Nullable
    public IGodzillaMiniWidgetErrorCallback errorCallback;

    @Nullable
    public IGodzillaMiniWidgetLifecycleCallback lifecycleCallback;

    @Nullable
    public String getPagePath() {
        return pagePath;
    }

    @Nullable
    public IGodzillaMiniWidgetErrorCallback getErrorCallback() {
        return errorCallback;
    }

    @Nullable
    public IGodzillaMiniWidgetLifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }
}
