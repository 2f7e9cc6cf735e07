/*
 * Stand-in for the mini-app container SDK's API interceptor base (not in the tree). An interceptor
 * lets a call through (NEXT) or answers it itself (CONSUMED); the asynchronous form follows the
 * synchronous one unless overridden, and a result passes through getResultData.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.android.universal.base.TUNIResultUtil;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;
import com.zenlanex.smart.gzlminiapp.core.api.InterceptorCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;

public abstract class BaseInterceptor {
    public enum DealAction {
        NEXT,
        CONSUMED
    }

    @Nullable
    public MiniAppInfo miniAppInfo;

    public abstract DealAction interceptRequest(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback);

    public void interceptAsync(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback, @NonNull InterceptorCallback interceptorCallback) {
        if (interceptRequest(info, callback) == DealAction.NEXT) {
            interceptorCallback.onNext();
        } else {
            interceptorCallback.onConsumed();
        }
    }

    public String getResultData(@NonNull InterceptorInfo info) {
        return info.result;
    }

    public void updateMiniAppInfo(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
    }

    /** Answers the call with the plugin error, in the plugin result format. */
    public final void callbackError(@Nullable IGZLResultCallback2<String> callback, TUNIPluginError error) {
        if (callback != null) {
            callback.onFail(JSON.toJSONString(TUNIResultUtil.syncError(error)));
        }
    }

    /** A top-level value of the JSON parameters, as text; null when absent or unreadable. */
    @Nullable
    public final String getParamValue(@Nullable String data, String key) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject json = JSON.parseObject(data);
            return json == null ? null : json.getString(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
