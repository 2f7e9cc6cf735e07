// Stand-in for the cloud SDK's TimeScheduleInfo (com.calverex.smart.sdk.optimus.lock.bean.ble.TimeScheduleInfo).
// Validity of a member: effective and expired time (seconds) and the time plans.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import java.util.List;

public class TimeScheduleInfo {
    public long effectiveTime;
    public long expiredTime;
    public List<ScheduleBean> scheduleDetails;

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public List<ScheduleBean> getScheduleDetails() {
        return scheduleDetails;
    }
}
