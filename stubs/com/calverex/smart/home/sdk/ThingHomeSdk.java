// Stand-in for the cloud SDK's entry point (com.calverex.smart.home.sdk.ThingHomeSdk). The vendor
// cloud cannot be had here: the SDK works on an in-memory cloud (homes, their devices and data
// points) that lives as long as the process.
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingDeviceDataManager;

public class ThingHomeSdk {

    static final Cloud CLOUD = new Cloud();

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** Debug mode writes the SDK's debug and info log lines. */
    public static void setDebugMode(boolean debug) {
        L.setDebug(debug);
    }

    public static IThingDeviceDataManager getDataInstance() {
        return CLOUD::device;
    }

    public static IThingDevice newDeviceInstance(String devId) {
        return new ThingDevice(CLOUD, devId);
    }
}
