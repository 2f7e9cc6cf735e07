// Stand-in for the cloud SDK's LatestLogBean (com.calverex.thinglock.videolock.bean.LatestLogBean).
// A lock's latest log entry.
package com.calverex.thinglock.videolock.bean;

public class LatestLogBean {
    public long id;
    public String logCategory;
    public String dpCode;
    public String dpId;
    public Object dpValue;
    public long gmtCreate;
    public boolean unread;
    public String userId;
    public String userName;
    public String unlockName;
    public FileBucketInfoBean mediaInfo;
}
