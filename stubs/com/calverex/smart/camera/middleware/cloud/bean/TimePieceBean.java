// Stand-in for the cloud SDK's TimePieceBean (com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean).
// One recording (cloud or SD card): its start and end (seconds) and event type.
package com.calverex.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
    public int type;
    public int startTime;
    public int endTime;
    public int playTime;
}
