/*
 * Waits one second, then re-prepares the player if one exists.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.delay

private suspend fun VNPTAdvancedExoManager.prepareAfterPlayerError() {
    delay(1000)
    player?.prepare()
}
