package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Wraps any suspend function taking an optional DeviceResponse; run discards its Boolean result.
 */
internal class AbsCameraManagerSleepModeAction(
    private val function: suspend (DeviceResponse?) -> Boolean,
) {
    // Runs the sleep-mode getter without a device response.
    suspend fun run() {
        function(null)
    }
}
