/*
 * Applies a brightness value through the camera manager, with loading shown throughout. It shows
 * setting_fail when the call fails or there is no manager, and clears motion history on success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R

internal suspend fun SettingCameraViewModel.setBrightness(value: Int) {
    setLoading(true)
    val brightnessSuccess = getCameraManager()?.setBrightness(value) ?: false
    if (!brightnessSuccess) {
        setErrorStringId(R.string.setting_fail)
    } else {
        getCameraManager()?.clearMotionHistory()
    }
    setLoading(false)
}
