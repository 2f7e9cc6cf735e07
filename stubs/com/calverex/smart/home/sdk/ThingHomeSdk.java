// Stand-in for the cloud SDK's entry point (com.calverex.smart.home.sdk.ThingHomeSdk). The vendor
// cloud cannot be had here: the SDK works on an in-memory cloud (homes, their devices and data
// points) that lives as long as the process.
package com.calverex.smart.home.sdk;

import android.app.Application;
import android.content.Context;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.start.LauncherApplicationAgent;
import com.calverex.smart.android.network.ThingSmartNetWork;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.sdk.api.IDeviceListener;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.wifibackup.api.IThingWifiSwitch;
import com.calverex.smart.sdk.api.IThingDeviceDataManager;

public class ThingHomeSdk {

    static final Cloud CLOUD = new Cloud();
    private static final ThingUserInstance USER = new ThingUserInstance();
    private static final ThingActivatorInstance ACTIVATOR = new ThingActivatorInstance(CLOUD);
    private static final ThingTimerInstance TIMER = new ThingTimerInstance(CLOUD);

    private static Application application;

    public static void init(Application app) {
        application = app;
        MicroContext.setApplication(app);
        LauncherApplicationAgent.getInstance().attach(app);
        // As the SDK's start sets its API gateway: the cloud's lock API (LockApi).
        ThingSmartNetWork.setApiUrl(LockApi.start());
    }

    static Application application() {
        return application;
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

    public static ThingUserInstance getUserInstance() {
        return USER;
    }

    public static ThingHomeInstance newHomeInstance(long homeId) {
        return new ThingHomeInstance(CLOUD, homeId);
    }

    public static ThingActivatorInstance getActivatorInstance() {
        return ACTIVATOR;
    }

    public static ThingTimerInstance getTimerInstance() {
        return TIMER;
    }

    /** Moves a device to another Wi-Fi network. */
    public static IThingWifiSwitch getWifiSwitchManager(String devId) {
        return new WifiSwitch(CLOUD, devId);
    }

    /** Reports of the device keyed by dp code (ThingOSDevice). */
    public static void registerDeviceListener(String devId, IDeviceListener listener) {
        CLOUD.deviceListeners(devId).add(listener);
    }

    public static void unregisterDeviceListener(String devId, IDeviceListener listener) {
        CLOUD.deviceListeners(devId).remove(listener);
    }

    /** Whether the logged-in account owns the home holding the device. */
    public static boolean isOwnerOfDevice(String devId) {
        User user = USER.isLogin() ? USER.getUser() : null;
        return user != null && CLOUD.isOwner(user.uid, devId);
    }

    /** Drops the device report listeners, as when the SDK is shut down. */
    public static void onDestroy() {
        synchronized (CLOUD) {
            CLOUD.devListeners.clear();
            CLOUD.deviceListeners.clear();
        }
    }

    /** Called when a request needs a login and no session is held. */
    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        ThingSmartNetWork.setNeedLoginListener(listener == null ? null : () -> listener.onNeedLogin(application));
    }

    public interface INeedLoginListener {
        void onNeedLogin(Context context);
    }
}
