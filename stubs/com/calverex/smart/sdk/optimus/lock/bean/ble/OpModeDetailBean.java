// Stand-in for the cloud SDK's OpModeDetailBean (com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeDetailBean).
// Detail of one unlock method.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class OpModeDetailBean {
}
