/*
 * Sets the camera's talk mode and shows setting_fail on failure, which includes a null
 * cameraManager; the mode is read back only after a success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.TalkMode

/**
 * Body của [SettingCameraViewModel.setTalkMode].
 */
internal suspend fun SettingCameraViewModel.runSetTalkMode(mode: TalkMode) {
    setLoading(true)
    val success = cameraManager?.setTalkMode(mode) == true
    if (!success) {
        setErrorStringId(R.string.setting_fail)
    } else {
        cameraManager?.getTalkMode()
    }
    setLoading(false)
}
