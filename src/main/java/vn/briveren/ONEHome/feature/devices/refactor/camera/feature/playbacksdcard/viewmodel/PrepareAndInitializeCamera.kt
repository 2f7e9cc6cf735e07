package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal fun CameraPlaybackViewModel.prepareAndInitializeCamera(
    camera: DeviceResponse?,
    notificationFrom: String,
) {
    // A null camera does nothing. The camera is applied first, then monitoring, then the source (whose change
    // asks the camera for its days: the answer is heard only once monitoring listens).
    camera?.let {
        applyCamera(camera = camera)
        startCameraMonitoring(camera = camera)
        applyNotificationSource(camera = camera, notificationFrom = notificationFrom)
    }
}
