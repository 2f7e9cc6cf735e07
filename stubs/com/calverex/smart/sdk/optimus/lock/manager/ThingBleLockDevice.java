// Stand-in for the cloud SDK's ThingBleLockDevice (com.calverex.smart.sdk.optimus.lock.manager.ThingBleLockDevice), which
// ThingLockManager creates per device as its IThingBleLock. It holds the device id; the project calls
// no lock operation on it.
package com.calverex.smart.sdk.optimus.lock.manager;

import com.calverex.smart.optimus.lock.api.IThingBleLock;

class ThingBleLockDevice implements IThingBleLock {
    final String deviceId;

    ThingBleLockDevice(String deviceId) {
        this.deviceId = deviceId;
    }
}
