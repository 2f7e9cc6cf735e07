// Stand-in for the cloud SDK's OnRenderDirectionCallback (com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderDirectionCallback):
// swipes on a camera view, for pan/tilt control; onCancel when the finger is lifted.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface OnRenderDirectionCallback {
    void onLeft();

    void onRight();

    void onUp();

    void onDown();

    void onCancel();
}
