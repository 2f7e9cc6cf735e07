// Stand-in for the cloud SDK's CloudDayBean (com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean).
// A day with cloud recordings.
package com.calverex.smart.camera.middleware.cloud.bean;

public class CloudDayBean {
    public String uploadDay;
    public long currentStartDayTime;
    public long currentDayEndTime;
}
