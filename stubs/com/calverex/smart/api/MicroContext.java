// Stand-in for the cloud SDK's MicroContext (com.calverex.smart.api.MicroContext): the app the SDK
// was started with and its service manager.
package com.calverex.smart.api;

import android.app.Application;

import com.calverex.smart.api.service.MicroServiceManager;

public class MicroContext {
    private static volatile Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }
}
