// Stand-in for the cloud SDK's MicroServiceManager (com.calverex.smart.api.service.MicroServiceManager):
// the services registered by interface (class) name. An unknown name gives null and is reported to
// the listener ThingWrapper.init was given.
package com.calverex.smart.api.service;

import com.calverex.device.base.info.api.AbsDevBaseInfoService;
import com.calverex.smart.panelcaller.api.AbsPanelCallerService;
import com.calverex.smart.thingsmart_device_detail.api.IPluginDeviceDetailInfoService;
import com.calverex.smart.uibizcomponents.external.AbsUiBizCmpService;
import com.calverex.smart.wrapper.api.ThingWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MicroServiceManager {

    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    private final Map<String, MicroService> services = new LinkedHashMap<>();
    private ThingWrapper.IUnFoundRouteListener routeListener;
    private ThingWrapper.IUnFoundServiceListener serviceListener;

    private MicroServiceManager() {
        services.put(RedirectService.class.getName(), new RedirectService());
        services.put(IPluginDeviceDetailInfoService.class.getName(), new IPluginDeviceDetailInfoService());
        services.put(AbsDevBaseInfoService.class.getName(), new AbsDevBaseInfoService());
        services.put(AbsPanelCallerService.class.getName(), new AbsPanelCallerService());
        services.put(AbsUiBizCmpService.class.getName(), new AbsUiBizCmpService());
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T extends MicroService> T findServiceByInterface(String name) {
        MicroService service;
        ThingWrapper.IUnFoundServiceListener listener;
        synchronized (this) {
            service = services.get(name);
            listener = serviceListener;
        }
        if (service == null && listener != null) {
            listener.onServiceNotFound(name);
        }
        return (T) service;
    }

    public synchronized void registerService(String name, MicroService service) {
        services.put(name, service);
    }

    public synchronized void setUnFoundListeners(ThingWrapper.IUnFoundRouteListener route,
                                                 ThingWrapper.IUnFoundServiceListener service) {
        routeListener = route;
        serviceListener = service;
    }

    public synchronized ThingWrapper.IUnFoundRouteListener getUnFoundRouteListener() {
        return routeListener;
    }

    public void onLogin() {
        List<MicroService> all;
        synchronized (this) {
            all = new ArrayList<>(services.values());
        }
        for (MicroService s : all) {
            s.onLogin();
        }
    }
}
