// Stand-in for the cloud SDK's WifiLockUserBean (com.calverex.thinglock.videolock.bean.WifiLockUserBean).
// A Wi-Fi lock member.
package com.calverex.thinglock.videolock.bean;

import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser;

import java.util.List;

/** The member record: BLELockUser's fields, and those that the Wi-Fi lock's and the scale history's member adds keep. */
public class WifiLockUserBean extends BLELockUser {
    public String avatarUrl;
    public List<String> unlockIds;
    public String sex;
    public long birthday;
    public int height;
    public int weight;
    public String locakHeighUnit;
}
