// Stand-in for the cloud SDK's WifiLockUserBean (com.calverex.thinglock.videolock.bean.WifiLockUserBean).
// A Wi-Fi lock member.
package com.calverex.thinglock.videolock.bean;

public class WifiLockUserBean {
}
