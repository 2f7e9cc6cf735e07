// Stand-in for the cloud SDK's TimerTask (com.calverex.smart.sdk.bean.TimerTask).
// The timers of one category of a device.
package com.calverex.smart.sdk.bean;

import java.util.List;

public class TimerTask {
    public String category;
    public List<Timer> timerList;
}
