// Stand-in for the cloud SDK's MemberInfoBean (com.calverex.smart.optimus.lock.api.zigbee.response.MemberInfoBean).
// A zigbee lock member.
package com.calverex.smart.optimus.lock.api.zigbee.response;

import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser;

/** The member record's fields are BLELockUser's: the same record, as another call hands it on. */
public class MemberInfoBean extends BLELockUser {
}
