// Stand-in for the cloud SDK's OpModeRequest (com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest).
// Request to add, change or remove an unlock method of a Bluetooth lock member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class OpModeRequest {
    public int lockUserId;
    public String unlockType;
    public int userType;
    public int times;
    public String password;
    public String unlockId;
    public String userId;
    public String unlockName;
    public String unlockDetail;
    public String notifyInfo;
    public int unlockAttr;
    public long opModeId;

    public int getLockUserId() {
        return lockUserId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    public int getUserType() {
        return userType;
    }

    public int getTimes() {
        return times;
    }

    public String getPassword() {
        return password;
    }

    public String getUnlockId() {
        return unlockId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUnlockName() {
        return unlockName;
    }

    public String getUnlockDetail() {
        return unlockDetail;
    }

    public String getNotifyInfo() {
        return notifyInfo;
    }

    public int getUnlockAttr() {
        return unlockAttr;
    }

    public long getOpModeId() {
        return opModeId;
    }
}
