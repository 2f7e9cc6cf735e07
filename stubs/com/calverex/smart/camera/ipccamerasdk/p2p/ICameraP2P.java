// Stand-in for the cloud SDK's ICameraP2P (com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P):
// the P2P camera's play modes.
package com.calverex.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
    enum PLAYMODE {
        LIVE, PLAYBACK
    }
}
