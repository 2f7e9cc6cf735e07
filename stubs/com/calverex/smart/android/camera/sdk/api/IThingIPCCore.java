// Stand-in for the cloud SDK's IThingIPCCore (com.calverex.smart.android.camera.sdk.api.IThingIPCCore):
// creates camera sessions and reads camera abilities.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;

public interface IThingIPCCore {
    IThingSmartCameraP2P<Object> createCameraP2P(String devId);

    ICameraConfigInfo getCameraConfig(String devId);
}
