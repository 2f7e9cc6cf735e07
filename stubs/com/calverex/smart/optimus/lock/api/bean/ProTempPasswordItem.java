// Stand-in for the cloud SDK's ProTempPasswordItem (com.calverex.smart.optimus.lock.api.bean.ProTempPasswordItem).
// One authorised password of a pro lock.
package com.calverex.smart.optimus.lock.api.bean;

public class ProTempPasswordItem {
}
