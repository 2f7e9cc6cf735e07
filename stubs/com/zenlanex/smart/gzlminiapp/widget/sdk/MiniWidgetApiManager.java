// Stand-in for the mini-app container SDK's plugin channel of one widget deploy (not in the tree):
// plugin calls of the deploy's script go to TUNIApiManager under the deploy's own plugin context, and
// plugin events of that context go to the bound script bridge.
package com.zenlanex.smart.gzlminiapp.widget.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.android.universal.apimanager.TUNIApiManager;
import com.calverex.android.universal.base.TUNIChannelType;
import com.calverex.android.universal.base.TUNIEvent;
import com.calverex.android.universal.base.TUNIEventBus;
import com.zenlanex.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.zenlanex.smart.gzlminiapp.core.channel.BaseMiniContext;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.widget.api.IMiniWidgetJsBridge;

public class MiniWidgetApiManager {
    private final GodzillaMiniWidgetDeploy deploy;
    private final BaseMiniContext<GodzillaMiniWidgetDeploy> context;
    @Nullable
    private IMiniWidgetJsBridge bridge;
    @Nullable
    private Observer<TUNIEvent> eventObserver;

    MiniWidgetApiManager(Context appContext, GodzillaMiniWidgetDeploy deploy) {
        this.deploy = deploy;
        this.context = new BaseMiniContext<>(appContext, deploy, TUNIChannelType.MiniAppWeb);
        context.setAppId(deploy.getMiniProgramId());
        context.putExtraBundle(deploy.getExtraBundle());
    }

    public void callAsync(String appId, String pluginName, String methodName, String params, String callbackId, IApiResultCallback<String> callback) {
        TUNIApiManager.call(context, pluginName, methodName, params,
                result -> callback.onSuccess(result, callbackId),
                error -> callback.onFail(error, callbackId));
    }

    public String callSync(String appId, String pluginName, String methodName, String params) {
        return TUNIApiManager.callSync(context, pluginName, methodName, params);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        TUNIApiManager.onActivityResult(context, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TUNIApiManager.onRequestPermissionsResult(context, requestCode, permissions, grantResults);
    }

    public void bindJsBridge(IMiniWidgetJsBridge jsBridge) {
        unbindJsBridge();
        bridge = jsBridge;
        Observer<TUNIEvent> observer = event -> {
            IMiniWidgetJsBridge b = bridge;
            if (event != null && b != null) {
                String args = event.data != null ? JSON.toJSONString(event.data) : "";
                b.sendEventCallback(deploy.getMiniProgramId(), deploy.getPath(), event.eventName, args, event.taskId);
            }
        };
        eventObserver = observer;
        ThreadPoolManager.runOnMainThread(() -> ThingLiveBus.with(TUNIEventBus.channelName(context), TUNIEvent.class).observeForever(observer));
    }

    public void unbindJsBridge() {
        Observer<TUNIEvent> observer = eventObserver;
        eventObserver = null;
        bridge = null;
        if (observer != null) {
            ThreadPoolManager.runOnMainThread(() -> ThingLiveBus.with(TUNIEventBus.channelName(context), TUNIEvent.class).removeObserver(observer));
        }
    }
}
