/*
 * Holds a replaceable session configuration; DEFAULT is one shared instance built from the session
 * defaults.
 */
package vn.briveren.camera.ohcamerasdk

class OHCameraConfiguration(
    var sessionConfiguration: OHCameraSessionConfiguration
) {
    companion object {
        val DEFAULT = OHCameraConfiguration(
            sessionConfiguration = OHCameraSessionConfiguration.DEFAULT
        )
    }
}
