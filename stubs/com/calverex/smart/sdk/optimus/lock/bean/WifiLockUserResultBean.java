// Stand-in for the cloud SDK's WifiLockUserResultBean (com.calverex.smart.sdk.optimus.lock.bean.WifiLockUserResultBean).
// Members of a Wi-Fi lock.
package com.calverex.smart.sdk.optimus.lock.bean;

public class WifiLockUserResultBean {
}
