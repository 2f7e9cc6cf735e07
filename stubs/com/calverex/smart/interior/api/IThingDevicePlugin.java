// Stand-in for the cloud SDK's IThingDevicePlugin (com.calverex.smart.interior.api.IThingDevicePlugin):
// the device module as PluginManager hands it out.
package com.calverex.smart.interior.api;

import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingDeviceDataManager;
import com.calverex.smart.sdk.api.IThingDeviceListManager;
import com.calverex.smart.sdk.api.IThingOTAService;

public interface IThingDevicePlugin {
    IThingDevice newDeviceInstance(String devId);

    IThingDeviceDataManager getThingDeviceDataInstance();

    IThingDeviceListManager getThingSmartDeviceInstance();

    IThingOTAService newOTAServiceInstance(String devId);
}
