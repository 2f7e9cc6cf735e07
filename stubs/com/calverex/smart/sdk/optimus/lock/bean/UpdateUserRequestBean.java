// Stand-in for the cloud SDK's UpdateUserRequestBean (com.calverex.smart.sdk.optimus.lock.bean.UpdateUserRequestBean).
// Member change of a Wi-Fi lock, sent as JSON text.
package com.calverex.smart.sdk.optimus.lock.bean;

public class UpdateUserRequestBean {
}
