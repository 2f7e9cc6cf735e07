package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * A camera job identified by its uid, with an optional device id and camera manager.
 */
data class CameraJob(
    val uid: String,
    val deviceId: Long?,
    val cameraManager: VNTTCamManager?,
)
