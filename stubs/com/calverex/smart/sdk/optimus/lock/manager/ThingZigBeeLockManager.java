// Stand-in for the cloud SDK's ThingZigBeeLockManager (com.calverex.smart.sdk.optimus.lock.manager.ThingZigBeeLockManager), which
// ThingLockManager creates per device as its IThingZigBeeLock. It holds the device id; the project calls
// no lock operation on it.
package com.calverex.smart.sdk.optimus.lock.manager;

import com.calverex.smart.optimus.lock.api.IThingZigBeeLock;

class ThingZigBeeLockManager implements IThingZigBeeLock {
    final String deviceId;

    ThingZigBeeLockManager(String deviceId) {
        this.deviceId = deviceId;
    }
}
