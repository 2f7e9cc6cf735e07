/*
 * Runs a camera password change from the current value to the new one as a suspend call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

internal class ChangePasswordSuccessAction(
    val model: SettingCameraViewModel,
    val currentPassword: String,
    val newPassword: String
) {
    /**
     * Yields null when the view model has no cameraManager.
     */
    suspend fun execute(): Boolean? {
        return model.cameraManager?.changeCameraPassword(currentPassword, newPassword)
    }
}
