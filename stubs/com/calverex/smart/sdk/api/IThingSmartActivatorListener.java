// Stand-in for the cloud SDK's IThingSmartActivatorListener (com.calverex.smart.sdk.api.IThingSmartActivatorListener):
// progress and outcome of a pairing run.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onStep(String step, Object data);
}
