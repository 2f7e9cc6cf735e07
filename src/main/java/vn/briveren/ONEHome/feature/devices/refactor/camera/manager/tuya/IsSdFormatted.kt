/*
 * Returns the given SD-formatted flag unchanged, as a suspending check.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

internal suspend fun isSdFormatted(sdFormatted: Boolean): Boolean {
    return sdFormatted
}
