package vn.briveren.smarthome

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Base64
import org.json.JSONObject
import vn.briveren.smarthome.models.OHDevice
import kotlin.text.Charsets

/**
 * One Home DeepLink SDK implementation.
 *
 * Every DeepLink built by this SDK always carries an `oh_payload`
 * query parameter containing a URL-safe Base64 encoded
 * JSON document with:
 *  - `theme`: the theme colors provided through [OHDeepLinkConfiguration]
 *  - `hostApp`: the host application `packageName` / `appName`
 *  - `userId`: the authenticated OH Smart Home user id (when available)
 *  - `homeId`: the selected OH Smart Home home id (when available)
 *
 * `hostApp.packageName` always defaults to the configured `Application`
 * package name when [OHDeepLinkConfiguration.hostApp] is not provided.
 */
object OHDeepLinkSDK : OHDeepLinkInterface {

    const val SDK_NAME: String = "oh-deeplink-sdk"

    /**
     * Null until configure runs, and a later configure call replaces it. Every link reads the
     * current value, so theme or host changes apply to links built afterwards.
     */
    private var configuration: OHDeepLinkConfiguration? = null

    /**
     * Applies the SDK configuration. Must be called before any navigation
     * method is used, otherwise an [IllegalStateException] is thrown.
     */
    fun configure(configuration: OHDeepLinkConfiguration) {
        this.configuration = configuration
    }

    fun buildDeepLinkById(type: OHDeepLinkType, id: String): String {
        // Checked here so a blank id fails with a device-specific message before any payload is
        // built; buildDeepLink would also reject it, but with a generic message.
        require(id.isNotBlank()) { "Device id must not be blank." }
        return buildDeepLink(type, params = mapOf("id" to id))
    }

    /**
     * Builds the internal DeepLink `onehome://<type>?oh_payload=<base64>&<params>`.
     * `oh_payload` is always appended.
     *
     * @param params Primary query parameters.
     * @param extras Optional extra query parameters appended after [params].
     */
    override fun buildDeepLink(
        type: OHDeepLinkType,
        params: Map<String, String?>,
        extras: Map<String, String?>
    ): String {
        val uriBuilder = Uri.Builder()
            .scheme("onehome")
            .authority(type.value)
            .appendQueryParameter("oh_payload", buildPayload())

        // Entries follow the map's iteration order, which for mapOf and mutableMapOf is insertion
        // order. A blank name always throws, while a null value only drops that entry.
        params.forEach { (name, value) ->
            require(name.isNotBlank()) { "Query parameter name must not be blank." }
            // Parameters with a null value are skipped.
            if (value != null) {
                require(value.isNotBlank()) { "Query parameter '$name' must not be blank." }
                uriBuilder.appendQueryParameter(name, value)
            }
        }

        // Unlike params, extras are not checked: blank names or values are appended as given, and
        // only null values are dropped.
        extras.forEach { (name, value) ->
            if (value != null) uriBuilder.appendQueryParameter(name, value)
        }

        return uriBuilder.build().toString()
    }

    fun buildDeepLinkByUid(type: OHDeepLinkType, uid: String): String {
        // Same early check as buildDeepLinkById, keyed by uid instead of id.
        require(uid.isNotBlank()) { "Camera uid must not be blank." }
        return buildDeepLink(type, params = mapOf("uid" to uid))
    }

    /**
     * Converts the configured [OHDeepLinkTheme], host app and identity into the
     * Base64-encoded JSON payload used as the `oh_payload` query parameter.
     */
    fun buildPayload(): String {
        val payloadJson = JSONObject()

        // The theme object is always written, as {} when there is no configuration or theme, and
        // only non-null colors become keys.
        val themeJson = JSONObject()
        configuration?.theme?.let { theme ->
            theme.primary?.let { themeJson.put("primary", it) }
            theme.secondary?.let { themeJson.put("secondary", it) }
            theme.background?.let { themeJson.put("background", it) }
            theme.textNormal?.let { themeJson.put("textNormal", it) }
            theme.textDisable?.let { themeJson.put("textDisable", it) }
            theme.textDescription?.let { themeJson.put("textDescription", it) }
        }
        payloadJson.put("theme", themeJson)

        // getApplication runs even when hostApp is fully set, so an unconfigured SDK throws here
        // instead of producing a payload.
        val application = getApplication()
        // Each field falls back separately when hostApp or that field is null: the package name
        // comes from the Application, and the app name comes from the app's label as loaded
        // through the package manager.
        val hostPackageName = configuration?.hostApp?.packageName ?: application.packageName
        val hostAppName = configuration?.hostApp?.appName
            ?: application.applicationInfo.loadLabel(application.packageManager).toString()
        val hostAppJson = JSONObject()
            .put("packageName", hostPackageName)
            .put("appName", hostAppName)
        payloadJson.put("hostApp", hostAppJson)

        // Both values are read on every call and omitted, not written as null, when the lookup
        // returns null.
        OHSmartHomeSDK.currentUserId()?.let { payloadJson.put("userId", it) }
        OHSmartHomeSDK.currentHomeId()?.let { payloadJson.put("homeId", it) }

        // URL_SAFE swaps + and / for - and _, and NO_WRAP keeps the output free of line breaks, so
        // the payload fits in one query value.
        val rawJson = payloadJson.toString().toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(rawJson, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    fun getApplication(): Application {
        // Copied to a local so the compiler can smart-cast it; the mutable property itself cannot
        // be smart-cast after the null check.
        val config = configuration
            ?: throw IllegalStateException(
                "OHDeepLinkSDK not configured. Call OHDeepLinkSDK.configure() before use."
            )
        return config.application
    }

    override fun openCameraById(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.CAMERA, id))

    override fun openCameraByUid(uid: String): Boolean =
        openDeepLink(buildDeepLinkByUid(OHDeepLinkType.CAMERA, uid))

    override fun openCameraNotification(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.CAMERA_NOTIFICATION, id))

    override fun openCameraPlayback(uid: String, id: String, cloud: OHDeepLinkCloud): Boolean {
        require(uid.isNotBlank()) { "Camera uid must not be blank." }
        require(id.isNotBlank()) { "Device id must not be blank." }
        return openDeepLink(
            buildDeepLink(
                OHDeepLinkType.CAMERA_PLAYBACK,
                params = mapOf("uid" to uid, "id" to id, "cloud" to cloud.value.toString())
            )
        )
    }

    override fun openCurtainMotor(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.CURTAIN_MOTOR, id))

    override fun openDeepLink(deepLink: String): Boolean {
        require(deepLink.isNotBlank()) { "DeepLink must not be blank." }

        // FLAG_ACTIVITY_NEW_TASK is required because the launch goes through the Application
        // context rather than an Activity; Android refuses such a start without it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Only ActivityNotFoundException, meaning no installed app handles the link, becomes
        // false. Any other failure, including the IllegalStateException of an unconfigured SDK,
        // reaches the caller.
        return try {
            getApplication().startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    override fun openDevice(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.DEVICE, id))

    override fun openDeviceCategory(source: OHDeepLinkDeviceCategorySource?): Boolean =
        openDeepLink(
            buildDeepLink(
                type = OHDeepLinkType.DEVICE_CATEGORY,
                params = mapOf("source" to source?.value)
            )
        )

    override fun openDeviceSearch(): Boolean =
        openDeepLink(buildDeepLink(OHDeepLinkType.DEVICE_SEARCH))

    override fun openDeviceSetting(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.DEVICE_SETTING, id))

    override fun openDoorSensor(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.DOOR_SENSOR, id))

    override fun openGallery(): Boolean =
        openDeepLink(buildDeepLink(OHDeepLinkType.GALLERY))

    override fun openGateway(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.GATEWAY, id))

    override fun openHome(): Boolean =
        openDeepLink(buildDeepLink(OHDeepLinkType.HOME))

    override fun openIrBlaster(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.IR_BLASTER, id))

    override fun openIrRemote(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.IR_REMOTE, id))

    override fun openKhjCameraById(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.KHJ_CAMERA, id))

    override fun openKhjCameraByUid(uid: String): Boolean =
        openDeepLink(buildDeepLinkByUid(OHDeepLinkType.KHJ_CAMERA, uid))

    override fun openLighting(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.LIGHTING, id))

    override fun openMotionSensor(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.MOTION_SENSOR, id))

    override fun openNotification(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.NOTIFICATION, id))

    override fun openNotifications(): Boolean =
        openDeepLink(buildDeepLink(OHDeepLinkType.NOTIFICATIONS))

    override fun openOntMesh(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.ONT_MESH, id))

    override fun openRules(): Boolean =
        openDeepLink(buildDeepLink(OHDeepLinkType.RULES))

    override fun openSceneSwitch(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.SCENE_SWITCH, id))

    override fun openSmartPlug(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.SMART_PLUG, id))

    override fun openSmartSwitch(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.SMART_SWITCH, id))

    override fun openSmokeSensor(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.SMOKE_SENSOR, id))

    override fun openTempHumiSensor(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.TEMP_HUMI_SENSOR, id))

    override fun openTuyaPanel(deviceEui: String): Boolean {
        // Checked here so the message names the EUI; buildDeepLink would reject a blank value too.
        require(deviceEui.isNotBlank()) { "Device EUI must not be blank." }
        return openDeepLink(
            buildDeepLink(
                OHDeepLinkType.TUYA_PANEL,
                params = mapOf("deviceEui" to deviceEui)
            )
        )
    }

    override fun openUpdateFirmware(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.UPDATE_FIRMWARE, id))

    override fun openZigbeeRepeater(id: String): Boolean =
        openDeepLink(buildDeepLinkById(OHDeepLinkType.ZIGBEE_REPEATER, id))

    override fun openDevice(
        device: OHDevice,
        type: OHDeepLinkType
    ): Boolean {
        // Only non-null device fields become parameters, and id is turned into text with toString.
        // A device with none of them yields a link holding only oh_payload, while a blank uid or
        // deviceEui makes buildDeepLink throw.
        val params = mutableMapOf<String, String?>()
        device.id?.let { params["id"] = it.toString() }
        device.uid?.let { params["uid"] = it }
        device.deviceEui?.let { params["deviceEui"] = it }
        return openDeepLink(buildDeepLink(type, params))
    }
}
