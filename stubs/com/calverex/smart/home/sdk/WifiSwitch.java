// Part of the ThingHomeSdk stand-in: moving a device of the in-memory cloud to another Wi-Fi
// network. The device takes the network's name ("wifi_ssid" data point); an empty name or a
// device that is not online is refused.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.wifibackup.api.IThingWifiSwitch;
import com.calverex.smart.sdk.api.wifibackup.api.bean.SwitchWifiResultBean;
import com.calverex.smart.sdk.bean.DeviceBean;

final class WifiSwitch implements IThingWifiSwitch {
    private final Cloud cloud;
    private final String devId;
    private boolean destroyed;

    WifiSwitch(Cloud cloud, String devId) {
        this.cloud = cloud;
        this.devId = devId;
    }

    @Override
    public void switchToNewWifi(String ssid, String password, IThingDataCallback<SwitchWifiResultBean> callback) {
        DeviceBean bean = cloud.device(devId);
        final String error;
        if (destroyed) {
            error = "SWITCH_DESTROYED";
        } else if (bean == null) {
            error = Cloud.ERROR_DEVICE_NOT_EXIST;
        } else if (!Boolean.TRUE.equals(bean.isOnline)) {
            error = Cloud.ERROR_DEVICE_OFFLINE;
        } else if (ssid == null || ssid.isEmpty()) {
            error = "SSID_EMPTY";
        } else {
            error = null;
            synchronized (cloud) {
                bean.dpCodes.put("wifi_ssid", ssid);
            }
            cloud.infoChanged(devId);
        }
        SwitchWifiResultBean result = new SwitchWifiResultBean();
        result.ssid = ssid;
        result.success = error == null;
        Cloud.post(() -> {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(error, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }
}
