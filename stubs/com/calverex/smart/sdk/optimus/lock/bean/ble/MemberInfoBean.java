// Stand-in for the cloud SDK's MemberInfoBean (com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean).
// A Bluetooth lock member with its unlock methods.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class MemberInfoBean {
}
