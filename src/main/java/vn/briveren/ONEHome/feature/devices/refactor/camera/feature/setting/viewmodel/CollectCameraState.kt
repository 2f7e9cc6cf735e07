package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Collect camera state flow from manager. */
internal suspend fun SettingCameraViewModel.collectCameraState() {
    // Suspends while the state flow emits and returns at once without a manager.
    val mgr = getCameraManager() ?: return
    mgr.cameraStateFlow?.collect(CameraStateCollector(this))
}
