// Stand-in for the cloud SDK's PasswordRequest (com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRequest).
// Request to add or change a zigbee lock temporary password.
package com.calverex.smart.optimus.lock.api.zigbee.request;

import java.util.List;

public class PasswordRequest {
    public String id;
    public String password;
    public List<ScheduleBean> schedule;
    public String name;
    public long effectiveTime;
    public long invalidTime;
    public int oneTime;

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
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

    public int getOneTime() {
        return oneTime;
    }
}
