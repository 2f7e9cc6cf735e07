// Stand-in for the cloud SDK's UpgradeInfoBean (com.calverex.smart.android.device.bean.UpgradeInfoBean):
// one firmware module of a device, its current and offered version and upgrade state
// (upgradeStatus 0 none, 1 can upgrade, 2 upgrading).
package com.calverex.smart.android.device.bean;

public class UpgradeInfoBean {
    public String currentVersion;
    public String version;
    public int upgradeStatus;
    public Boolean canUpgrade;
    public long fileSize;
    public int timeout;
}
