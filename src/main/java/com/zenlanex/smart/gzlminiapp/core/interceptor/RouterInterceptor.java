/*
 * Gates calls to TUNIRouterManager.router by the first-level name of the requested route and lets
 * every other plugin call through. The allowed routes come from the AuthControl router list or
 * from the MiniApp. Both entry points use isRouterAllowed, which reduces the requested "url"
 * parameter and each configured route to a first-level name with extractRouteName before comparing
 * them. A disallowed route is answered with MINIAPP_ROUTER_NAME_UNCONFIGURED and the call is
 * consumed.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.InterceptorCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.AuthControl;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtilsKt;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

import java.util.ArrayList;
import java.util.List;

/**
 * Router security interceptor, controlling router jump permissions
 * This interceptor controls permissions at the router level
 **/
public class RouterInterceptor extends BaseInterceptor {
    /**
     * A null or empty list allows no route at all, because isRouterAllowed returns false before
     * comparing.
     */
    public List<String> routerList;

    public RouterInterceptor(MiniAppInfo miniAppInfo) {
        AuthControl authControl = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        routerList = authControl != null ? authControl.getRouterList() : null;
    }

    public RouterInterceptor(MiniApp miniApp) {
        // Unlike the MiniAppInfo constructor, a missing app gives an empty list rather than null;
        // both cases reject every route.
        routerList = miniApp == null ? new ArrayList<>() : GZLFunctionalUtilsKt.getRouterList(miniApp);
    }

    /**
     * Lets a router call through only when its route is in the configured router list.
     */
    @Override
    public DealAction interceptRequest(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback) {
        String method = info.pluginName + "." + info.methodName;
        if ("TUNIRouterManager.router".equals(method)) {
            if (isRouterAllowed(info.params)) {
                return DealAction.NEXT;
            } else {
                callbackError(callback, TUNIPluginError.MINIAPP_ROUTER_NAME_UNCONFIGURED);
                return DealAction.CONSUMED;
            }
        }
        return DealAction.NEXT;
    }

    @Override
    public void interceptAsync(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback, @NonNull InterceptorCallback interceptorCallback) {
        if (!"TUNIRouterManager.router".equals(info.pluginName + "." + info.methodName)) {
            interceptorCallback.onNext();
            return;
        }

        if (isRouterAllowed(info.params)) {
            interceptorCallback.onNext();
            return;
        }
        callbackError(callback, TUNIPluginError.MINIAPP_ROUTER_NAME_UNCONFIGURED);
        interceptorCallback.onConsumed();
    }


    /**
     * Rebuilds the list from the new info's AuthControl, dropping the previous list, even one
     * taken from a MiniApp, and leaving it null when the info has no AuthControl.
     */
    @Override
    public void updateMiniAppInfo(MiniAppInfo miniAppInfo) {
        AuthControl authControl = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        routerList = authControl != null ? authControl.getRouterList() : null;
    }

    /**
     * Matching uses the first-level name only, so with "user/settings" in the list a request for
     * "/user/info/111" passes because both reduce to "user". An empty route name is rejected.
     */
    public final boolean isRouterAllowed(String url) {
        if (routerList == null || routerList.isEmpty()) {
            return false;
        }

        // The judgment of routing permission only compares the first level, for example: /user/info/111,
        // Only use user to determine
        String curRoute = extractRouteName(getParamValue(url, "url"));
        if (!TextUtils.isEmpty(curRoute)) {
            for (String route : routerList) {
                if (TextUtils.equals(curRoute, extractRouteName(route))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 提取路由名称（第一级）
     */
    public final String extractRouteName(String route) {
        // Without a scheme, double slashes are collapsed, one leading slash is dropped and the
        // text is cut at the next slash: "//user//info" becomes "/user/info", then "user/info",
        // then "user". Only a route with no slash is cut at "?", so "user?id=1" gives "user".
        if (TextUtils.isEmpty(route)) return route;
        Uri uri = Uri.parse(route);
        if (!TextUtils.isEmpty(uri.getScheme())) {
            //For a link with a scheme, for example: gzlminiapp://two/page111, the host (two) is the route name
            return uri.getHost();
        }
        String deepRoute = route;
        if (deepRoute.contains("/")) {
            deepRoute = deepRoute.replaceAll("//", "/");
            if (deepRoute.startsWith("/")) {
                deepRoute = (deepRoute.substring(1));
            }
            if (deepRoute.indexOf("/") > 0) {
                deepRoute = deepRoute.substring(0, deepRoute.indexOf("/"));
            }
            return deepRoute;
        } else if (route.contains("?")) {
            return route.substring(0, route.indexOf("?"));
        }
        return route;
    }

}
