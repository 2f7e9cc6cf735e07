// Stand-in for the cloud SDK's WifiLockUserDetail (com.calverex.thinglock.videolock.bean.WifiLockUserDetail).
// A Wi-Fi lock member in detail.
package com.calverex.thinglock.videolock.bean;

/** The member record's fields are WifiLockUserBean's: the same record, as another call hands it on. */
public class WifiLockUserDetail extends WifiLockUserBean {
}
