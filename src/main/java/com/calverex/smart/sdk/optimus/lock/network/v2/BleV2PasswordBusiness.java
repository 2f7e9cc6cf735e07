/*
 * Builds and sends the lock password requests for Bluetooth locks: creating, updating, validating,
 * listing, revoking and deleting temporary and offline passwords, and fetching panel info, a
 * dynamic password and a batch sync bundle. Each public method fills an ApiParams with an API
 * name, a version string, the device id and the request fields. It then passes the params to one
 * of the asyncRequest, asyncRequestBoolean or asyncArrayList helpers inherited from Business. The
 * outcome comes back through an anonymous ResultListener that forwards it to the caller's
 * IThingResultCallback, and nothing is forwarded when that callback is null. Two list calls
 * reshape the data before forwarding it: one scales seconds to milliseconds and fills schedule
 * fields, the other decrypts passwords with the device's local key.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2;

import android.text.TextUtils;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword;
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPasswordItem;
import com.calverex.smart.optimus.lock.api.bean.ProTempPasswordItem;
import com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordStatus;
import com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordType;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.optimus.lock.bean.DynamicPasswordBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.PasswordRequest;
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncBatchBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordBeanV3;
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil;
import com.calverex.smart.sdk.optimus.lock.utils.LockV2Utils;

import java.util.ArrayList;

/**
 * Keeps no instance fields, so calls do not depend on one another and need no set order. Every
 * method returns void and reports its outcome only through the callback it is given.
 */
public class BleV2PasswordBusiness extends Business {
    /**
     * API names for the requests below. Several names are shared by a pro method and a plain
     * method, which differ only in the version string passed to ApiParams and in their post-data
     * keys; for example, temppwd.create is sent as "8.0" by one and as "5.0" by the other.
     */
    private static final String API_DEVICE_LOCK_AUTH_LIST = "thing.m.device.lock.auth.list";
    private static final String API_DEVICE_LOCK_TEMP_PWD_LIST = "thing.m.device.lock.temppwd.list";
    private static final String API_DEVICE_LOCK_TEMP_PWD_CREATE = "thing.m.device.lock.temppwd.create";
    private static final String API_DEVICE_LOCK_TEMPPWD_UPDATE = "thing.m.device.lock.temppwd.update";
    private static final String API_DEVICE_LOCK_OFFLINE_PWD_GET = "thing.m.device.lock.offlinepwd.get";
    private static final String API_DEVICE_LOCK_OFFLINE_PWD_LIST = "thing.m.device.lock.offlinepwd.list";

    private static final String API_DEVICE_LOCK_OFFLINE_PWD_REVOKE = "thing.m.device.lock.offlinepwd.revoke";
    private static final String API_DEVICE_LOCK_OFFLINE_PWD_REVOCABLE = "thing.m.device.lock.offlinepwd.revocable";
    private static final String API_DEVICE_LOCK_TEMPPWD_REMOVE = "thing.m.device.lock.temppwd.remove";
    private static final String API_DEVICE_LOCK_TEMPPWD_VALIDATE = "thing.m.device.lock.temppwd.validate";

    private static final String API_DEVICE_INFO_GET = "thing.m.app.panel.info.get";
    private static final String API_DEVICE_LOCK_DYNAMIC_PWD_GET = "thing.m.device.lock.dynapwd.get";
    private static final String API_DEVICE_LOCK_SYNC_BATCH = "thing.m.device.lock.sync.batch";

    /**
     * Post-data key under which each method puts the device id, always as the first field.
     */
    private static final String DEVICE_ID = "devId";

    /**
     * 这一段都是pro 门锁的接口
     */

    /**
     * 创建临时密码
     */
    public void getProCustomOnlinePassword(String devId, final PasswordRequest request, final IThingResultCallback<String> listener) {
        // The password, schedule, serial and time fields are copied from the request without
        // checks, so a null request throws NullPointerException here before anything is sent. This
        // builds the same post data as getCustomOnlinePassword; only the version string differs.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMP_PWD_CREATE, "8.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("password", request.getPassword());
        apiParams.putPostData("schedule", request.getSchedule());
        apiParams.putPostData("sn", request.getSn());
        apiParams.putPostData("name", request.getName());
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.putPostData("availTime", request.getAvailTime());
        apiParams.setSessionRequire(true);

        // The response is parsed as a String and handed to the listener unchanged.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                // When no response object exists, the error code and message both become empty
                // strings, so the callback never receives a value read from a null response. Every
                // other failure handler in the class follows the same mapping.
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 更新临时密码
     *
     * @param devId
     * @param request
     * @param listener
     */
    public void updateProOnlinePassword(String devId, final PasswordRequest request, final IThingResultCallback<Boolean> listener) {
        // The password is identified by request.getId() sent under unlockBindingId, whereas
        // updateOnlinePassword sends the same id under "id". The password, availTime and session
        // flag are not set here.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_UPDATE, "4.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("unlockBindingId", request.getId());
        apiParams.putPostData("schedule", request.getSchedule());
        apiParams.putPostData("name", request.getName());
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.putPostData("sn", request.getSn());

        // asyncRequestBoolean yields a Boolean result, which goes to the listener as-is.
        asyncRequestBoolean(apiParams, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 删除临时密码
     *
     * @param devId
     * @param listener
     */
    public void deleteProOnlinePassword(String devId, String unlockBindingId, final IThingResultCallback<Boolean> listener) {
        // unlockBindingId is sent as the given string. deleteOnlinePassword instead parses its id
        // into a long under "pwdId".
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_REMOVE, "5.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("unlockBindingId", unlockBindingId);
        apiParams.setSessionRequire(true);
        asyncRequestBoolean(apiParams, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取密码列表数据
     *
     * @param devId    设备代号
     * @param authType
     * @param listener 提供实现 {@link IThingResultCallback<ArrayList<ProTempPasswordItem>}
     */
    public void getProPasswordList(String devId, String[] authType, final IThingResultCallback<ArrayList<ProTempPasswordItem>> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_AUTH_LIST, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // The whole authType array goes out under the plural key authTypes. Only list entries of
        // the requested kinds are expected back.
        apiParams.putPostData("authTypes", authType);
        apiParams.setSessionRequire(true);
        // asyncArrayList parses the response into a list of ProTempPasswordItem, which is
        // forwarded without any post-processing.
        asyncArrayList(apiParams, ProTempPasswordItem.class, new ResultListener<ArrayList<ProTempPasswordItem>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<ProTempPasswordItem> result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<ProTempPasswordItem> result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 授权码单次吊销
     *
     * @param devId    设备唯一码
     * @param pwdId    密码id
     * @param listener 返回值{@link String}
     * apiName:thing.m.device.lock.offlinepwd.revoke
     * apiVersion:2.0
     */
    public void getProSingleRevokeOfflinePassword(String devId, String pwdId, String name, final IThingResultCallback<String> listener) {
        // Uses unlockBindingId as the key for the password id, whereas
        // getSingleRevokeOfflinePassword sends the same kind of id as pwdId with version "1.0".
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_REVOKE, "2.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("unlockBindingId", pwdId);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the name key out
        // of the request entirely instead of sending an empty name.
        if (!TextUtils.isEmpty(name)) {
            apiParams.putPostData("name", name);
        }
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 创建授权码
     *
     * @param devId    设备编码
     * @param pwdType  权限类型
     * @param gmtStart 生效时间；UNIX格式的时间戳
     * @param listener 提供实现 {@link IThingResultCallback<OfflineTempPassword>}
     */
    public void getProOfflinePassword(String devId, String pwdType, long gmtStart, long gmtExpired, String pwdName, final IThingResultCallback<OfflineTempPassword> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_GET, "3.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("pwdType", pwdType);
        // A 13-digit value is taken as milliseconds and cut to seconds by integer division. For
        // example, 1234567890123 becomes 1234567890, and the last three digits are dropped. Values
        // of any other length, such as a 10-digit seconds value, are sent unchanged.
        if (String.valueOf(gmtStart).length() == 13) {
            gmtStart = gmtStart / 1000;
            apiParams.putPostData("gmtStart", gmtStart);
        } else {
            apiParams.putPostData("gmtStart", gmtStart);
        }
        // Applies the same 13-digit millisecond-to-second rule to the expiry time, independently
        // of the start time, so callers may mix the two units between the two arguments.
        if (String.valueOf(gmtExpired).length() == 13) {
            gmtExpired = gmtExpired / 1000;
            apiParams.putPostData("gmtExpired", gmtExpired);
        } else {
            apiParams.putPostData("gmtExpired", gmtExpired);
        }
        // pwdName is always put, even when it is null or empty, unlike the optional name in the
        // revoke call.
        apiParams.putPostData("pwdName", pwdName);
        apiParams.setSessionRequire(true);
        // The reply is parsed into an OfflineTempPassword object. No timestamps are converted back
        // to milliseconds on the way out.
        asyncRequest(apiParams, OfflineTempPassword.class, new ResultListener<OfflineTempPassword>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, OfflineTempPassword result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, OfflineTempPassword result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 验证临时密码
     */
    public void validateProPassword(String devId, final PasswordRequest request, final IThingResultCallback<String> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_VALIDATE, "3.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // The id is optional here: a request without one omits unlockBindingId, and the remaining
        // fields are always sent.
        if (!TextUtils.isEmpty(request.getId())) {
            apiParams.putPostData("unlockBindingId", request.getId());
        }
        apiParams.putPostData("password", request.getPassword());
        apiParams.putPostData("schedule", request.getSchedule());
        apiParams.putPostData("name", request.getName());
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * pro 门锁的接口结束
     */

    public void getLockDeviceConfig(String devId, final IThingResultCallback<String> listener) {
        // Asks for the panel info of the device and returns the raw response String, leaving any
        // parsing to the caller.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_INFO_GET, "2.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);

        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public void getLockDynamicPassword(String devId, final IThingResultCallback<DynamicPasswordBean> listener) {
        // The reply is parsed into a DynamicPasswordBean and forwarded unchanged.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_DYNAMIC_PWD_GET, "3.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, DynamicPasswordBean.class, new ResultListener<DynamicPasswordBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DynamicPasswordBean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, DynamicPasswordBean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取临时密码
     *
     * @param devId
     * @param availTime
     * @param listener
     */
    public void getOnlinePasswordList(String devId, int availTime, final IThingResultCallback<ArrayList<TempPasswordBeanV3>> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMP_PWD_LIST, "3.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // availTime is passed as the given int with no range check.
        apiParams.putPostData("availTime", availTime);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TempPasswordBeanV3.class, new ResultListener<ArrayList<TempPasswordBeanV3>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<TempPasswordBeanV3> result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<TempPasswordBeanV3> result, String apiName) {
                // Only a non-null, non-empty list is walked. A null or empty result still reaches
                // the listener as it was received.
                if (result != null && !result.isEmpty()) {
                    for (TempPasswordBeanV3 tempPasswordBeanV3 : result) {
                        // Items without scheduleDetails keep their schedule fields untouched, but
                        // their times are still scaled below.
                        if (tempPasswordBeanV3.scheduleDetails != null) {
                            for (ScheduleBean scheduleBean : tempPasswordBeanV3.scheduleDetails) {

                                // LockUtil.parseWorkingDay turns each schedule's workingDay into
                                // dayOfWeeks, which is stored on the same ScheduleBean in place.
                                scheduleBean.dayOfWeeks = LockUtil.parseWorkingDay(scheduleBean.workingDay);
                                // scheduleBean is overwritten on each pass, so it ends up holding
                                // the last entry. With two schedule entries, the item keeps the
                                // second one, while both entries get dayOfWeeks filled.
                                tempPasswordBeanV3.scheduleBean = scheduleBean;
                            }
                        }
                        //时间转换为13位时间戳
                        tempPasswordBeanV3.effectiveTime = tempPasswordBeanV3.effectiveTime * 1000;
                        // The server sends seconds, and scaling by 1000 turns a value such as
                        // 1234567890 into 1234567890000. This reverses the division done in
                        // getOfflinePassword. Because the items are changed in place, the listener
                        // sees only millisecond values.
                        tempPasswordBeanV3.invalidTime = tempPasswordBeanV3.invalidTime * 1000;
                    }
                }

                // The listener receives the same list object that was just modified, not a copy.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 创建授权码
     *
     * @param devId    设备编码
     * @param pwdType  权限类型
     * @param gmtStart 生效时间；UNIX格式的时间戳
     * @param listener 提供实现 {@link IThingResultCallback<OfflineTempPassword>}
     */
    public void getOfflinePassword(String devId, String pwdType, long gmtStart, long gmtExpired, String pwdName, final IThingResultCallback<OfflineTempPassword> listener) {
        // Builds the same post data as getProOfflinePassword, including the 13-digit rule below,
        // but sends version "1.0".
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_GET, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("pwdType", pwdType);

        // The same 13-digit check applies: 1234567890123 becomes 1234567890, while a 10-digit
        // value passes through unchanged.
        if (String.valueOf(gmtStart).length() == 13) {
            gmtStart = gmtStart / 1000;
            apiParams.putPostData("gmtStart", gmtStart);
        } else {
            apiParams.putPostData("gmtStart", gmtStart);
        }
        if (String.valueOf(gmtExpired).length() == 13) {
            gmtExpired = gmtExpired / 1000;
            apiParams.putPostData("gmtExpired", gmtExpired);
        } else {
            apiParams.putPostData("gmtExpired", gmtExpired);
        }
        apiParams.putPostData("pwdName", pwdName);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, OfflineTempPassword.class, new ResultListener<OfflineTempPassword>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, OfflineTempPassword result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, OfflineTempPassword result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取密码列表数据
     *
     * @param devId    设备代号
     * @param listener 提供实现 {@link IThingResultCallback<ArrayList<OfflineTempPasswordItem>}
     */
    public void getOfflinePasswordList(String devId, OfflineTempPasswordType pwdType, int offset, int limit, OfflineTempPasswordStatus status, final IThingResultCallback<ArrayList<OfflineTempPasswordItem>> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_LIST, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // A null type or status enum puts null under its key instead of skipping it. Otherwise the
        // enum's getType or getStatus value is sent.
        apiParams.putPostData("pwdType", pwdType != null ? pwdType.getType() : null);
        // offset and limit page through the list as given, with no checks on sign or size.
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.putPostData("status", status != null ? status.getStatus() : null);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, OfflineTempPasswordItem.class, new ResultListener<ArrayList<OfflineTempPasswordItem>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<OfflineTempPasswordItem> result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<OfflineTempPasswordItem> result, String apiName) {
                // The cached DeviceBean is looked up when the reply arrives, not when the request
                // is built, so the local key used is whatever the device cache holds at that
                // moment.
                DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
                // If the device is not in the cache or the result is null, every password is left
                // exactly as the server returned it and is still forwarded.
                if (deviceBean != null && result != null) {
                    for (OfflineTempPasswordItem passwordItem : result) {
                        String encryptPwd = passwordItem.getPwd();
                        // Each pwd is decrypted with the device's local key via LockV2Utils and
                        // written back into the same item, so the listener receives plaintext in
                        // place of the server value.
                        String decryptPwd = LockV2Utils.getDecryptPwd(deviceBean.getLocalKey(), encryptPwd);
                        passwordItem.setPwd(decryptPwd);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 授权码单次吊销
     *
     * @param devId    设备唯一码
     * @param pwdId    密码id
     * @param listener 返回值{@link String}
     */
    public void getSingleRevokeOfflinePassword(String devId, String pwdId, final IThingResultCallback<String> listener) {
        // The plain revoke sends the id under pwdId with version "1.0" and has no optional name.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_REVOKE, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("pwdId", pwdId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 查询授权码是否可单次吊销列表
     *
     * @param devId    设备唯一码
     * @param listener 返回值{@link ArrayList<OfflineTempPassword>}
     */
    public void getSingleRevokePasswordList(String devId, final IThingResultCallback<ArrayList<OfflineTempPassword>> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_OFFLINE_PWD_REVOCABLE, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);

        // Parses the list of passwords that can be revoked one at a time into OfflineTempPassword
        // objects, forwarded unchanged.
        asyncArrayList(apiParams, OfflineTempPassword.class, new ResultListener<ArrayList<OfflineTempPassword>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<OfflineTempPassword> result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<OfflineTempPassword> result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

        });
    }

    /**
     * 删除临时密码
     *
     * @param devId
     * @param pwdId
     * @param listener
     */
    public void deleteOnlinePassword(String devId, String pwdId, final IThingResultCallback<Boolean> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_REMOVE, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // Long.parseLong runs before the request is sent. A null, empty or non-numeric pwdId
        // throws NumberFormatException out of this method, and the listener is never called. For
        // example, "42" is sent as 42L, while "abc" throws.
        apiParams.putPostData("pwdId", Long.parseLong(pwdId));
        apiParams.setSessionRequire(true);
        asyncRequestBoolean(apiParams, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 更新临时密码
     * 名称 (name)不为必传值;
     *
     * @param devId
     * @param request
     * @param listener
     */
    public void updateOnlinePassword(String devId, final PasswordRequest request, final IThingResultCallback<Boolean> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_UPDATE, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // The password id goes under "id" here, unlike the unlockBindingId key used by
        // updateProOnlinePassword.
        apiParams.putPostData("id", request.getId());
        // The password and name are added only when non-empty, so a caller can change the schedule
        // or times without resending them. The schedule, times, availTime and serial are always
        // put.
        if (!TextUtils.isEmpty(request.getPassword())) {
            apiParams.putPostData("password", request.getPassword());
        }
        apiParams.putPostData("schedule", request.getSchedule());
        if (!TextUtils.isEmpty(request.getName())) {
            apiParams.putPostData("name", request.getName());
        }
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.putPostData("availTime", request.getAvailTime());
        apiParams.putPostData("sn", request.getSn());
        apiParams.setSessionRequire(true);

        asyncRequestBoolean(apiParams, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 创建临时密码
     */
    public void getCustomOnlinePassword(String devId, final PasswordRequest request, final IThingResultCallback<String> listener) {
        // Sends exactly the same fields as getProCustomOnlinePassword; only the version string
        // differs.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMP_PWD_CREATE, "5.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("password", request.getPassword());
        apiParams.putPostData("schedule", request.getSchedule());
        apiParams.putPostData("sn", request.getSn());
        apiParams.putPostData("name", request.getName());
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.putPostData("availTime", request.getAvailTime());
        apiParams.setSessionRequire(true);

        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * 验证临时密码
     */
    public void validatePassword(String devId, final PasswordRequest request, final IThingResultCallback<String> listener) {
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_TEMPPWD_VALIDATE, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // The id is always put under pwdId, even when it is null, unlike validateProPassword,
        // which omits an empty id.
        apiParams.putPostData("pwdId", request.getId());
        apiParams.putPostData("password", request.getPassword());
        // The device id is sent a second time under gwId, so both keys carry the same value.
        apiParams.putPostData("gwId", devId);
        apiParams.putPostData("name", request.getName());
        apiParams.putPostData("invalidTime", request.getInvalidTime());
        apiParams.putPostData("effectiveTime", request.getEffectiveTime());
        apiParams.putPostData("schedule", request.getSchedule());
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    //--------------------------------------------------- 批量获取---------------------------------------------------

    /**
     * 获取智能锁批量数据
     *
     * @param devId
     * @param listener
     */
    public void getSyncBatchData(String devId, final IThingResultCallback<SyncBatchBean> listener) {
        // Fetches the lock's batch data in one request, parsed into a SyncBatchBean and forwarded
        // unchanged.
        ThingApiParams apiParams = new ApiParams(API_DEVICE_LOCK_SYNC_BATCH, "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);

        asyncRequest(apiParams, SyncBatchBean.class, new ResultListener<SyncBatchBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, SyncBatchBean result, String apiName) {
                if (listener != null) {
                    listener.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), bizResponse != null ? bizResponse.getErrorMsg() : "");
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SyncBatchBean result, String apiName) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }
}
