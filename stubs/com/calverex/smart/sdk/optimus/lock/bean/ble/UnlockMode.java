// Stand-in for the cloud SDK's UnlockMode (com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockMode).
// An unlock method of a member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The unlock method record's fields are OpModeDetailBean's: the same record, as another call hands it on. */
public class UnlockMode extends OpModeDetailBean {
}
