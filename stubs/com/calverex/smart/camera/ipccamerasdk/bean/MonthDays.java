// Stand-in for the cloud SDK's MonthDays (com.calverex.smart.camera.ipccamerasdk.bean.MonthDays).
// Days of a month that have SD card recordings (as the camera reports them, JSON).
package com.calverex.smart.camera.ipccamerasdk.bean;

import java.util.List;

public class MonthDays {
    public List<String> dataDays;

    public List<String> getDataDays() {
        return dataDays;
    }
}
