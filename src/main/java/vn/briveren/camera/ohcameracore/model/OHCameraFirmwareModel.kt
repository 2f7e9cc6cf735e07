/*
 * Mutable holder for a camera's firmware versions, auto-upgrade flags, update size, timeout and
 * whether an update is running.
 */
package vn.briveren.camera.ohcameracore.model

data class OHCameraFirmwareModel(
    var currentVersionName: String? = null,
    var currentState: State = State.None,
    var hasSupportAutoUpgrade: Boolean = false,
    var isAutoUpgradeEnable: Boolean = false,
    var newVersionName: String? = null,
    var size: Long = 0,
    var timeoutUpgrade: Long = 0
) {
    sealed class State {
        object None : State()
        /**
         * An update in progress, with its start time, duration and OTA flag.
         */
        class Updating(val startTime: Long, val duration: Long, val isOTA: Boolean) : State()
    }
}
