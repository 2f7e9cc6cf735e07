// Stand-in for the cloud SDK's PasswordRequest (com.calverex.smart.sdk.optimus.lock.bean.ble.PasswordRequest).
// Request to create, change or check a Bluetooth lock temporary password.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class PasswordRequest {
    public String id;
    public String password;
    public String schedule;
    public int sn;
    public String name;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getSchedule() {
        return schedule;
    }

    public int getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public int getAvailTime() {
        return availTime;
    }
}
