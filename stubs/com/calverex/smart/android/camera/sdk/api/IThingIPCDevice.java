// Stand-in for the cloud SDK's IThingIPCDevice (com.calverex.smart.android.camera.sdk.api.IThingIPCDevice):
// settings of one camera.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingIPCDevice {
    /** Sets the password the camera's local (ONVIF) access asks for. */
    void setWifiSec(String password, IResultCallback callback);
}
