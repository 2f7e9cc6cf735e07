// Stand-in for the cloud SDK's AddOpmodeResult (com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult).
// Result of adding an unlock method.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class AddOpmodeResult {
}
