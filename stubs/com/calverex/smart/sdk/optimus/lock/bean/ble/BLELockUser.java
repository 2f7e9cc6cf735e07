// Stand-in for the cloud SDK's BLELockUser (com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser).
// A Bluetooth lock member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class BLELockUser {
}
