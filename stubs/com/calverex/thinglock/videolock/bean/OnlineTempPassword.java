// Stand-in for the cloud SDK's OnlineTempPassword (com.calverex.thinglock.videolock.bean.OnlineTempPassword).
// A created online temporary password.
package com.calverex.thinglock.videolock.bean;

public class OnlineTempPassword {
}
