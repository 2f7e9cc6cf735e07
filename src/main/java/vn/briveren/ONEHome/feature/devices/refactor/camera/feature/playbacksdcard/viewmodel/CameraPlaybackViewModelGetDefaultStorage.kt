package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Get default storage for camera from notification context and current state
 */
internal suspend fun CameraPlaybackViewModel.getDefaultStorage(
    notificationFrom: String,
    cameraManager: AbsCameraManager,
    camera: DeviceResponse
): Constant.PlaybackStorage {
    // Checks run in priority order. A notification origin wins first. Next, the current SD card
    // mode is kept if the SD card check still passes. With both cloud and SD card, the camera's
    // "storage" config decides. Otherwise whichever one exists is used.
    return if (notificationFrom.isNotEmpty()) {
        // If starting from notification, use notification context
        if (notificationFrom == NotificationStartFrom.Cloud.place) Constant.PlaybackStorage.CLOUD else Constant.PlaybackStorage.SDCARD
    } else if (playbackStorage.value == Constant.PlaybackStorage.SDCARD && checkSdcardPreference(
            cameraManager,
            camera
        )
    ) {
        OneHomeLogger.warn("initializeCameraManager: keeping current SDCARD mode - user preference")
        Constant.PlaybackStorage.SDCARD
    } else if (hasCloudPayment(camera, cameraManager) && checkSdcardPreference(
            cameraManager,
            camera
        )
    ) {
        // Has cloud -> get last storage setting of camera
        if (camera.configs?.get("storage") == "on") Constant.PlaybackStorage.CLOUD else Constant.PlaybackStorage.SDCARD
    } else if (hasCloudPayment(camera, cameraManager)) {
        // Has cloud only -> set to Cloud as default
        Constant.PlaybackStorage.CLOUD
    } else if (checkSdcardPreference(cameraManager, camera)) {
        // No cloud -> set to SD card as default
        Constant.PlaybackStorage.SDCARD
    } else {
        // With neither cloud payment nor SD card, cloud is still returned.
        Constant.PlaybackStorage.CLOUD
    }
}
