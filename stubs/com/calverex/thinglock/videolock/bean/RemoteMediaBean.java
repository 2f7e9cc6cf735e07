// Stand-in for the cloud SDK's RemoteMediaBean (com.calverex.thinglock.videolock.bean.RemoteMediaBean).
// Addresses of a lock's pictures and videos.
package com.calverex.thinglock.videolock.bean;

public class RemoteMediaBean {
}
