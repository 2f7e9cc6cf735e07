// Stand-in for the cloud SDK's OpModeAddRequest (com.calverex.smart.optimus.lock.api.zigbee.request.OpModeAddRequest).
// Request to add an unlock method to a zigbee lock member.
package com.calverex.smart.optimus.lock.api.zigbee.request;

public class OpModeAddRequest {
    public int lockUserId;
    public String unlockType;
    public int userType;
    public String password;

    public int getLockUserId() {
        return lockUserId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    public int getUserType() {
        return userType;
    }

    public String getPassword() {
        return password;
    }
}
