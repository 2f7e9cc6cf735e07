// Stand-in for the cloud SDK's AbsPanelCallerService (com.calverex.smart.panelcaller.api.AbsPanelCallerService):
// opens a device's control panel. The vendor's panels cannot be had; the stand-in panel
// (ThingRCTSmartPanelActivity) shows the device's data points.
package com.calverex.smart.panelcaller.api;

import android.app.Activity;
import android.content.Intent;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.panel.base.activity.ThingRCTSmartPanelActivity;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.thingsmart_device_detail.api.IPluginDeviceDetailInfoService;

public class AbsPanelCallerService extends MicroService {
    /** A null or unknown device opens nothing. */
    public void goPanel(Activity activity, DeviceBean deviceBean) {
        if (activity == null || deviceBean == null || deviceBean.devId == null) {
            return;
        }
        IPluginDeviceDetailInfoService detail = MicroServiceManager.getInstance()
                .findServiceByInterface(IPluginDeviceDetailInfoService.class.getName());
        if (detail != null) {
            detail.setCurrentDevId(deviceBean.devId);
        }
        activity.startActivity(new Intent(activity, ThingRCTSmartPanelActivity.class)
                .putExtra(ThingRCTSmartPanelActivity.EXTRA_DEV_ID, deviceBean.devId));
    }
}
