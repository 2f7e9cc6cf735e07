// Stand-in for the cloud SDK's ThingBleLockV2Manager (com.calverex.smart.sdk.optimus.lock.manager.ThingBleLockV2Manager), which
// ThingLockManager creates per device as its IThingBleLockV2. It holds the device id; the project calls
// no lock operation on it.
package com.calverex.smart.sdk.optimus.lock.manager;

import com.calverex.smart.optimus.lock.api.IThingBleLockV2;

class ThingBleLockV2Manager implements IThingBleLockV2 {
    final String deviceId;

    ThingBleLockV2Manager(String deviceId) {
        this.deviceId = deviceId;
    }
}
