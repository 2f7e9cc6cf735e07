package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Collect camera info state from manager. */
internal suspend fun SettingCameraViewModel.collectCameraInfo() {
    // Returns at once when there is no manager or no info flow.
    val mgr = getCameraManager() ?: return
    mgr.infoFlow?.collect(CameraInfoStateCollector(this))
}
