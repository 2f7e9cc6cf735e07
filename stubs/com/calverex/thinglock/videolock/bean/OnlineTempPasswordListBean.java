// Stand-in for the cloud SDK's OnlineTempPasswordListBean (com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean).
// One online temporary password.
package com.calverex.thinglock.videolock.bean;

public class OnlineTempPasswordListBean {
}
