// Stand-in for the cloud SDK's PasswordBean (com.calverex.smart.optimus.lock.api.zigbee.response.PasswordBean).
// A page of zigbee lock temporary passwords.
package com.calverex.smart.optimus.lock.api.zigbee.response;

public class PasswordBean {
}
