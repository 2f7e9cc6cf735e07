/*
 * Keeps the relative paths of the app's server endpoints as compile-time string constants, which
 * Kotlin inlines at each use and which can also serve as annotation arguments. Segments in braces,
 * such as {id} or {messageId}, are named placeholders that must be filled per call, so a caller's
 * key has to match the brace name exactly. Some paths begin with a slash and others do not, and a
 * few carry a fixed query string. Several constants are built by interpolating a private or public
 * module prefix, so changing a prefix changes every path built from it.
 */
package vn.briveren.ONEHome.data.network

object Api {
    /**
     * The only prefix here that starts with a slash, so CREATE_BINDING and DELETE_BINDING start
     * with one too.
     */
    private const val BINDING_API = "/api/binding"
    private const val RULE_MODULE = "api/rules"
    private const val CLOUD_MODULE = "api/cloud"
    /**
     * Public, unlike the other prefixes, and interpolated only by REMOVE_DEVICE_FROM_GALLERY in
     * this object.
     */
    const val DEVICES_MODULE = "api/devices"

    // my devices management
    const val GET_LIST_DEVICES = "api/devices/search"
    /**
     * Same string as DELETE_ONE_REMOTE; the two constants differ only in name.
     */
    const val UPDATE_REMOTE = "api/remote/{id}"
    const val GET_LIST_DEVICE_TYPES = "api/device-types/search"
    const val ADD_DEVICE_TO_GALLERY = "api/devices/add-device-gallery-view"
    /**
     * Expands to "api/devices/remove-device-gallery-view/{id}".
     */
    const val REMOVE_DEVICE_FROM_GALLERY = "$DEVICES_MODULE/remove-device-gallery-view/{id}"
    const val UPDATE_DEVICES = "api/devices/{id}"
    const val SCAN_NEW_CAMERA = "api/devices/scan-new-camera"
    const val REGISTER_DATA_PACKAGE = "/api/service-payments/register"
    const val GET_INFO_PACKAGE = "api/service-payments/{id}"
    const val ADD_DEVICES_TO_PACKAGE = "api/service-payments/add-devices"
    const val REMOVE_DEVICES_IN_PACKAGE = "/api/service-payments/remove-devices"
    const val CANCEL_DATA_PACKAGE = "/api/service-payments/deactivate"


    // myRemote
    const val GET_LIST_AVAILABLE_REMOTE = "api/remote/search-full"
    const val DELETE_ONE_REMOTE = "api/remote/{id}"
    const val DELETE_LIST_REMOTE = "api/remote/batch-delete"
    /**
     * Same string as DELETE_LIST_REMOTE, even though the name refers to devices.
     */
    const val DELETE_LIST_DEVICE = "api/remote/batch-delete"
    const val GET_LIST_COMMON_REMOTE = "api/official-lib/top-official-lib"

    // Learning
    const val GET_LIST_OFFICAL_LIBRARY = "api/official-lib/matching"
    const val PUT_LEARNING_STATE = "api/remote/{iotDeviceName}/learning-state"
    const val POST_INFO_DEVICE = "api/remote"

    // ADD MEMBERS
    const val API_ADD_MEMBER = "api/members"
    const val API_MEMBER = "api/members/{id}"
    const val API_CHANGE_USERNAME_MEMBER = "api/user-member"
    const val API_COMMENT_FEEDBACK = "api/comments"

    // LIGHTING MODE
    const val GET_LIST_LIGHTING_MODE = "api/scenes/search"
    const val API_LIST_GROUP_LIGHT = "api/group-devices/search"
    /**
     * Two placeholders, each filling a whole path segment.
     */
    const val API_CREATE_GROUP_LIGHTING = "api/group-devices/{iotGatewayName}/{currentTime}"

    const val API_ADD_LIGHTING_TO_GROUP = "api/devices/add-to-group/{idGroup}/{iotGatewayName}/{currentTime}"
    /**
     * The last segment holds two placeholders joined by an underscore, so userId 7 and currentTime
     * 1700 give "7_1700".
     */
    const val DELETE_LIGHT_FROM_GROUP = "api/devices/delete-from-group/{idGroup}/{iotGatewayName}/{userId}_{currentTime}"
    const val MOVE_LIGHT_TO_GROUP = "api/devices/move-to-group/{idGroup}/{iotGatewayName}/{userId}_{currentTime}"

    // SCENE
    const val GET_LIST_DEVICE_SENSOR_AUTO = "api/devices/search"
    /**
     * Expands to "api/rules/{messageId}"; the RULE_MODULE paths below end in a messageId
     * placeholder, except GET_LIST_RULE_DEVICES.
     */
    const val CREATE_RULE = "$RULE_MODULE/{messageId}"
    /**
     * Needs two values, the scene id and then the message id, in that order in the path.
     */
    const val UPDATE_SCENE = "$RULE_MODULE/{sceneId}/{messageId}"
    const val GET_LIST_RULE_DEVICES = "$RULE_MODULE/search"
    const val CONTROL_RULE_DEVICES = "$RULE_MODULE/control-rule/{messageId}"
    const val CONTROL_CHANGE_TOGGLE_RULE = "$RULE_MODULE/toggle-rule/{messageId}"
    const val DELETE_RULE_DEVICES = "$RULE_MODULE/batch-delete/{messageId}"
    /**
     * Written as a literal, but it has the same "api/rules" prefix as the RULE_MODULE constants,
     * so a change to that prefix does not reach it.
     */
    const val GET_DETAIL_AUTO_BY_ID = "api/rules/{ruleId}"
    const val GET_NOTIFICATION_BY_ID = "/api/notifications/{id}"
    const val UPDATE_SCENE_FAVOURITE = "/api/rules/favourite"

    // PRIVATE LIB REMOTE
    const val GET_PRIVATE_LIBRARY = "/api/private-lib/search-full"
    const val DELETE_LIST_PRIVATE_LIB = "api/private-lib/batch-delete"

    const val VERIFY_PIN_CODE = "/api/users/auth-pin-code"



    const val OTP_AUTHENTICATION = "api/users/otp-authentication"
    /**
     * The query is part of the constant, so the filters status==1 and operatingSystem==1, joined
     * by a semicolon, are fixed and cannot be changed per call.
     */
    const val CHECK_VERSION_APP = "/api/mobile-version-manager/search?query=status==1;operatingSystem==1"

    /**
     * Uses the same fixed filter as CHECK_VERSION_APP but calls a different endpoint.
     */
    const val CHECK_UPDATE_APP = "/api/mobile-version-manager/get-force-update?query=status==1;operatingSystem==1"
    const val RESEND_OTP = "api/users/resend-otp-code"
    const val API_REGISTER = "api/users/register"
    const val GET_MEMBER_FROM_HOME = "api/members/search"
    const val GET_BRAND = "/api/brand/search"
    const val API_LIST_BRAND = "api/brand/search-by-category"
    const val GET_DEVICES_CATEGORY = "/api/device-categories"
    const val FORGET_PASS = "api/users/forgot-password/init"

    const val HAV_CMD_REMOTE_IR = "api/remote/{iotDeviceName}/{idRemote}/scenes/command"

    const val SINGLE_CMD_REMOTE_IR = "api/remote/{iotDeviceName}/single/command"

    const val API_HOMES = "api/homes/{id}"
    const val GET_LIST_NOTIFICATIONS = "api/notifications/search"
    const val UPDATE_USER = "api/users/{id}"
    const val UPDATE_USER_PARTIAL = "api/users/update-partial/{id}"
    const val GET_CURRENT_USER = "/api/v2/users/current"

    const val GET_LIST_TYPE_NOTIFICATION = "api/notification-types/search"
    /**
     * Fixed query: only isNew==1 items, first page (page=0), up to 101 results per call.
     */
    const val GET_TOTAL_NOTIFICATION = "api/notifications/search?query=isNew==1&page=0&size=101"
    /**
     * Ends in a slash, so anything appended follows it directly.
     */
    const val READ_ALL_NOTIFICATION = "api/notifications/update-is-new/"
    const val GET_HOME_LIST = "api/homes/search"
    const val CREATE_HOME = "api/homes"
    const val GET_DEVICES = "api/devices/search"
    /**
     * The whole path is one placeholder, so the value given for envName decides the entire path.
     */
    const val API_GET_CERTIFICATE = "/{envName}"
    const val API_GET_LIST_DEVICE_SHARABLE = "/api/devices/sharable-devices"
    const val API_GET_LIST_ADD_CAMERA_GALLERY = "/api/devices/add-gallery-devices"
    const val SUPPORT_UPDATE_FW = "/api/faq/support-update"

    const val POST_FIRE_BASE_TOKEN = "api/users/token-notification"
    const val API_CONFIRM_SWITCH_ACCOUNT = "/api/devices/update-account"
    const val REGISTER_TUYA_ACCOUNT = "api/users/tuya-register"
    const val UPDATE_SORT_LIST_DEVICES = "/api/devices/update-item-index"
    const val GATEWAY_NOTIFICATION = "api/devices/gateway-notification/{iotDeviceName}/{stateNotification}"
    /**
     * Placeholders use snake_case here (home_id, user_id, current_timestamp), and user_id and
     * current_timestamp share one segment joined by an underscore.
     */
    const val GET_ALL_TELEMETRY_DEVICES_BY_HOME =
        "api/devices/all-current-data/{home_id}/{user_id}_{current_timestamp}"
    const val CHANGE_CURRENT_HOME = "api/users/change-current-home"
    const val GET_CURRENT_HOME = "api/homes/current"
    const val CREATE_PIN_CODE = "/api/users/pin-create"
    const val UPDATE_PIN_CODE = "/api/users/pin-update"
    const val RESET_PASSWORD = "api/users/reset-password"
    const val CHANGE_PASSWORD = "api/users/change-password"
    const val API_RESET_TIME_CHANGE_PASSWORD = "/api/users/trigger-reset-time-change_password"
    const val RESET_PIN_CODE = "/api/users/pin-reset"
    const val CREATE_SMART_OTP = "/api/users/create-smartOtp"
    const val GET_LIST_PACKAGE_UNREGISTER = "/api/service-packages/get-unregistered-service-package"
    const val UPDATE_SORT_LIST = "/api/rooms/update-item-index"

    const val CHANGE_STATUS_TOKEN_FIREBASE = "/api/notifications/change-status-token-firebase"

    const val ROOM = "api/rooms"
    const val GET_LIST_ROOM = "api/rooms/search"

    const val UNREGISTER_FIREBASE = "/api/users/logout"
    const val UPDATE_OR_DELETE_ROOM = "api/rooms/{id}"

    // Members
    const val API_SHARE_HOME = "$API_ADD_MEMBER/invite-member"
    const val API_DENY_SHARE_HOME = "$API_ADD_MEMBER/cancel-invite"
    const val API_LEAVE_HOME = "$API_ADD_MEMBER/leave"
    /**
     * Written as a literal with a leading slash rather than built from API_ADD_MEMBER.
     */
    const val API_REMOVE_MEMBER = "/api/members/deactivate"
    const val DELETE_ACCOUNT = "/api/users/delete-user"

    /**
     * Three placeholders; the state, value and buzzerState names in these buzzer paths each
     * differ, so each needs its own key.
     */
    const val GATEWAY_BUZZER_CONTROL = "api/devices/gateway-buzzer-control/{iotDeviceName}/{state}/{messageId}"
    const val GATEWAY_BUZZER_VOLUME = "api/devices/gateway-buzzer-volume/{iotDeviceName}/{value}/{messageId}"
    const val GATEWAY_BUZZER_STATE = "api/devices/gateway-buzzer-state/{iotDeviceName}/{buzzerState}/{messageId}"
    const val DELETE_DEVICE_BACKUP_FILES = "api/device-backup-restore/batch-delete"
    const val GET_LIST_DEVICE_BACKUP_RESTORE = "api/device-backup-restore/search"
    const val VERIFY_SMART_OTP = "/api/users/auth-smart-otp"
    /**
     * Same tail as VERIFY_SMART_OTP but without the "users" segment.
     */
    const val VERIFY_SMART_OTP_BSS = "/api/auth-smart-otp"
    const val DELETE_BATCH_NOTIFICATIONS = "/api/notifications/batch-delete"
    const val MOVE_DEVICES = "api/devices/move"

    const val GET_TIME_DEFAULT = "api//sunrise-sunset"
    const val CHECK_GATEWAY_ALIVE = "api/devices/gateway-status/{iotDeviceName}/{messageId}"
    const val GET_DEVICE_BY_ID = "/api/devices/{id}"
    const val GET_SERVICE_ACTIVE_HISTORY_BY_ID = "/api/service-active-history/serviceActiveStatus/{id}"
    const val GET_PACKAGE_GCS_REGISTERED = "api/service-payments/search-api"
    const val API_BACKUP_GATEWAY = "/api/device-backup-restore/backup/{recordId}"
    const val API_RESTORE_GATEWAY = "/api/device-backup-restore/restore/{recordId}"
    const val API_UPDATE_BACKUP = "/api/device-backup-restore/{id}"
    const val DELETE_BATCH_DEVICES = "api/devices/batch-delete"
    const val GET_SENSOR_HISTORY_LOG = "/api/telemetry-logs/search"
    const val GET_CAMERA_SUPPORT_CLOUD = "/api/devices/camera-cloud-devices"

    const val GET_LIST_CATEGORY = "api/category/search"
    const val OPEN_GATEWAY_NETWORK = "api/devices/open-zigbee-network-gateway/{iotDeviceName}/{messageId}"
    /**
     * Takes idGateway and uid, while the pair-device variant below takes deviceName and messageId.
     */
    const val API_OPEN_BLUETOOTH = "api/devices/open-bluetooth-gateway/{idGateway}/{uid}"
    const val API_OPEN_BLUETOOTH_PAIR_DEVICE = "api/devices/open-bluetooth-gateway-pair-device/{deviceName}/{messageId}"

    /**
     * Expands to "/api/binding/{id}/{messageId}".
     */
    const val DELETE_BINDING = "$BINDING_API/{id}/{messageId}"
    const val CREATE_BINDING = "$BINDING_API/{messageId}"

    const val GRAPHS_DATA = "/api/graphs/search-graphs"
    const val GET_VIRTUAL_DEVICE = "api/virtual-devices/virtual-device/GW"
    const val GET_VIRTUAL_DEVICE_IR = "api/virtual-devices/virtual-device/IR"
    const val GET_DEVICES_NON_PACKAGE = "api/devices/search"

    // Cloud Recorded
    const val CLOUD_TIME_DOWNLOAD = "$CLOUD_MODULE/cloudTimeDownload"
    const val CLOUD_GET_PLAYBACK_DATA = "$CLOUD_MODULE/cloudPlayRecorded"
    const val CLOUD_DOWNLOAD_RECORDED = "$CLOUD_MODULE/ggCloudDownloadRecorded"
    const val CLOUD_GET_META_DATA = "$CLOUD_MODULE/getMetadata"
    const val CLOUD_DELETE_RECORDED = "$CLOUD_MODULE/delete"
    /**
     * Expands to "api/cloud/cloud-days/{uid}", the only CLOUD_MODULE path with a placeholder.
     */
    const val GET_CLOUD_DAYS = "$CLOUD_MODULE/cloud-days/{uid}"
    const val GET_CONFIGURATIONS = "/api/configs/activate"

    // LOGIN
    const val LOGIN = "api/oh-access-token/oauth/token"

    // ROTATE CURTAIN MOTOR
    const val ROTATE_CURTAIN_MOTOR_DIRECTION = "/api/devices/config-curtain/{iotDeviceName}/{recordId}"
    const val DELETE_MESH = "api/devices/delete-node-iGate/{id}"

    /**
     * Same snake_case placeholder scheme as GET_CURRENT_DATA_TELEMETRY on the next line, with
     * user_id and current_timestamp joined by an underscore.
     */
    const val CONTROL_DEVICE = "api/devices/control-device/{iot_device_name}/{user_id}_{current_timestamp}"
    const val GET_CURRENT_DATA_TELEMETRY = "api/devices/current-data/{iot_device_name}/{user_id}_{current_timestamp}"
    const val GET_LIST_CAMERA_HAS_CLOUD = "/api/service-devices/get-device-in-playback"
    const val UPDATE_PARTIAL_DEVICES = "api/devices/update-partial/{id}"

    // FIRMWARE UPDATE
    const val FIRMWARE_GET_POLICY_BY_DEVICE = "/api/policy/get-policy-for-device/{id}"
    const val FIRMWARE_GET_CHECK_POLICY_BY_ID = "/api/policy/check-policy-is-execute/{id}"
    /**
     * Has no leading slash, unlike the other firmware paths.
     */
    const val FIRMWARE_START_UPDATE_FIRMWARE = "api/devices/update-firmware-version/{id}"
    const val FIRMWARE_CHANGE_STATUS_UPDATE = "/api/devices/change-status-update-firmware"
    const val UPLOAD_FILE = "api/files/upload"

    const val AVERAGE_VALUE = "/api/graphs/smart-plug-average-value"

    // GET LIST PACKAGE UNIT
    const val GET_LIST_PACKAGE_UNIT = "/api/service-packages/search"

    // GET LIST PACKAGE
    const val GET_PACKAGE = "api/service-payments/search"
    /**
     * Shares the "api/files" prefix with UPLOAD_FILE.
     */
    const val UPLOAD_SNAPSHOT = "api/files/upload-snapshot"
}
