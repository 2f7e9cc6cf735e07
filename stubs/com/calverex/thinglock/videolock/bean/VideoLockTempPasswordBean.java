// Stand-in for the cloud SDK's VideoLockTempPasswordBean (com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean).
// One authorised password of a video lock.
package com.calverex.thinglock.videolock.bean;

public class VideoLockTempPasswordBean {
}
