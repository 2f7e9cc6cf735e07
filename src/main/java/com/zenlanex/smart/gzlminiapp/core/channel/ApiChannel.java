/*
 * Carries a mini app's API calls through a GZLMainInterceptor to TUNIApiManager plugins, and
 * forwards live-bus events back into the mini app. The async path lets the interceptor answer on
 * its own, pass on to the plugin (onNext) or swallow the call. The sync path uses preProcess and
 * then callSync. Both paths run every result through interceptor.dealResult and rewrite
 * system-info replies with dealGetSystemInfo. requestCounter numbers the log lines.
 * eventChannelName is set by registerEventListener and later used by unregisterEventListener.
 */
package com.zenlanex.smart.gzlminiapp.core.channel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.core.api.IApiChannel;
import com.zenlanex.smart.gzlminiapp.core.api.InterceptorCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.interceptor.BaseInterceptor;
import com.zenlanex.smart.gzlminiapp.core.interceptor.GZLMainInterceptor;
import com.zenlanex.smart.gzlminiapp.core.interceptor.InterceptorInfo;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.DeviceUtil;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.DPUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivity;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.android.universal.apimanager.TUNIApiManager;
import com.calverex.android.universal.base.TUNIEvent;
import com.calverex.android.universal.base.TUNIEventBus;
import com.calverex.android.universal.base.TUNIResultUtil;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

public class ApiChannel implements IApiChannel {

    public final MiniApp miniApp;
    public final String logTag = ApiChannel.class.getSimpleName();
    public final GZLMainInterceptor interceptor;
    public String eventChannelName;
    /**
     * Each call in either path takes the next number, so the first call logs "api --> 0" and its
     * reply logs "api <-- 0". This lets the request and response log lines be matched.
     */
    public int requestCounter = 0;

    public ApiChannel(MiniApp miniApp) {
        this.miniApp = miniApp;
        interceptor = new GZLMainInterceptor(miniApp, false);
    }

    @Override
    public void getPluginConstants(final IGZLResultCallback2<String> callback) {
        // The constants come from the mini app's context and are passed through unchanged. A null
        // callback makes both outcomes no-ops.
        TUNIApiManager.getPluginConstantsWithContext(miniApp.getMiniAppContext(), result -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }, error -> {
            if (callback != null) {
                callback.onFail(error);
            }
        });
    }

    /**
     * 往拦截器中注入 当前mini 信息
     */
    @Override
    public void setupInterceptors(@NonNull MiniApp miniApp) {
        // This uses the parameter rather than the miniApp field, so the interceptor gets whatever
        // mini app and info the caller supplies.
        interceptor.attachMiniApp(miniApp);
        interceptor.setMiniAppInfo(miniApp.getMiniAppInfo());
    }

    /**
     * 注册eventChannel监听
     */
    @SuppressLint("all")
    @Override
    public void registerEventListener() {
        if (miniApp == null) {
            GZLLog.error("launch step", "eventChannel miniApp==null");
            return;
        }
        // The name is worked out on the calling thread. Only the observer registration is posted
        // to the main thread.
        eventChannelName = TUNIEventBus.channelName(miniApp.getMiniAppContext());
        ThreadPoolManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GZLLog.debug(logTag, "eventChannelName = " + eventChannelName);
                // observeForever is not bound to a lifecycle, so the observer stays until
                // unregisterEventListener removes this channel by name.
                ThingLiveBus.with(eventChannelName, TUNIEvent.class).observeForever(new Observer<TUNIEvent>() {
                    @Override
                    public void onChanged(TUNIEvent tyUniEvent) {
                        GZLLog.debug(logTag, "onChanged tyUniEvent = " + JSON.toJSONString(tyUniEvent));
                        if (tyUniEvent != null) {
                            // Event data is serialised to JSON, or sent as an empty string when it
                            // is null. It reaches the page with the event name and task id.
                            String argsStr = tyUniEvent.data != null
                                    ? JSON.toJSONString(tyUniEvent.data) : "";
                            miniApp.emitEvent(tyUniEvent.eventName, argsStr, tyUniEvent.taskId);
                        }
                    }
                });
            }
        });
    }

    public final void callApiAsync(final String appId, final String pluginName, final String methodName, final String paramters, @Nullable final String callbackId, final IApiResultCallback<String> callback) {
        int index = requestCounter++;
        GZLLog.info("api --> " + index, buildApiName(pluginName, methodName, paramters));
        MiniAppContext miniAppContext = miniApp.getMiniAppContext();
        // Without a context, the call fails at once with "fail". Neither the interceptor nor the
        // plugin is reached.
        if (miniAppContext == null) {
            GZLLog.error("api <-- " + index, "error:---TUNIContext is null---");
            notifyFail("fail", callbackId, callback);
            return;
        }
        String parameters = paramters;
        // Only in debug mode for this app, navigateBack parameters get a plain text swap of the
        // RouteBean class name for BackRouteBean. Null parameters are left as they are.
        if (GZLDebugUtil.INSTANCE.isDebugOn(appId)) {
            if ("TUNINavigatorManager".equals(pluginName) && "navigateBack".equals(methodName) && paramters != null) {
                parameters = paramters.replace("com.calverex.smart.plugin.tuninavigatormanager.bean.RouteBean", "com.calverex.smart.plugin.tuninavigatormanager.bean.BackRouteBean");
            }
        }
        final InterceptorInfo info = new InterceptorInfo(miniAppContext, appId, pluginName, methodName, parameters);
        // Replies are dropped once miniApp.isUnloaded is set. In that case the callback is never
        // invoked.
        interceptor.intercept(info, new IGZLResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                // This branch runs when the interceptor answered by itself. Its answer still
                // passes through dealResult, just like a plugin reply.
                if (!miniApp.isUnloaded) {
                    info.result = result;
                    result = interceptor.dealResult(info);
                    notifySuccess(result, callbackId, callback);
                    GZLLog.info("api <-- " + index, "success");
                }
            }

            @Override
            public void onFail(String error) {
                if (!miniApp.isUnloaded) {
                    notifyFail(error, callbackId, callback);
                    GZLLog.error("api <-- " + index, "error:" + error);
                }
            }
        }, new InterceptorCallback() {
            @Override
            public void onNext() {
                // The call reads its arguments from info rather than from the method's parameters,
                // so any change the interceptor made to info reaches the plugin.
                TUNIApiManager.call(info.context, info.pluginName, info.methodName, info.params,
                        result -> {
                            if (!miniApp.isUnloaded) {
                                // getSystemInfo is patched before dealResult, so the interceptor
                                // sees the overridden fields.
                                if ("TUNIPhoneManager".equals(pluginName) && "getSystemInfo".equals(methodName)) {
                                    result = dealGetSystemInfo(result);
                                }
                                info.result = result;
                                result = interceptor.dealResult(info);

                                notifySuccess(result, callbackId, callback);
                                GZLLog.info("api <-- " + index, "success");
                            }
                        },
                        error -> {
                            if (!miniApp.isUnloaded) {
                                notifyFail(error, callbackId, callback);
                                // Only plugin failures are tracked. Failures reported by the
                                // interceptor itself are just passed to the callback.
                                TrackUtil.trackApiFailure(miniApp, pluginName, methodName, error);
                                GZLLog.error("api <-- " + index, "error:" + error);
                            }
                        });
            }

            @Override
            public void onConsumed() {//被拦截啦。。。。。丢人。。。。
                GZLLog.error("api <-- " + index, "error:--Is interceptor, not to TTT--");
            }
        });
    }

    /**
     * The callbackId is handed back untouched so the caller can pair the reply with its request. A
     * null callback is ignored.
     */
    private void notifySuccess(final String result, final String callbackId, final IApiResultCallback<String> callback) {
        if (callback != null) {
            callback.onSuccess(result, callbackId);
        }
    }

    private void notifyFail(final String result, final String callbackId, final IApiResultCallback<String> callback) {
        if (callback != null) {
            callback.onFail(result, callbackId);
        }
    }

    public final String callApiSync(final String appId, final String pluginName, final String methodName, final String parameters) {
        int index = requestCounter++;
        GZLLog.info("api --> " + index, buildApiName(pluginName, methodName, parameters));
        MiniAppContext miniAppContext = miniApp.getMiniAppContext();
        if (miniAppContext == null) {
            // A launch-options request that meets a null context is also tracked. Every
            // null-context call returns a serialised INTERNAL_ERROR result instead of throwing.
            if ("TUNIMiniProgramManager".equals(pluginName) && "getLaunchOptionsSync".equals(methodName)) {
                TrackUtil.trackMiniAppEvent(miniApp, "pluginUniContext == null");
            }
            GZLLog.error("api <-- " + index, "error:---pluginUniContext is null--Sync--");
            return JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR));
        }
        InterceptorInfo interceptorInfo = new InterceptorInfo(miniAppContext, appId, pluginName, methodName, parameters);
        // preProcess runs with no callback. Any action other than NEXT means the interceptor has
        // produced the answer, and dealResult's output is returned without calling the plugin.
        if (interceptor.preProcess(interceptorInfo, null) != BaseInterceptor.DealAction.NEXT) {
            GZLLog.error("api <-- " + index, "error:interceptorInfo " + interceptorInfo.result);
            String result = interceptor.dealResult(interceptorInfo);
            if ("TUNIMiniProgramManager".equals(pluginName) && "getLaunchOptionsSync".equals(methodName)) {
                TrackUtil.trackMiniAppEvent(miniApp, "interceptor,result=" + result);
            }
            return result;
        }
        String result = TUNIApiManager.callSync(interceptorInfo.context,
                interceptorInfo.pluginName, interceptorInfo.methodName, interceptorInfo.params);

        if ("TUNIPhoneManager".equals(pluginName) && "getSystemInfoSync".equals(methodName)) {
            result = dealGetSystemInfo(result);
        }
        // The raw plugin reply is stored before dealResult, so the null check below sees that
        // reply unless dealResult replaced info.result.
        interceptorInfo.result = result;
        result = interceptor.dealResult(interceptorInfo);
        // A null result is treated as a failed plugin call and tracked. Both branches return the
        // processed result.
        if (interceptorInfo.result == null) {//说明拦截器没有处理，然后调用ThingPlugin结果失败。
            TrackUtil.trackApiFailure(miniApp, pluginName, methodName, "Sync call fail");
            GZLLog.error("api <-- " + index, "error:" + result);
            return result;
        } else {//说明拦截器没有处理，然后调用ThingPlugin结果成功。
            GZLLog.info("api <-- " + index, "success");
            return result;
        }
    }

    public final String dealGetSystemInfo(String result) {
        // Overrides happen only when the activity is a GZLBaseActivity. Otherwise the reply is
        // returned as given.
        if (miniApp != null && (miniApp.getActivity() instanceof GZLBaseActivity)) {
            //覆盖部分系统信息
            JSONObject resultObj = JSON.parseObject(result);
            // A reply with no "data" object is returned unchanged.
            JSONObject data = resultObj != null ? resultObj.getJSONObject("data") : null;
            if (data == null) {
                GZLLog.info(logTag, "dealGetSystemInfo " + result);
                return result;
            }
            //修改deviceLevel为设备类型
            data.put("deviceLevel", DeviceUtil.getDeviceLevel(GZLMiniAppUtil.getContext()).getName());
            // The page size is in pixels and is converted to dp before being written. If no size
            // is available, the original window fields are kept and an error is logged.
            Size webViewSize = ((GZLBaseActivity) miniApp.getActivity()).getPageSize();
            if (webViewSize != null) {
                data.put("useableWindowWidth", DPUtils.px2dp(GZLMiniAppUtil.getContext(), webViewSize.getWidth()));
                data.put("useableWindowHeight", DPUtils.px2dp(GZLMiniAppUtil.getContext(), webViewSize.getHeight()));
            } else {
                GZLLog.error(logTag, "error dealGetSystemInfo webViewSize==null");
            }
            // The whole object is re-serialised, so any fields not overwritten above pass through.
            return JSON.toJSONString(resultObj);
        } else {
            GZLLog.info(logTag, "dealGetSystemInfo " + result);
            return result;
        }
    }

    /**
     * For example, "TUNIPhoneManager", "getSystemInfo" and "{}" give
     * "TUNIPhoneManager.getSystemInfo({})". With null or empty parameters, the result is just
     * "TUNIPhoneManager.getSystemInfo".
     */
    public final String buildApiName(final String pluginName, final String ttt, final String parameters) {
        StringBuilder sb = new StringBuilder();
        sb.append(pluginName);
        sb.append(".");
        sb.append(ttt);
        if (!TextUtils.isEmpty(parameters)) {
            sb.append("(");
            sb.append(parameters);
            sb.append(")");
        }
        return sb.toString();
    }

    public void unregisterEventListener() {
        // The name is set only once registerEventListener has passed its null check. Before that,
        // there is nothing to remove.
        if (!TextUtils.isEmpty(eventChannelName)) {
            ThingLiveBus.remove(eventChannelName);
        }
    }
}
