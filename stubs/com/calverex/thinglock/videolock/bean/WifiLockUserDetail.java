// Stand-in for the cloud SDK's WifiLockUserDetail (com.calverex.thinglock.videolock.bean.WifiLockUserDetail).
// A Wi-Fi lock member in detail.
package com.calverex.thinglock.videolock.bean;

public class WifiLockUserDetail {
}
