// Stand-in for the cloud SDK's IThingIPCCloud (com.calverex.smart.android.camera.sdk.api.IThingIPCCloud):
// cloud storage of cameras.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera;

public interface IThingIPCCloud {
    IThingCloudCamera createCloudCamera();

    boolean isSupportCloudStorage(String devId);
}
