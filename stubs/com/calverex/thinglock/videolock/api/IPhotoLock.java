// Stand-in for the cloud SDK's IPhotoLock (com.calverex.thinglock.videolock.api.IPhotoLock):
// a photo lock's password operations, as ThingPhotoLockManager implements them.
package com.calverex.thinglock.videolock.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.bean.OfflinePasswordListBean;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.OnlineTempPassword;
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.enums.OfflinePasswordStatusEnum;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public interface IPhotoLock {
    void getClearCode(String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback);

    void getOfflinePassword(long effectiveTime, long invalidTime, OfflineTypeEnum offlineTypeEnum, String name, String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback);

    void getOfflinePasswordList(OfflineTypeEnum offlineTypeEnum, int pageNo, int pageSize, OfflinePasswordStatusEnum offlinePasswordStatusEnum, IThingResultCallback<ArrayList<OfflinePasswordListBean>> callback);

    void getOnlineTempPasswordList(IThingResultCallback<ArrayList<OnlineTempPasswordListBean>> callback);

    void getNoLimitOfflinePassword(IThingResultCallback<ArrayList<OfflineTempPasswordBean>> callback);

    void createOnlineTempPassword(String name, String ticket, String password, long effectiveTime, long invalidTime, int times, String scheduleTimeZoneId, List<ScheduleBean> scheduleList, IThingResultCallback<OnlineTempPassword> callback);

    void updateTempPasswordName(String passwordId, String name, IResultCallback callback);

    void deleteTempPassword(String passwordId, IResultCallback callback);

    void setOfflinePasswordName(String name, String clearCode, String passwordId, IResultCallback callback);

    void onDestroy();
}
