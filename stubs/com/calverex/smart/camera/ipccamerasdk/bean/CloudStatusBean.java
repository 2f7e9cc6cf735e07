// Stand-in for the cloud SDK's CloudStatusBean (com.calverex.smart.camera.ipccamerasdk.bean.CloudStatusBean),
// the same cloud storage state as com.calverex.smart.android.camera.sdk.bean.CloudStatusBean under
// its older name; IThingCloudCamera answers with this one so callers of either name get it.
package com.calverex.smart.camera.ipccamerasdk.bean;

public class CloudStatusBean extends com.calverex.smart.android.camera.sdk.bean.CloudStatusBean {
}
