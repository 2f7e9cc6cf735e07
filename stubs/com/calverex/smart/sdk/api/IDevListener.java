// Stand-in for the cloud SDK's IDevListener (com.calverex.smart.sdk.api.IDevListener): reports of
// one device; onDpUpdate carries the changed data points as JSON text keyed by dp id.
package com.calverex.smart.sdk.api;

public interface IDevListener {
    void onDpUpdate(String devId, String dpStr);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);

    void onDevInfoUpdate(String devId);
}
