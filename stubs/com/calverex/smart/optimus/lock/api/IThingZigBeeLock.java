// Stand-in for the cloud SDK's IThingZigBeeLock (com.calverex.smart.optimus.lock.api.IThingZigBeeLock): the Zigbee lock
// handle that IThingLockManager gives out for one device. The project calls none of its operations.
package com.calverex.smart.optimus.lock.api;

public interface IThingZigBeeLock {
}
