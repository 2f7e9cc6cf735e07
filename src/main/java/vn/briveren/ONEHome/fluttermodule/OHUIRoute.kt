/*
 * Names the Flutter screens that the native side can refer to, and maps each one to a route path
 * string.
 */
package vn.briveren.ONEHome.fluttermodule

enum class OHUIRoute {
    DEVICE_DETAIL,
    SWITCH_DETAIL,
    PLUG_DETAIL,
    AUTH_LOGIN_MANAGER,
    SCENARIO,
    SCENARIO_DETAIL,
    SCENARIO_CREATE,
    DEVICE_SETTING,
    DEVICE_UPDATE,
    DEVICE_DETAIL_DEFAULT,
    APP_FEEDBACK,
    SCAN_AUTHEN,
    CAMERA_GALLERY,
    SPLASH,
    MAIN,
    ADD_DEVICE,
    SMARTLOCK_DETAIL;

    /**
     * The when has no else branch, so every new constant needs its own path or the code won't
     * compile. Names and paths can differ: SCENARIO_DETAIL gives /my_scenario_detail,
     * AUTH_LOGIN_MANAGER gives /list_device_login, and SMARTLOCK_DETAIL gives the two-segment
     * /smartlock/detail.
     */
    val value: String
        get() = when (this) {
            DEVICE_DETAIL -> "/device_detail"
            SWITCH_DETAIL -> "/switch_detail"
            PLUG_DETAIL -> "/plug_detail"
            SCENARIO -> "/scenario"
            AUTH_LOGIN_MANAGER -> "/list_device_login"
            SCENARIO_DETAIL -> "/my_scenario_detail"
            SCENARIO_CREATE -> "/scenario_create"
            DEVICE_UPDATE -> "/device_update"
            DEVICE_SETTING -> "/device_setting"
            ADD_DEVICE -> "/add_device"
            DEVICE_DETAIL_DEFAULT -> "/device_detail_default"
            APP_FEEDBACK -> "/app_feedback"
            SCAN_AUTHEN -> "/qr_scan_authen"
            CAMERA_GALLERY -> "/camera_gallery"
            SPLASH -> "/splash"
            MAIN -> "/main"
            SMARTLOCK_DETAIL -> "/smartlock/detail"
        }
}
