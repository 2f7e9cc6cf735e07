/*
 * Wraps cloud API calls for a lock's users, unlock records, hijacking settings, temporary and
 * dynamic passwords, and image uploads. Most methods build an ApiParams with an API name and
 * version, add post data, mark the request as needing a session, and hand it to the inherited
 * asyncRequest or asyncArrayList, which report a result of the given class to the caller's
 * listener. Image upload is the one two-step path: upload first asks for a storage upload sign,
 * then imageUpload PUTs the file straight to the signed URL with OkHttp and reports the returned
 * cloud key. No instance state is kept between calls.
 */
package com.calverex.smart.sdk.optimus.lock.network;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingSmartNetWork;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.bean.Record;
import com.calverex.smart.sdk.optimus.lock.bean.AddUserBean;
import com.calverex.smart.sdk.optimus.lock.bean.AddUserResultBean;
import com.calverex.smart.sdk.optimus.lock.bean.DynamicPasswordBean;
import com.calverex.smart.sdk.optimus.lock.bean.StorageSign3;
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordRequestBean;
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean;
import com.calverex.smart.sdk.optimus.lock.bean.UpdateUserRequestBean;
import com.calverex.smart.sdk.optimus.lock.bean.WifiLockUserResultBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WifiLockBusiness extends Business {

    /**
     * Post-data key for the device id; several methods below spell the same key as the literal
     * "devId" instead.
     */
    private static final String DEVICE_ID = "devId";
    /**
     * Storage sign API name, always requested at version 3.0 by getStorageUploadSign.
     */
    private static final String API_STORAGE_UPLOAD_SIGN = "thing.m.storage.upload.sign";


    public void addUser(String userid, String userName, String userImgUrl, List<String> nonRepeatFP,
            ResultListener<AddUserResultBean> resultListener) {
        ApiParams apiParams = new ApiParams("thing.m.scale.history.user.add", "1.0");
        AddUserBean addUserBean = new AddUserBean(userid, userName, userImgUrl, nonRepeatFP);
        // The whole bean travels as one JSON string under the single key query, not as separate
        // post fields.
        apiParams.putPostData("query", JSON.toJSONString(addUserBean));
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, AddUserResultBean.class, resultListener);
    }



    public void getDoorUsers(String devId, Business.ResultListener<WifiLockUserResultBean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.scale.history.door.user.list", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, WifiLockUserResultBean.class, listener);
    }


    public void updateUser(UpdateUserRequestBean requestBean, Business.ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.scale.history.user.update", "1.0");
        apiParams.putPostData("query", JSON.toJSONString(requestBean));
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void deleteUser(String devId, String userId, Business.ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("m.smart.scale.history.user.delete", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("userId", userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void getRecordListWithDp(String devId, List<String> cmdList, int offset, int limit, Business.ResultListener<Record> listener) {
        ApiParams apiParams = new ApiParams("m.smart.scale.history.get.list", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // The list is sent through toString, so for an ArrayList of "1" and "2" the value is "[1,
        // 2]"; a null list throws NullPointerException here.
        apiParams.putPostData("dpIds", cmdList.toString());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        // Time range and user filters are fixed: zero start and end times and an empty user name
        // and id are always sent, so only device, data points and paging vary between calls.
        apiParams.putPostData("startTime", 0);
        apiParams.putPostData("endTime", 0);
        apiParams.putPostData("userName", "");
        apiParams.putPostData("userId", "");
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, listener);
    }

    public void getHijackingRecord(String devId, List<String> cmdList, int offset, int limit, ResultListener<Record> listener) {
        // Same parameters as getRecordListWithDp, sent to the hijacking-record API instead.
        ApiParams apiParams = new ApiParams("thing.m.scale.history.get.hijacking", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("dpIds", cmdList.toString());
        apiParams.putPostData("offset", offset);
        apiParams.putPostData("limit", limit);
        apiParams.putPostData("startTime", 0);
        apiParams.putPostData("endTime", 0);
        apiParams.putPostData("userName", "");
        apiParams.putPostData("userId", "");
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, listener);
    }

    public void getWaitAssign(String devId, Business.ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.device.unlock.waitassign", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void setHijackingConfig(String devId, String key, String value, Business.ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.scale.hijacking.add.config", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        // key and value go out as dpId and dpValue; removeHijackingConfig sends the same three
        // fields to the remove API.
        apiParams.putPostData("dpId", key);
        apiParams.putPostData("dpValue", value);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }


    public void removeHijackingConfig(String devId, String key, String value, Business.ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.scale.hijacking.remove.config", "1.0");
        apiParams.putPostData(DEVICE_ID, devId);
        apiParams.putPostData("dpId", key);
        apiParams.putPostData("dpValue", value);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void getStorageUploadSign(String uploadFileName, String type, String method, String biz, Business.ResultListener<StorageSign3> listener) {
        ApiParams apiParams = new ApiParams(API_STORAGE_UPLOAD_SIGN, "3.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("uploadFileName", uploadFileName);
        apiParams.putPostData("type", type);
        apiParams.putPostData("method", method);
        apiParams.putPostData("biz", biz);
        asyncRequest(apiParams, StorageSign3.class, listener);
    }

    public void upload(String uploadFileName, File file, IThingResultCallback<String> calback) {
        // Fixed sign parameters: image type, the scale biz, and PUT, which is the same verb
        // imageUpload uses for the file.
        getStorageUploadSign(uploadFileName, "image", "PUT", "scale", new Business.ResultListener<StorageSign3>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, StorageSign3 result, String apiName) {
                // A sign failure goes to the callback with the server's error code and message,
                // and no upload is attempted.
                calback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, StorageSign3 result, String apiName) {
                // The sign result carries the URL, headers and cloud key that imageUpload needs.
                imageUpload(result, file, calback);
            }
        });
    }

    // PUTs the file to the signed URL, sending all signed headers along
    private void imageUpload(StorageSign3 signInfo, File file, IThingResultCallback<String> calback) {
        // Without a headers map or a Content-Type entry the method returns early, and the callback
        // receives neither success nor error.
        if (signInfo.headers == null) {
            return;
        }
        String contentType = signInfo.headers.get("Content-Type");
        if (contentType == null) return;
        // The signed Content-Type sets the body's media type; the loop below also adds it as a
        // header along with every other signed header.
        MediaType mediaType = MediaType.parse(contentType);

        Request.Builder builder = new Request.Builder()
                .url(signInfo.url)
                .put(RequestBody.create(mediaType, file));

        Set<Map.Entry<String, String>> entrySet = signInfo.headers.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        Request request = builder.build();

        // enqueue runs the call asynchronously, so both callback methods fire on an OkHttp worker
        // thread, not on the caller's thread.
        ThingSmartNetWork.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The exception message serves as both the error code and the error message.
                calback.onError(e.getMessage(), e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Any non-2xx status is reported with the HTTP code as the error code,
                        // e.g. a 403 reply becomes "403" plus the status message.
                        calback.onError(String.valueOf(response.code()), response.message());
                        return;
                    }
                    // Success yields the sign's cloudKey, not the URL, as the reference to the
                    // stored file.
                    calback.onSuccess(signInfo.cloudKey);
                } finally {
                    // Closing in finally releases the response on both the error and success
                    // paths.
                    response.close();
                }
            }
        });
    }

    public void createTempPassword(TempPasswordRequestBean bean, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.create", "3.0");
        // The bean is round-tripped through JSON into a map, so each of its fields becomes a
        // top-level post parameter, unlike the single query string used by addUser.
        apiParams.setPostData(JSON.parseObject(JSON.toJSONString(bean)));
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void deleteTempPassword(String devId, int id, ResultListener<Boolean> listener) {
        // Version 2.0 delete API; realDeleteTempPassword calls a separate real.del API at version
        // 3.0 with the same devId and id.
        ApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.del", "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("id", id);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void realDeleteTempPassword(String devId, int id, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.real.del", "3.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("id", id);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void getTempPasswords(String devId, ResultListener<ArrayList<TempPasswordResultBean>> resultListener) {
        ApiParams apiParams = new ApiParams("thing.m.device.lock.temppwd.list", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        // asyncArrayList is used because the reply is a list, with each element parsed as
        // TempPasswordResultBean.
        asyncArrayList(apiParams, TempPasswordResultBean.class, resultListener);
    }

    public void getDynamicPassword(String devId, ResultListener<DynamicPasswordBean> resultListener) {
        ApiParams apiParams = new ApiParams("thing.m.device.lock.dynapwd.get", "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, DynamicPasswordBean.class, resultListener);
    }

}
