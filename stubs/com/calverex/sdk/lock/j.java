// Stand-in for the cloud SDK's video lock password model (com.calverex.sdk.lock.j, a shortened
// name): the password calls of ThingVideoManager, made through
// LockPasswordManageBusiness (passwords named by their binding id) and handed back to the SDK
// callbacks.
package com.calverex.sdk.lock;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class j {

    private final LockPasswordManageBusiness business = new LockPasswordManageBusiness();

    /** A new offline password under the given name; no phone is attached. */
    public void a(String devId, long effectiveTime, long invalidTime, OfflineTypeEnum type, String offlineCode,
                  String name, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        business.getOfflinePasswordV3(devId, effectiveTime, invalidTime, type, null, name, null,
                i_2.LockResults.value(callback));
    }

    /** Renames the offline password bound under offlineCode. */
    public void a(String devId, String offlineCode, String name, IResultCallback callback) {
        business.updateOfflinePasswordName(devId, name, offlineCode, i_2.LockResults.done(callback));
    }

    /** Revokes the offline password bound under passwordId; offlineCode is posted as its name. */
    public void a(String devId, String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        business.revokeOfflinePasswordV2(devId, offlineCode, passwordId, i_2.LockResults.value(callback));
    }

    /** A new online password: times is the data point serial, ticket the password, effectiveMode its type. */
    public void a(String devId, int times, String name, long effectiveTime, long invalidTime, int effectiveMode,
                  String ticket, boolean allowSms, int unlockingType, List<ScheduleBean> scheduleList,
                  IThingResultCallback<String> callback) {
        business.createTempPasswordV8(devId, times, ticket, effectiveTime, invalidTime, effectiveMode, name, allowSms,
                unlockingType, scheduleList, i_2.LockResults.value(callback));
    }

    public void a(String devId, String id, String name, long effectiveTime, long invalidTime, String ticket,
                  boolean allowSms, int unlockingType, int effectiveMode, List<ScheduleBean> scheduleList,
                  IResultCallback callback) {
        business.updateTempPassword(devId, id, ticket, effectiveTime, invalidTime, name, allowSms, unlockingType,
                effectiveMode, scheduleList, i_2.LockResults.done(callback));
    }

    public void b(String devId, String id, String name, IResultCallback callback) {
        business.renameTempPassword(devId, id, name, i_2.LockResults.done(callback));
    }

    public void a(String devId, String id, boolean allowSms, int unlockingType, IResultCallback callback) {
        business.removeTempPassword(devId, id, allowSms, unlockingType, i_2.LockResults.done(callback));
    }

    public void a(String devId, IThingResultCallback<ArrayList<VideoLockTempPasswordBean>> callback) {
        business.listAuthorizedUsers(devId, i_2.LockResults.value(callback));
    }

    /** Serial number of the data point with the given code (looked up in the device's schema). */
    public void a(String devId, String code, IThingResultCallback<Integer> callback) {
        business.getDpSn(devId, LockUtil.convertCode2Id(devId, code), i_2.LockResults.value(callback));
    }

    public void a() {
        business.onDestroy();
    }
}
