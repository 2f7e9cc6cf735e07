/*
 * Fetches and changes lock members through cloud APIs: lock user id lookup, member list, current
 * member detail in two formats, member removal and time-schedule updates. Each public method
 * builds session-bound ApiParams, sends them through the inherited asyncRequest or asyncArrayList,
 * and adapts the Business.ResultListener reply to an IThingResultCallback. Every adapter skips a
 * null listener and, when the business response is null, reports empty strings as error code and
 * message. No state is shared between calls beyond the constant API names.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser;
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUserV3;
import com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.TimeScheduleInfo;

import java.util.ArrayList;

public class BleV2MemberBusiness extends Business {
    /**
     * API names only; the version is chosen per call, so API_MEMBER_GET serves both detail methods
     * at different versions.
     */
    private static final String API_MEMBER_LIST = "thing.m.device.member.detail.list";
    private static final String API_MEMBER_GET = "thing.m.device.member.get";
    private static final String API_MEMBER_REMOVE = "thing.m.device.member.remove";
    private static final String API_MEMBER_LOCK_ID = "thing.m.device.member.lockid";
    private static final String API_MEMBER_TIME_SCHEDULE_UPDATE = "thing.m.device.user.time.schedule.update";

    /**
     * Looks up the lock-side id for a member; devId and userId go as post fields and the caller
     * receives the id as a string.
     */
    public void getLockUserId(String devId, String userId, IThingResultCallback<String> listener) {
        ApiParams apiParams = new ApiParams(API_MEMBER_LOCK_ID, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        // The reply is parsed as a plain String and passed unchanged to onSuccess.
        asyncRequest(apiParams, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String result,
                                  String apiName) {
                if (listener != null) {
                    // Both ternaries guard a null businessResponse, so the callback gets "" for
                    // code and message instead of a NullPointerException being thrown here.
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String result,
                                  String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void getMemberList(String devId, String dpIds, IThingResultCallback<ArrayList<MemberInfoBean>> listener) {
        ApiParams apiParams = new ApiParams(API_MEMBER_LIST, "2.0");
        apiParams.putPostData("devId", devId);
        // dpIds is passed through as the caller's string, unlike WifiLockBusiness, which builds it
        // from a list.
        apiParams.putPostData("dpIds", dpIds);
        apiParams.setSessionRequire(true);
        // The reply is an array, so asyncArrayList parses each element as MemberInfoBean.
        asyncArrayList(apiParams, MemberInfoBean.class, new Business.ResultListener<ArrayList<MemberInfoBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<MemberInfoBean> result,
                                  String apiName) {
                if (listener != null) {
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<MemberInfoBean> result,
                                  String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void getProCurrentMemberDetail(String gwId, IThingResultCallback<BLELockUserV3> listener) {
        // Version 3.0 of the member get API, parsed as BLELockUserV3; getCurrentMemberDetail calls
        // the same API at 1.0.
        ApiParams apiParams = new ApiParams(API_MEMBER_GET, "3.0");
        // The single gwId argument is sent under both the devId and gwId keys.
        apiParams.putPostData("devId", gwId);
        apiParams.putPostData("gwId", gwId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, BLELockUserV3.class, new Business.ResultListener<BLELockUserV3>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, BLELockUserV3 result,
                                  String apiName) {
                if (listener != null) {
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, BLELockUserV3 result,
                                  String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void getCurrentMemberDetail(String gwId, IThingResultCallback<BLELockUser> listener) {
        // Version 1.0 of the same get API, parsed into BLELockUser with the same devId and gwId
        // fields as the 3.0 call.
        ApiParams apiParams = new ApiParams(API_MEMBER_GET, "1.0");
        apiParams.putPostData("devId", gwId);
        apiParams.putPostData("gwId", gwId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, BLELockUser.class, new Business.ResultListener<BLELockUser>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, BLELockUser result,
                                  String apiName) {
                if (listener != null) {
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, BLELockUser result,
                                  String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void onRemoveMember(String devId, String userId, IThingResultCallback<Boolean> listener) {
        // Member removal uses version 2.0 of the remove API.
        ApiParams apiParams = new ApiParams(API_MEMBER_REMOVE, "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        // The server's Boolean is passed through, so a false result still arrives through
        // onSuccess, not onError.
        asyncRequest(apiParams, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void onUpdateMemberSchedule(String devId, String userId, boolean isSwitch, TimeScheduleInfo scheduleInfo, IThingResultCallback<Boolean> listener) {
        ApiParams apiParams = new ApiParams(API_MEMBER_TIME_SCHEDULE_UPDATE, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        // isSwitch is sent under the offlineUnlock key.
        apiParams.putPostData("offlineUnlock", isSwitch);
        // The schedule object itself is put into the post data rather than a JSON string, so its
        // encoding is left to ApiParams.
        apiParams.putPostData("timeScheduleInfo", scheduleInfo);
        apiParams.setSessionRequire(true);
        // As with removal, a false result from the server still goes to onSuccess.
        asyncRequest(apiParams, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(null == businessResponse ?
                            "" : businessResponse.getErrorCode(), null == businessResponse ? ""
                            : businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }
}
