// Stand-in for the cloud SDK's OfflineTempPasswordBean (com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean).
// An offline password of a video lock.
package com.calverex.thinglock.videolock.bean;

import com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword;

/** The offline password record's fields are OfflineTempPassword's: the same record, as another call hands it on. */
public class OfflineTempPasswordBean extends OfflineTempPassword {
}
