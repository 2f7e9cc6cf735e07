// Stand-in for the cloud SDK's photo lock model (com.calverex.sdk.lock.g_2, a shortened name):
// the password calls of ThingPhotoLockManager, made through LockPasswordBusiness and handed back to the SDK callbacks.
package com.calverex.sdk.lock;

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

public class g_2 {

    private final LockPasswordBusiness business = new LockPasswordBusiness();

    /** Clear code of an offline password: revokes it. */
    public void a(String devId, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        business.revokeOfflinePassword(devId, passwordId, i_2.LockResults.value(callback));
    }

    /** A new offline password under the given name; no phone is attached. */
    public void a(String devId, long effectiveTime, long invalidTime, OfflineTypeEnum type, String name,
                  String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        business.getOfflinePassword(devId, effectiveTime, invalidTime, type, null, name, null,
                i_2.LockResults.value(callback));
    }

    public void a(String devId, OfflineTypeEnum type, int offset, int limit, OfflinePasswordStatusEnum status,
                  IThingResultCallback<ArrayList<OfflinePasswordListBean>> callback) {
        business.listOfflinePasswords(devId, type, offset, limit, status, i_2.LockResults.value(callback));
    }

    public void b(String devId, IThingResultCallback<ArrayList<OnlineTempPasswordListBean>> callback) {
        business.listTempPasswords(devId, i_2.LockResults.value(callback));
    }

    public void a(String devId, IThingResultCallback<ArrayList<OfflineTempPasswordBean>> callback) {
        business.listRevocableOfflinePasswords(devId, i_2.LockResults.value(callback));
    }

    /**
     * A new online temporary password with no phone attached. The password type posted is the
     * number of times it may be used.
     */
    public void a(String devId, String name, String ticket, String password, long effectiveTime, long invalidTime,
                  int times, String scheduleTimeZoneId, List<ScheduleBean> scheduleList,
                  IThingResultCallback<OnlineTempPassword> callback) {
        business.createTempPassword(devId, password, null, null, effectiveTime, invalidTime, times,
                name, scheduleList, i_2.LockResults.value(callback));
    }

    public void a(String devId, String passwordId, String name, IResultCallback callback) {
        business.updateTempPasswordName(devId, passwordId, name, i_2.LockResults.done(callback));
    }

    public void a(String devId, String passwordId, IResultCallback callback) {
        business.deleteTempPassword(devId, passwordId, i_2.LockResults.done(callback));
    }

    /** Binds a name to an offline password; no phone is attached. */
    public void a(String devId, String name, String clearCode, String passwordId, IResultCallback callback) {
        business.bindOfflinePassword(devId, passwordId, name, null, i_2.LockResults.done(callback));
    }

    public void a() {
        business.onDestroy();
    }
}
