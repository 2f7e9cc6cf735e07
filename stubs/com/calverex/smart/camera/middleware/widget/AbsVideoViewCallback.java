// Stand-in for the cloud SDK's AbsVideoViewCallback (com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback):
// told when a ThingCameraView has created its render view.
package com.calverex.smart.camera.middleware.widget;

public abstract class AbsVideoViewCallback {
    /** @param view the render view (an IRegistorIOTCListener) */
    public void onCreated(Object view) {
    }

    /** Told when the camera view is tapped. */
    public void videoViewClick() {
    }
}
