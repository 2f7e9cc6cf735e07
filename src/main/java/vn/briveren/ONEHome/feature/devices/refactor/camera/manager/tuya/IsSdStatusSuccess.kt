/*
 * Returns the given SD status flag unchanged, as a suspending success check.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

internal suspend fun isSdStatusSuccess(sdStatus: Boolean): Boolean {
    return sdStatus
}
