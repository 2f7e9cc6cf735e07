// Stand-in for the cloud SDK's OfflinePasswordListBean (com.calverex.thinglock.videolock.bean.OfflinePasswordListBean).
// One offline password of a video lock.
package com.calverex.thinglock.videolock.bean;

public class OfflinePasswordListBean {
}
