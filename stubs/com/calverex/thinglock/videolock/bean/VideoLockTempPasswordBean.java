// Stand-in for the cloud SDK's VideoLockTempPasswordBean (com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean).
// One authorised password of a video lock.
package com.calverex.thinglock.videolock.bean;

public class VideoLockTempPasswordBean {
    public String authType;
    public String unlockBindingId;
    public String id;
    public String name;
    public int sn;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String schedule;
    public boolean symbolic;
    public int dpTunnel;
    public int phase;
    public String pwdId;
    public String pwdName;
    public String pwdType;
    public long gmtStart;
    public long gmtExpired;
    public int status;
}
