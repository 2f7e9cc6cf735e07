// Stand-in for the cloud SDK's ILockReportListener (com.calverex.thinglock.videolock.api.ILockReportListener):
// receives a video lock's reports, as ThingMultimediaLockManager dispatches them.
package com.calverex.thinglock.videolock.api;

import com.calverex.thinglock.videolock.bean.FileBucketInfoBean;

import java.util.Map;

public interface ILockReportListener {
    void onLockDpUpdate(String devId, Map<String, Object> dpCodes);

    void unlockRequestCountdown(String devId, String dpCode, Object value);

    void alarmRequestCountdown(String devId, String dpCode, Object value);

    void onRemoteUnlockReport(String devId, String dpCode, Object value);

    void onForceLockUpReport(String devId, String dpCode, Object value);

    void onVideoRequestRealtime(String devId, String dpCode, String value);

    void onLockMessageArrived(String devId, String dpCode, FileBucketInfoBean fileBucketInfoBean);
}
