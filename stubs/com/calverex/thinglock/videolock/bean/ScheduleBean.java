// Stand-in for the cloud SDK's ScheduleBean (com.calverex.thinglock.videolock.bean.ScheduleBean).
// One time plan of a video lock temporary password.
package com.calverex.thinglock.videolock.bean;

public class ScheduleBean {
}
