// Stand-in for the cloud SDK's UnlockModePreview (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModePreview).
// Overview of a member's unlock methods.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class UnlockModePreview {
}
