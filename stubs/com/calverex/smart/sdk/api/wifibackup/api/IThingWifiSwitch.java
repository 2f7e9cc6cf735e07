// Stand-in for the cloud SDK's IThingWifiSwitch (com.calverex.smart.sdk.api.wifibackup.api.IThingWifiSwitch):
// moves a device to another Wi-Fi network.
package com.calverex.smart.sdk.api.wifibackup.api;

import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.wifibackup.api.bean.SwitchWifiResultBean;

public interface IThingWifiSwitch {
    void switchToNewWifi(String ssid, String password, IThingDataCallback<SwitchWifiResultBean> callback);

    void onDestroy();
}
