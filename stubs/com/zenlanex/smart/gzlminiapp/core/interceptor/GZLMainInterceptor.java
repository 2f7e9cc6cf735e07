/*
 * Stand-in for the mini-app container SDK's interceptor chain of one mini app's API channel (not
 * in the tree): network domain and API whitelist, router whitelist and, for mini apps, the result
 * format check. Interceptors run in that order; the first that answers a call ends the chain.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.InterceptorCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;

import java.util.ArrayList;
import java.util.List;

public class GZLMainInterceptor {
    private final List<BaseInterceptor> interceptors = new ArrayList<>();

    public GZLMainInterceptor(@Nullable MiniApp miniApp, boolean isWidget) {
        attachMiniApp(miniApp);
        if (!isWidget) {
            interceptors.add(new ResultDataFormatInterceptor());
        }
    }

    /** The whitelists follow the mini app (and its plugins) given here. */
    public final void attachMiniApp(@Nullable MiniApp miniApp) {
        interceptors.removeIf(i -> i instanceof NetworkSafeInterceptor || i instanceof RouterInterceptor);
        interceptors.add(0, new RouterInterceptor(miniApp));
        interceptors.add(0, new NetworkSafeInterceptor(miniApp));
    }

    public void setMiniAppInfo(@Nullable MiniAppInfo info) {
        for (BaseInterceptor interceptor : interceptors) {
            interceptor.updateMiniAppInfo(info);
        }
    }

    /** The first action other than NEXT, or NEXT when every interceptor lets the call through. */
    public BaseInterceptor.DealAction preProcess(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback) {
        for (BaseInterceptor interceptor : interceptors) {
            BaseInterceptor.DealAction action = interceptor.interceptRequest(info, callback);
            if (action != BaseInterceptor.DealAction.NEXT) {
                return action;
            }
        }
        return BaseInterceptor.DealAction.NEXT;
    }

    public void intercept(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback, @NonNull InterceptorCallback interceptorCallback) {
        runFrom(0, info, callback, interceptorCallback);
    }

    private void runFrom(int index, InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback, InterceptorCallback done) {
        if (index >= interceptors.size()) {
            done.onNext();
            return;
        }
        interceptors.get(index).interceptAsync(info, callback, new InterceptorCallback() {
            @Override
            public void onNext() {
                runFrom(index + 1, info, callback, done);
            }

            @Override
            public void onConsumed() {
                done.onConsumed();
            }
        });
    }

    /** Each interceptor may rewrite the result, in chain order. */
    public String dealResult(@NonNull InterceptorInfo info) {
        for (BaseInterceptor interceptor : interceptors) {
            info.result = interceptor.getResultData(info);
        }
        return info.result;
    }
}
