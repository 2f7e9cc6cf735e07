// Stand-in for the cloud SDK's IsSupportOffLineBean (com.calverex.smart.sdk.bean.IsSupportOffLineBean):
// whether a device can raise an "offline" reminder.
package com.calverex.smart.sdk.bean;

public class IsSupportOffLineBean {
    public boolean offlineReminder;

    public boolean isOfflineReminder() {
        return offlineReminder;
    }
}
