package com.calverex.sdk.lock;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.thinglock.videolock.bean.AlbumBean;
import com.calverex.thinglock.videolock.bean.FileBucketInfoBean;
import com.calverex.thinglock.videolock.bean.RemoteMediaBean;

/**
 * Lock media business
 *
 */
public class LockMediaBusiness extends Business {

    /**
     * Each API name is paired with a version at the call site; the same name at another version is
     * a different request.
     */
    public final String remoteUnlockApi = "thing.m.device.lock.remote.unlock";
    public final String mediaPathApi = "thing.m.device.lock.media.path";
    public final String latestMediaPathApi = "thing.m.device.lock.media.path.latest";
    public final String mediaRotateGetApi = "thing.m.device.lock.media.rotate.get";
    public final String albumMediaListApi = "thing.m.device.lock.album.media.list";

    /**
     * Remote opening and closing, one-time control only, does not include polling
     *
     * @param unlock     unlocking
     * @param activeCall proactively call
     */
    public void remoteUnlock(String devId, boolean unlock, boolean activeCall, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(remoteUnlockApi, "2.0");
        params.putPostData("devId", devId);
        // The unlock flag is sent as "open" and activeCall as "confirm".
        params.putPostData("open", unlock);
        params.putPostData("confirm", activeCall);
        // Success is reported only as a Boolean; the lock's new state has to be read separately.
        asyncRequestBoolean(params, listener);
    }

    /**
     * Get the directional configuration of the image
     */
    public void getMediaRotation(String devId, ResultListener<JSONObject> listener) {
        ThingApiParams params = new ApiParams(mediaRotateGetApi, "1.0");
        params.putPostData("devId", devId);
        // The rotation settings come back as a raw JSONObject, so the caller reads the fields
        // itself.
        asyncRequest(params, JSONObject.class, listener);
    }

    /**
     * Record images and video playback address
     *
     * @param bucket       file bucket
     * @param filePath     file path
     * @param mediaBucket  media bucket
     * @param mediaPath    media path
     */
    public void getMediaPath(String devId, String bucket, String filePath, String mediaBucket, String mediaPath,
                             ResultListener<RemoteMediaBean> listener) {
        // Both the file bucket/path pair and the media bucket/path pair are sent, and either may
        // be needed to resolve the address.
        ThingApiParams params = new ApiParams(mediaPathApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("bucket", bucket);
        params.putPostData("filePath", filePath);
        params.putPostData("mediaBucket", mediaBucket);
        params.putPostData("mediaPath", mediaPath);
        asyncRequest(params, RemoteMediaBean.class, listener);
    }

    /**
     * Obtain the path of the latest image or video
     *
     * @param type      file type
     */
    public void getLatestMediaPath(String devId, int type, ResultListener<FileBucketInfoBean> listener) {
        ThingApiParams params = new ApiParams(latestMediaPathApi, "1.0");
        params.putPostData("devId", devId);
        // The type argument is sent under the key "fileType".
        params.putPostData("fileType", type);
        asyncRequest(params, FileBucketInfoBean.class, listener);
    }

    /**
     * Get album content list
     */
    public void getAlbumMediaList(String devId, ResultListener<AlbumBean> listener) {

        ThingApiParams params = new ApiParams(albumMediaListApi, "1.0");
        params.putPostData("devId", devId);
        asyncRequest(params, AlbumBean.class, listener);
    }
}
