// Stand-in for the cloud SDK's IVideoLock (com.calverex.thinglock.videolock.api.IVideoLock):
// a video lock's password operations, as ThingVideoManager implements them.
package com.calverex.thinglock.videolock.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public interface IVideoLock {
    void getOfflineTempPassword(long effectiveTime, long invalidTime, OfflineTypeEnum offlineTypeEnum, String offlineCode, String name, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback);

    void setOfflineTempPasswordName(String offlineCode, String name, IResultCallback callback);

    void getClearCode(String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback);

    void createOnlineTempPassword(int times, String name, long effectiveTime, long invalidTime, int effectiveMode, String ticket, List<ScheduleBean> scheduleList, IThingResultCallback<String> callback);

    void updateOnlineTempPassword(String id, String name, long effectiveTime, long invalidTime, String ticket, int effectiveMode, List<ScheduleBean> scheduleList, IResultCallback callback);

    void updateOnlineTempPasswordName(String id, String name, IResultCallback callback);

    void deleteOnlineTempPassword(String id, IResultCallback callback);

    void getTempPasswordList(IThingResultCallback<ArrayList<VideoLockTempPasswordBean>> callback);

    void getDeviceSN(String code, IThingResultCallback<Integer> callback);

    void onDestroy();
}
