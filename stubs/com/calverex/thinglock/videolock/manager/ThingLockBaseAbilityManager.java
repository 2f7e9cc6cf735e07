// Stand-in for the cloud SDK's ThingLockBaseAbilityManager (com.calverex.thinglock.videolock.manager.ThingLockBaseAbilityManager),
// which ThingMultimediaLockManager creates as a video lock's base ability manager. It holds the
// device id; the project calls none of its operations.
package com.calverex.thinglock.videolock.manager;

import com.calverex.thinglock.videolock.api.ILockBaseAbilityManager;

class ThingLockBaseAbilityManager implements ILockBaseAbilityManager {
    final String devId;

    ThingLockBaseAbilityManager(String devId) {
        this.devId = devId;
    }
}
