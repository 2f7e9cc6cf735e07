// Stand-in for the cloud SDK's IThingSmartCameraP2P (com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P):
// a P2P session with one camera: live preview, talk, local recording and snapshots, and playback
// of the camera's SD card recordings.
package com.calverex.smart.camera.middleware.p2p;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P;

public interface IThingSmartCameraP2P<T> {

    /** State of the session. */
    final class CameraStatus {
        private final boolean connected;

        public CameraStatus(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    void connect(String devId, OperationDelegateCallBack callBack);

    void disconnect(OperationDelegateCallBack callBack);

    /** Disconnects at once, without waiting for running operations. */
    void disconnectDirect(OperationDelegateCallBack callBack);

    CameraStatus getCameraStatus();

    boolean isConnecting();

    void registerP2PCameraListener(AbsP2pCameraListener listener);

    void removeOnP2PCameraListener();

    void removeOnP2PCameraListener(AbsP2pCameraListener listener);

    void generateCameraView(Object view);

    void setMute(int mute, OperationDelegateCallBack callBack);

    int getMute();

    void startPreview(int clarity, OperationDelegateCallBack callBack);

    void stopPreview(OperationDelegateCallBack callBack);

    void setVideoClarity(int clarity, OperationDelegateCallBack callBack);

    /** Kbit/s of the video received. */
    double getVideoBitRateKbps();

    void startAudioTalk(OperationDelegateCallBack callBack);

    void stopAudioTalk(OperationDelegateCallBack callBack);

    boolean isTalking();

    void startRecordLocalMp4(String folder, Context context, int rotateMode, OperationDelegateCallBack callBack);

    void startRecordLocalMp4(String folder, String fileName, Context context, OperationDelegateCallBack callBack);

    void stopRecordLocalMp4(OperationDelegateCallBack callBack);

    boolean isRecording();

    void snapshot(String folder, Context context, ICameraP2P.PLAYMODE playMode, int rotateMode, OperationDelegateCallBack callBack);

    void snapshot(String folder, String fileName, Context context, OperationDelegateCallBack callBack);

    /** Days of the month that have SD card recordings (MonthDays JSON). */
    void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack);

    /** SD card recordings of a day (RecordInfoBean JSON). */
    void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack);

    /** Plays the SD card recording between the times (seconds) from the given offset. */
    void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack);

    /** finished is told when the recording has played to its end. */
    void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                       OperationDelegateCallBack finished);

    void pausePlayBack(OperationDelegateCallBack callBack);

    void resumePlayBack(OperationDelegateCallBack callBack);

    void stopPlayBack(OperationDelegateCallBack callBack);

    void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack);

    void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack);

    void setCameraTag(Object tag);

    Object getCameraTag();

    void destroyP2P();

    void destroyCameraBusiness();
}
