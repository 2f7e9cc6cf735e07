// Stand-in for the cloud SDK's video lock model (com.calverex.sdk.lock.i_2, a shortened name):
// the media and remote-unlock calls of ThingMultimediaLockManager, made through
// LockMediaBusiness and handed back to the SDK callbacks.
package com.calverex.sdk.lock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.bean.AlbumBean;
import com.calverex.thinglock.videolock.bean.FileBucketInfoBean;
import com.calverex.thinglock.videolock.bean.RemoteMediaBean;
import com.calverex.thinglock.videolock.enums.FileTypeEnum;

public class i_2 {

    private final LockMediaBusiness business = new LockMediaBusiness();

    /** Remote unlock (or lock) of the device. */
    public void a(String devId, boolean unlock, boolean activeCall, IResultCallback callback) {
        business.remoteUnlock(devId, unlock, activeCall, LockResults.done(callback));
    }

    /** Addresses of the pictures and videos stored under the given buckets and paths. */
    public void a(String devId, String bucket, String filePath, String mediaBucket, String mediaPath,
                  IThingResultCallback<RemoteMediaBean> callback) {
        business.getMediaPath(devId, bucket, filePath, mediaBucket, mediaPath, LockResults.value(callback));
    }

    /** Where the latest picture or video of the given kind is stored. */
    public void a(String devId, FileTypeEnum fileType, IThingResultCallback<FileBucketInfoBean> callback) {
        business.getLatestMediaPath(devId, fileType.getType(), LockResults.value(callback));
    }

    public void a(String devId, IThingResultCallback<AlbumBean> callback) {
        business.getAlbumMediaList(devId, LockResults.value(callback));
    }

    public void b(String devId, IThingResultCallback<JSONObject> callback) {
        business.getMediaRotation(devId, LockResults.value(callback));
    }

    /** Parses the JSON text of an "initiative_message" report. */
    public FileBucketInfoBean a(String message) {
        return message == null ? null : JSON.parseObject(message, FileBucketInfoBean.class);
    }

    /** Cancels the calls still running. */
    public void a() {
        business.onDestroy();
    }

    /** Adapters from Business.ResultListener to the SDK callbacks; a null callback drops the outcome. */
    static final class LockResults {
        private LockResults() {
        }

        static <T> Business.ResultListener<T> value(final IThingResultCallback<T> callback) {
            return new Business.ResultListener<T>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, T bizResult, String apiName) {
                    if (callback != null) {
                        callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(),
                                bizResponse == null ? "" : bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName) {
                    if (callback != null) {
                        callback.onSuccess(bizResult);
                    }
                }
            };
        }

        /** A Boolean reply of false counts as a failure. */
        static Business.ResultListener<Boolean> done(final IResultCallback callback) {
            return new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    if (callback != null) {
                        callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(),
                                bizResponse == null ? "" : bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    if (callback == null) {
                        return;
                    }
                    if (Boolean.FALSE.equals(bizResult)) {
                        callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(), "false");
                    } else {
                        callback.onSuccess();
                    }
                }
            };
        }
    }
}
