// Stand-in for the cloud SDK's IThingBleLockV2 (com.calverex.smart.optimus.lock.api.IThingBleLockV2): the Bluetooth lock (second generation)
// handle that IThingLockManager gives out for one device. The project calls none of its operations.
package com.calverex.smart.optimus.lock.api;

public interface IThingBleLockV2 {
}
