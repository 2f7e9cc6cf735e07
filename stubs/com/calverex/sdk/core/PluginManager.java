// Stand-in for the cloud SDK's PluginManager (com.calverex.sdk.core.PluginManager): hands out the
// SDK module registered for a service interface, or null when none is.
package com.calverex.sdk.core;

import com.calverex.sdk.user.api.IThingUserAggregationPlugin;
import com.calverex.smart.home.sdk.DpParserPlugin;
import com.calverex.smart.home.sdk.ThingDevicePlugin;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.interior.api.IAppDpParserPlugin;
import com.calverex.smart.interior.api.IThingDevicePlugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginManager {

    private static final Map<Class<?>, Object> services = new LinkedHashMap<>();

    static {
        services.put(IThingDevicePlugin.class, new ThingDevicePlugin());
        services.put(IAppDpParserPlugin.class, new DpParserPlugin());
        services.put(IThingUserAggregationPlugin.class, (IThingUserAggregationPlugin) () -> ThingHomeSdk.getUserInstance()::isLogin);
    }

    public static synchronized <T> T service(Class<T> clazz) {
        return clazz.cast(services.get(clazz));
    }
}
