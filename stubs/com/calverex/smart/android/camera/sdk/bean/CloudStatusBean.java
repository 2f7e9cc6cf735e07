// Stand-in for the cloud SDK's CloudStatusBean (com.calverex.smart.android.camera.sdk.bean.CloudStatusBean).
// Cloud storage service state of a camera (status 0: no service).
package com.calverex.smart.android.camera.sdk.bean;

public class CloudStatusBean {
    public int status;
}
