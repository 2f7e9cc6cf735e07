// Stand-in for the cloud SDK's BLELockUserV3 (com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUserV3).
// A pro Bluetooth lock member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class BLELockUserV3 {
}
