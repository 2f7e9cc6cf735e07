// Stand-in for the cloud SDK's FileBucketInfoBean (com.calverex.thinglock.videolock.bean.FileBucketInfoBean).
// Where a lock's picture or video is stored.
package com.calverex.thinglock.videolock.bean;

public class FileBucketInfoBean {
    public String bucket;
    public String filePath;
    public int fileType;
}
