// Stand-in for the cloud SDK's MicroServiceManager (com.calverex.smart.api.service.MicroServiceManager):
// the services registered by interface (class) name; an unknown name gives null.
package com.calverex.smart.api.service;

import java.util.LinkedHashMap;
import java.util.Map;

public class MicroServiceManager {

    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    private final Map<String, MicroService> services = new LinkedHashMap<>();

    private MicroServiceManager() {
        services.put(RedirectService.class.getName(), new RedirectService());
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends MicroService> T findServiceByInterface(String name) {
        return (T) services.get(name);
    }

    public synchronized void registerService(String name, MicroService service) {
        services.put(name, service);
    }
}
