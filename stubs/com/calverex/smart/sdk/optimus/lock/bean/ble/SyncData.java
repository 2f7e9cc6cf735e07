// Stand-in for the cloud SDK's SyncData (com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData).
// Unlock methods a lock has to sync.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class SyncData {
}
