package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

/** Events of the camera settings screen, sent through the view model's change channel. */
sealed class SCEvent {
    object ListSCEvent : SCEvent()
}
