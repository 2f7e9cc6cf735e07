// Stand-in for the cloud SDK's ScheduleBean (com.calverex.smart.optimus.lock.api.zigbee.request.ScheduleBean).
// One time plan of a zigbee lock temporary password: all day or from effectiveTime to invalidTime (minutes of the day) on the days set in workingDay (bit 6 Sunday ... bit 0 Saturday).
package com.calverex.smart.optimus.lock.api.zigbee.request;

public class ScheduleBean {
    public boolean allDay;
    public int workingDay;
    public int effectiveTime;
    public int invalidTime;

    public enum DayOfWeek {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    public boolean isAllDay() {
        return allDay;
    }
}
