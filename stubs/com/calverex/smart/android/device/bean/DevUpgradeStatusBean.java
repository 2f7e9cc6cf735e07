// Stand-in for the cloud SDK's DevUpgradeStatusBean (com.calverex.smart.android.device.bean.DevUpgradeStatusBean):
// a firmware upgrade state report of a device.
package com.calverex.smart.android.device.bean;

public class DevUpgradeStatusBean {
    public String devId;
    public Status status;

    public enum Status {
        UPGRADING(2), SUCCESS(3), FAILURE(4);

        public final int status;

        Status(int status) {
            this.status = status;
        }
    }
}
