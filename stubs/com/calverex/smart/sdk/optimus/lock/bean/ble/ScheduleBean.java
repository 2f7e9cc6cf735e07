// Stand-in for the cloud SDK's ScheduleBean (com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean).
// One time plan of a temporary password: all day or from effectiveTime to invalidTime (minutes of the day) on the days set in workingDay (bit 6 Sunday ... bit 0 Saturday).
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import java.util.Set;

public class ScheduleBean {
    public boolean allDay;
    public int workingDay;
    public int effectiveTime;
    public int invalidTime;
    public Set<DayOfWeek> dayOfWeeks;

    public enum DayOfWeek {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }
}
