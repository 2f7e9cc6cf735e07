// Stand-in for the cloud SDK's SwitchWifiResultBean (com.calverex.smart.sdk.api.wifibackup.api.bean.SwitchWifiResultBean).
// Result of moving a device to another Wi-Fi network.
package com.calverex.smart.sdk.api.wifibackup.api.bean;

public class SwitchWifiResultBean {
    public String ssid;
    public boolean success;
}
