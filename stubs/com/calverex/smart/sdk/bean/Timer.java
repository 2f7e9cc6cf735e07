// Stand-in for the cloud SDK's Timer (com.calverex.smart.sdk.bean.Timer).
// A timer of a device: at time (HH:mm) on the days set in loops ("0111110", Sunday first) it sets the data points in value; remark is its alias name; status 1 on, 0 off.
package com.calverex.smart.sdk.bean;

public class Timer {
    public String timerId;
    public String time;
    public String loops;
    public int status;
    public String remark;
    public String value;
}
