/*
 * Wraps lock password cloud calls as asynchronous requests: a data-point serial lookup, creating,
 * updating, renaming and removing online temporary passwords, getting, renaming and revoking
 * offline passwords, and listing authorized users. Each method builds a new ApiParams from an
 * endpoint name set in the constructor and a version fixed in the method, fills post fields, and
 * passes them with the listener to the inherited Business helpers. Some endpoint names match those
 * in LockPasswordBusiness but are called here at other versions: temppwd.create runs at 8.0 here
 * against 4.0 there, and offlinepwd.get at 3.0 against 1.0. Existing passwords are addressed by
 * unlockBindingId.
 */
package com.calverex.sdk.lock;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LockPasswordManageBusiness extends Business {

    /**
     * Endpoint names, fixed in the constructor. Only the version passed with each request differs
     * between methods.
     */
    public final String offlinePwdGetApi;
    public final String offlinePwdRevokeApi;
    public final String offlinePwdNameUpdateApi;
    public final String tempPwdCreateApi;
    public final String tempPwdUpdateApi;
    public final String tempPwdNameApi;
    public final String tempPwdRemoveApi;
    public final String authListApi;
    public final String snGetApi;

    public LockPasswordManageBusiness() {
        offlinePwdGetApi = "thing.m.device.lock.offlinepwd.get";
        offlinePwdRevokeApi = "thing.m.device.lock.offlinepwd.revoke";
        offlinePwdNameUpdateApi = "thing.m.device.lock.offlinepwd.name.update";
        tempPwdCreateApi = "thing.m.device.lock.temppwd.create";
        tempPwdUpdateApi = "thing.m.device.lock.temppwd.update";
        tempPwdNameApi = "thing.m.device.lock.temppwd.name";
        tempPwdRemoveApi = "thing.m.device.lock.temppwd.remove";
        authListApi = "thing.m.device.lock.auth.list";
        snGetApi = "thing.m.device.dp.sn.get";
    }

    /**
     * Asks the sn endpoint for one data point of the device and delivers the value to the listener
     * as an Integer.
     */
    public void getDpSn(String devId, String dpId, ResultListener<Integer> listener) {
        ThingApiParams params = new ApiParams(snGetApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("dpId", dpId);
        asyncRequest(params, Integer.class, listener);
    }

    /**
     * The offline password is found by unlockBindingId. The argument order here is name then
     * bindingId, the reverse of renameTempPassword, so swapping them compiles but sends the wrong
     * values.
     */
    public void updateOfflinePasswordName(String devId, String name, String bindingId, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(offlinePwdNameUpdateApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("pwdName", name);
        params.putPostData("unlockBindingId", bindingId);
        asyncRequest(params, Boolean.class, listener);
    }

    public void renameTempPassword(String devId, String bindingId, String name, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(tempPwdNameApi, "1.0");
        params.putPostData("unlockBindingId", bindingId);
        params.putPostData("devId", devId);
        params.putPostData("name", name);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * Post keys differ from parameter names: pwdDatePointId goes out as sn, passwordType as
     * availTime, allowSms as symbolic and unlockingType as dpTunnel. The listener receives the
     * result as a String.
     */
    public void createTempPasswordV8(String devId, int pwdDatePointId, String pwd, long effectiveTime, long invalidTime, int passwordType, String name, boolean allowSms, int unlockingType, List<ScheduleBean> schedule,
                                     final ResultListener<String> listener) {
        ThingApiParams params = new ApiParams(tempPwdCreateApi, "8.0");
        params.putPostData("devId", devId);
        params.putPostData("sn", pwdDatePointId);
        params.putPostData("password", pwd);
        params.putPostData("effectiveTime", effectiveTime);
        params.putPostData("invalidTime", invalidTime);
        params.putPostData("availTime", passwordType);
        params.putPostData("name", name);
        params.putPostData("symbolic", allowSms);
        params.putPostData("dpTunnel", unlockingType);
        // The schedule list is serialized with fastjson into one JSON string field, so the server
        // gets text rather than a nested list.
        params.putPostData("schedule", JSON.toJSONString(schedule));
        asyncRequest(params, String.class, listener);
    }

    /**
     * Takes the same symbolic and dpTunnel fields as creation but has no availTime. Instead,
     * legalOpenTime is posted under the key phase, and the password is addressed by
     * unlockBindingId.
     */
    public void updateTempPassword(String devId, String bindingId, String password, long effectiveTime, long invalidTime, String name, boolean allowSms, int unlockingType, int legalOpenTime, List<ScheduleBean> schedule,
                                   final ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(tempPwdUpdateApi, "4.0");
        params.putPostData("unlockBindingId", bindingId);
        params.putPostData("devId", devId);
        params.putPostData("password", password);
        params.putPostData("effectiveTime", effectiveTime);
        params.putPostData("invalidTime", invalidTime);
        params.putPostData("name", name);
        params.putPostData("symbolic", allowSms);
        params.putPostData("dpTunnel", unlockingType);
        params.putPostData("phase", legalOpenTime);
        params.putPostData("schedule", JSON.toJSONString(schedule));
        // Uses asyncRequestBoolean, whereas renameTempPassword and updateOfflinePasswordName call
        // asyncRequest with Boolean.class. Both give the listener a Boolean.
        asyncRequestBoolean(params, listener);
    }

    /**
     * Removal runs at version 5.0 and repeats the symbolic and dpTunnel flags used in create and
     * update alongside the binding id.
     */
    public void removeTempPassword(String devId, String bindingId, boolean allowSms, int unlockingType, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(tempPwdRemoveApi, "5.0");
        params.putPostData("unlockBindingId", bindingId);
        params.putPostData("devId", devId);
        params.putPostData("symbolic", allowSms);
        params.putPostData("dpTunnel", unlockingType);
        asyncRequestBoolean(params, listener);
    }

    /**
     * Returns the authorized entries as an ArrayList of VideoLockTempPasswordBean through
     * asyncArrayList.
     */
    public void listAuthorizedUsers(String devId, ResultListener<ArrayList<VideoLockTempPasswordBean>> listener) {
        ThingApiParams params = new ApiParams(authListApi, "1.0");
        params.putPostData("devId", devId);
        asyncArrayList(params, VideoLockTempPasswordBean.class, listener);
    }

    public void getOfflinePasswordV3(String devId, long gmtStart, long gmtExpired, OfflineTypeEnum pwdType, String countryCode,
                                     String name, String phone, ResultListener<OfflineTempPasswordBean> listener) {

        ThingApiParams params = new ApiParams(offlinePwdGetApi, "3.0");
        params.putPostData("devId", devId);
        params.putPostData("gmtStart", gmtStart);
        params.putPostData("gmtExpired", gmtExpired);
        // pwdType must not be null. getType() is called on it directly, so a null value throws
        // NullPointerException before any request is made.
        params.putPostData("pwdType", pwdType.getType());
        params.putPostData("countryCode", countryCode);
        params.putPostData("pwdName", name);
        params.putPostData("mobile", phone);
        asyncRequest(params, OfflineTempPasswordBean.class, listener);
    }

    /**
     * Version 2.0 revokes by unlockBindingId and also posts pwdName. The listener receives an
     * OfflineTempPasswordBean, not a Boolean.
     */
    public void revokeOfflinePasswordV2(String devId, String pwdName, String bindingId, ResultListener<OfflineTempPasswordBean> listener) {
        ThingApiParams params = new ApiParams(offlinePwdRevokeApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("pwdName", pwdName);
        params.putPostData("unlockBindingId", bindingId);
        asyncRequest(params, OfflineTempPasswordBean.class, listener);
    }

}
