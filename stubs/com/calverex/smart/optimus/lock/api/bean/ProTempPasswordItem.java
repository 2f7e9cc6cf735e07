// Stand-in for the cloud SDK's ProTempPasswordItem (com.calverex.smart.optimus.lock.api.bean.ProTempPasswordItem).
// One authorised password of a pro lock.
package com.calverex.smart.optimus.lock.api.bean;

import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean;

/** The authorisation's fields are VideoLockTempPasswordBean's: the same item of the lock's authorisations, as another call hands it on. */
public class ProTempPasswordItem extends VideoLockTempPasswordBean {
}
