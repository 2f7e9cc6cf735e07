// Stand-in for the cloud SDK's IGetOtaInfoCallback (com.calverex.smart.sdk.api.IGetOtaInfoCallback):
// a device's firmware modules.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;

import java.util.List;

public interface IGetOtaInfoCallback {
    void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans);

    void onFailure(String code, String error);
}
