package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Load the common settings group. */
internal suspend fun SettingCameraViewModel.loadSettingsGroupCommon() {
    // With no camera manager, nothing loads and no error is raised.
    getCameraManager()?.run { getSettingsGroupCommon(device) }
}
