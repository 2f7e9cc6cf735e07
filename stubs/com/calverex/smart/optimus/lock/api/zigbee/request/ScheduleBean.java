// Stand-in for the cloud SDK's ScheduleBean (com.calverex.smart.optimus.lock.api.zigbee.request.ScheduleBean).
// One time plan of a zigbee lock temporary password.
package com.calverex.smart.optimus.lock.api.zigbee.request;

public class ScheduleBean {
    public boolean allDay;

    public enum DayOfWeek {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    public boolean isAllDay() {
        return allDay;
    }
}
