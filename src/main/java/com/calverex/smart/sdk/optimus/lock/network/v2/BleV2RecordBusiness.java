/*
 * Fetches smart-lock record pages from the cloud: unlock history, alarms, hijacking records and
 * the v2 log list. Three of the four methods share one shape, sending the device id, a list of
 * data point ids and an offset and limit pair; the log list instead takes its filters and a
 * lastRowKey position from a RecordRequest. Each method builds an ApiParams, marks it
 * session-required and passes it to the inherited asyncRequest. The anonymous ResultListener
 * forwards success to listener.onSuccess and failure to onError, using empty strings when no
 * response object exists. No state is kept between calls.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.bean.ProRecord;
import com.calverex.smart.optimus.lock.api.bean.Record;
import com.calverex.smart.sdk.optimus.lock.bean.ble.RecordRequest;

import java.util.List;

public class BleV2RecordBusiness extends Business {

    /**
     * Shared key for the device id, used by all four requests so that this field name stays the
     * same across them.
     */
    private static final String DEVICE_ID = "devId";
    /**
     * API names. Each method pairs its name with its own version string: 2.0 for history and the
     * log list, 1.0 for alarms and hijacking.
     */
    private static final String API_LOCK_ALARM_LIST = "thing.m.device.lock.alarm.list",//警报记录
            API_LOCK_HISTORY_LIST = "thing.m.device.lock.history.list",//云端开锁记录
            API_LOCK_LOG_LIST = "thing.m.device.lock.log.list",//开门记录V2
            API_LOCK_HIJACKING = "thing.m.scale.history.get.hijacking";//胁迫开锁记录

    //智能锁历史记录
    public void getUnlockRecordList(String deviceId, List<String> dpIds, int pageNo, int pageSize, final IThingResultCallback<Record>  listener) {
        ApiParams apiParams = new ApiParams(API_LOCK_HISTORY_LIST, "2.0");
        apiParams.putPostData(DEVICE_ID,deviceId);
        apiParams.putPostData("dpIds",dpIds);
        // pageNo is sent unchanged as offset and pageSize as limit, with no multiplication here.
        // For example, pageNo 3 and pageSize 20 give a request with offset 3 and limit 20.
        apiParams.putPostData("offset",pageNo);
        apiParams.putPostData("limit",pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, new ResultListener<Record>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    // A failure without a response object reports an empty code and message
                    // instead of passing null; a null listener drops the outcome.
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }

    //智能锁警报记录
    public void getAlarmList(String deviceId, List<String> dpIds,int pageNo, int pageSize, final IThingResultCallback<Record>  listener) {
        ApiParams apiParams = new ApiParams(API_LOCK_ALARM_LIST, "1.0");
        apiParams.putPostData(DEVICE_ID, deviceId);
        apiParams.putPostData("dpIds",dpIds);
        // Same offset and limit handling as the history call, so pageNo is again sent as the raw
        // offset.
        apiParams.putPostData("offset",pageNo);
        apiParams.putPostData("limit",pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, new ResultListener<Record>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //智能锁通用开门记录v2
    public void getProUnlockRecordList(String deviceId, RecordRequest mRecordRequest, final IThingResultCallback<ProRecord>  listener) {
        ApiParams apiParams = new ApiParams(API_LOCK_LOG_LIST, "2.0");
        apiParams.putPostData(DEVICE_ID, deviceId);
        // mRecordRequest is read field by field, so a null request throws before anything is sent;
        // each getter's value is put in as returned.
        apiParams.putPostData("userIds", mRecordRequest.getUserIds());
        apiParams.putPostData("logCategories", mRecordRequest.getLogCategories());
        apiParams.putPostData("onlyShowMediaRecord", mRecordRequest.isOnlyShowMediaRecord());
        apiParams.putPostData("startTime", mRecordRequest.getStartTime());
        apiParams.putPostData("endTime", mRecordRequest.getEndTime());
        apiParams.putPostData("limit", mRecordRequest.getLimit());
        // Paging for this call rests on limit and lastRowKey from the request; there is no offset
        // field, unlike the other three calls.
        apiParams.putPostData("lastRowKey", mRecordRequest.getLastRowKey());
        apiParams.setSessionRequire(true);
        // The reply is decoded as ProRecord rather than the Record type that the other three calls
        // use.
        asyncRequest(apiParams, ProRecord.class, new ResultListener<ProRecord>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ProRecord result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, ProRecord result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //智能锁劫持开门记录
    public void getHijackRecords(String deviceId, List<String> dpIds, int pageNo, int pageSize, final IThingResultCallback<Record> listener) {
        ApiParams apiParams = new ApiParams(API_LOCK_HIJACKING, "1.0");
        apiParams.putPostData(DEVICE_ID,deviceId);
        apiParams.putPostData("dpIds",dpIds);
        // Same raw offset and limit fields as the history and alarm calls; the reply is also
        // decoded as Record.
        apiParams.putPostData("offset",pageNo);
        apiParams.putPostData("limit",pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Record.class, new ResultListener<Record>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Record result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
}
