// Stand-in for the cloud SDK's IVideoLockManager (com.calverex.thinglock.videolock.api.IVideoLockManager):
// a video lock's operations, as ThingMultimediaLockManager implements them.
package com.calverex.thinglock.videolock.api;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.bean.AlbumBean;
import com.calverex.thinglock.videolock.bean.FileBucketInfoBean;
import com.calverex.thinglock.videolock.bean.RemoteMediaBean;
import com.calverex.thinglock.videolock.enums.FileTypeEnum;

public interface IVideoLockManager {
    ILockBaseAbilityManager getBaseAbilityManager();

    IVideoLock getVideoLockManager();

    IPhotoLock getPhotoLockManager();

    IIPCManager getIPCManager();

    void remoteLock(boolean remoteUnlock, boolean enforceLockUp, IResultCallback callback);

    void getPictureAndVideo(String startTime, String endTime, IThingResultCallback<RemoteMediaBean> callback);

    void getLatestPicture(FileTypeEnum fileTypeEnum, IThingResultCallback<FileBucketInfoBean> callback);

    void registerLockReportListener(ILockReportListener lockReportListener);

    void unRegisterLockReportListener();

    void reTakePhoto(boolean photoAgain, IResultCallback callback);

    void getAlbumList(IThingResultCallback<AlbumBean> callback);

    void getDevicePhotoRotateAngel(IThingResultCallback<JSONObject> callback);

    void forceLock(boolean enforceLockUp, IResultCallback callback);

    void onDestroy();
}
