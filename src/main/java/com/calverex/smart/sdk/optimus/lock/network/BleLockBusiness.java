/*
 * Wraps the lock's cloud API calls (lock members, temporary and offline passwords, unlock modes,
 * hijacking settings and history records) as one method per server call. Each method builds a
 * fresh ApiParams from an API name and a version string and fills its post data from the
 * arguments. It then hands the request to the asyncRequest, asyncArrayList or asyncRequestBoolean
 * method inherited from Business, which delivers the reply, read as the given class, to the
 * listener. The only fields are static constants, so no state is shared and the methods need no
 * particular call order. Most methods also mark the request as needing a session.
 */
package com.calverex.smart.sdk.optimus.lock.network;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword;
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPasswordItem;
import com.calverex.smart.optimus.lock.api.bean.Record;
import com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordStatus;
import com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordType;
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult;
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser;
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData;
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordBeanV3;
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordResponse;
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockMode;
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModeDetail;
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModePreview;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class BleLockBusiness extends Business {
    /**
     * Same key text as the "devId" literals used by other methods, so requests built either way
     * carry the device id under one field name.
     */
    private static final String DEVICE_ID = "devId";
    /**
     * API names that are the first argument to ApiParams; each is paired with a version string
     * where the request is built.
     */
    private static final String API_ADD_USER = "thing.m.device.member.add";
    private static final String API_UPDATE_USER = "thing.m.device.member.update";
    private static final String API_REMOTE_UNLOCK_AVAILABLE = "thing.m.device.lock.remote.unlock.available";
    private static final String PASSWORD_OFFLINE_TIME = "thing.m.device.active.date";
    private static final String API_GET_USER_LIST = "thing.m.device.member.panel.list";
    private static final String API_USER_DETAIL = "thing.m.device.member.detail";
    private static final String API_TEMP_PWD_CHECK = "thing.m.device.lock.temppwd.validate";
    private static final String API_STORAGE_UPLOAD_SIGN = "thing.m.storage.upload.sign";
    private static final String API_UPDATE_PASSWORD_INFO = "thing.m.device.lock.temppwd.update";
    /**
     * Same key text as the "userId" literals used elsewhere in this class.
     */
    private static final String USER_ID = "userId";
    private static final String QUERY_OFFLINE_PASSWORD_LIST = "thing.m.device.lock.offlinepwd.list";
    private static final String SET_OFFLINE_PASSWORD_NAME = "thing.m.device.lock.offlinepwd.bind";
    private static final String GET_CLEAR_CODE = "thing.m.device.lock.offlinepwd.revoke";
    private static final String ADD_OFFLINE_PASSWORD = "thing.m.device.lock.offlinepwd.get";

    /**
     * Sends the device id and a user id, and reads the reply as a plain String with no further
     * conversion here.
     */
    public void getLockUserId(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<String> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.lockid", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, resultListener);
    }

    /**
     * asyncArrayList reads the reply as a list of BLELockUser, while asyncRequest elsewhere reads
     * a single object.
     */
    public void getMemberUsers(@NotNull String devId, @NotNull Business.ResultListener<ArrayList<BLELockUser>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.list", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Version 1.0 of the panel member list; getPanelUsers2_0 sends the identical payload to the
     * same API at version 5.0.
     */
    public void getPanelUsers(@NotNull String devId, @NotNull Business.ResultListener<ArrayList<BLELockUser>> resultListener) {
        ThingApiParams apiParams = new ApiParams(API_GET_USER_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Differs from getPanelUsers only in the version string.
     */
    public void getPanelUsers2_0(@NotNull String devId, @NotNull Business.ResultListener<ArrayList<BLELockUser>> resultListener) {
        ThingApiParams apiParams = new ApiParams(API_GET_USER_LIST, "5.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Sends six string fields at version 1.0. The time type goes under the key "timeType" here,
     * while updateUser uses "timesetType".
     */
    public void addMember(@NotNull String devId, @NotNull String userName, @NotNull String opmode,
                          @NotNull String timeType, @NotNull String timeset, @NotNull String avatar, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.add", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmode", opmode);
        apiParams.putPostData("avatar", avatar);
        apiParams.putPostData("userName", userName);
        apiParams.putPostData("timeType", timeType);
        apiParams.putPostData("timeset", timeset);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Same payload and API name as addMember; only the version changes, 3.0 instead of 1.0.
     */
    public void addMember2_0(@NotNull String devId, @NotNull String userName, @NotNull String opmode,
                             @NotNull String timeType, @NotNull String timeset, @NotNull String avatar, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.add", "3.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmode", opmode);
        apiParams.putPostData("avatar", avatar);
        apiParams.putPostData("userName", userName);
        apiParams.putPostData("timeType", timeType);
        apiParams.putPostData("timeset", timeset);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Adds userId to name the member being changed. The time type is sent as "timesetType", not
     * "timeType" as in addMember, so the two key names must stay distinct when editing either
     * method.
     */
    public void updateUser(@NotNull String devId, @NotNull String userId, @NotNull String userName, @NotNull String opmode,
                           @NotNull String timesetType, @NotNull String timeset, @NotNull String avatar, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.update", "1.0");
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmode", opmode);
        apiParams.putPostData("avatar", avatar);
        apiParams.putPostData("userName", userName);
        apiParams.putPostData("timesetType", timesetType);
        apiParams.putPostData("timeset", timeset);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Same payload as updateUser, sent at version 3.0 instead of 1.0.
     */
    public void updateUser2_0(@NotNull String devId, @NotNull String userId, @NotNull String userName, @NotNull String opmode,
                              @NotNull String timesetType, @NotNull String timeset, @NotNull String avatar, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.update", "3.0");
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmode", opmode);
        apiParams.putPostData("avatar", avatar);
        apiParams.putPostData("userName", userName);
        apiParams.putPostData("timesetType", timesetType);
        apiParams.putPostData("timeset", timeset);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Removes a member by device and user id; the listener receives the Boolean reply.
     */
    public void deleteUser(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.remove", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Version 2.0 of the member detail call; getUserDetail2_0 sends the same two keys at version
     * 4.0.
     */
    public void getUserDetail(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<BLELockUser> resultListener) {
        ThingApiParams apiParams = new ApiParams(API_USER_DETAIL, "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData(USER_ID, userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Differs from getUserDetail only in the version string.
     */
    public void getUserDetail2_0(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<BLELockUser> resultListener) {
        ThingApiParams apiParams = new ApiParams(API_USER_DETAIL, "4.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData(USER_ID, userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Sends only the device id, with no userId, on a separate API from getUserDetail.
     */
    public void getCurrentUserDetail(@NotNull String devId, @NotNull Business.ResultListener<BLELockUser> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.get", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, BLELockUser.class, resultListener);
    }

    /**
     * Does not call setSessionRequire, and uses asyncRequestBoolean rather than asyncRequest with
     * Boolean.class.
     */
    public void isRemoteUnlockAvailable(@NotNull String devId, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams(API_REMOTE_UNLOCK_AVAILABLE, "1.0");
        apiParams.putPostData("devId", devId);
        asyncRequestBoolean(apiParams, resultListener);
    }

    /**
     * The reply is read as a String and handed to the listener unchanged.
     */
    public void getPasswordOfflineTime(@NotNull String devId, @NotNull Business.ResultListener<String> resultListener) {
        ThingApiParams apiParams = new ApiParams(PASSWORD_OFFLINE_TIME, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, resultListener);
    }

    /**
     * Puts the dpIds list in the post data as the list object itself, while the record queries
     * below send dpIds.toString().
     */
    public void syncData(@NotNull String devId, @NotNull List<String> dpIds, @NotNull Business.ResultListener<SyncData> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.opmode.sync.rise", "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpIds", dpIds);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, SyncData.class, resultListener);
    }

    /**
     * Sends dpId and dpValue as strings together with the device id.
     */
    public void setHijackingConfig(@NotNull String devId, @NotNull String dpId, @NotNull String dpValue,
                                   @NotNull Business.ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.scale.hijacking.add.config", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("dpValue", dpValue);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Same three keys as setHijackingConfig; only the API name differs.
     */
    public void removeHijackingConfig(@NotNull String devId, @NotNull String dpId, @NotNull String dpValue,
                                      @NotNull Business.ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.scale.hijacking.remove.config", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("dpValue", dpValue);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Takes the schedule as a List of ScheduleBean, while createTempPassword and
     * updateTempPassword take it as a String. Sends the same fields as createTempPassword apart
     * from sn, and returns only a Boolean.
     */
    public void validateTempPwd(@NotNull String devId, @NotNull String name, @NotNull String password,
                                @NotNull List<ScheduleBean> scheduleList, @NotNull String phone, @NotNull String countryCode,
                                @NotNull long effectiveTime, @NotNull long invalidTime, int availTime, @NotNull ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams(API_TEMP_PWD_CHECK, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("password", password);
        apiParams.putPostData("schedule", scheduleList);
        apiParams.putPostData("phone", phone);
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("name", name);
        apiParams.putPostData("invalidTime", invalidTime);
        apiParams.putPostData("effectiveTime", effectiveTime);
        apiParams.putPostData("availTime", availTime);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Version 6.0. Adds the int sn to the fields that validateTempPwd sends, and reads the reply
     * as a TempPasswordResponse instead of a Boolean.
     */
    public void createTempPassword(@NotNull String devId, @NotNull String name, @NotNull String password,
                                   @NotNull String schedule, @NotNull String phone, @NotNull String countryCode,
                                   @NotNull int sn, @NotNull long effectiveTime, @NotNull long invalidTime, int availTime,
                                   @NotNull ResultListener<TempPasswordResponse> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.create", "6.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("password", password);
        apiParams.putPostData("schedule", schedule);
        apiParams.putPostData("phone", phone);
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("sn", sn);
        apiParams.putPostData("name", name);
        apiParams.putPostData("invalidTime", invalidTime);
        apiParams.putPostData("effectiveTime", effectiveTime);
        apiParams.putPostData("availTime", availTime);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TempPasswordResponse.class, resultListener);
    }

    /**
     * Sends the int id under "pwdId" to the remove API at version 1.0.
     */
    public void removeTempPwd(String strDevId, int nPwId, @NotNull Business.ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.remove", "1.0");
        apiParams.putPostData("devId", strDevId);
        apiParams.putPostData("pwdId", nPwId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Same two keys as removeTempPwd, sent to the "del" API at version 3.0.
     */
    public void deleteInvalidTempPassword(String devId, int pwdId, Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.del", "3.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("pwdId", pwdId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Identifies the password by a long sent under "id", not "pwdId" as in the remove calls. Sends
     * no sn.
     */
    public void updateTempPassword(@NotNull String devId, @NotNull String name, @NotNull String password,
                                   @NotNull String schedule, @NotNull String phone, @NotNull String countryCode,
                                   @NotNull long id, @NotNull long effectiveTime, @NotNull long invalidTime, int availTime,
                                   @NotNull ResultListener<Boolean> activitiesConditionsListener) {
        ThingApiParams apiParams = new ApiParams(API_UPDATE_PASSWORD_INFO, "1.0");
        apiParams.putPostData("id", id);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("password", password);
        apiParams.putPostData("schedule", schedule);
        apiParams.putPostData("phone", phone);
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("name", name);
        apiParams.putPostData("invalidTime", invalidTime);
        apiParams.putPostData("effectiveTime", effectiveTime);
        apiParams.putPostData("availTime", availTime);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, activitiesConditionsListener);
    }

    /**
     * Lists invalid temporary passwords for the device as TempPasswordBeanV3 items.
     */
    public void getInvalidTempPasswordList(@NotNull String devId, @NotNull Business.ResultListener<ArrayList<TempPasswordBeanV3>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.list.invalid", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TempPasswordBeanV3.class, resultListener);
    }

    /**
     * Same as getInvalidTempPasswordList, but uses the effective-list API.
     */
    public void getEffectiveTempPasswordList(@NotNull String devId, @NotNull Business.ResultListener<ArrayList<TempPasswordBeanV3>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.list.effective", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TempPasswordBeanV3.class, resultListener);
    }

    /**
     * nType is sent under the key "availTime", the same field name that create and update use for
     * their availTime argument.
     */
    public void getTempPasswordList(@NotNull String devId, int nType, @NotNull Business.ResultListener<ArrayList<TempPasswordBeanV3>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.list", "3.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("availTime", nType);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TempPasswordBeanV3.class, resultListener);
    }

    /**
     * Lists unlock modes for the device, narrowed by the opmode string, as UnlockMode items.
     */
    public void getUnlockModeList(@NotNull String devId, @NotNull String opmode, @NotNull Business.ResultListener<ArrayList<UnlockMode>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.list", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmode", opmode);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, UnlockMode.class, resultListener);
    }

    /**
     * Reads a list of UnlockModePreview for one user on the device.
     */
    public void getUnlockModePreview(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<ArrayList<UnlockModePreview>> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.preview", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, UnlockModePreview.class, resultListener);
    }

    /**
     * The lockId argument is sent under "unlockId" here. The version is 3.0, and the reply is read
     * as an AddOpmodeResult.
     */
    public void addUnlockMode(@NotNull String devId, @NotNull String lockId, @NotNull String userId, @NotNull String unlockName, @NotNull Business.ResultListener<AddOpmodeResult> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.add", "3.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("unlockId", lockId);
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("unlockName", unlockName);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, AddOpmodeResult.class, resultListener);
    }

    /**
     * The same lockId argument goes under "opmodeId" here, unlike addUnlockMode, which sends it as
     * "unlockId".
     */
    public void updateUnlockMode(@NotNull String devId, @NotNull String lockId,
                                 @NotNull String userId, @NotNull String unlockName, @NotNull Business.ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.update", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmodeId", lockId);
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("unlockName", unlockName);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Reads a single UnlockModeDetail for one user.
     */
    public void getUnlockModeDetail(@NotNull String devId, @NotNull String userId, @NotNull Business.ResultListener<UnlockModeDetail> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.get", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, UnlockModeDetail.class, resultListener);
    }

    /**
     * Sends lockId as "opmodeId", the same key updateUnlockMode uses.
     */
    public void deleteUnlockMode(@NotNull String devId, @NotNull String lockId, @NotNull String userId, @NotNull ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.device.member.opmode.remove", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("opmodeId", lockId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * dpIds is sent as its toString() text, so for an ArrayList holding "1" and "2" the value is
     * "[1, 2]". A null dpIds throws a NullPointerException before any request is built.
     */
    public void getRecordListWithDp(String devId, List<String> dpIds, int offset, int limit,
                                    ResultListener<Record> resultListener) {
        ThingApiParams apiParams = new ApiParams("m.smart.scale.history.get.list", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("dpIds", dpIds.toString());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        // startTime, endTime, userName and userId are fixed values, so only dpIds, offset and
        // limit vary between calls.
        apiParams.putPostData("startTime", 0);
        apiParams.putPostData("endTime", 0);
        apiParams.putPostData("userName", "");
        apiParams.putPostData("userId", "");
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, resultListener);
    }

    /**
     * Same payload as getRecordListWithDp, but uses a different API name and adds homeId.
     */
    public void getRecordList(String devId, List<String> dpIds, int offset, int limit,
                              ResultListener<Record> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.scale.history.list", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("dpIds", dpIds.toString());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.putPostData("startTime", 0);
        apiParams.putPostData("endTime", 0);
        apiParams.putPostData("userName", "");
        apiParams.putPostData("userId", "");
        // homeId is sent only by this record query, always as 0.
        apiParams.putPostData("homeId", 0);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, resultListener);
    }

    /**
     * Same payload as getRecordListWithDp, sent to the hijacking history API.
     */
    public void getHijackingRecord(String devId, List<String> dpIds, int offset, int limit,
                                   ResultListener<Record> resultListener) {
        ThingApiParams apiParams = new ApiParams("thing.m.scale.history.get.hijacking", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("dpIds", dpIds.toString());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.putPostData("startTime", 0);
        apiParams.putPostData("endTime", 0);
        apiParams.putPostData("userName", "");
        apiParams.putPostData("userId", "");
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, resultListener);
    }

    /**
     * Does not call setSessionRequire and replies through asyncRequestBoolean. The password name
     * and mobile are sent as "pwdName" and "mobile".
     */
    public void setOfflinePasswordName(String devId,
                                       String passwordId,
                                       String pwdName,
                                       String mobile,
                                       Business.ResultListener<Boolean> listener) {
        ThingApiParams apiParams = new ApiParams(SET_OFFLINE_PASSWORD_NAME, "2.0");
        // String concatenation turns a null passwordId into the text "null" rather than a null
        // value.
        apiParams.putPostData("pwdId", "" + passwordId);
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("pwdName", pwdName);
        apiParams.putPostData("mobile", mobile);
        asyncRequestBoolean(apiParams, listener);
    }

    /**
     * Sends the start and expiry times as longs, userName as "pwdName" and phone as "mobile". No
     * session flag is set here.
     */
    public void getOfflinePassword(String devId,
                                   long gmtStart,
                                   long gmtExpired,
                                   OfflineTempPasswordType type,
                                   String countryCode,
                                   String userName,
                                   String phone,
                                   ResultListener<OfflineTempPassword> resultListener) {
        ThingApiParams apiParams = new ApiParams(ADD_OFFLINE_PASSWORD, "3.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("gmtStart", gmtStart);
        apiParams.putPostData("gmtExpired", gmtExpired);
        // A null type is sent as a null pwdType; otherwise type.getType() supplies the value.
        apiParams.putPostData("pwdType", type == null ? null : type.getType());
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("pwdName", userName);
        apiParams.putPostData("mobile", phone);
        asyncRequest(apiParams, OfflineTempPassword.class, resultListener);
    }

    /**
     * offset and limit are boxed Integers and are passed through as given, null included. type and
     * status are each mapped to their codes only when non-null.
     */
    public void getOfflinePasswordList(String devId,
                                       OfflineTempPasswordType type,
                                       Integer offset, Integer limit,
                                       OfflineTempPasswordStatus status,
                                       ResultListener<ArrayList<OfflineTempPasswordItem>> resultListener) {
        ThingApiParams apiParams = new ApiParams(QUERY_OFFLINE_PASSWORD_LIST, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("pwdType", type == null ? null : type.getType());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.putPostData("status", status == null ? null : status.getStatus());
        asyncArrayList(apiParams, OfflineTempPasswordItem.class, resultListener);
    }

    /**
     * recordId is sent under "pwdId", the same key setOfflinePasswordName uses for its password
     * id.
     */
    public void getClearCode(String devId, String recordId, ResultListener<OfflineTempPassword> resultListener) {
        ThingApiParams apiParams = new ApiParams(GET_CLEAR_CODE, "1.0");
        apiParams.putPostData("pwdId", recordId);
        apiParams.putPostData(DEVICE_ID, devId);
        asyncRequest(apiParams, OfflineTempPassword.class, resultListener);
    }
}
