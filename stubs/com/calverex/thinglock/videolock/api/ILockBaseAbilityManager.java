// Stand-in for the cloud SDK's ILockBaseAbilityManager (com.calverex.thinglock.videolock.api.ILockBaseAbilityManager):
// the base lock abilities of a video lock. The project calls none of its operations.
package com.calverex.thinglock.videolock.api;

public interface ILockBaseAbilityManager {
}
