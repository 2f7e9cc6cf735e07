package vn.briveren.camera.ohcamerasdk

/**
 * value holds a fully qualified class name for each vendor.
 */
enum class OHCameraVendor(val value: String) {
    KHJ("vn.briveren.camera.ohkhjcamerasdk.OHKHJCamera"),
    VNPT("vn.briveren.camera.ohvnptcamerasdk.OHVNPTCamera"),
    TUYA("vn.briveren.camera.ohtuyacamerasdk.OHTuyaCamera"),
    ;

    fun getModelSDK(): String {
        // Only TUYA maps to "tuya". KHJ and VNPT both give "soldadex".
        return when (this) {
            TUYA -> "tuya"
            else -> "soldadex"
        }
    }
}
