// Stand-in for the cloud SDK's OperationCallBack (com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationCallBack):
// the outcome of one cloud playback operation, with the camera object it ran on.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface OperationCallBack {
    void onSuccess(int sessionId, int requestId, String data, Object camera);

    void onFailure(int sessionId, int requestId, int errCode, Object camera);
}
