/*
 * Enumerates every named method call and ties each one to a fixed method-name string through
 * value; fromValue turns an incoming string back into an entry. value is an exhaustive when, so
 * adding an entry without a branch stops compilation, and branch order need not follow declaration
 * order. fromValue compares the incoming string with each entry's value, ignoring case, in
 * declaration order. It returns the first match, or null when none matches, and never matches
 * against the constant's own name.
 */
package vn.briveren.ONEHome.fluttermodule

enum class OHUIMethod {
    SWITCH_DEVICE ,
    UPDATE_MQTT,
    UPDATE_LOCAL_MQTT,
    NOTIFY_DEVICE,
    REMOVED_DEVICE,
    LOGIN_MANAGEMENT,
    OPEN_SCENARIO_SEARCH,
    NOTIFY_DATA_CHANGE,
    DEVICE_DETAIL_DEFAULT,
    PUBLISH_MQTT,
    WAIT_DATA,
    UPDATE_THEME,
    OPEN_MAIN_TAB,

    GET_TUYA_LOGIN_INFO,
    GET_DEVICE,
    GET_LIST_ROOMS,
    GET_POLICY,
    GET_LANGUAGE,
    LIST_SCHEDULES,
    GET_DENIED_PERMISSIONS,
    GET_LOCAL_CONNECTED,
    GET_TOKEN,
    GET_APP_KEY,
    GET_BASE_URL,
    GET_USER_AGENT,
    GET_DEVICE_ID_HEADER,
    GET_IR_REMOTE_CONFIG,
    GET_REQUEST_HEADERS,
    GET_CURRENT_HOME_ID,
    GET_CURRENT_USER_ID,
    REFRESH_ACCESS_TOKEN,
    GET_DEVICES_CATEGORY,
    GET_CAMERA_SCREENSHOT,
    GET_GLOBAL_MQTT_CONFIG,
    GET_DEEP_LINK_THEME,

    LOGIN_TUYA,

    SHOW_TOAST,
    SHOW_LOADING,
    HIDE_LOADING,

    CONTROL_DEVICE,
    UPDATE_DEVICE,
    DELETE_DEVICE,
    START_UPDATE_FW,
    DELETE_SCHEDULES,
    LIST_COUNT_DOWNS,
    DELETE_COUNT_DOWNS,
    CREATE_SCHEDULE,
    UPDATE_SCHEDULE,
    CREATE_COUNTDOWN,
    UPDATE_COUNTDOWN,
    TOGGLE_SCHEDULE,
    TOGGLE_COUNTDOWN,
    POP_TO_HOME_SCREEN,
    POP_UP_PERMISSION,
    UPDATE_FIRMWARE_DETAIL,

    ADD_DEVICE_BINDING,
    DELETE_DEVICE_BINDING,
    GET_LIST_DEVICE,
    DEVICE_CAN_UPDATE,
    DEVICE_SETTINGS,

    FORCE_LOGOUT,
    LOGOUT,

    OPEN_MY_SCENARIO_DETAIL,
    OPEN_SUGGEST_SCENARIO_DETAIL,
    OPEN_DRAWER,
    OPEN_ACTIVITY_LOGS,
    SAVE_LOG,
    CONTROL_RULES_DEVICE,

    SHOW_TUTORIAL,
    DEVICE_NEED_UPDATE,
    OPEN_STORE_DATA_PACKAGE,
    CAMERA_CHANGE_PASS,
    OPEN_DEVICE,
    OPEN_PAIR_DEVICE,
    OPEN_CLOUD_PACKAGE_BOTTOM_SHEET,
    OPEN_REMOTE_UNLOCK,
    REMOTE_UNLOCK_CLOSED,
    REMOTE_UNLOCK_OPENED,
    SET_DEVICES,
    UPDATE_LOCAL_MQTT_DEVICES,
    SET_LANGUAGE,
    SET_ORIENTATION,
    TUYA_HOME_LOGIN,
    GET_SHARED_PREF_FILE_NAME,


    LAUNCH_APP_FROM_NOTI,


    AUTO_SCAN_SEARCH,
    AUTO_SCAN_STOP,
    AUTO_SCAN_PAIR,
    RENAME_TUYA_DEVICE,

    AUTO_SCAN_DEVICE_FOUND,
    TUYA_PAIR_START,
    TUYA_PAIR_STOP,
    TUYA_PAIR_GET_TOKEN,
    TUYA_PAIR_STEP_SUCCESS,
    TUYA_PAIR_FAIL,
    SYNC_NATIVE_USER_INFO;

    /**
     * Recomputed on every read. Several strings differ from the constant name, for example
     * LIST_SCHEDULES gives getListSchedules and GET_LIST_DEVICE gives getCurrentHomeDevices, so
     * never derive the string from name.
     */
    val value: String get() {
        return when (this) {
            SWITCH_DEVICE -> "switchDevice"
            UPDATE_MQTT -> "updateMQTT"
            UPDATE_LOCAL_MQTT -> "updateLocalMQTT"
            NOTIFY_DEVICE -> "notifyDevice"
            REMOVED_DEVICE -> "removedDevice"
            LOGIN_MANAGEMENT -> "loginManagement"
            // NOTIFY_DATA_CHANGE comes before OPEN_SCENARIO_SEARCH in the declarations but its
            // branch is here; order inside when has no effect on the result.
            NOTIFY_DATA_CHANGE -> "notifyDataChange"
            DEVICE_DETAIL_DEFAULT -> "deviceDetailDefault"
            PUBLISH_MQTT -> "publishMQTT"
            WAIT_DATA -> "waitData"
            UPDATE_THEME -> "updateTheme"
            OPEN_MAIN_TAB -> "openMainTab"

            GET_TUYA_LOGIN_INFO -> "getTuyaLoginInfo"
            GET_DEVICE -> "getDevice"
            GET_LIST_ROOMS -> "getListRooms"
            GET_POLICY -> "getPolicy"
            GET_LANGUAGE -> "getLanguage"
            // The string adds get and List, so a lookup of listSchedules returns null.
            LIST_SCHEDULES -> "getListSchedules"
            GET_DENIED_PERMISSIONS -> "getDeniedPermissions"
            GET_LOCAL_CONNECTED -> "getLocalConnected"
            GET_TOKEN -> "getToken"
            GET_APP_KEY -> "getAppKey"
            GET_BASE_URL -> "getBaseURL"
            GET_USER_AGENT -> "getUserAgent"
            GET_DEVICE_ID_HEADER -> "getDeviceIdHeader"
            GET_IR_REMOTE_CONFIG -> "getIRRemoteConfig"
            GET_REQUEST_HEADERS -> "getRequestHeaders"
            GET_CURRENT_HOME_ID -> "getCurrentHomeId"
            GET_CURRENT_USER_ID -> "getCurrentUserId"
            REFRESH_ACCESS_TOKEN -> "refreshAccessToken"
            GET_DEVICES_CATEGORY -> "getDevicesCategory"
            GET_CAMERA_SCREENSHOT -> "getCameraScreenshot"
            GET_GLOBAL_MQTT_CONFIG -> "getGlobalMQTTConfig"
            GET_DEEP_LINK_THEME -> "getDeepLinkTheme"
            // Declared beside ADD_DEVICE_BINDING but mapped here; its string names the current
            // home's devices rather than a device list.
            GET_LIST_DEVICE -> "getCurrentHomeDevices"

            LOGIN_TUYA -> "loginTuya"

            SHOW_TOAST -> "showToast"
            SHOW_LOADING -> "showLoading"
            HIDE_LOADING -> "hideLoading"

            CONTROL_DEVICE -> "controlDevice"
            UPDATE_DEVICE -> "updateDevice"
            DELETE_DEVICE -> "deleteDevice"
            START_UPDATE_FW -> "startUpdateFirmware"
            DELETE_SCHEDULES -> "deleteSchedules"
            // Like LIST_SCHEDULES, the string adds getList, so listCountdowns finds nothing.
            LIST_COUNT_DOWNS -> "getListCountdowns"
            DELETE_COUNT_DOWNS -> "deleteCountdowns"
            CREATE_SCHEDULE -> "createSchedule"
            UPDATE_SCHEDULE -> "updateSchedule"
            CREATE_COUNTDOWN -> "createCountdown"
            UPDATE_COUNTDOWN -> "updateCountdown"
            TOGGLE_SCHEDULE -> "toggleSchedule"
            TOGGLE_COUNTDOWN -> "toggleCountdown"
            // Despite the constant's name the string starts with switch, so a lookup of
            // updateFirmwareDetail returns null.
            UPDATE_FIRMWARE_DETAIL -> "switchUpdateFirmware"
            POP_TO_HOME_SCREEN -> "popToHomeScreen"
            // The string adds show, so popUpPermission does not match this entry.
            POP_UP_PERMISSION -> "showPopUpPermission"

            ADD_DEVICE_BINDING -> "createDeviceBinding"
            // The string omits Device, so deleteDeviceBinding finds nothing while deleteBinding
            // finds this entry.
            DELETE_DEVICE_BINDING -> "deleteBinding"
            // The string reads canUpdateFirmware, so deviceCanUpdate does not match.
            DEVICE_CAN_UPDATE -> "canUpdateFirmware"
            DEVICE_SETTINGS -> "deviceSettings"

            FORCE_LOGOUT -> "forceLogout"
            LOGOUT -> "logout"
            OPEN_MY_SCENARIO_DETAIL -> "openMyScenarioDetail"
            OPEN_SUGGEST_SCENARIO_DETAIL -> "openSuggestScenarioDetail"
            OPEN_SCENARIO_SEARCH -> "openScenarioSearch"
            OPEN_DRAWER -> "openDrawer"
            OPEN_ACTIVITY_LOGS -> "openActivityLogs"
            SAVE_LOG -> "saveLog"
            CONTROL_RULES_DEVICE -> "controlRulesDevice"

            SHOW_TUTORIAL -> "showTutorial"
            DEVICE_NEED_UPDATE -> "deviceNeedUpdate"
            OPEN_STORE_DATA_PACKAGE -> "openStoreDataPackage"
            // The string spells out Password where the constant abbreviates it.
            CAMERA_CHANGE_PASS -> "cameraChangePassword"
            OPEN_DEVICE -> "openDevice"
            OPEN_PAIR_DEVICE -> "openPairDevice"
            OPEN_CLOUD_PACKAGE_BOTTOM_SHEET -> "openCloudPackageBottomSheet"
            OPEN_REMOTE_UNLOCK -> "openRemoteUnlock"
            REMOTE_UNLOCK_CLOSED -> "remoteUnlockClosed"
            REMOTE_UNLOCK_OPENED -> "remoteUnlockOpened"
            SET_DEVICES -> "setDevices"
            UPDATE_LOCAL_MQTT_DEVICES -> "updateLocalMQTTDevices"
            SET_LANGUAGE -> "setLanguage"
            SET_ORIENTATION -> "setOrientation"
            TUYA_HOME_LOGIN -> "tuyaHomeLogin"
            GET_SHARED_PREF_FILE_NAME -> "getSharedPrefFileName"


            LAUNCH_APP_FROM_NOTI -> "launchAppFromNoti"


            AUTO_SCAN_SEARCH -> "autoScanSearch"
            AUTO_SCAN_STOP -> "autoScanStop"
            AUTO_SCAN_PAIR -> "autoScanPair"
            RENAME_TUYA_DEVICE -> "renameTuyaDevice"

            AUTO_SCAN_DEVICE_FOUND -> "autoScanDeviceFound"
            TUYA_PAIR_START -> "tuyaPairStart"
            TUYA_PAIR_STOP -> "tuyaPairStop"
            TUYA_PAIR_GET_TOKEN -> "tuyaPairGetToken"
            TUYA_PAIR_STEP_SUCCESS -> "tuyaPairStepSuccess"
            TUYA_PAIR_FAIL -> "tuyaPairFail"
            
            SYNC_NATIVE_USER_INFO -> "syncNativeUserInfo"
        }
    }

    companion object {
        /**
         * Worked example: getbaseurl matches GET_BASE_URL because getBaseURL equals it ignoring
         * case, while the text GET_BASE_URL returns null because only value strings are compared.
         * Each call scans the entries one by one.
         */
        fun fromValue(method: String): OHUIMethod? {
            // firstOrNull stops at the first match, so if two values ever differed only by case,
            // the earlier-declared entry would always win.
            return entries.firstOrNull { it.value.equals(method, ignoreCase = true) }
        }
    }
}
