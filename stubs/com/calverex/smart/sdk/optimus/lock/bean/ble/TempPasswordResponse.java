// Stand-in for the cloud SDK's TempPasswordResponse (com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordResponse).
// Result of creating a temporary password.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class TempPasswordResponse {
}
