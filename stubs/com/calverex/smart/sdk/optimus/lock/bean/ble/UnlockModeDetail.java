// Stand-in for the cloud SDK's UnlockModeDetail (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModeDetail).
// Unlock methods of a member in detail.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class UnlockModeDetail {
}
