// Stand-in for the cloud SDK's AbsP2pCameraListener (com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener):
// receives a P2P camera session's events; each method does nothing unless overridden.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

import java.nio.ByteBuffer;

public abstract class AbsP2pCameraListener {
    /** A decoded video frame as YUV 4:2:0 planes. */
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer byteBufferFy, ByteBuffer byteBufferFu,
                                      ByteBuffer byteBufferFv, int width, int height, int nFrameRate,
                                      int nIsKeyFrame, long timestamp, long nProgress, long nDuration,
                                      Object camera) {
    }

    /** The session changed state (0 connected, negative numbers are errors). */
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
    }
}
