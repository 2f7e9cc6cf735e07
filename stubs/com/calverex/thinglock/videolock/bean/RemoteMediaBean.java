// Stand-in for the cloud SDK's RemoteMediaBean (com.calverex.thinglock.videolock.bean.RemoteMediaBean).
// Addresses of a lock's pictures and videos.
package com.calverex.thinglock.videolock.bean;

/** The media message's fields are FileBucketInfoBean's: the same message, as another call hands it on. */
public class RemoteMediaBean extends FileBucketInfoBean {
}
