/*
 * Lists known camera models, each holding the model code string it matches.
 */
package vn.briveren.camera.ohvnptcamerasdk

enum class CameraDeviceModel(val value: String) {
    VNPTCameraIndoor("178"),
    VNPTCameraIndoor180("180"),
    VNPTCameraIndoor182("182"),
}
