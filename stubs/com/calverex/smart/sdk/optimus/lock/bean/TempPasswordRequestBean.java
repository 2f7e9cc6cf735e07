// Stand-in for the cloud SDK's TempPasswordRequestBean (com.calverex.smart.sdk.optimus.lock.bean.TempPasswordRequestBean).
// Temporary password of a Wi-Fi lock, sent field by field.
package com.calverex.smart.sdk.optimus.lock.bean;

public class TempPasswordRequestBean {
}
