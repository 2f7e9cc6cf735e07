// Part of the ThingIPCSdk stand-in: cloud recordings of a camera. This cloud keeps no camera
// recordings (no camera uploads here), so a camera has no cloud service, no recorded days and
// nothing to play, download or delete; the calls answer from that empty store.
package com.calverex.smart.android.camera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack;
import com.calverex.smart.camera.ipccamerasdk.bean.CloudStatusBean;
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera;
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.ArrayList;
import java.util.List;

final class ThingCloudCamera implements IThingCloudCamera {
    static final int ERROR_NO_RECORDING = -20;
    static final int ERROR_NO_DEVICE = -21;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Cloud recordings of the camera: none are uploaded in this cloud. */
    private final List<TimePieceBean> recordings = new ArrayList<>();
    private String devId;
    private IRegistorIOTCListener view;
    private AbsP2pCameraListener listener;

    @Override
    public void createCloudDevice(String cachePath, String id) {
        devId = id;
    }

    @Override
    public void queryCloudServiceStatus(String id, IThingResultCallback<? super CloudStatusBean> callback) {
        CloudStatusBean bean = new CloudStatusBean();
        // Status here is only 1 or 0, taken from the device's cloudStorage skill in the in-memory
        // cloud, whereas the SDK asks the cloud service for the camera's storage status.
        bean.status = ThingIPCSdk.supportsCloudStorage(id) ? 1 : 0;
        MAIN.post(() -> callback.onSuccess(bean));
    }

    @Override
    public void getCloudDays(String id, String timeZoneId, IThingResultCallback<List<CloudDayBean>> callback) {
        List<CloudDayBean> days = new ArrayList<>();
        MAIN.post(() -> callback.onSuccess(days));
    }

    @Override
    public void getTimeLineInfo(String id, long startTime, long endTime, IThingResultCallback<List<TimePieceBean>> callback) {
        List<TimePieceBean> pieces = new ArrayList<>();
        for (TimePieceBean piece : recordings) {
            if (piece.endTime >= startTime && piece.startTime <= endTime) {
                pieces.add(piece);
            }
        }
        MAIN.post(() -> callback.onSuccess(pieces));
    }

    @Override
    public void deleteCloudVideo(String id, long startTime, long endTime, boolean isAllDay, String timeZoneId,
                                 IThingResultCallback<String> callback) {
        int before = recordings.size();
        recordings.removeIf(p -> p.startTime >= startTime && p.endTime <= endTime);
        boolean removed = recordings.size() < before;
        MAIN.post(() -> {
            if (removed) {
                callback.onSuccess(String.valueOf(before - recordings.size()));
            } else {
                callback.onError(String.valueOf(ERROR_NO_RECORDING), "no cloud recording in that time");
            }
        });
    }

    @Override
    public void generateCloudCameraView(IRegistorIOTCListener v) {
        view = v;
    }

    @Override
    public void registorOnP2PCameraListener(AbsP2pCameraListener l) {
        listener = l;
    }

    @Override
    public void removeOnP2PCameraListener() {
        listener = null;
    }

    private void noRecording(OperationCallBack callBack) {
        if (callBack != null) {
            MAIN.post(() -> callBack.onFailure(-1, 0, devId == null ? ERROR_NO_DEVICE : ERROR_NO_RECORDING, this));
        }
    }

    private void noRecording(OperationDelegateCallBack callBack) {
        if (callBack != null) {
            MAIN.post(() -> callBack.onFailure(-1, 0, devId == null ? ERROR_NO_DEVICE : ERROR_NO_RECORDING));
        }
    }

    @Override
    public void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent, OperationCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent, OperationCallBack callBack,
                                           OperationCallBack finished) {
        noRecording(callBack);
    }

    @Override
    public void pausePlayCloudVideo(OperationDelegateCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void resumePlayCloudVideo(OperationDelegateCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void stopPlayCloudVideo(OperationDelegateCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void setCloudMute(int mute, OperationDelegateCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void setPlayCloudDataSpeed(int speed, OperationCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void snapshotWithConfig(IPCSnapshotConfig config, OperationDelegateCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void startCloudDataDownload(long startTime, long endTime, String folder, String fileName,
                                       OperationCallBack callBack, OperationCallBack finished) {
        noRecording(callBack);
    }

    @Override
    public void startCloudDataDownload(long startTime, long endTime, String folder, String fileName,
                                       OperationCallBack callBack, ProgressCallBack progress, OperationCallBack finished) {
        noRecording(callBack);
    }

    @Override
    public void stopCloudDataDownload(OperationCallBack callBack) {
        noRecording(callBack);
    }

    @Override
    public void destroyCloudBusiness() {
        listener = null;
        view = null;
    }

    @Override
    public void destroy() {
        destroyCloudBusiness();
        devId = null;
    }
}
