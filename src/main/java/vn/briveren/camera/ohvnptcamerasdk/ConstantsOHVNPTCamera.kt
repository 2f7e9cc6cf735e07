package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraError
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object ConstantsOHVNPTCamera {

    /**
     * Connect and session statuses the P2P SDK reports for a VNPT camera (SDK result codes).
     */
    enum class OHVNPTCameraStatus(val value: Int) {
        NotInitialized(-1),
        ConnectSuccessful(0),
        AlreadyInitialized(-2),
        TimeoutConnection(-3),
        InvalidID(-4),
        InvalidParams(-5),
        Offline(-6),
        InvalidIDPrefix(-8),
        UidNotLicenced(-10),
        SessionClosedRemote(-12),
        SessionClosedTimeout(-13),
        SessionClosedCalled(-14),
        ConnectUnsuccessful(1),
        ConnectTCPReplayFailed(-24),
        NoDeviceFoundOrDeadServer(-90),
        LossConnection(-99),
        SessionAlreadyConnected(-128),
        SessionNotExist(-129),
        DeviceRequestExpired(-130),
        ClientPasswordInvalid(-145);

        companion object {
            /**
             * The camera error a connect status stands for: the OHCameraError of the same name,
             * Unknown for a status with no such error or a code that is no status.
             */
            fun getErrorStatus(status: Int): OHCameraError {
                val name = entries.firstOrNull { it.value == status }?.name ?: return OHCameraError.Unknown
                return OHCameraError.entries.firstOrNull { it.name == name } ?: OHCameraError.Unknown
            }
        }
    }

    /**
     * Password state of one camera session: the password the app holds for it, the camera's
     * factory password, whether the camera still has to be moved to the app's password and how
     * many connects in a row were refused for the password.
     */
    class StatusDetail(
        var needToChangePass: Boolean,
        var passWord: String,
    ) {
        val passWordDefault: String = DEFAULT_PASSWORD
        var countPasswordFailed: Int = 0
        /** Frame rate sent with a video quality change; -1 keeps the camera's own. */
        val frameRate: Int = -1
    }

    /** Time limits of the camera commands. */
    enum class Timeout(val timeout: Duration) {
        Setting(10.seconds),
        LiveView(20.seconds),
        GetWifi(30.seconds),
    }

    private const val DEFAULT_PASSWORD = "CAMERA_DEFAULT_PASSWORD"
}
