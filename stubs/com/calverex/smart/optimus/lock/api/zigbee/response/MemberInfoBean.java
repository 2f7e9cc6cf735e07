// Stand-in for the cloud SDK's MemberInfoBean (com.calverex.smart.optimus.lock.api.zigbee.response.MemberInfoBean).
// A zigbee lock member.
package com.calverex.smart.optimus.lock.api.zigbee.response;

public class MemberInfoBean {
}
