/*
 * Loads the camera's connection settings through its manager. Only a refresh shows loading and a
 * failure message, so a non-refresh load that fails shows nothing.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R

internal class GetSettingTabConnectionAction(val isRefresh: Boolean, val model: SettingCameraViewModel) {
    suspend fun execute() {
        if (isRefresh) {
            model.setLoading(true)
        }
        // A null cameraManager counts as a failure.
        val result = model.cameraManager?.getSettingTabConnection() ?: false
        if (!result && isRefresh) {
            model.setErrorStringId(R.string.camera_network_status_getting_failed)
        }
        if (isRefresh) {
            model.setLoading(false)
        }
    }
}
