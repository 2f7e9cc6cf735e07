package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Load the recording and cloud settings group. */
internal suspend fun SettingCameraViewModel.loadSettingsGroupRecordingAndCloud() {
    // Does nothing when the camera manager is null.
    getCameraManager()?.getSettingsGroupRecordingAndCloud()
}
