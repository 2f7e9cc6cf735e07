/*
 * Sends the value through the manager's setSensitivity, with loading shown throughout. It shows
 * setting_fail on a false result or when there is no manager, and runs checkBattery on success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R

internal suspend fun SettingCameraViewModel.setContrast(value: Int) {
    setLoading(true)
    val contrastSuccess = getCameraManager()?.setSensitivity(value) ?: false
    if (!contrastSuccess) {
        setErrorStringId(R.string.setting_fail)
    } else {
        getCameraManager()?.checkBattery()
    }
    setLoading(false)
}
