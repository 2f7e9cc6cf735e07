// Stand-in for the cloud SDK's ProgressCallBack (com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack):
// progress (percent) of a cloud recording download.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface ProgressCallBack {
    void onProgress(int sessionId, int requestId, int pos, Object camera);
}
