// Stand-in for the cloud SDK's OperationDelegateCallBack (com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack):
// the outcome of one P2P camera operation.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface OperationDelegateCallBack {
    void onSuccess(int sessionId, int requestId, String data);

    void onFailure(int sessionId, int requestId, int errCode);
}
