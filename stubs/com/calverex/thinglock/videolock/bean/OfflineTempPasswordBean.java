// Stand-in for the cloud SDK's OfflineTempPasswordBean (com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean).
// An offline password of a video lock.
package com.calverex.thinglock.videolock.bean;

public class OfflineTempPasswordBean {
}
