// Stand-in for the cloud SDK's IThingIPCPTZ (com.calverex.smart.android.camera.sdk.api.IThingIPCPTZ):
// pan/tilt commands of one camera, sent as data points by code.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingIPCPTZ {
    void publishDps(String dpCode, Object value, IResultCallback callback);
}
