// Stand-in for the cloud SDK's SyncDataBean (com.calverex.thinglock.videolock.bean.SyncDataBean).
// Unlock methods a video lock has to sync.
package com.calverex.thinglock.videolock.bean;

import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData;

/** The sync's fields are SyncData's: the same answer, as the video lock's call hands it on. */
public class SyncDataBean extends SyncData {
}
