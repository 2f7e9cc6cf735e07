// Stand-in for the cloud SDK's IThingCloudCamera (com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera):
// playback, download and removal of a camera's cloud recordings.
package com.calverex.smart.camera.ipccamerasdk.cloud;

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack;
import com.calverex.smart.camera.ipccamerasdk.bean.CloudStatusBean;
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.List;

public interface IThingCloudCamera {
    void createCloudDevice(String cachePath, String devId);

    void queryCloudServiceStatus(String devId, IThingResultCallback<? super CloudStatusBean> callback);

    void getCloudDays(String devId, String timeZoneId, IThingResultCallback<List<CloudDayBean>> callback);

    void getTimeLineInfo(String devId, long startTime, long endTime, IThingResultCallback<List<TimePieceBean>> callback);

    void deleteCloudVideo(String devId, long startTime, long endTime, boolean isAllDay, String timeZoneId,
                          IThingResultCallback<String> callback);

    void generateCloudCameraView(IRegistorIOTCListener view);

    void registorOnP2PCameraListener(AbsP2pCameraListener listener);

    void removeOnP2PCameraListener();

    void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent, OperationCallBack callBack);

    /** finished is told when the recording has played to its end. */
    void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent, OperationCallBack callBack,
                                    OperationCallBack finished);

    void startCloudDataDownload(long startTime, long endTime, String folder, String fileName, OperationCallBack callBack,
                                ProgressCallBack progress, OperationCallBack finished);

    void pausePlayCloudVideo(OperationDelegateCallBack callBack);

    void resumePlayCloudVideo(OperationDelegateCallBack callBack);

    void stopPlayCloudVideo(OperationDelegateCallBack callBack);

    void setCloudMute(int mute, OperationDelegateCallBack callBack);

    void setPlayCloudDataSpeed(int speed, OperationCallBack callBack);

    void snapshotWithConfig(IPCSnapshotConfig config, OperationDelegateCallBack callBack);

    /** callBack tells that the download started (or not), finished when it is complete. */
    void startCloudDataDownload(long startTime, long endTime, String folder, String fileName, OperationCallBack callBack,
                                OperationCallBack finished);

    void stopCloudDataDownload(OperationCallBack callBack);

    void destroyCloudBusiness();

    void destroy();
}
