// Stand-in for the cloud SDK's IThingWifiLock (com.calverex.smart.optimus.lock.api.IThingWifiLock): the Wi-Fi lock
// handle that IThingLockManager gives out for one device. The project calls none of its operations.
package com.calverex.smart.optimus.lock.api;

public interface IThingWifiLock {
}
