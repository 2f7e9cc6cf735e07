// Stand-in for the cloud SDK's ThingWrapper (com.calverex.smart.wrapper.api.ThingWrapper): starts
// the vendor UI modules (router and services) and registers the app's own service
// implementations. Routes and services it cannot find are reported to the listeners given at init.
// It also hands the mini-app container its host adapters (MiniAppHost).
package com.calverex.smart.wrapper.api;

import android.app.Application;
import android.content.Context;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.zenlanex.smart.gzlminiapp.miniapp.GZLMiniAppSDK;

public class ThingWrapper {

    public interface IUnFoundRouteListener {
        void onRouteNotFound(Context context, UrlBuilder postcard);
    }

    public interface IUnFoundServiceListener {
        void onServiceNotFound(String serviceName);
    }

    public static void init(Application application, IUnFoundRouteListener routeListener,
                            IUnFoundServiceListener serviceListener) {
        MicroContext.setApplication(application);
        MicroServiceManager.getInstance().setUnFoundListeners(routeListener, serviceListener);
        // The mini-app container gets this app's host adapters.
        GZLMiniAppSDK.init(MiniAppHost.config(application));
    }

    public static <T extends MicroService> void registerService(Class<T> clazz, T service) {
        MicroServiceManager.getInstance().registerService(clazz.getName(), service);
    }

    /** Tells the registered services that a user has logged in. */
    public static void onLogin() {
        MicroServiceManager.getInstance().onLogin();
    }
}
