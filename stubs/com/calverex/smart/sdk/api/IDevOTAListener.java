// Stand-in for the cloud SDK's IDevOTAListener (com.calverex.smart.sdk.api.IDevOTAListener):
// firmware upgrade state reports of a device.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.DevUpgradeStatusBean;

public interface IDevOTAListener {
    void onStatusChanged(DevUpgradeStatusBean bean);
}
