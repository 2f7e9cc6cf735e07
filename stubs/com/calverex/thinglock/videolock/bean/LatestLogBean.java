// Stand-in for the cloud SDK's LatestLogBean (com.calverex.thinglock.videolock.bean.LatestLogBean).
// A lock's latest log entry.
package com.calverex.thinglock.videolock.bean;

public class LatestLogBean {
}
