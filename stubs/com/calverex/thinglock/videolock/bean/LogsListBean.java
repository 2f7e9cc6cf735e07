// Stand-in for the cloud SDK's LogsListBean (com.calverex.thinglock.videolock.bean.LogsListBean).
// A page of lock logs.
package com.calverex.thinglock.videolock.bean;

public class LogsListBean {
}
