// Stand-in for the cloud SDK's OfflineTempPassword (com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword).
// Offline (lock-computed) temporary password returned by the cloud.
package com.calverex.smart.optimus.lock.api.bean;

public class OfflineTempPassword {
}
