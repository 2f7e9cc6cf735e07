/*
 * Wraps the cloud calls a ZigBee lock needs: members and their unlock methods, temporary and
 * dynamic passwords, unlock and alarm records, device properties, hijacking settings, panel
 * configuration and remote open or close. Every public method follows the same path: it builds an
 * ApiParams with an API name and version, adds post fields, marks the request as needing a
 * session, and hands it to the inherited asyncRequest or asyncArrayList with an anonymous
 * ResultListener. That listener forwards the outcome to the caller's callback, if one was given,
 * and then writes a log line. The class keeps no state of its own, so calls can be made in any
 * order. Freeze, modify and delete of a temporary password share one endpoint and differ only in
 * the operate code they send.
 */
package com.calverex.smart.sdk.optimus.lock.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRemoveRequest;
import com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRequest;
import com.calverex.smart.optimus.lock.api.zigbee.request.RecordRequest;
import com.calverex.smart.optimus.lock.api.zigbee.response.MemberInfoBean;
import com.calverex.smart.optimus.lock.api.zigbee.response.OpModeAddBean;
import com.calverex.smart.optimus.lock.api.zigbee.response.OpModeBean;
import com.calverex.smart.optimus.lock.api.zigbee.response.PasswordBean;
import com.calverex.smart.optimus.lock.api.zigbee.response.RecordBean;
import com.calverex.smart.optimus.lock.api.zigbee.response.UnAllocOpModeBean;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.optimus.lock.bean.DynamicPasswordBean;
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description ZigBee锁请求类
 */
public class ZigBeeLockBusiness extends Business {

    // 获取锁绑定成员列表
    private static final String API_MEMBER_LIST = "thing.m.device.member.detail.list";
    // 获取锁绑定成员详情
    private static final String API_MEMBER_PANEL_GET = "thing.m.device.member.panel.get";
    // 获取开锁方式列表
    private static final String API_MEMBER_OPMODE_LIST = "thing.m.device.member.opmode.list";
    // 绑定开锁方式到成员
    private static final String API_MEMBER_UNLOCK_BIND = "thing.m.device.user.unlock.bind";
    // 给成员分配新开锁方式
    private static final String API_MEMBER_OPEN_MODE_ADD = "thing.m.device.member.opmode.add";
    // 更新锁成员开锁
    private static final String API_MEMBER_OPEN_MODE_UPDATE = "thing.m.device.member.opmode.update";
    // 删除指定成员开锁内容
    private static final String API_MEMBER_OPEN_MODE_REMOVE = "thing.m.device.member.opmode.remove";

    // 设置业务属性值
    private static final String API_PROPS_SAVE = "thing.m.device.props.save";
    // 获取业务属性值
    private static final String API_PROPS_FETCH = "thing.m.device.props.fetch";

    // 云端获取密码列表
    private static final String API_LOCK_TEMP_PWD_LIST = "thing.m.device.lock.temppwd.pagelist";
    // 移除过期的密码
    private static final String API_LOCK_TEMP_PWD_LIST_REMOVE = "thing.m.device.lock.zigbee.temppwdList.remove";
    // 重命名密码名称
    private static final String API_TEMP_PWD_NAME_UPDATE = "thing.m.device.lock.temppwd.name.update";

    // 临时密码操作（删除、修改、冻结、解冻）
    private static final String API_TEMP_PWD_UPDATE = "thing.m.device.zigbee.newTempPwd.update";
    // 临时密码新增
    private static final String API_TEMP_PWD_CREATE = "thing.m.device.zigbee.newTempPwd.create";

    // 获取锁动态密码
    private static final String API_LOCK_DYNAPWD = "thing.m.zigbee.lock.dynapwd.get";

    // 远程开关锁
    private static final String API_LOCK_REMOTEPWD_EXECUTE = "thing.m.zigbee.lock.remotepwd.execute";

    // 给成员分配开锁方式
    private static final String API_MEMBER_UNLOCK_ALLOCATE = "thing.m.device.user.unlock.allocate";
    // 查询未分配的开锁方式
    private static final String API_UNLOCK_ASSIGN_LIST = "thing.m.device.unlock.assignlist";

    // 获取开锁记录列表
    private static final String API_LOCK_HISTORY_LIST = "thing.m.scale.history.list";

    // 获取锁未读报警数量
    private static final String API_LOCK_ALARM_UNREAD = "thing.m.device.lock.alarm.unread";
    // 分页获取报警
    private static final String API_LOCK_ALARM_LIST = "thing.m.device.lock.alarm.list";

    // 获取锁活跃周期
    private static final String API_LOCK_ACTIVE_PERIOD = "thing.m.device.lock.active.period";

    // 添加开锁方式的劫持配置
    private static final String API_SCALE_HIJACKING_ADD_CONFIG = "thing.m.scale.hijacking.add.config";
    // 删除开锁方式的劫持配置
    private static final String API_SCALE_HIJACKING_REMOVE_CONFIG = "thing.m.scale.hijacking.remove.config";

    // 获取面板信息
    private static final String API_PANEL_INFO_GET = "thing.m.app.panel.info.get";

    // 远程开锁属性
    public static final String UNLOCK_PHONE_REMOTE = "isRemoteOpen";

    // 锁远程开锁的属性状态
    public static final String REMOTE_OPEN_STATE = "remoteOpenState";

    /**
     * 添加开锁方式的劫持配置
     * @param devId    设备ID
     * @param dpId     dpId
     * @param dpValue  dpValue
     * @param callback 回调
     */
    public void addHijackingConfig(String devId, String dpId, String dpValue, final IThingResultCallback<Boolean> callback) {
        // The version string travels with the API name. Most endpoints here use "1.0"; adding an
        // opmode, reading panel info and reading unlock records use "2.0". Changing one without
        // the other can reach a different server contract.
        ApiParams apiParams = new ApiParams(API_SCALE_HIJACKING_ADD_CONFIG, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("dpValue", dpValue);
        // Every method in this class sets the session flag before dispatch, so each of these calls
        // is made as the signed-in user and depends on that session.
        apiParams.setSessionRequire(true);
        // Passing Boolean.class types the bizResult both listener methods receive. Whatever value
        // arrives is handed to the caller unchanged, with no default filled in.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // The callback is optional. With a null callback the request is still sent and its
                // outcome is only logged.
                if (callback != null) {
                    // When the failure comes without a response object, both the error code and
                    // the message become empty strings. Callers therefore always get two non-null
                    // strings, even when no server reply exists.
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                // The error is logged only when a response object is present, so a failure with no
                // response reaches the callback but leaves no log line.
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "addHijackingConfig onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // The callback runs before the log call. If the callback throws, the log line
                // below is not reached.
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "addHijackingConfig onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 添加临时密码
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void addTemporaryPassword(String devId, PasswordRequest passwordRequest, final IThingResultCallback<String> callback) {
        ApiParams apiParams = new ApiParams(API_TEMP_PWD_CREATE, "1.0");
        apiParams.putPostData("devId", devId);
        // TextUtils.isEmpty treats null and "" alike. Both send an empty password field rather
        // than leaving the field out. A non-empty value is sent only in the form
        // LockUtil.encryptPwd builds from the device ID and the password, so the plain password is
        // never put in the post data here.
        if (!TextUtils.isEmpty(passwordRequest.getPassword())){
            apiParams.putPostData("password", LockUtil.encryptPwd(devId,passwordRequest.getPassword()));
        }else {
            // An empty string is sent, not an absent key, so the field is always present in the
            // request body.
            apiParams.putPostData("password", "");
        }
        // Only the first schedule entry decides what is sent, and getSchedule() must return a
        // non-null, non-empty list: get(0) runs without a check, so an empty list throws before
        // any request goes out. Example: a single all-day entry sends "", while a first entry that
        // is not all-day sends the whole list, later entries included.
        if (!passwordRequest.getSchedule().get(0).isAllDay()) {
            // 时间计划
            apiParams.putPostData("schedule", passwordRequest.getSchedule());
        } else {
            // For an all-day first entry the schedule becomes an empty string rather than being
            // left out, so the key is always present.
            apiParams.putPostData("schedule", "");
        }
        // 临时密码名字
        apiParams.putPostData("name", passwordRequest.getName());
        // 临时密码失效时间, 时间戳
        apiParams.putPostData("invalidTime", passwordRequest.getInvalidTime());
        // 临时密码生效时间, 时间戳
        apiParams.putPostData("effectiveTime", passwordRequest.getEffectiveTime());
        // 是否一次性密码, 1-一次性密码, 0-普通密码
        apiParams.putPostData("oneTime", passwordRequest.getOneTime());
        // 是否发送消息
        apiParams.putPostData("sendMsg", 0);
        // The session flag is set after all fields, but before asyncRequest; the request is only
        // dispatched on the next line.
        apiParams.setSessionRequire(true);
        // The result type is String. The value the server returns is passed to the callback as
        // text and is not parsed here.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    // Same failure mapping as the other methods: no response object means empty
                    // code and message.
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "addTemporaryPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // On success the returned data is written to the log.
                L.i("ThingZigBeeLockManager", "addTemporaryPassword onSuccess data:" + bizResult);
            }
        });
    }

    /**
     * 为指定成员，添加开锁方式
     *
     * @param devId      devId
     * @param userId     userId
     * @param unlockId   unlockId
     * @param unlockName unlockName
     * @param callback   callback
     */
    public void addUnlockOpModeForMember(String devId, String userId, String unlockId, String unlockName, final IThingResultCallback<OpModeAddBean> callback) {
        // This endpoint is called with version "2.0", while updating and removing an opmode use
        // "1.0".
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_ADD, "2.0");
        apiParams.putPostData("devId", devId);
        // The unlockId and userId are sent as given. Nothing here checks that they are non-empty.
        apiParams.putPostData("unlockId", unlockId);
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("unlockName", unlockName);
        apiParams.setSessionRequire(true);
        // The reply is typed as OpModeAddBean and given to the callback unchanged.
        asyncRequest(apiParams, OpModeAddBean.class, new ResultListener<OpModeAddBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, OpModeAddBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "addUnlockOpModeForMember onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, OpModeAddBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // The bean is turned into JSON text only for the log line. The callback has
                // already received the bean itself.
                L.i("ThingZigBeeLockManager", "addUnlockOpModeForMember onSuccess bizResult:" + JSON.toJSONString(bizResult));
            }
        });
    }

    /**
     * 锁分配未分配的开锁方式
     *
     * @param devId     devId
     * @param userId    userId
     * @param unlockIds unlockIds
     * @param listener  listener
     */
    public void allocUnlockOpMode(String devId, String userId, List<String> unlockIds, final IThingResultCallback<Boolean> listener) {
        ApiParams apiParams = new ApiParams(API_MEMBER_UNLOCK_ALLOCATE, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        // The ID list is sent as JSON text, not as a list value. Example: the list ["11", "12"]
        // becomes the single string ["11","12"] in the post data.
        apiParams.putPostData("unlockIds", JSON.toJSONString(unlockIds));
        apiParams.setSessionRequire(true);
        // The Boolean reply is passed on as received. The callback here is named listener but is
        // used the same way as the others.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // A null listener is allowed; the outcome is then only logged.
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "allocProUnlockOpMode onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (listener != null) {
                    listener.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "allocProUnlockOpMode onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 绑定未分配成员ID的开锁方式
     *
     * @param devId     devId
     * @param userId    userId
     * @param unlockIds unlockIds
     * @param callback  listener
     */
    public void bindOpModeToMember(String devId, String userId, List<String> unlockIds, final IThingResultCallback<Boolean> callback) {
        // The fields are the same as in allocUnlockOpMode; only the API name differs.
        ApiParams apiParams = new ApiParams(API_MEMBER_UNLOCK_BIND, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        // As in allocUnlockOpMode, the IDs go out as one JSON array string built with fastjson.
        apiParams.putPostData("unlockIds", JSON.toJSONString(unlockIds));
        apiParams.setSessionRequire(true);
        // The reply is a Boolean and reaches the callback without change.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "bindOpModeToMember onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "bindOpModeToMember onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 获取业务属性值
     *
     * @param devId    设备ID
     * @param props    props
     * @param callback 回调
     */
    public void fetchPropsFetch(String devId, String props, final IThingResultCallback<JSONObject> callback) {
        ApiParams apiParams = new ApiParams(API_PROPS_FETCH, "1.0");
        apiParams.putPostData("devId", devId);
        // The props value is sent as the caller's string, unchanged. Any list format inside it
        // must be built by the caller.
        apiParams.putPostData("props", props);
        apiParams.setSessionRequire(true);
        // The reply is kept as a fastjson JSONObject, so the callback gets the raw key and value
        // structure without a bean mapping.
        asyncRequest(apiParams, JSONObject.class, new ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "fetchPropsFetch onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // The object is turned back into JSON text only for the log.
                L.i("ThingZigBeeLockManager", "fetchPropsFetch onSuccess bizResult:" + JSON.toJSONString(bizResult));
            }
        });
    }

    /**
     * 冻结或解冻临时密码
     *
     * @param id       设备ID
     * @param callback 回调
     */
    public void freezeTemporaryPassword(String id, PasswordRequest passwordRequest, boolean isFreeze, final IThingResultCallback<String> callback) {
        // Freezing and unfreezing go through the same endpoint as modify and delete. The operate
        // value set further down is what tells them apart.
        ApiParams apiParams = new ApiParams(API_TEMP_PWD_UPDATE, "1.0");
        // The parameter named id carries the device ID and is put under devId. The password's own
        // ID comes from passwordRequest.getId() on the next line.
        apiParams.putPostData("devId", id);
        apiParams.putPostData("id", passwordRequest.getId());
        apiParams.putPostData("name", passwordRequest.getName());
        apiParams.putPostData("invalidTime", passwordRequest.getInvalidTime());
        apiParams.putPostData("effectiveTime", passwordRequest.getEffectiveTime());
        // This is the same all-day rule as in addTemporaryPassword, written inline. The first
        // schedule entry must exist, and a non-all-day first entry sends the whole list.
        apiParams.putPostData("schedule", !passwordRequest.getSchedule().get(0).isAllDay() ? passwordRequest.getSchedule() : "");
        apiParams.putPostData("oneTime", passwordRequest.getOneTime());
        // The send-message flag is fixed at 0 here, as in every temporary-password call in this
        // class.
        apiParams.putPostData("sendMsg", 0);
        // 127 冻结, 128 解冻
        apiParams.putPostData("operate", isFreeze ? 127 : 128);
        // No password field is added. Only the password's metadata and the operate code are sent.
        apiParams.setSessionRequire(true);
        // The String reply is passed on as received.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "freezeTemporaryPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "freezeTemporaryPassword onSuccess data:" + bizResult);
            }
        });
    }

    /**
     * 获取锁活跃周期
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void getActivePeriod(String devId, final IThingResultCallback<String> callback) {
        // Only the device ID is sent. Any date or range choice is left to the server.
        ApiParams apiParams = new ApiParams(API_LOCK_ACTIVE_PERIOD, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // The period comes back as a String and is passed on unparsed; callers must read its
        // format themselves.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getActivePeriod onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "getActivePeriod onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 获取历史警报信息
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void getAlarmRecordList(String devId, List<String> dpIds, int offset, int limit, final IThingResultCallback<RecordBean> callback) {
        ApiParams apiParams = new ApiParams(API_LOCK_ALARM_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        // The dpIds list is put in as a List object, unlike unlockIds elsewhere, which are turned
        // into JSON text first. How the list is encoded is left to ApiParams.
        apiParams.putPostData("dpIds", dpIds);
        // The offset and limit go out exactly as given. No range check happens here, so zero or
        // negative values reach the server.
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.setSessionRequire(true);
        // Alarms come back in the same RecordBean type that getUnlockRecordList uses.
        asyncRequest(apiParams, RecordBean.class, new ResultListener<RecordBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, RecordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getAlarmRecordList onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, RecordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // The success log leaves out the records, so alarm contents are not written to the
                // log.
                L.i("ThingZigBeeLockManager", "getAlarmRecordList onSuccess");
            }
        });
    }

    /**
     * 获取锁设备面板信息
     *
     * @param devId     设备ID
     * @param productId productId
     * @param callback  回调
     */
    public void getLockDeviceConfig(String devId, String productId, final IThingResultCallback<JSONObject> callback) {
        // The panel-info endpoint is called with version "2.0".
        ApiParams apiParams = new ApiParams(API_PANEL_INFO_GET, "2.0");
        apiParams.putPostData("devId", devId);
        // The requested sections are fixed to a comma-separated list of three names, with no space
        // after the commas. Callers cannot change it.
        apiParams.putPostData("options", "uiContent,cloudDp,powerCode");
        apiParams.putPostData("productId", productId);
        // Both timestamp fields are fixed at zero rather than taken from the caller.
        apiParams.putPostData("productConfigTimestamp", 0);
        apiParams.putPostData("productPanelPowerTimestamp", 0);
        apiParams.setSessionRequire(true);
        // The reply stays a raw JSONObject, so the callback must pick out the sections itself.
        asyncRequest(apiParams, JSONObject.class, new ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getPanelInfo onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, JSONObject bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // The whole object is added to the log string, so its content goes to the log on
                // success.
                L.i("ThingZigBeeLockManager", "getPanelInfo onSuccess:" + bizResult);
            }
        });
    }

    /**
     * 获取锁动态密码
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void getLockDynamicPassword(String devId, final IThingResultCallback<DynamicPasswordBean> callback) {
        // Only the device ID is sent. Whatever the dynamic password depends on is worked out on
        // the server.
        ApiParams apiParams = new ApiParams(API_LOCK_DYNAPWD, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // The reply is mapped to DynamicPasswordBean and handed over unchanged.
        asyncRequest(apiParams, DynamicPasswordBean.class, new ResultListener<DynamicPasswordBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DynamicPasswordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getLockDynamicPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, DynamicPasswordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // The success log leaves out the result, so the dynamic password itself is not
                // written to the log.
                L.i("ThingZigBeeLockManager", "getLockDynamicPassword onSuccess");
            }
        });
    }

    /**
     * 获取锁成员信息
     *
     * @param devId      设备ID
     * @param userId     成员ID
     * @param dataChange 回调
     */
    public void getMemberInfo(String devId, String userId, final IThingDataCallback<MemberInfoBean> dataChange) {
        ApiParams apiParams = new ApiParams(API_MEMBER_PANEL_GET, "1.0");
        apiParams.putPostData("devId", devId);
        // The userId key is added only when the value is non-null and non-empty. Example: userId
        // "" sends just devId, while "42" sends both devId and userId.
        if (!TextUtils.isEmpty(userId)) {
            apiParams.putPostData("userId", userId);
        }
        apiParams.setSessionRequire(true);
        // The member bean from the reply goes to an IThingDataCallback, which is used here with
        // the same onError and onSuccess pair as the result callbacks.
        asyncRequest(apiParams, MemberInfoBean.class, new ResultListener<MemberInfoBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, MemberInfoBean bizResult, String apiName) {
                if (dataChange != null) {
                    dataChange.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getMemberInfo onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, MemberInfoBean bizResult, String apiName) {
                // A null data callback is allowed; the member is then only logged as JSON.
                if (dataChange != null) {
                    dataChange.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "setPropsSave onSuccess bizResult:" + JSON.toJSONString(bizResult));
            }
        });
    }

    /**
     * 获取锁绑定成员列表
     *
     * @param devId      设备ID
     * @param dpIds      dpIds
     * @param dataChange 回调
     */
    public void getMemberList(String devId, String dpIds, final IThingDataCallback<ArrayList<MemberInfoBean>> dataChange) {
        ApiParams apiParams = new ApiParams(API_MEMBER_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        // Here dpIds is a plain String sent unchanged, not a list as in getAlarmRecordList.
        apiParams.putPostData("dpIds", dpIds);
        apiParams.setSessionRequire(true);
        // asyncArrayList is given the element class, MemberInfoBean, and the listener receives an
        // ArrayList of it rather than a single bean.
        asyncArrayList(apiParams, MemberInfoBean.class, new ResultListener<ArrayList<MemberInfoBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<MemberInfoBean> bizResult, String apiName) {
                if (dataChange != null) {
                    dataChange.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getMemberList onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<MemberInfoBean> bizResult, String apiName) {
                if (dataChange != null) {
                    dataChange.onSuccess(bizResult);
                }
                // The size is logged only when the list is non-null. The callback on the line
                // above still gets the list as is, even when it is null.
                if (bizResult != null) {
                    L.i("ThingZigBeeLockManager", "getMemberList onSuccess bizResult:" + bizResult.size());
                }
            }
        });
    }

    /**
     * 获取锁绑定成员指定开锁方式列表
     *
     * @param devId    设备ID
     * @param userId   userId
     * @param opmode   opmode
     * @param callback 回调
     */
    public void getMemberOpmodeList(String devId, String userId, String opmode, final IThingResultCallback<ArrayList<OpModeBean>> callback) {
        ApiParams apiParams = new ApiParams(API_MEMBER_OPMODE_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("userId", userId);
        // The opmode value is sent as the caller's string and selects which kind of unlock method
        // the list covers.
        apiParams.putPostData("opmode", opmode);
        apiParams.setSessionRequire(true);
        // As with the member list, the element class is passed and the callback gets an ArrayList
        // of OpModeBean.
        asyncArrayList(apiParams, OpModeBean.class, new ResultListener<ArrayList<OpModeBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<OpModeBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getMemberOpmodeList onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<OpModeBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "getMemberOpmodeList onSuccess");
            }
        });
    }

    /**
     * 分页获取密码列表
     *
     * @param devId    devId
     * @param useful   useful
     * @param offset   offset
     * @param limit    limit
     * @param callback callback
     */
    public void getPasswordList(String devId, boolean useful, int offset, int limit, final IThingResultCallback<PasswordBean> callback) {
        ApiParams apiParams = new ApiParams(API_LOCK_TEMP_PWD_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        // The useful flag is sent as a boolean. Which passwords count as useful is decided on the
        // server.
        apiParams.putPostData("useful", useful);
        apiParams.putPostData("offset", offset);
        // The limit is passed through unchecked, together with the offset above, for paging.
        apiParams.putPostData("limit", limit);
        apiParams.setSessionRequire(true);
        // One page comes back as a single PasswordBean, not as a list, and goes to the callback
        // unchanged.
        asyncRequest(apiParams, PasswordBean.class, new ResultListener<PasswordBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, PasswordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getPasswordList onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, PasswordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "getPasswordList onSuccess");
            }
        });
    }

    /**
     * 查询未分配开锁方式
     *
     * @param devId    设备ID
     * @param listener listener
     */
    public void getUnAllocOpMode(String devId, final IThingDataCallback<ArrayList<UnAllocOpModeBean>> listener) {
        // Only the device ID is needed. The server returns the unlock methods that belong to no
        // member.
        ApiParams apiParams = new ApiParams(API_UNLOCK_ASSIGN_LIST, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // The result is an ArrayList of UnAllocOpModeBean, built by asyncArrayList.
        asyncArrayList(apiParams, UnAllocOpModeBean.class, new ResultListener<ArrayList<UnAllocOpModeBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<UnAllocOpModeBean> bizResult, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getUnAllocOpMode onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<UnAllocOpModeBean> bizResult, String apiName) {
                if (listener != null) {
                    listener.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "getUnAllocOpMode onSuccess");
            }
        });
    }

    /**
     * 获取开锁记录
     *
     * @param devId     设备ID
     * @param request   开锁记录条件请求
     * @param callback  回调
     */
    public void getUnlockRecordList(String devId, RecordRequest request, final IThingResultCallback<RecordBean> callback) {
        // Unlock records use the history endpoint with version "2.0".
        ApiParams apiParams = new ApiParams(API_LOCK_HISTORY_LIST, "2.0");
        apiParams.putPostData("devId", devId);
        // The request object must be non-null; every field below is read from it through a getter,
        // with no null check.
        apiParams.putPostData("dpIds",request.getDpIds());
        apiParams.putPostData("offset",request.getOffset());
        apiParams.putPostData("limit",request.getLimit());
        // The userId is sent even when it is null or empty, unlike getMemberInfo, which leaves the
        // key out in that case.
        apiParams.putPostData("userId",request.getUserId());
        // The start and end times are copied as given. Nothing here checks that start comes before
        // end.
        apiParams.putPostData("startTime", request.getStartTime());
        apiParams.putPostData("endTime", request.getEndTime());
        apiParams.setSessionRequire(true);
        // The records arrive as a RecordBean, the same type the alarm list uses.
        asyncRequest(apiParams, RecordBean.class, new ResultListener<RecordBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, RecordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getUnlockRecordList onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, RecordBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "getUnlockRecordList onSuccess");
            }
        });
    }

    /**
     * 获取未读报警数量
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void getUnreadAlarmNumber(String devId, final IThingResultCallback<String> callback) {
        // Only the device ID is sent for the unread alarm count.
        ApiParams apiParams = new ApiParams(API_LOCK_ALARM_UNREAD, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // The count is returned as a String and is not turned into a number here.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "getUnreadAlarmNumber onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                // Serializing a String with fastjson adds quotes, so a count of "3" is logged as
                // "3" with quote marks around it.
                L.i("ThingZigBeeLockManager", "getUnreadAlarmNumber onSuccess bizResult:" + JSON.toJSONString(bizResult));
            }
        });
    }

    /**
     * 修改临时密码
     *
     * @param id       设备ID
     * @param callback 回调
     */
    public void modifyTemporaryPassword(String id, PasswordRequest passwordRequest, final IThingResultCallback<String> callback) {
        // This uses the same endpoint as freeze and delete. Operate code 126, set below, selects
        // modify.
        ApiParams apiParams = new ApiParams(API_TEMP_PWD_UPDATE, "1.0");
        apiParams.putPostData("devId", id);
        apiParams.putPostData("id", passwordRequest.getId());
        // The first schedule entry decides here too: all-day sends "", otherwise the full list is
        // sent. The list must not be empty.
        if (!passwordRequest.getSchedule().get(0).isAllDay()) {
            // 时间计划
            apiParams.putPostData("schedule", passwordRequest.getSchedule());
        } else {
            apiParams.putPostData("schedule", "");
        }

        // 临时密码名字
        apiParams.putPostData("name", passwordRequest.getName());
        // 临时密码失效时间, 时间戳
        apiParams.putPostData("invalidTime", passwordRequest.getInvalidTime());
        // 临时密码生效时间, 时间戳
        apiParams.putPostData("effectiveTime", passwordRequest.getEffectiveTime());
        // 是否一次性密码, 1-一次性密码, 0-普通密码
        apiParams.putPostData("oneTime", passwordRequest.getOneTime());
        // 是否发送消息
        apiParams.putPostData("sendMsg", 0);
        // operate为126的时候代表修改
        apiParams.putPostData("operate", 126);
        // Like freeze, modify sends no password field. Only addTemporaryPassword sends an
        // encrypted password.
        apiParams.setSessionRequire(true);
        // The String reply reaches the callback unchanged.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "modifyTemporaryPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "modifyTemporaryPassword onSuccess data:" + bizResult);
            }
        });
    }

    /**
     * 修改锁成员的指定开锁方式
     *
     * @param devId      devId
     * @param unlockName unlockName
     * @param opmodeId   opmodeId
     * @param callback   callback
     */
    public void modifyUnlockOpModeForMember(String devId, String unlockName, long opmodeId, final IThingResultCallback<Boolean> callback) {
        // Updating an opmode uses version "1.0", unlike adding one, which uses "2.0".
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_UPDATE, "1.0");
        apiParams.putPostData("devId", devId);
        // The opmode ID is a primitive long, so it can never be null. removeUnlockOpModeForMember
        // takes a boxed Long instead.
        apiParams.putPostData("opmodeId", opmodeId);
        apiParams.putPostData("unlockName", unlockName);
        apiParams.setSessionRequire(true);
        // The Boolean reply is passed through as received.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "modifyUnlockOpModeForMember onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "modifyUnlockOpModeForMember onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 远程开关锁
     *
     * @param devId    设备ID
     * @param open      是否开锁
     * @param callback 回调
     */
    public void remoteSwitchLock(String devId, boolean open, final IResultCallback callback) {
        ApiParams apiParams = new ApiParams(API_LOCK_REMOTEPWD_EXECUTE, "1.0");
        // The device ID and the open flag are the only fields sent.
        apiParams.putPostData("devId", devId);
        // The boolean is sent directly: true asks to open, false to close, going by the
        // parameter's meaning.
        apiParams.putPostData("open", open);
        apiParams.setSessionRequire(true);
        // The reply is read as a String, but it is used only in the log.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "remoteSwitchLock onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    // IResultCallback.onSuccess takes no argument, so callers learn only that the
                    // call succeeded and never see the returned string.
                    callback.onSuccess();
                }
                L.i("ThingZigBeeLockManager", "remoteSwitchLock onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 删除开锁方式的劫持配置
     * @param devId    设备ID
     * @param dpId     dpId
     * @param dpValue  dpValue
     * @param callback 回调
     */
    public void removeHijackingConfig(String devId, String dpId, String dpValue, final IThingResultCallback<Boolean> callback) {
        // The fields match addHijackingConfig; only the API name differs, so the same device, dpId
        // and dpValue strings remove what was added.
        ApiParams apiParams = new ApiParams(API_SCALE_HIJACKING_REMOVE_CONFIG, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("dpValue", dpValue);
        apiParams.setSessionRequire(true);
        // The Boolean reply is given to the callback as is.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "removeHijackingConfig onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "removeHijackingConfig onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 移除已失效的临时密码
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void removeInvalidPassword(String devId, final IThingResultCallback<String> callback) {
        ApiParams apiParams = new ApiParams(API_LOCK_TEMP_PWD_LIST_REMOVE, "1.0");
        // Only the device ID is sent. Which passwords count as invalid, and are removed, is
        // decided on the server.
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // The String reply is passed on and logged unchanged.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "removeInvalidPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "removeInvalidPassword onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 删除临时密码
     *
     * @param devId    设备ID
     * @param callback 回调
     */
    public void removeTemporaryPassword(String devId, PasswordRemoveRequest passwordRequest, final IThingResultCallback<String> callback) {
        // Deletion uses the same endpoint as modify and freeze, with operate code 125 set below.
        ApiParams apiParams = new ApiParams(API_TEMP_PWD_UPDATE, "1.0");
        apiParams.putPostData("devId", devId);
        // The fields are read from PasswordRemoveRequest, which must be non-null. No schedule is
        // sent, so the first-entry rule used for freeze and modify does not apply here.
        apiParams.putPostData("id", passwordRequest.getId());
        // 临时密码名字
        apiParams.putPostData("name", passwordRequest.getName());
        // 是否一次性密码, 1-一次性密码, 0-普通密码
        apiParams.putPostData("oneTime", passwordRequest.getOneTime());
        // 临时密码生效时间, 时间戳
        apiParams.putPostData("effectiveTime", passwordRequest.getEffectiveTime());
        // 临时密码失效时间, 时间戳
        apiParams.putPostData("invalidTime", passwordRequest.getInvalidTime());
        // 是否发送消息
        apiParams.putPostData("sendMsg", 0);
        // operate为125是代表删除
        apiParams.putPostData("operate", 125);
        // No password field is included for a delete either.
        apiParams.setSessionRequire(true);
        // The String reply is handed to the callback without change.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "removeTemporaryPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "removeTemporaryPassword onSuccess data:" + bizResult);
            }
        });
    }

    /**
     * 删除指定成员的开锁方式
     *
     * @param devId    devId
     * @param opmodeId opmodeId
     * @param callback 回调
     */
    public void removeUnlockOpModeForMember(String devId, Long opmodeId, final IThingResultCallback<Boolean> callback) {
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_REMOVE, "1.0");
        apiParams.putPostData("devId", devId);
        // The boxed Long is put in as given. A null ID is not caught here and is passed to
        // ApiParams unchanged.
        apiParams.putPostData("opmodeId", opmodeId);
        apiParams.setSessionRequire(true);
        // The Boolean reply is passed on unchanged.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "removeUnlockOpModeForMember onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "removeUnlockOpModeForMember onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 设置业务属性值
     *
     * @param devId    设备ID
     * @param propKvs  设置的属性
     * @param callback 回调
     */
    public void setPropsSave(String devId, String propKvs, final IResultCallback callback) {
        ApiParams apiParams = new ApiParams(API_PROPS_SAVE, "1.0");
        apiParams.putPostData("devId", devId);
        // The propKvs value must already be the key and value text the server expects. It is sent
        // exactly as the caller built it.
        apiParams.putPostData("propKvs", propKvs);
        apiParams.setSessionRequire(true);
        // The reply is read as a String for logging only.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "setPropsSave onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                if (callback != null) {
                    // As in remoteSwitchLock, the no-argument onSuccess drops the returned string,
                    // so callers get only a success signal.
                    callback.onSuccess();
                }
                L.i("ThingZigBeeLockManager", "setPropsSave onSuccess bizResult:" + bizResult);
            }
        });
    }

    /**
     * 修改密码名称
     *
     * @param devId    设备ID
     * @param name     密码名称
     * @param pwdId    密码ID
     * @param callback 回调
     */
    public void updateTemporaryPassword(String devId, String name, long pwdId, final IThingResultCallback<Boolean> callback) {
        // Renaming uses its own endpoint, not API_TEMP_PWD_UPDATE. No operate code or schedule is
        // sent, only the ID and the new name.
        ApiParams apiParams = new ApiParams(API_TEMP_PWD_NAME_UPDATE, "1.0");
        apiParams.putPostData("devId", devId);
        // The password ID is a primitive long sent under the key pwdId, unlike the key id used by
        // the operate-based calls.
        apiParams.putPostData("pwdId", pwdId);
        apiParams.putPostData("name", name);
        apiParams.setSessionRequire(true);
        // The Boolean reply is handed to the callback unchanged, and then logged.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse == null ? "" : bizResponse.getErrorMsg());
                }
                if (bizResponse != null) {
                    L.e("ThingZigBeeLockManager", "updateTemporaryPassword onFailure: code:" + bizResponse.getErrorCode() + ", message:" + bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
                L.i("ThingZigBeeLockManager", "updateTemporaryPassword onSuccess data:" + bizResult);
            }
        });
    }
}
