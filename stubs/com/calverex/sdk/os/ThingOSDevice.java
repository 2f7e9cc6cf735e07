// Stand-in for the cloud SDK's ThingOSDevice (com.calverex.sdk.os.ThingOSDevice): reports of one
// device of ThingHomeSdk's in-memory cloud, keyed by dp code.
package com.calverex.sdk.os;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IDeviceListener;

public class ThingOSDevice {
    private final String devId;
    private final java.util.List<IDeviceListener> listeners = new java.util.ArrayList<>();

    private ThingOSDevice(String devId) {
        this.devId = devId;
    }

    public static ThingOSDevice newDeviceInstance(String devId) {
        return new ThingOSDevice(devId);
    }

    public void registerDeviceListener(IDeviceListener listener) {
        listeners.add(listener);
        ThingHomeSdk.registerDeviceListener(devId, listener);
    }

    /** Drops the listeners this instance registered. */
    public void onDestroy() {
        for (IDeviceListener listener : listeners) ThingHomeSdk.unregisterDeviceListener(devId, listener);
        listeners.clear();
    }
}
