// Stand-in for the cloud SDK's BLELockUserV3 (com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUserV3).
// A pro Bluetooth lock member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The member record's fields are BLELockUser's: the same record, as another call hands it on. */
public class BLELockUserV3 extends BLELockUser {
}
