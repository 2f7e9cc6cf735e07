// Stand-in for the cloud SDK's IDeviceListener (com.calverex.smart.sdk.api.IDeviceListener):
// reports of one device; onDpUpdate carries the changed data points keyed by dp code.
package com.calverex.smart.sdk.api;

import java.util.Map;

public interface IDeviceListener {
    void onDpUpdate(String devId, Map<String, Object> dpCodeMap);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);

    void onDevInfoUpdate(String devId);
}
