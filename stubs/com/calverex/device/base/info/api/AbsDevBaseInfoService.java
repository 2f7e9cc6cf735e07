// Stand-in for the cloud SDK's AbsDevBaseInfoService (com.calverex.device.base.info.api.AbsDevBaseInfoService):
// facts about the device whose panel is open. The user is its admin when the home holding it is
// owned by the logged-in account.
package com.calverex.device.base.info.api;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.thingsmart_device_detail.api.IPluginDeviceDetailInfoService;

public class AbsDevBaseInfoService extends MicroService {
    public boolean isAdmin() {
        IPluginDeviceDetailInfoService detail = MicroServiceManager.getInstance()
                .findServiceByInterface(IPluginDeviceDetailInfoService.class.getName());
        String devId = detail == null ? null : detail.getCurrentDevId();
        return devId != null && ThingHomeSdk.isOwnerOfDevice(devId);
    }
}
