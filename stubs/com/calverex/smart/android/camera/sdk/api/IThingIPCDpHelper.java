// Stand-in for the cloud SDK's IThingIPCDpHelper (com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper):
// data points of one camera by code.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingIPCDpHelper {
    /** Dp id of the code in the camera's schema, or null. */
    String getDPIdByCode(String dpCode);

    /** Dp code of the id in the camera's schema, or null. */
    String getDPCodeById(String dpId);

    boolean querySupportByDPCode(String dpCode);

    void publishDps(String dpCode, Object value, IResultCallback callback);

    void onDestroy();
}
