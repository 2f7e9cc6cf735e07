// Stand-in for the cloud SDK's ScheduleBean (com.calverex.thinglock.videolock.bean.ScheduleBean).
// One time plan of a video lock temporary password: all day or from effectiveTime to invalidTime (minutes of the day) on the days set in workingDay (bit 6 Sunday ... bit 0 Saturday); a field left unset is not posted.
package com.calverex.thinglock.videolock.bean;

public class ScheduleBean {
    public Boolean allDay;
    public Integer workingDay;
    public Integer effectiveTime;
    public Integer invalidTime;
}
