// Stand-in for the cloud SDK's IThingSmartCameraP2P (com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P):
// a P2P session with one camera.
package com.calverex.smart.camera.middleware.p2p;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P;

public interface IThingSmartCameraP2P {
    void connect(String devId, OperationDelegateCallBack callBack);

    void disconnect(OperationDelegateCallBack callBack);

    boolean isConnecting();

    void registerP2PCameraListener(AbsP2pCameraListener listener);

    void removeOnP2PCameraListener();

    void generateCameraView(Object view);

    void setMute(int mute, OperationDelegateCallBack callBack);

    int getMute();

    void startPreview(int clarity, OperationDelegateCallBack callBack);

    void stopPreview(OperationDelegateCallBack callBack);

    void startAudioTalk(OperationDelegateCallBack callBack);

    void stopAudioTalk(OperationDelegateCallBack callBack);

    boolean isTalking();

    void startRecordLocalMp4(String folder, Context context, int rotateMode, OperationDelegateCallBack callBack);

    void stopRecordLocalMp4(OperationDelegateCallBack callBack);

    boolean isRecording();

    void snapshot(String folder, Context context, ICameraP2P.PLAYMODE playMode, int rotateMode, OperationDelegateCallBack callBack);

    void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack);

    void setCameraTag(Object tag);

    Object getCameraTag();

    void destroyP2P();

    void destroyCameraBusiness();
}
