// Stand-in for the cloud SDK's SyncBatchBean (com.calverex.smart.sdk.optimus.lock.bean.ble.SyncBatchBean).
// Data a lock has to sync in one batch.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class SyncBatchBean {
}
