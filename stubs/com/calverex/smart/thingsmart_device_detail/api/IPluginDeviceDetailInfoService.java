// Stand-in for the cloud SDK's IPluginDeviceDetailInfoService
// (com.calverex.smart.thingsmart_device_detail.api.IPluginDeviceDetailInfoService): the device
// whose panel is open (set when AbsPanelCallerService opens one).
package com.calverex.smart.thingsmart_device_detail.api;

import com.calverex.smart.api.service.MicroService;

public class IPluginDeviceDetailInfoService extends MicroService {
    private volatile String currentDevId;

    public String getCurrentDevId() {
        return currentDevId;
    }

    public void setCurrentDevId(String devId) {
        currentDevId = devId;
    }
}
