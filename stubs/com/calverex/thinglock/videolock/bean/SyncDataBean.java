// Stand-in for the cloud SDK's SyncDataBean (com.calverex.thinglock.videolock.bean.SyncDataBean).
// Unlock methods a video lock has to sync.
package com.calverex.thinglock.videolock.bean;

public class SyncDataBean {
}
