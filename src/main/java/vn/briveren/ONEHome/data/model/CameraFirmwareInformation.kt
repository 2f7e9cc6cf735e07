/*
 * Holds a camera's firmware snapshot: the current version and update progress, auto-upgrade
 * support and setting, any newer version with its size, and which upgrade source applies. The two
 * var flags can change after construction.
 */
package vn.briveren.ONEHome.data.model

import com.calverex.smart.android.device.bean.UpgradeInfoBean

data class CameraFirmwareInformation(
    val currentVersionName: String = "",
    val currentState: State = State.None,
    val hasSupportAutoUpgrade: Boolean = false,
    val isAutoUpgradeEnable: Boolean = false,
    var isNewVersionAvailable: Boolean = false,
    val newVersionName: String = "",
    val size: Long = 0L,
    var hasPolicy: Boolean = false,
    val firmwareType: FirmwareType = FirmwareType.None
) {
    sealed class State {
        object None : State()

        /**
         * Carries an update's start time and duration, plus the isOTA flag.
         */
        class Updating(val startTime: Long, val duration: Long, val isOTA: Boolean) : State()
    }

    sealed class FirmwareType {
        object None : FirmwareType()

        /**
         * Holds the upgrade entries together with a timeout for the upgrade.
         */
        class Tuya(val upgradeInfoBeans: List<UpgradeInfoBean>, val timeoutUpgrade: Long) : FirmwareType()

        class Vnpt(
            val releaseDate: Long = 0L,
            val fwUrl: String = "",
            val needCheckSDCard: Boolean = false
        ) : FirmwareType()
    }
}
