// Stand-in for the cloud SDK's IThingLockManager (com.calverex.smart.optimus.lock.api.IThingLockManager):
// gives out the lock handles of a device, as ThingLockManager implements them.
package com.calverex.smart.optimus.lock.api;

import com.calverex.thinglock.videolock.api.IVideoLockManager;

public interface IThingLockManager {
    IThingBleLock getBleLock(String deviceId);

    IThingBleLockV2 getBleLockV2(String deviceId);

    IThingWifiLock getWifiLock(String deviceId);

    IThingZigBeeLock getZigBeeLock(String deviceId);

    IVideoLockManager newVideoLockManagerInstance(String deviceId);
}
