/*
 * Wraps a set of lock-credential cloud calls. Each public method builds one ApiParams request from
 * its arguments and hands it, with an anonymous ResultListener, to the inherited asyncRequest or
 * asyncArrayList. Every method follows the same order: name the API and its version, add the post
 * fields, mark the request as needing a session, then send it. The anonymous listener turns a
 * failure into listener.onError with the response's error code and message, or two empty strings
 * when no response object is given, and passes a success value straight to listener.onSuccess.
 * Methods share no state beyond the API name constants, so they may be called in any order.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult;
import com.calverex.smart.sdk.optimus.lock.bean.ble.AllocOpModeBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeDetailBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest;
import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends Business to reach its asyncRequest and asyncArrayList helpers and its ResultListener
 * type; it holds no fields of its own besides the name constants below.
 */
public class BleV2OpModeBusiness extends Business {

    /**
     * API method names used by the calls below. The version string is not part of the constant but
     * is chosen in each call, so one name, such as the member add, update or remove API, is sent
     * with different versions by the pro and plain methods.
     */
    private static final String API_DEVICE_OPEN_MODE_SYNC_RISE = "thing.m.device.opmode.sync.rise", //开门凭证回溯
            API_UNLOCK_WAIT_ASSIGN ="thing.m.device.unlock.waitassign",//直接开门凭证绑定。
            API_MEMBER_UNLOCK_ALLOCATE = "thing.m.device.user.unlock.allocate",//直接应用开门凭证到用户
            API_MEMBER_UNLOCK_ASSIGN_LIST = "thing.m.device.unlock.assignlist",//获取尚未分配的开门凭证信息
            API_MEMBER_DETAIL = "thing.m.device.member.detail",//获取成员信息
            API_MEMBER_OPEN_MODE_ADD = "thing.m.device.member.opmode.add",//增加成员开门凭证
            API_MEMBER_OPEN_MODE_UPDATE = "thing.m.device.member.opmode.update",//修改成员开门凭证
            API_MEMBER_OPEN_MODE_REMOVE = "thing.m.device.member.opmode.remove",//删除成员开门凭证
            API_MEMBER_OPEN_MODE_PWD_VALIDATE = "thing.m.device.member.opmode.pwd.validate",//验证密码
            API_MEMBER_OPEN_MODE_DETAIL = "thing.m.device.member.opmode.detail",//获取直接开门凭证详细信息
            API_SCALE_HIJACKING_REMOVE_CONFIG = "thing.m.scale.hijacking.remove.config",//删除防劫持配置
            API_SCALE_HIJACKING_ADD_CONFIG = "thing.m.scale.hijacking.add.config";//增加防劫持配置



    /*---------------------直接开门凭证-------------------------*/
    //同步直接开门凭证
    public void syncData(String devId, List<String> dps, final IThingResultCallback<SyncData> listener){
        // Version 2.0 of the rise sync API; the dps list is put under the key dpIds as the list
        // object itself, with no conversion here.
        ApiParams apiParams = new ApiParams(API_DEVICE_OPEN_MODE_SYNC_RISE, "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpIds", dps);
        // Every request in this class is marked session-required before it is sent; keep this step
        // before asyncRequest, which receives the finished params.
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, SyncData.class, new ResultListener<SyncData>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, SyncData syncData, String apiName) {
                // Each callback checks listener first, so a null listener is accepted and the
                // outcome is simply dropped.
                if(null != listener){
                    // A null businessResponse yields empty strings for both code and message, so
                    // onError never receives null arguments from this branch.
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, SyncData syncData, String apiName) {
                if(null != listener){
                    // The decoded SyncData is passed on unchanged; no check of its content is made
                    // here.
                    listener.onSuccess(syncData);
                }
            }
        });
    }
    //是否需要绑定直接开门凭证。
    public void isProNeedAllocUnlockOpMode(String devId, final IThingResultCallback<Boolean> listener){
        // Sends only devId to the wait-assign API at version 1.0.
        ApiParams apiParams = new ApiParams(API_UNLOCK_WAIT_ASSIGN, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.setSessionRequire(true);
        // No unboxing happens here, so whatever Boolean the callback receives, null included, is
        // forwarded to the caller.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });


    }
    //直接应用开门凭证到用户
    public  void allocProUnlockOpMode(String devId, String userId, String keyIds, final IThingResultCallback<Boolean> listener){
        // keyIds is one String sent under the key unlockIds. This method does no splitting or
        // joining, so any set of ids reaches the request only in the form the caller builds.
        ApiParams apiParams = new ApiParams(API_MEMBER_UNLOCK_ALLOCATE, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("userId",userId);
        apiParams.putPostData("unlockIds",keyIds);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //已绑定直接开门凭证列表
    public void getProBoundUnlockOpModeList(String devId, String userId, final IThingResultCallback<MemberInfoBean> listener){
        // Reads the member detail API for the devId and userId pair and hands back the whole
        // MemberInfoBean decoded from the reply; no filtering is done here.
        ApiParams apiParams = new ApiParams(API_MEMBER_DETAIL, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("userId",userId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, MemberInfoBean.class, new ResultListener<MemberInfoBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, MemberInfoBean opModeBeans, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, MemberInfoBean opModeBeans, String apiName) {
                if(null != listener){
                    listener.onSuccess(opModeBeans);
                }
            }
        });
    }
    //尚未分配直接开门凭证指纹信息
    public void getProUnboundUnlockOpModeList(String devId, final IThingResultCallback<ArrayList<AllocOpModeBean>> listener){
        // Only devId is sent; there is no user field in this request.
        ApiParams apiParams = new ApiParams(API_MEMBER_UNLOCK_ASSIGN_LIST, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.setSessionRequire(true);
        // Uses asyncArrayList with the element class AllocOpModeBean, so the reply is decoded into
        // an ArrayList of that type rather than into a single object as in the other calls.
        asyncArrayList(apiParams, AllocOpModeBean.class, new ResultListener<ArrayList<AllocOpModeBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<AllocOpModeBean> allocOpModeBeans, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<AllocOpModeBean> allocOpModeBeans, String apiName) {
                if(null != listener){
                    listener.onSuccess(allocOpModeBeans);
                }
            }
        });
    }
    //为用户添加直接开门凭证
    public void addProUnlockOpModeForMember(String devId, OpModeRequest params, String unlockIds, final IThingResultCallback<AddOpmodeResult> listener){
        // Version 5.0 of the same member add API that addUnlockOpModeForMember sends as 1.0, here
        // with a fuller field set taken from params.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_ADD, "5.0");
        apiParams.putPostData("devId",devId);
        // devId is sent a second time under gwId, so both keys carry the same value.
        apiParams.putPostData("gwId",devId);
        // The unlockIds argument goes out unchanged under the singular key unlockId.
        apiParams.putPostData("unlockId",unlockIds);
        // params is dereferenced once for each field, so a null params throws here, before any
        // request is sent.
        apiParams.putPostData("userId",params.getUserId());
        apiParams.putPostData("unlockName",params.getUnlockName());
        apiParams.putPostData("unlockDetail",params.getUnlockDetail());
        apiParams.putPostData("notifyInfo",params.getNotifyInfo());
        apiParams.putPostData("unlockAttr",params.getUnlockAttr());
        apiParams.setSessionRequire(true);
        // The reply is decoded as AddOpmodeResult and handed on whole, unlike the 1.0 add call,
        // which yields a String.
        asyncRequest(apiParams, AddOpmodeResult.class, new ResultListener<AddOpmodeResult>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, AddOpmodeResult opModeCreateData, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, AddOpmodeResult opModeCreateData, String apiName) {
                if(null != listener){
                    listener.onSuccess(opModeCreateData);
                }
            }
        });
    }
    //获取直接开门凭证详细信息
    public void getProUnlockOpModeData(String devId, long opmodeId, final IThingResultCallback<OpModeDetailBean> listener){
        // opmodeId is a primitive long, so this call always sends a number, under the key opModeId
        // with a capital M; the remove and 1.0 update calls use lowercase opmodeId. Keep each key
        // exactly as written when editing, since the keys are literals rather than shared
        // constants.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_DETAIL, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("opModeId",opmodeId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, OpModeDetailBean.class, new ResultListener<OpModeDetailBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, OpModeDetailBean opModeDetailBean, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, OpModeDetailBean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //为用户更改直接开门凭证
    public void modifyProUnlockOpModeForMember(String devId, OpModeRequest params, final IThingResultCallback<Boolean> listener){
        // Reuses the member update API at version 5.0. Unlike the 5.0 add call, it sends no gwId
        // and no unlockAttr, and the credential id comes from params under opModeId.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_UPDATE, "5.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("opModeId",params.getOpModeId());
        apiParams.putPostData("userId",params.getUserId());
        apiParams.putPostData("unlockName",params.getUnlockName());
        apiParams.putPostData("unlockDetail",params.getUnlockDetail());
        apiParams.putPostData("notifyInfo",params.getNotifyInfo());
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //为用户删除指定序号直接开门凭证
    public void removeProUnlockOpModeForMember(String devId, Long opmodeId, final IThingResultCallback<Boolean> listener){
        // Version 2.0 of the remove API; removeUnlockOpModeForMember sends the same two keys at
        // version 1.0.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_REMOVE, "2.0");
        apiParams.putPostData("devId",devId);
        // opmodeId is a boxed Long and is put into the request as passed, with no null check of
        // its own.
        apiParams.putPostData("opmodeId",opmodeId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });

    }

    /*---------------------用户开门凭证-------------------------*/
    //用户添加开门凭证
    public void addUnlockOpModeForMember(String devId, String deviceId, String opmodeId, String userName, final IThingResultCallback<String> listener){
        // Version 1.0 of the member add API with four fields. The arguments map across names:
        // opmodeId goes out as unlockId, deviceId as userId, and userName as unlockName.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_ADD, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("unlockId",opmodeId);
        apiParams.putPostData("userId",deviceId);
        apiParams.putPostData("unlockName",userName);
        apiParams.setSessionRequire(true);
        // The reply is decoded as a String, not as the AddOpmodeResult used by the 5.0 add call.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, String result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //用户修改开门凭证
    public void modifyUnlockOpModeForMember(String devId, String deviceId, String name, long opmodeId, final IThingResultCallback<Boolean> listener){
        // Version 1.0 update: the id goes under lowercase opmodeId, deviceId is sent as userId and
        // name as unlockName; there are no detail or notify fields, unlike the 5.0 call.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_UPDATE, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("opmodeId",opmodeId);
        apiParams.putPostData("userId",deviceId);
        apiParams.putPostData("unlockName",name);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //用户删除开门凭证
    public void removeUnlockOpModeForMember(String devId, Long opmodeId, final IThingResultCallback<Boolean> listener){
        // Same request shape as the 2.0 remove above; only the version string differs.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_REMOVE, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("opmodeId",opmodeId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });
    }
    //用户验证开门凭证
    public void validatePassword(String devId, String pwd, final IThingResultCallback<String> listener){
        // devId is sent under both devId and gwId, and the password string is sent as given.
        ApiParams apiParams = new ApiParams(API_MEMBER_OPEN_MODE_PWD_VALIDATE, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("gwId",devId);
        apiParams.putPostData("password", pwd);
        apiParams.setSessionRequire(true);
        // The String reply is forwarded without interpretation; any meaning of its content is left
        // to the caller.
        asyncRequest(apiParams, String.class, new ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }
            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, String result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });

    }
    //配置防劫持密码
    public void addHijackingConfig(String devId, String dpId, String opmodeIds, IThingResultCallback<Boolean> listener) {
        // The hijacking add and remove calls share one request shape: dpId names the data point,
        // and opmodeIds is sent unchanged as its dpValue.
        ApiParams apiParams = new ApiParams(API_SCALE_HIJACKING_ADD_CONFIG, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("dpId",dpId);
        apiParams.putPostData("dpValue", opmodeIds);
        apiParams.setSessionRequire(true);
        // listener is not declared final here, but the anonymous class can still read it because
        // it is never reassigned in this method.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }

            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }

            }
        });

    }
    //删除防劫持密码
    public void removeHijackingConfig(String devId, String dpId, String opmodeIds, final IThingResultCallback<Boolean> listener) {
        // Mirrors addHijackingConfig field for field; only the API name differs.
        ApiParams apiParams = new ApiParams(API_SCALE_HIJACKING_REMOVE_CONFIG, "1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("dpId",dpId);
        apiParams.putPostData("dpValue", opmodeIds);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onError(null==businessResponse?"":businessResponse.getErrorCode(),
                            null==businessResponse?"":businessResponse.getErrorMsg());
                }

            }
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if(null != listener){
                    listener.onSuccess(result);
                }
            }
        });

    }

}
