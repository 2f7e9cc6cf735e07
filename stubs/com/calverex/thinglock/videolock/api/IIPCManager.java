// Stand-in for the cloud SDK's IIPCManager (com.calverex.thinglock.videolock.api.IIPCManager):
// a video lock's camera, as ThingLockIPCManager implements it.
package com.calverex.thinglock.videolock.api;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.enums.RotateModeEnum;

import java.util.Map;

public interface IIPCManager {
    void connect(IResultCallback callback);

    void disconnect(IResultCallback callback);

    void enableMute(boolean isMute, IResultCallback callback);

    void generateCameraView(Object value);

    IThingSmartCameraP2P getCamera();

    boolean isConnected();

    boolean isConnecting();

    boolean isMuting();

    boolean isPreviewOn();

    boolean isRecording();

    boolean isSupportSound();

    boolean isSupportTalk();

    boolean isTalkBacking();

    void onDestroy();

    void registerP2PCameraListener(AbsP2pCameraListener listener);

    void removeP2PCameraListener();

    void snapshot(String path, Context ctx, ICameraP2P.PLAYMODE playMode, RotateModeEnum mode, IThingResultCallback<String> callback);

    void startPreview(int clarity, IResultCallback callback);

    void startRecord(String path, Context context, RotateModeEnum mode, IResultCallback callback);

    void startTalk(IResultCallback callback);

    void stopPreview(IResultCallback callback);

    void stopRecord(IThingResultCallback<Map<String, String>> callback);

    void stopTalk(IResultCallback callback);

    int supportAudioMode();

    void snapshot(Context context, IPCSnapshotConfig config, IThingResultCallback<String> callback);
}
