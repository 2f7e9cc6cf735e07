/*
 * Leaves every request untouched and, after a call, can check the shape of its result. When
 * GZLMiniAppUtil reports the format check enabled, a result that is empty, does not parse to a
 * JSON object or lacks an "errorCode" key throws; otherwise the result string is returned as is.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

/**
 * result format interceptor, to check if result data format is correct
 *
 */
public class ResultDataFormatInterceptor extends BaseInterceptor {
    @Override
    public DealAction interceptRequest(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback) {
        return DealAction.NEXT;
    }

    @Override
    public String getResultData(@NonNull InterceptorInfo info) {
        if (GZLMiniAppUtil.isResultFormatCheckEnabled()) {
            // a result that is not a JSON object with "errorCode" crashes on purpose
            if (TextUtils.isEmpty(info.result) || JSON.parseObject(info.result) == null || !JSON.parseObject(info.result).containsKey("errorCode")) {
                throw new RuntimeException("Result data format is not correct! Please use: " +
                        "TYPluginResult.java & " +
                        "TUNIResultUtil.java!" + "\n --->Current method is: " + info.methodName + ", result is: " + info.result);
            }
        }
        // With the check disabled no parsing happens, so any string passes.
        return info.result;
    }
}
