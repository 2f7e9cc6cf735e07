/*
 * Handles the password functions of one photo lock, bound to a device id. Every method sends its
 * arguments to the single model object created with this manager, with the stored device id first.
 * Results come back only through the supplied callback, and onDestroy releases the model.
 */
package com.calverex.thinglock.videolock.manager;

import com.calverex.sdk.lock.g_2;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.api.IPhotoLock;
import com.calverex.thinglock.videolock.bean.OfflinePasswordListBean;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.OnlineTempPassword;
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.enums.OfflinePasswordStatusEnum;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ThingPhotoLockManager implements IPhotoLock {

    /**
     * One model instance serves every call for this device for the manager's whole life.
     */
    public g_2 photoLockModel = new g_2();

    public String devId;

    public ThingPhotoLockManager(String devId) {
        this.devId = devId;
    }

    @Override
    public void getClearCode(String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        // Same argument shape as deleteTempPassword; the callback type (IThingResultCallback or
        // IResultCallback) picks the model overload.
        photoLockModel.a(devId, passwordId, callback);
    }

    @Override
    public void getOfflinePassword(long effectiveTime, long invalidTime, OfflineTypeEnum offlineTypeEnum, String name, String offlineCode, String passwordId, IThingResultCallback<OfflineTempPasswordBean> callback) {
        // Arguments are passed in the interface's order, with the device id added in front.
        photoLockModel.a(devId, effectiveTime, invalidTime, offlineTypeEnum, name, offlineCode, passwordId, callback);
    }

    @Override
    public void getOfflinePasswordList(OfflineTypeEnum offlineTypeEnum, int pageNo, int pageSize, OfflinePasswordStatusEnum offlinePasswordStatusEnum, IThingResultCallback<ArrayList<OfflinePasswordListBean>> callback) {
        // The page number, page size and status filter go to the model unchanged, so their ranges
        // are whatever the model accepts.
        photoLockModel.a(devId, offlineTypeEnum, pageNo, pageSize, offlinePasswordStatusEnum, callback);
    }

    @Override
    public void getOnlineTempPasswordList(IThingResultCallback<ArrayList<OnlineTempPasswordListBean>> callback) {
        photoLockModel.b(devId, callback);
    }

    @Override
    public void getNoLimitOfflinePassword(IThingResultCallback<ArrayList<OfflineTempPasswordBean>> callback) {
        // The only model call that takes just the device id and a result callback apart from the
        // list call b, so the method name separates these two.
        photoLockModel.a(devId, callback);
    }

    @Override
    public void createOnlineTempPassword(String name, String ticket, String password, long effectiveTime, long invalidTime, int times, String scheduleTimeZoneId, List<ScheduleBean> scheduleList, IThingResultCallback<OnlineTempPassword> callback) {
        // The schedule list and its time zone id are sent together with the other details in one
        // call.
        photoLockModel.a(devId, name, ticket, password, effectiveTime, invalidTime, times, scheduleTimeZoneId, scheduleList, callback);
    }

    @Override
    public void updateTempPasswordName(String passwordId, String name, IResultCallback callback) {
        photoLockModel.a(devId, passwordId, name, callback);
    }

    @Override
    public void deleteTempPassword(String passwordId, IResultCallback callback) {
        // Shares the overload of getClearCode's shape but takes an IResultCallback, since no data
        // is returned.
        photoLockModel.a(devId, passwordId, callback);
    }

    @Override
    public void setOfflinePasswordName(String name, String clearCode, String passwordId, IResultCallback callback) {
        // Three strings plus a callback, which sets it apart from updateTempPasswordName's two
        // strings.
        photoLockModel.a(devId, name, clearCode, passwordId, callback);
    }

    @Override
    public void onDestroy() {
        photoLockModel.a();
    }
}
