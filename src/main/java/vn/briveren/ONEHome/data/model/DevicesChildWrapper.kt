/*
 * Holds one device child's data as a mutable, parcelable record, with identifiers, network
 * details, room and scene placement, timing and control values all kept as constructor properties.
 * Nearly every field is nullable with a null default, so callers fill only what they know. As a
 * subclass of BaseModelDeviceOutput, it reports a fixed model type through getModelType.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandData
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every field
 * listed here, including the nested command objects, is written to and read back from the parcel.
 * Because this is a data class, equals, hashCode and copy also cover all of them, including
 * selected and available, so two wrappers that differ only in selected are unequal.
 */
@Parcelize
data class DevicesChildWrapper(
    var deviceChild: DeviceChildResponse? = null,
    var modelCode: String? = null,
    var child: Long? = null,
    var name: String? = null,
    var deviceName: String? = null,
    var iotDeviceId: String? = null,
    var iotDeviceName: String? = null,
    var deviceEui: String? = null,
    var timeDelay: String? = null,
    var delayType: Int? = null,
    var timeOnType: Int? = null,
    var sceneId: Long? = null,
    var id: Long? = null,
    var timeOn: String? = null,
    var groupID: String? = null,
    var trait: String? = null,
    var unicast: String? = null,
    var value: String? = null,
    var avatar: String? = null,
    var brightNessValue: String? = null,
    var tempColorValue: String? = null,
    var colorValue: String? = null,
    var iotGroupId: String? = null,
    var selected: Boolean = false,
    var blocked: Boolean? = false,
    var curtainOpennessValue: String? = null,
    var mac: String? = null,
    var ip: String? = null,
    var localKey: String? = null,
    var protocol_version: String? = null,
    var uuid: String? = null,
    var deviceId: String? = null,
    var wifi_ssid: String? = null,
    var roomId: Long? = null,
    var roomName: String? = null,
    var uid: String? = null,
    var typeCode: String? = null,
    var objectId: String? = null,
    var exactedName: String? = null,
    var radioSettingDeviceIndex: Int = 0,
    var deviceStatus: String? = null,
    var higherAndLowerValue: String? = null,
    var valueDeviceSensor: String? = null,
    // Tình trạng liên kết thiết bị
    var available: Boolean = true,

    var connectivityType: String? = null,
    var deviceID: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var categoryId: Long? = null,
    // Gateway ID
    var gatewayId: Int? = null,

    var havControlCommand: HavRemoteIrData? = null,
    var singleControlCommand: SingleControlCommandData? = null,
    var irIotDeviceName: String? = null,
    var parentId: Long? = null,
    var hecModel: String? = null,
    var itemIndex: Int? = null,
    var roomItemIndex: Int? = null,
    var created: Long? = null,
    var roomCreated: Long? = null,
    // Product template JSON; its capability modes are the lighting modes the device lacks
    var iotDataTemplate: String? = null

    ) : BaseModelDeviceOutput(), Parcelable {
    // Returns the constant 1 for every instance, whatever its field values.
    override val modelType: Int get() {
        return 1
    }
}
