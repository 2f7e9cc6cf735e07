// Stand-in for the cloud SDK's UnlockModePreview (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModePreview).
// Overview of a member's unlock methods.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The unlock method record's fields are OpModeDetailBean's: the same record, as another call hands it on. */
public class UnlockModePreview extends OpModeDetailBean {
}
