/*
 * Handles the temporary passwords and serial number lookup of one video lock, bound to a device
 * id. Each method hands its arguments to one model object, with the stored device id first.
 * Results come back through callbacks. The online create, update and delete calls also add the
 * same fixed pair of arguments, and onDestroy releases the model.
 */
package com.calverex.thinglock.videolock.manager;

import com.calverex.sdk.lock.j;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.api.IVideoLock;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ThingVideoManager implements IVideoLock {

    /**
     * Created with the manager and shared by every call until onDestroy.
     */
    public j videoLockModel = new j();
    public String devId;

    public ThingVideoManager(String devId) {
        this.devId = devId;
    }

    @Override
    public void getOfflineTempPassword(long effectiveTime, long invalidTime, OfflineTypeEnum offlineTypeEnum, String offlineCode, String name, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        videoLockModel.a(devId, effectiveTime, invalidTime, offlineTypeEnum, offlineCode, name, passwordId, callback);
    }

    @Override
    public void setOfflineTempPasswordName(String offlineCode, String name, IResultCallback callback) {
        // Same argument shape as getClearCode; only the callback type tells the two model
        // overloads apart.
        videoLockModel.a(devId, offlineCode, name, callback);
    }

    @Override
    public void getClearCode(String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        videoLockModel.a(devId, offlineCode, passwordId, callback);
    }

    @Override
    public void createOnlineTempPassword(int times, String name, long effectiveTime, long invalidTime, int effectiveMode, String ticket, List<ScheduleBean> scheduleList, IThingResultCallback<String> callback) {
        // The fixed false and 2 come after the ticket here. update and delete pass the same pair,
        // so the three online calls stay consistent.
        videoLockModel.a(devId, times, name, effectiveTime, invalidTime, effectiveMode, ticket, false, 2, scheduleList, callback);
    }

    @Override
    public void updateOnlineTempPassword(String id, String name, long effectiveTime, long invalidTime, String ticket, int effectiveMode, List<ScheduleBean> scheduleList, IResultCallback callback) {
        // Argument order differs from create: effectiveMode comes after the fixed false/2 pair
        // here, but before the ticket in create.
        videoLockModel.a(devId, id, name, effectiveTime, invalidTime, ticket, false, 2, effectiveMode, scheduleList, callback);
    }

    @Override
    public void updateOnlineTempPasswordName(String id, String name, IResultCallback callback) {
        videoLockModel.b(devId, id, name, callback);
    }

    @Override
    public void deleteOnlineTempPassword(String id, IResultCallback callback) {
        // Carries the same fixed false/2 pair as create and update.
        videoLockModel.a(devId, id, false, 2, callback);
    }

    @Override
    public void getTempPasswordList(IThingResultCallback<ArrayList<VideoLockTempPasswordBean>> callback) {
        videoLockModel.a(devId, callback);
    }

    @Override
    public void getDeviceSN(String code, IThingResultCallback<Integer> callback) {
        // The code string and an Integer result callback pick this overload, apart from
        // getTempPasswordList's two-argument call.
        videoLockModel.a(devId, code, callback);
    }

    @Override
    public void onDestroy() {
        videoLockModel.a();
    }
}
