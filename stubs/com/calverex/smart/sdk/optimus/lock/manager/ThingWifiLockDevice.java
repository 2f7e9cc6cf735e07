// Stand-in for the cloud SDK's ThingWifiLockDevice (com.calverex.smart.sdk.optimus.lock.manager.ThingWifiLockDevice), which
// ThingLockManager creates per device as its IThingWifiLock. It holds the device id; the project calls
// no lock operation on it.
package com.calverex.smart.sdk.optimus.lock.manager;

import com.calverex.smart.optimus.lock.api.IThingWifiLock;

class ThingWifiLockDevice implements IThingWifiLock {
    final String deviceId;

    ThingWifiLockDevice(String deviceId) {
        this.deviceId = deviceId;
    }
}
