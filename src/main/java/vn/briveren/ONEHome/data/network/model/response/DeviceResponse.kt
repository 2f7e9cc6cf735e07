/*
 * Holds one device record as sent by the server, with a few derived checks and conversions on top
 * of it. Gson fills each field from the JSON key in its @SerializedName, and children nests
 * further records of the same type. @Parcelize makes the whole record Parcelable so it can be
 * passed between Android components. The helper methods only read fields: they resolve a display
 * room name, test firmware-update state, test device kind, and copy a subset of fields into a
 * cloud-playback response.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraInfo
import vn.briveren.ONEHome.data.network.model.request.IgateProperties
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.matchesModelCode

@Parcelize
@Keep
data class DeviceResponse(
    @SerializedName("categoryId") var categoryId: Long? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("activeDate") var activeDate: Long? = null,
    @SerializedName("areaId") var areaId: Int? = null,
    @SerializedName("autoUpdateFw") var autoUpdateFw: Int? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("children") var children: MutableList<DeviceResponse>? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("configs") var configs: HashMap<String, String>? = null,
    @SerializedName("connectivityType") var connectivityType: String? = null,
    @SerializedName("gatewayId") var gatewayId: Int? = null,
    @SerializedName("created") var created: Long? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("deviceChild") var deviceChild: ArrayList<DeviceChildResponse>? = null,
    @SerializedName("deviceEui") var deviceEui: String? = null,
    @SerializedName("firmwareVersion") var firmwareVersion: String? = null,
    @SerializedName("firmwareVersionUpdate")
    var firmwareVersionUpdate: String? = null,
    @SerializedName("galleryView") var galleryView: Int? = null,
    @SerializedName("galleryViewCreated") var galleryViewCreated: Long? = null,
    @SerializedName("hecModel") var hecModel: String? = null,
    @SerializedName("homeId") var homeId: Int? = null,
    @SerializedName("hwVersion") var hwVersion: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("iotGatewayId") var iotGatewayId: String? = null,
    @SerializedName("iotGatewayName") var iotGatewayName: String? = null,
    @SerializedName("lastUpdated") var lastUpdated: Long? = null,
    @SerializedName("locked") var locked: Int? = null,
    @SerializedName("lockedTime") var lockedTime: Int? = null,
    @SerializedName("macAddress") var macAddress: String? = null,
    @SerializedName("manufacturer") var manufacturer: String? = null,

    @SerializedName("modelCode") var modelCode: String? = null,
    @SerializedName("resolution") var resolution: String? = null,

    @SerializedName("modelId") var modelId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("ownId") var ownId: Int? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("policyId") var policyId: Int? = null,
    @SerializedName("roomId") var roomId: Long? = null,
    @SerializedName("roomName") var roomName: String? = null,
    @SerializedName("scenes") var scenes: MutableList<ModeLightingResponse>? = null,
    @SerializedName("startTimeUpdateFw") var startTimeUpdateFw: Long? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("statusUpdateFw") var statusUpdateFw: Int? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("unicastList") var unicastList: MutableList<String>? = null,
    @SerializedName("updated") var updated: Long? = null,
    @SerializedName("updatedBy") var updatedBy: String? = null,
    @SerializedName("value") var value: Int? = null,
    @SerializedName("iotDeviceId") var iotDeviceId: String? = null,
    @SerializedName("iotDeviceName") var iotDeviceName: String? = null,
    @SerializedName("iotGroupId") var iotGroupId: String? = null,
    @SerializedName("groupId") var groupId: Int? = null,
    @SerializedName("snapshot") var snapshot: String? = null,
    @SerializedName("iotDeviceToken") var iotDeviceToken: String? = null,
    @SerializedName("typeCode") var typeCode: String? = null,
    @SerializedName("passwordView") var passwordView: String? = null,
    @SerializedName("servicePaymentId") var servicePaymentId: Long? = null,
    @SerializedName("registrationTime") var registrationTime: Long? = null,
    @SerializedName("isChangePass") var isChangePass: Boolean = false,
    @SerializedName("isChangeSleepMode") var isChangeSleepMode: Boolean = false,
    var selected: Boolean = false,
    var isUpdateFirmware: Boolean? = false,
    var isOnLighting: Boolean = true,
    @SerializedName("igateProperties") var igateProperties: IgateProperties? = null,
    @SerializedName("confirmUid") var confirmUid: String? = null,
    @SerializedName("parentId") var parentId: Long? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("serialNumber") var serialNumber: String? = null,
    @SerializedName("restoreStatus") var restoreStatus: Int? = null,
    var uploadSpeed: Float? = null,
    var downloadSpeed: Float? = null,
    var lastTimeTest: Long? = null,
    var deviceModel: String? = null,
    var server: ServerResponse? = null,
    var cameraInfo: CameraInfo? = null,
    @SerializedName("homeIdTuya") var homeIdTuya: Long? = null,
    @SerializedName("numChild") var numChild: Int? = null,
    @SerializedName("serviceActiveStatus") var serviceActiveStatus: Int? = null,
    @SerializedName("features")
    val features: HashMap<String, List<String>>? = null,
    @SerializedName("bindings")
    val bindings: ArrayList<DeviceBindingResponse>? = null,
    @SerializedName("itemIndex") var itemIndex: Int? = null,
    @SerializedName("roomItemIndex") var roomItemIndex: Int? = null,
    @SerializedName("roomCreated") var roomCreated: Long? = null,
    @SerializedName("publicIp") var publicIp: String? = null,
    @SerializedName("deepLink") var deepLink: String? = null,
    @SerializedName("modelSdk") var modelSdk: String? = null,
    @Transient
    var isMarkedAsDeleted: Boolean = false,
) : Parcelable {
    // Passes the stored password field as it stands to CryptoAES.decryptAes and returns whatever
    // that call yields, so a null password goes to that call unchanged.
    fun decryptPassword() = CryptoAES.decryptAes(password)

    // Resolves the room label to show for this device, mapping both a missing name and the server
    // value "Other" to the app's localized string.
    fun getDeviceRoomName(context: Context) : String {
        val otherRoom = context.getString(R.string.other_room)
        // The `!!` only runs after the null check in the same expression. For example, roomName
        // "Kitchen" returns "Kitchen", while null or "Other" returns the other_room resource text.
        return if (roomName == null || roomName == "Other") otherRoom else roomName!!
    }

    // Reports whether the firmware-update status field holds 2. A null statusUpdateFw compares
    // unequal and gives false.
    fun isCameraUpdating(): Boolean {
        return statusUpdateFw == 2
    }

    // Compares modelCode against the gateway model constant without regard to case. A null
    // modelCode gives false, because Kotlin's nullable String.equals never throws.
    fun isGateway(): Boolean {
        return modelCode.equals(Constant.DeviceModel.Gateway.value, ignoreCase = true)
    }

    fun isTuyaDevice(): Boolean {
        // Either check is enough to count the device as Tuya: a model code that satisfies
        // matchesModelCode for the Tuya type, or a modelSdk equal to the Tuya SDK name ignoring
        // case. A null modelSdk simply fails the second comparison.
        return modelCode.matchesModelCode(Constant.ModelCodeType.TuyaDevice)
                || modelSdk.equals(Constant.ModelSDK.Tuya.model, ignoreCase = true)
    }

    // Builds a new CameraPlaybackCloudResponse from this record's identity, ownership and camera
    // fields. Later changes to this record do not affect the copied values.
    fun toCameraPlaybackCloud() : CameraPlaybackCloudResponse {
        // Arguments are positional, so their order must match the CameraPlaybackCloudResponse
        // constructor. ownId is widened from Int to Long, and a null ownId stays null through the
        // safe call. Every other value is passed as-is, including nulls.
        return CameraPlaybackCloudResponse(
            id,
            uid,
            servicePaymentId,
            ownId?.toLong(),
            name,
            resolution,
            modelCode,
            registrationTime,
        )
    }
}
