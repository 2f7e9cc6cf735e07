/*
 * Sets the camera's advanced night vision mode, then waits for the matching command reply; true
 * only if both steps report 0.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.soldadex.ipcamera.Constants
import vn.briveren.ONEHome.data.model.NightMode

internal suspend fun setNightModeAdvance(
    mode: NightMode,
    manager: VNPTCameraOtherActionManager
): Boolean {
    // AUTO maps to 0, IR to 1, any other mode to 2.
    val value = when (mode) {
        NightMode.AUTO -> 0
        NightMode.IR -> 1
        else -> 2
    }
    val nightModeResult = manager.camera.setAdvancedNightVisionMode(value)
    if (nightModeResult != 0) return false
    return manager.camera.awaitCommandGetWithTimeout(
        Constants.Command.SDK_ADVANCED_NIGHT_VISION_COMMAND
    ).first == 0
}
