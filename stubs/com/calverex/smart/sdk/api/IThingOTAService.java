// Stand-in for the cloud SDK's IThingOTAService (com.calverex.smart.sdk.api.IThingOTAService):
// firmware of one device.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;

import java.util.List;

public interface IThingOTAService {
    void getFirmwareUpgradeInfo(IGetOtaInfoCallback callback);

    void startFirmwareUpgrade(List<UpgradeInfoBean> upgradeInfoBeans);

    /** Upgrade state reports of the device. */
    void registerDevOTAListener(IDevOTAListener listener);

    /** 1 when the device upgrades its firmware by itself, else 0. */
    void getAutoUpgradeSwitchState(IThingDataCallback<Integer> callback);
}
