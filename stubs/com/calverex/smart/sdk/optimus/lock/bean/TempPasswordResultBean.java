// Stand-in for the cloud SDK's TempPasswordResultBean (com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean).
// One temporary password of a Wi-Fi lock.
package com.calverex.smart.sdk.optimus.lock.bean;

public class TempPasswordResultBean {
}
