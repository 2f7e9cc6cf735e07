// Stand-in for the cloud SDK's UnlockModeDetail (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModeDetail).
// Unlock methods of a member in detail.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The member record's fields are BLELockUser's, its unlock methods among them: the same record, as another call hands it on. */
public class UnlockModeDetail extends BLELockUser {
}
