package vn.briveren.ONEHome.feature.devices.tuya.manager

/**
 * Các bước kết nối của Tuya activator.
 */
enum class OHTuyaPairConnectStep(val flutterValue: String) {
    /**
     * flutterValue is separate from the constant name, so constants can be renamed without
     * changing the string.
     */
    PHONE_CONNECT("phoneConnect"),
    PASS_INFO("passInfo"),
    DEVICE_CONNECT("deviceConnect")
}
