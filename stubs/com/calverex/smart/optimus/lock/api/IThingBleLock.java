// Stand-in for the cloud SDK's IThingBleLock (com.calverex.smart.optimus.lock.api.IThingBleLock): the Bluetooth lock
// handle that IThingLockManager gives out for one device. The project calls none of its operations.
package com.calverex.smart.optimus.lock.api;

public interface IThingBleLock {
}
