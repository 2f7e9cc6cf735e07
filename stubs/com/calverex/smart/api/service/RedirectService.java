// Stand-in for the cloud SDK's RedirectService (com.calverex.smart.api.service.RedirectService):
// the router's redirect step. Each route request passes the registered URL interceptors in turn;
// one may change it, stop it or let it continue.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedirectService extends MicroService {

    public interface InterceptorCallback {
        void onContinue(UrlBuilder urlBuilder);

        void interceptor(String reason);
    }

    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder urlBuilder, InterceptorCallback callback);
    }

    private final List<UrlInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public void registerUrlInterceptor(UrlInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /** Runs the interceptors from the given index; the callback gets the request that came through, or null. */
    public void redirectUrl(UrlBuilder urlBuilder, InterceptorCallback done) {
        next(0, urlBuilder, done);
    }

    private void next(int index, UrlBuilder urlBuilder, InterceptorCallback done) {
        if (index >= interceptors.size()) {
            done.onContinue(urlBuilder);
            return;
        }
        interceptors.get(index).forUrlBuilder(urlBuilder, new InterceptorCallback() {
            @Override
            public void onContinue(UrlBuilder next) {
                next(index + 1, next, done);
            }

            @Override
            public void interceptor(String reason) {
                done.interceptor(reason);
            }
        });
    }
}
