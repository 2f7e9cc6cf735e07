// Stand-in for the cloud SDK's MemberInfoBean (com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean).
// A Bluetooth lock member with its unlock methods.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The member record's fields are BLELockUser's: the same record, as another call hands it on. */
public class MemberInfoBean extends BLELockUser {
}
