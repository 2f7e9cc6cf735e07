// Stand-in for the cloud SDK's IThingDeviceDataManager (com.calverex.smart.sdk.api.IThingDeviceDataManager):
// the devices the SDK holds.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingDeviceDataManager {
    DeviceBean getDeviceBean(String devId);
}
