/*
 * Turns named widget events from the web page into native actions on the owning GodzillaMiniWidget
 * and its deploys. handleLifecycle covers load, all-ready, resize and unsupported events: it
 * updates widget flags and the view height and calls each deploy's lifecycle callback.
 * dispatchInvoke covers clicks and filter-data changes. Deploys are looked up by mini app id plus
 * widget path through findDeploy. A click with no click callback falls back to openMiniApp, which
 * builds a route bundle and opens the mini app; event names not listed are ignored.
 */
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.track.WidgetStepTrack;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetVersionType;

public class MiniWidgetInvokeDelegate {
    public final GodzillaMiniWidget widget;

    public MiniWidgetInvokeDelegate(GodzillaMiniWidget widget) {
        this.widget = widget;
    }

    /**
     * name is the event type chosen by the page, for example "widget.onClick"; unknown types fall
     * to the default branch and nothing happens.
     */
    public void dispatchInvoke(String miniAppId, String widgetPath, String name, String params) {
        switch (name) {
            case "widget.onClick":
                // 支持多个widget同时展示，拿到对应的配置，和appId做对比，做到配置准确性
                GodzillaMiniWidgetDeploy deploy = widget.findDeploy(miniAppId, widgetPath);
                // Without a deploy or a click callback, the click opens the mini app instead.
                // openMiniApp does nothing if the deploy is missing, and params are not used on
                // that path.
                if (deploy == null || deploy.getClickCallback() == null) {
                    // 不处理事件参数
                    openMiniApp(miniAppId, widgetPath, params);
                    return;
                }
                // The click callback receives the deploy and the raw params string unparsed.
                deploy.getClickCallback().onClick(deploy, params);
                break;
            case "widget.onFilterDataChange":
                if (widget == null) {
                    return;
                }
                widget.onFilterDataChange();
                break;
            default:
                break;

        }
    }

    public void handleLifecycle(String miniAppId, String widgetPath, String name, String params) {
        switch (name) {
            case "widget.onLoad":
                // The widget-level flag is set before the deploy's callback runs, so the callback
                // already sees the widget as loaded.
                widget.setLoaded(true);
                notifyLoaded(miniAppId, widgetPath, params);
                break;
            case "widget.onAllReady":
                // As with onLoad, the flag is set first, then the deploy callback runs, then the
                // step is tracked.
                widget.setAllReady(true);
                notifyAllReady(miniAppId, widgetPath);
                WidgetStepTrack.trackAllReady(widget.getTrackInfo());
                break;
            case "widget.onResize":
                int height;
                try {
                    // For params such as {"height":120} this calls updateHeight(120). A null parse
                    // result or a missing height leaves the view untouched, and malformed JSON is
                    // only logged as a warning.
                    JSONObject jsonObject = JSON.parseObject(params);
                    Integer heightValue = jsonObject == null ? null : jsonObject.getInteger("height");
                    if (heightValue != null) {
                        height = heightValue;
                        widget.getWidgetView().updateHeight(height);
                    }
                } catch (JSONException jsonException) {
                    GZLLog.warn("MiniWidgetInvokeDelegate", jsonException.getMessage());
                }
                break;
            case "widget.onUnsupport":
                // Not looked up by id or path: every deploy of the widget is notified.
                notifyUnsupported();
                break;
        }
    }


    /**
     * Silently does nothing when no deploy matches or the deploy has no lifecycle callback.
     */
    public final void notifyAllReady(String miniAppId, String widgetPath) {
        GodzillaMiniWidgetDeploy deploy = widget.findDeploy(miniAppId, widgetPath);
        if (deploy == null) {
            return;
        }
        IGodzillaMiniWidgetLifecycleCallback iGodzillaMiniWidgetLifecycleCallback = deploy.getLifecycleCallback();
        if (iGodzillaMiniWidgetLifecycleCallback == null) {
            return;
        }
        iGodzillaMiniWidgetLifecycleCallback.onAllReady();
    }

    public final void notifyUnsupported() {
        if (widget == null) {
            return;
        }
        if (widget.getDeploys() == null) {
            return;
        }
        if (widget.getDeploys().size() == 0) {
            return;
        }
        // Deploys without a lifecycle callback are skipped for both tracking and notification.
        for (GodzillaMiniWidgetDeploy info : widget.getDeploys()) {
            if (info == null) {
                continue;
            }
            if (info.getLifecycleCallback() == null) {
                continue;
            }
            TrackUtil.trackWidgetUnsupported(info.getMiniProgramId());
            // widget 不支持
            info.getLifecycleCallback().onUnsupported();
        }
    }

    public final void openMiniApp(String appId, String widgetPath, String params) {
        GodzillaMiniWidgetDeploy info = widget.findDeploy(appId, widgetPath);
        if (info == null) {
            return;
        }
        // Develop and preview versions open through "addMiniApp" and carry the deploy's pre-token;
        // every other version type opens as "miniApp" without a token.
        GodzillaMiniWidgetVersionType versionType = info.getVersionType();
        String openType = "miniApp";
        String preToken = null;
        if (versionType == GodzillaMiniWidgetVersionType.VERSION_DEVELOP
                || versionType == GodzillaMiniWidgetVersionType.VERSION_PREVIEW) {
            openType = "addMiniApp";
            preToken = info.getPreToken();
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", "godzilla://" + appId);
        // An empty or null token is left out of the bundle rather than sent as empty.
        if (!TextUtils.isEmpty(preToken)) {
            bundle.putString("miniapp_pre_token", preToken);
        }

        // deviceId 可能为空，需要过滤处理一下
        if (!TextUtils.isEmpty(info.getDeviceId())) {
            bundle.putString("deviceId", info.getDeviceId());
        }
        // 小组件属于群组的情况
        if (info.getGroupId() != 0L) {
            bundle.putLong("groupId", info.getGroupId());
        }

        GZLWrapper.INSTANCE.openRoute(widget.getContext(), openType, bundle);
    }

    /**
     * The lifecycle callback is optional, but the loaded flag and the load tracking happen
     * whenever a deploy matches.
     */
    public final void notifyLoaded(String miniAppId, String widgetPath, String params) {
        GodzillaMiniWidgetDeploy deploy = widget.findDeploy(miniAppId, widgetPath);
        if (deploy == null) {
            return;
        }

        IGodzillaMiniWidgetLifecycleCallback iGodzillaMiniWidgetLifecycleCallback = deploy.getLifecycleCallback();
        if (iGodzillaMiniWidgetLifecycleCallback != null) {
            iGodzillaMiniWidgetLifecycleCallback.onLoad();
        }
        deploy.setWidgetLoaded(true);
        // 发送widget load的事件
        WidgetStepTrack.trackWidgetLoad(deploy.getTrackParams(), this.widget.getWidgetId(), widgetPath);
    }
}
