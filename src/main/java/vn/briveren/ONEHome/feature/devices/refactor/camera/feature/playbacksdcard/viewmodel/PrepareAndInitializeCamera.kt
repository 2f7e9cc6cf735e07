package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal fun CameraPlaybackViewModel.prepareAndInitializeCamera(
    camera: DeviceResponse?,
    notificationFrom: String,
) {
    // A null camera does nothing. The camera is applied first, then the source, then monitoring.
    camera?.let {
        applyCamera(camera = camera)
        applyNotificationSource(camera = camera, notificationFrom = notificationFrom)
        startCameraMonitoring(camera = camera)
    }
}
