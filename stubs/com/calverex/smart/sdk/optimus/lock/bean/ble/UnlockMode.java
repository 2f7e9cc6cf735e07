// Stand-in for the cloud SDK's UnlockMode (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockMode).
// An unlock method of a member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class UnlockMode {
}
