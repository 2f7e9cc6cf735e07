package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R

/**
 * Body của [SettingCameraViewModel.setSharpness].
 */
internal suspend fun SettingCameraViewModel.runSetSharpness(value: Int) {
    setLoading(true)
    // A null cameraManager counts as failure. The sharpness is read back only after success.
    val success = cameraManager?.setSharpness(value) == true
    if (!success) {
        setErrorStringId(R.string.setting_fail)
    } else {
        cameraManager?.getSharpness()
    }
    setLoading(false)
}
