/*
 * A WebView subclass for one mini widget. It registers a MiniWidgetJsBridge under the name
 * "widgetView" and a client built from the first deploy's path. It observes the inner-lifecycle
 * live bus for as long as it lives, binding each delivered deploy to the bridge, and destroy
 * undoes both. When debug mode is on for that path, it adds a DOM bridge that relays page changes
 * to IDE events and IDE DOM changes back into the page. Host calls for events, lifecycle and
 * permission or activity results are all forwarded to the bridge.
 */
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.env.DeviceInfo;
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugDomChangeEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugDomChangeModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugNativeDomChangeEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugNativeDomChangeModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugSetPageEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugSetPageModel;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.ListUtils;
import com.zenlanex.smart.gzlminiapp.webview.cache.GZLJSCache;
import com.zenlanex.smart.gzlminiapp.webview.web.GZLBaseWebView;
import com.zenlanex.smart.gzlminiapp.widget.api.IMiniWidgetJsBridge;
import com.zenlanex.smart.gzlminiapp.widget.api.IWidgetActivityEventLifeCycle;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;
import com.zenlanex.smart.gzlminiapp.widget.event.EventDefineOfGZLInnerLifeEvent;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.calverex.android.eventbus.ThingLiveBus;

@SuppressLint("ViewConstructor")
public class MiniWidgetWebView extends GZLBaseWebView implements IMiniWidgetJsBridge, Observer<GodzillaMiniWidgetDeploy>,
        IWidgetActivityEventLifeCycle {

    public GodzillaMiniWidget widget;

    public MiniWidgetJsBridge jsBridge;

    public boolean pageLoaded = false;

    public MiniWidgetWebView(Context context, GodzillaMiniWidget widget) {
        super(context);
        init(widget);
    }

    /**
     * description: 初始化 jsBridge、WebViewClient 及调试桥
     */
    public final void init(GodzillaMiniWidget widget) {
        this.widget = widget;
        // Only the first deploy's path is used. It stays an empty string when there are no
        // deploys, and that value goes to both the client and the debug check.
        String deployPath = "";
        if (ListUtils.isNotEmpty(widget.getDeployList())) {
            GodzillaMiniWidgetDeploy deploy = widget.getDeployList().get(0);
            deployPath = deploy.getPath();
        }
        jsBridge = new MiniWidgetJsBridge(widget, this);
        // 添加jsBridge
        addJavascriptInterface(jsBridge, "widgetView");
        // 添加WebViewClient
        setWebViewClient(new MiniWidgetWebViewClient(widget, deployPath));
        // Registered from the constructor, so even a view that never loads a page receives deploys
        // from the bus until destroy runs.
        registerLiveBus();
        if (GZLDebugUtil.INSTANCE.isDebugOn(deployPath)) {
            DomChangeObject domChangeObject = new DomChangeObject();
            addJavascriptInterface(domChangeObject, "nativeJSBridge");
            // The IDE DOM observer is attached only when the context is a LifecycleOwner, so it
            // stops with that owner. Otherwise page changes still flow out through the bridge, but
            // IDE changes are not fed back.
            if (getContext() instanceof LifecycleOwner) {
                LifecycleOwner owner = (LifecycleOwner) getContext();
                Observer<IDEDebugDomChangeModel> observable = model -> domChangeObject.notifyDomChange(model.getContent());
                ThingLiveBus.of(IDEDebugDomChangeEvent.class).a().observe(owner, observable);
            }
            setWebChromeClient(new MiniWidgetChromeClient());
        }
    }

    @Override
    public void dispatchEvent(String deployCode, String eventName, String eventSenderUadId, String eventParamsJson, String eventKey) {
        // Delegates directly to the bridge, which the constructor always creates.
        this.jsBridge.dispatchEvent(deployCode, eventName, eventSenderUadId, eventParamsJson, eventKey);
    }

    /**
     * description: 获取webView的UserAgentString
     */
    public String getUserAgentString() {
        return getSettings().getUserAgentString();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The bridge is set in init, so this guard only matters if init has not run.
        if (null == jsBridge) {
            return;
        }
        jsBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * description: 监听组件生命周期事件
     */
    public final void registerLiveBus() {
        // observeForever is not tied to any lifecycle, which is why destroy must remove this
        // observer explicitly.
        ThingLiveBus.of(EventDefineOfGZLInnerLifeEvent.class).a().observeForever(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Each deploy's onDestroy callback fires, and each deploy is unbound from the bridge, null
        // deploys included. The bus observer is removed last.
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            if (null != deploy) {
                IGodzillaMiniWidgetLifecycleCallback callback = deploy.getLifecycleCallback();
                if (null != callback) {
                    callback.onDestroy();
                }
            }
            // webview 销毁其对应的 Deploy 为Pause JsBridge.onWidgetPause
            jsBridge.unbindDeploy(deploy);
        }
        ThingLiveBus.of(EventDefineOfGZLInnerLifeEvent.class).a().removeObserver(this);
    }

    public void onWidgetResume() {
        String deployPath = "";
        if (ListUtils.isNotEmpty(widget.getDeployList())) {
            GodzillaMiniWidgetDeploy deploy = widget.getDeployList().get(0);
            deployPath = deploy.getPath();
        }
        boolean isDebugOn = GZLDebugUtil.INSTANCE.isDebugOn(deployPath);
        // The IDE DOM script is injected once, 500 ms after a resume, and only in debug mode.
        // pageLoaded is set only after a successful run, so a failed injection is retried on the
        // next resume.
        if (isDebugOn && !pageLoaded) {
            ThreadPoolManager.runOnMainDelayed(() -> {
                String nativeCode = GZLFileUtils.readAssetFile(GZLMiniAppUtil.getAppContext(), "miniapp_ide_dom.js");
                try {
                    evaluateJavascript(nativeCode, null);
                    ThingLiveBus.of(IDEDebugSetPageEvent.class).a().send(new IDEDebugSetPageModel());
                    pageLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 500L);
        }
    }

    @Override
    public void onChanged(GodzillaMiniWidgetDeploy deploy) {
        // Called for each deploy the bus delivers, which binds that deploy to this view's bridge.
        this.jsBridge.bindDeploy(deploy, this.jsBridge);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null == jsBridge) {
            return;
        }
        jsBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public class DomChangeObject {

        @JavascriptInterface
        public void onNativeDomChange(String dom) {
            GZLLog.e("DomChangeObject", "onNativeDomChange");
            ThingLiveBus.of(IDEDebugNativeDomChangeEvent.class).a().send(new IDEDebugNativeDomChangeModel(dom));
        }

        public void notifyDomChange(String data) {
            GZLLog.e("DomChangeObject", "onIDEDomChange");
            // data is spliced in as-is as the call argument, so it must already be a valid
            // JavaScript expression such as JSON.
            StringBuffer js = new StringBuffer().append("javascript:onIDEDomChange(").append(data).append(");");
            ThreadPoolManager.runOnMain(new Runnable() {
                @Override
                public void run() {
                    try {
                        evaluateJavascript(js.toString(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * description: 注入小组件常量脚本
     */
    public void loadWidgetConstants(int[] webViewSize) {
        Context context = widget.getContext();
        GZLConstantEnv.getInstance().update(context);
        // Nothing is injected when the asset is empty or missing. The constant environment is
        // refreshed first.
        String javascript = GZLFileUtils.readAssetFile(context, "mini_widget/gzlWidgetConstant.js");
        if (!TextUtils.isEmpty(javascript)) {
            DeviceInfo deviceInfo;
            int deviceType = widget.getDeviceType();
            // Device types 2 and 3 map to the same landscape and pad variants that
            // MiniWidgetMainView uses when it sizes the page.
            if (deviceType == 2) {
                deviceInfo = new DeviceInfo(widget.getContext(), true);
            } else if (deviceType == 3) {
                deviceInfo = new DeviceInfo(widget.getContext(), false, true);
            } else {
                deviceInfo = new DeviceInfo(widget.getContext());
            }
            String content = GZLJSCache.buildConstantScript(javascript, deviceInfo, true, webViewSize[0], webViewSize[1]);
            evaluateJavascript(content, null);
        }
    }

    /**
     * description: 调用到instance 生命周期
     */
    public void callLifecycle(String deployCode, String type, @Nullable JSONObject data) {
        // MiniWidgetMainView always passes "lifecycle" as the deploy code, with type names such as
        // widget.onShow.
        jsBridge.sendChannelEvent(deployCode, type, data);
    }
}
