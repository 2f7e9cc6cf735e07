// Stand-in for the cloud SDK's TimePieceBean (com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean).
// One cloud recording of a day, seconds.
package com.calverex.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
    public int startTime;
    public int endTime;
    public int playTime;
}
