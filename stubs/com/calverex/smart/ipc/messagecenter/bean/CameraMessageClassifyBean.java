// Stand-in for the cloud SDK's CameraMessageClassifyBean (com.calverex.smart.ipc.messagecenter.bean.CameraMessageClassifyBean).
// An alarm message category of a camera and the message codes it covers.
package com.calverex.smart.ipc.messagecenter.bean;

public class CameraMessageClassifyBean {
    public String describe;
    public String[] msgCode;
}
