package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Load the camera information settings group. */
internal suspend fun SettingCameraViewModel.loadSettingsGroupCameraInformation() {
    // Notifications are synced before the information group loads; a null manager skips both.
    getCameraManager()?.syncNotifications()
    getCameraManager()?.getSettingsGroupCameraInformation()
}
