/*
 * Abstract microservice for custom extension APIs. canHandle reports whether a named API is
 * supported, and a command then runs either synchronously, returning an ExtApiResult, or
 * asynchronously through a callback. The service also takes the mini-app lifecycle hooks from
 * IExtApiMiniAppLifeCycle.
 */
package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.calverex.android.universal.base.TUNIContext;
import com.calverex.smart.api.service.MicroService;

import java.util.Map;

/**
 * @description：各种自定义API。
 */

public abstract class AbsMiniAppExtApiService extends MicroService implements IExtApiMiniAppLifeCycle {
    /**
     * Answers by API name only; in both invoke methods the command is passed separately and params
     * may be null.
     */
    public abstract boolean canHandle(String apiName);

    //同步调用
    public abstract ExtApiResult invokeSync(TUNIContext context,
                                           String command, @Nullable Map<String, Object> params);
    //异步调用
    public abstract void invokeAsync(TUNIContext context,
                                    String command, @Nullable Map<String, Object> params,
                                    IGZLResultCallback<ExtApiResult> cb);
}
