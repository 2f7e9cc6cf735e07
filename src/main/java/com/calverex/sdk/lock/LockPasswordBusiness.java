package com.calverex.sdk.lock;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.thinglock.videolock.bean.OfflinePasswordListBean;
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean;
import com.calverex.thinglock.videolock.bean.OnlineTempPassword;
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean;
import com.calverex.thinglock.videolock.bean.ScheduleBean;
import com.calverex.thinglock.videolock.enums.OfflinePasswordStatusEnum;
import com.calverex.thinglock.videolock.enums.OfflineTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock temporary password & offline password Business implementation
 *
 */
public class LockPasswordBusiness extends Business {

    /**
     * Temporary password - get offline password
     */
    public final String offlinePwdGetApi = "thing.m.device.lock.offlinepwd.get";

    /**
     * Temporary password - get offline password list
     */
    public final String offlinePwdListApi = "thing.m.device.lock.offlinepwd.list";

    /**
     * Temporary password - bind offline password name
     */
    public final String offlinePwdBindApi = "thing.m.device.lock.offlinepwd.bind";

    /**
     * temporary password - revoke offline password
     */
    public final String offlinePwdRevokeApi = "thing.m.device.lock.offlinepwd.revoke";

    /**
     * temporary password - get the offline password list that is in a non-deregistered state
     */
    public final String offlinePwdRevocableApi = "thing.m.device.lock.offlinepwd.revocable";

    /***
     * temporary password - get online temporary password list
     */
    public final String tempPwdListApi = "thing.m.device.lock.temppwd.list";

    /***
     * temporary password - create online temporary password
     */
    public final String tempPwdCreateApi = "thing.m.device.lock.temppwd.create";

    /***
     * temporary password - update temporary password name
     */
    public final String tempPwdNameUpdateApi = "thing.m.device.lock.temppwd.name.update";

    /***
     * temporary password - delete online temporary password
     */
    public final String tempPwdDelApi = "thing.m.device.lock.temppwd.del";

    public LockPasswordBusiness() {

    }

    /**
     * temporary password - create online temporary password
     */
    public void createTempPassword(String devId, String pwd, String countryCode, String phone, long effectiveTime, long invalidTime, int passwordType, String name, List<ScheduleBean> schedule,
                                   ResultListener<OnlineTempPassword> listener) {

        // Version "4.0" is sent together with the API name, so changing either one changes which
        // request contract is used.
        ThingApiParams params = new ApiParams(tempPwdCreateApi, "4.0");
        params.putPostData("devId", devId);
        params.putPostData("password", pwd);
        params.putPostData("effectiveTime", effectiveTime);
        params.putPostData("invalidTime", invalidTime);
        // The password type is sent under the key "availTime", not "passwordType"; keep this key
        // when renaming the parameter.
        params.putPostData("availTime", passwordType);
        params.putPostData("name", name);
        params.putPostData("phone", phone);
        params.putPostData("countryCode", countryCode);
        // The schedule goes as one JSON text field rather than as a nested list, so an empty list
        // is sent as "[]".
        params.putPostData("schedule", JSON.toJSONString(schedule));

        // The response body is parsed into OnlineTempPassword and handed to the listener.
        asyncRequest(params, OnlineTempPassword.class, listener);
    }

    /**
     * Temporary password - get online temporary password list
     *
     * @param devId    Device id
     */
    public void listTempPasswords(String devId, ResultListener<ArrayList<OnlineTempPasswordListBean>> listener) {

        // The list endpoint is called with version "2.0", while creation uses "4.0".
        ThingApiParams params = new ApiParams(tempPwdListApi, "2.0");
        params.putPostData("devId", devId);

        // asyncArrayList parses the response as an array, so the listener receives one
        // OnlineTempPasswordListBean per element.
        asyncArrayList(params, OnlineTempPasswordListBean.class, listener);
    }

    /**
     * Temporary password - revoke offline password
     */
    public void revokeOfflinePassword(String devId, String pwdId, final ResultListener<OfflineTempPasswordBean> listener) {

        ThingApiParams params = new ApiParams(offlinePwdRevokeApi, "1.0");
        params.putPostData("pwdId", pwdId);
        params.putPostData("devId", devId);

        // Revoking returns an OfflineTempPasswordBean rather than a Boolean, so the listener gets
        // the revoked password's data.
        asyncRequest(params, OfflineTempPasswordBean.class, listener);

    }

    /**
     * Temporary password - update temporary password name
     */
    public void updateTempPasswordName(String devId, String pwdId, String newName, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(tempPwdNameUpdateApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("pwdId", pwdId);
        params.putPostData("name", newName);
        // asyncRequestBoolean is used here, while deleteTempPassword parses Boolean.class through
        // asyncRequest.
        asyncRequestBoolean(params, listener);
    }

    /**
     * Temporary password - delete online temporary password
     */
    public void deleteTempPassword(String devId, String pwdId, ResultListener<Boolean> listener) {

        ThingApiParams params = new ApiParams(tempPwdDelApi, "2.0");
        // The delete endpoint reads the password id from the key "id", whereas the other calls in
        // this class use "pwdId".
        params.putPostData("id", pwdId);
        params.putPostData("devId", devId);

        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * Temporary password - get offline password
     *
     * @param devId        Device identification
     * @param gmtStart     Time when the password starts to take effect
     * @param gmtExpired   Time when the password expires
     * @param pwdType      Offline password type
     * @param countryCode  Country code
     * @param pwdName      Offline password name
     * @param mobile       Cell phone number
     */
    public void getOfflinePassword(String devId, long gmtStart, long gmtExpired, OfflineTypeEnum pwdType, String countryCode,
                                   String pwdName, String mobile, ResultListener<OfflineTempPasswordBean> listener) {

        ThingApiParams params = new ApiParams(offlinePwdGetApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("gmtStart", gmtStart);
        params.putPostData("gmtExpired", gmtExpired);
        // A null pwdType is sent as null instead of being dereferenced, so callers may leave the
        // type unset.
        params.putPostData("pwdType", pwdType != null ? pwdType.getType() : null);
        params.putPostData("countryCode", countryCode);
        params.putPostData("pwdName", pwdName);
        params.putPostData("mobile", mobile);

        asyncRequest(params, OfflineTempPasswordBean.class, listener);

    }

    /**
     * Temporary password - get offline password list
     */
    public void listOfflinePasswords(String devId, OfflineTypeEnum pwdType, int offset, int limit, OfflinePasswordStatusEnum passwordStatusEnum,
                                     ResultListener<ArrayList<OfflinePasswordListBean>> listener) {
        ThingApiParams params = new ApiParams(offlinePwdListApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("pwdType", pwdType != null ? pwdType.getType() : null);
        // offset and limit page through the list; they are sent as given with no range check.
        params.putPostData("offset", offset);
        params.putPostData("limit", limit);
        // A null status enum sends a null status, so the list is not narrowed by status on the
        // client side.
        params.putPostData("status", passwordStatusEnum != null ? passwordStatusEnum.getStatus() : null);

        asyncArrayList(params, OfflinePasswordListBean.class, listener);
    }

    /**
     * Temporary password - bind offline password name
     */
    public void bindOfflinePassword(String devId, String pwdId, String name, String phone,
                                    ResultListener<Boolean> listener) {
        // Binding uses version "2.0" and the keys "pwdName" and "mobile" for the name and phone
        // arguments.
        ThingApiParams params = new ApiParams(offlinePwdBindApi, "2.0");
        // String concatenation always sends text, so a null pwdId is sent as the text "null"
        // rather than as null.
        params.putPostData("pwdId", pwdId + "");
        params.putPostData("devId", devId);
        params.putPostData("pwdName", name);
        params.putPostData("mobile", phone);
        asyncRequestBoolean(params, listener);
    }

    /**
     * Temporary password - get the offline password list that is in a non-deregistered state
     */
    public void listRevocableOfflinePasswords(String devId, ResultListener<ArrayList<OfflineTempPasswordBean>> listener) {
        ThingApiParams params = new ApiParams(offlinePwdRevocableApi, "1.0");
        params.putPostData("devId", devId);
        // The revocable list shares its bean type with single offline password results, unlike
        // listOfflinePasswords.
        asyncArrayList(params, OfflineTempPasswordBean.class, listener);
    }

}
