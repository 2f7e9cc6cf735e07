// Stand-in for the cloud SDK's OpModeDetailBean (com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeDetailBean).
// Detail of one unlock method.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

/** The unlock method record's fields are AddOpmodeResult's, and the data point of one given from the lock. */
public class OpModeDetailBean extends AddOpmodeResult {
    public String dpId;
    public String dpCode;
}
