// Stand-in for the cloud SDK's CameraMessageBean (com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean).
// An alarm message of a camera: its time (seconds) and attached picture ("<encrypted url>@<key>").
package com.calverex.smart.ipc.messagecenter.bean;

public class CameraMessageBean {
    public long time;
    public String attachPics;
    public String msgContent;
    public String msgCode;
}
