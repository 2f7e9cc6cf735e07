/*
 * Sends the camera password and change-password flag to the backend update call, and returns true
 * only when the response data is true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class SetCameraPassword(
    private val changePass: Boolean?,
    private val passwordView: String?,
    private val impl: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        OneHomeLogger.logMessage("Change Password $changePass")
        // A null or empty password is sent unchanged, and only a non-empty one is AES-encrypted.
        val passwordSend = if (passwordView.isNullOrEmpty()) {
            passwordView
        } else {
            CryptoAES.encryptAes(passwordView)
        }
        // A null changePass is sent as false.
        val updateCameraRequest = UpdateDeviceResponse(
            changePass = changePass == true,
            password = passwordSend,
        )
        return impl.callUpdateCameraOnBE(updateCameraRequest).data == true
    }
}
