/*
 * Room entity for iot_gateway_table that keeps a gateway in the same column layout as
 * IotDeviceLocal, keyed by uid. Two converters link it to the device model. The secondary
 * constructor copies a device into a gateway row, and toIotDevice copies a gateway back into a new
 * device object. Data therefore goes device, then gateway row, then device, with each value
 * landing in the property of the same name. The parameter order differs from IotDeviceLocal in its
 * last four columns: serviceActiveStatus and macAddress come before deepLink and modelSdk. Both
 * converters use named arguments, so this difference has no effect on the copies.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

// region ----------------------- table name -----------------------
// 3. gateway
const val TABLE_IOT_GATEWAY_NAME = "iot_gateway_table"
// endregion

@Entity(tableName = "iot_gateway_table", primaryKeys = ["uid"])
data class IotGatewayLocal(
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "uid")
    var uid: String,
    @ColumnInfo(name = "typeCode")
    var typeCode: String?,
    @ColumnInfo(name = "created")
    var created: Long,
    @ColumnInfo(name = "updated")
    var updated: Long?,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "roomId")
    var roomId: Long,
    @ColumnInfo(name = "status")
    var status: Int,
    @ColumnInfo(name = "avatar")
    var avatar: String?,
    @ColumnInfo(name = "password")
    var password: String?,
    @ColumnInfo(name = "passwordAccessDevice")
    var passwordAccessDevice: String?,
    @ColumnInfo(name = "firmwareVersion")
    var firmwareVersion: String?,
    @ColumnInfo(name = "modelCode")
    var modelCode: String,
    @ColumnInfo(name = "servicePaymentId")
    var servicePaymentId: Long?,
    @ColumnInfo(name = "registrationTime")
    var registrationTime: Long?,
    @ColumnInfo(name = "policyId")
    var policyId: Int?,
    @ColumnInfo(name = "statusUpdateFw")
    var statusUpdateFw: Int?,
    @ColumnInfo(name = "firmwareVersionUpdate")
    var firmwareVersionUpdate: String?,
    @ColumnInfo(name = "startTimeUpdateFw")
    var startTimeUpdateFw: Long?,
    @ColumnInfo(name = "autoUpdateFw")
    var autoUpdateFw: Int?,
    @ColumnInfo(name = "iotDeviceName")
    var iotDeviceName: String?,
    @ColumnInfo(name = "iotDeviceId")
    var iotDeviceId: String?,
    @ColumnInfo(name = "connectivityType")
    var connectivityType: String?,
    @ColumnInfo(name = "gatewayId")
    var gatewayId: Int?,
    @ColumnInfo(name = "iotGatewayId")
    var iotGatewayId: String?,
    @ColumnInfo(name = "iotGatewayName")
    var iotGatewayName: String?,
    @ColumnInfo(name = "iotDeviceToken")
    var iotDeviceToken: String?,
    @ColumnInfo(name = "iotGroupId")
    var iotGroupId: String?,
    @ColumnInfo(name = "groupId")
    var groupId: Int?,
    @ColumnInfo(name = "snapshot")
    var snapshot: String?,
    @ColumnInfo(name = "homeId")
    var homeId: Int,
    @ColumnInfo(name = "categoryId")
    var categoryId: Long?,
    @ColumnInfo(name = "deviceModel")
    var deviceModel: String,
    @ColumnInfo(name = "parentId")
    var parentId: Long,
    @ColumnInfo(name = "wifi_ssid")
    var wifi_ssid: String,
    @ColumnInfo(name = "deviceEui")
    var deviceEui: String,
    @ColumnInfo(name = "hecModel")
    var hecModel: String?,
    @ColumnInfo(name = "itemIndex")
    var itemIndex: Int?,
    @ColumnInfo(name = "roomName")
    var roomName: String?,
    @ColumnInfo(name = "active")
    var active: Int?,
    @ColumnInfo(name = "activeDate")
    var activeDate: Long?,
    @ColumnInfo(name = "code")
    var code: String?,
    @ColumnInfo(name = "createdBy")
    var createdBy: String?,
    @ColumnInfo(name = "galleryView")
    var galleryView: Int?,
    @ColumnInfo(name = "hwVersion")
    var hwVersion: String?,
    @ColumnInfo(name = "lastUpdated")
    var lastUpdated: Long?,
    @ColumnInfo(name = "ownId")
    var ownId: Int?,
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "value")
    var value: Int?,
    @ColumnInfo(name = "passwordView")
    var passwordView: String?,
    @ColumnInfo(name = "confirmUid")
    var confirmUid: String?,
    @ColumnInfo(name = "isChangePass")
    var isChangePass: Boolean?,
    @ColumnInfo(name = "isChangeSleepMode")
    var isChangeSleepMode: Boolean?,
    @ColumnInfo(name = "homeIdTuya")
    var homeIdTuya: Long?,
    @ColumnInfo(name = "numChild")
    var numChild: Int?,
    @ColumnInfo(name = "serviceActiveStatus")
    var serviceActiveStatus: Int?,
    @ColumnInfo(name = "macAddress")
    var macAddress: String?,
    @ColumnInfo(name = "deepLink")
    var deepLink: String?,
    @ColumnInfo(name = "modelSdk")
    var modelSdk: String?
) {
    // Builds a gateway row from a device by naming every parameter, so the differing parameter
    // order between the two classes cannot misplace a value. Every property is an immutable
    // String, a number, a Boolean or null. Reassigning a var on the new gateway therefore leaves
    // the source device unchanged. If a column without a default is added to this class, this call
    // stops compiling until it is mapped. A column added only to IotDeviceLocal compiles fine here
    // and is simply not carried over. Nulls pass through as they are; for example, a device with
    // macAddress null yields a gateway with macAddress null.
    constructor(
        iotDevice: IotDeviceLocal
    ) : this(
        id = iotDevice.id,
        uid = iotDevice.uid,
        typeCode = iotDevice.typeCode,
        created = iotDevice.created,
        updated = iotDevice.updated,
        name = iotDevice.name,
        roomId = iotDevice.roomId,
        status = iotDevice.status,
        avatar = iotDevice.avatar,
        password = iotDevice.password,
        passwordAccessDevice = iotDevice.passwordAccessDevice,
        firmwareVersion = iotDevice.firmwareVersion,
        modelCode = iotDevice.modelCode,
        servicePaymentId = iotDevice.servicePaymentId,
        registrationTime = iotDevice.registrationTime,
        policyId = iotDevice.policyId,
        statusUpdateFw = iotDevice.statusUpdateFw,
        firmwareVersionUpdate = iotDevice.firmwareVersionUpdate,
        startTimeUpdateFw = iotDevice.startTimeUpdateFw,
        autoUpdateFw = iotDevice.autoUpdateFw,
        iotDeviceName = iotDevice.iotDeviceName,
        iotDeviceId = iotDevice.iotDeviceId,
        connectivityType = iotDevice.connectivityType,
        gatewayId = iotDevice.gatewayId,
        iotGatewayId = iotDevice.iotGatewayId,
        iotGatewayName = iotDevice.iotGatewayName,
        iotDeviceToken = iotDevice.iotDeviceToken,
        iotGroupId = iotDevice.iotGroupId,
        groupId = iotDevice.groupId,
        snapshot = iotDevice.snapshot,
        homeId = iotDevice.homeId,
        categoryId = iotDevice.categoryId,
        deviceModel = iotDevice.deviceModel,
        parentId = iotDevice.parentId,
        wifi_ssid = iotDevice.wifi_ssid,
        deviceEui = iotDevice.deviceEui,
        hecModel = iotDevice.hecModel,
        itemIndex = iotDevice.itemIndex,
        roomName = iotDevice.roomName,
        active = iotDevice.active,
        activeDate = iotDevice.activeDate,
        code = iotDevice.code,
        createdBy = iotDevice.createdBy,
        galleryView = iotDevice.galleryView,
        hwVersion = iotDevice.hwVersion,
        lastUpdated = iotDevice.lastUpdated,
        ownId = iotDevice.ownId,
        type = iotDevice.type,
        value = iotDevice.value,
        passwordView = iotDevice.passwordView,
        confirmUid = iotDevice.confirmUid,
        isChangePass = iotDevice.isChangePass,
        isChangeSleepMode = iotDevice.isChangeSleepMode,
        homeIdTuya = iotDevice.homeIdTuya,
        numChild = iotDevice.numChild,
        deepLink = iotDevice.deepLink,
        modelSdk = iotDevice.modelSdk,
        serviceActiveStatus = iotDevice.serviceActiveStatus,
        macAddress = iotDevice.macAddress
    )

    // Returns a new IotDeviceLocal and leaves this gateway untouched. Named arguments map each
    // property to the device property of the same name, so the order of the four trailing columns
    // does not matter. Combined with the secondary constructor,
    // IotGatewayLocal(device).toIotDevice() gives an object equal to device under data-class
    // equality, because each property is copied out and back unchanged. A column added to
    // IotDeviceLocal without a default makes this call fail to compile until it is mapped here.
    fun toIotDevice() = IotDeviceLocal(
        id = this.id,
        uid = this.uid,
        typeCode = this.typeCode,
        created = this.created,
        updated = this.updated,
        name = this.name,
        roomId = this.roomId,
        status = this.status,
        avatar = this.avatar,
        password = this.password,
        passwordAccessDevice = this.passwordAccessDevice,
        firmwareVersion = this.firmwareVersion,
        modelCode = this.modelCode,
        servicePaymentId = this.servicePaymentId,
        registrationTime = this.registrationTime,
        policyId = this.policyId,
        statusUpdateFw = this.statusUpdateFw,
        firmwareVersionUpdate = this.firmwareVersionUpdate,
        startTimeUpdateFw = this.startTimeUpdateFw,
        autoUpdateFw = this.autoUpdateFw,
        iotDeviceName = this.iotDeviceName,
        iotDeviceId = this.iotDeviceId,
        connectivityType = this.connectivityType,
        gatewayId = this.gatewayId,
        iotGatewayId = this.iotGatewayId,
        iotGatewayName = this.iotGatewayName,
        iotDeviceToken = this.iotDeviceToken,
        iotGroupId = this.iotGroupId,
        groupId = this.groupId,
        snapshot = this.snapshot,
        homeId = this.homeId,
        categoryId = this.categoryId,
        deviceModel = this.deviceModel,
        parentId = this.parentId,
        wifi_ssid = this.wifi_ssid,
        deviceEui = this.deviceEui,
        hecModel = this.hecModel,
        itemIndex = this.itemIndex,
        roomName = this.roomName,
        active = this.active,
        activeDate = this.activeDate,
        code = this.code,
        createdBy = this.createdBy,
        galleryView = this.galleryView,
        hwVersion = this.hwVersion,
        lastUpdated = this.lastUpdated,
        ownId = this.ownId,
        type = this.type,
        value = this.value,
        passwordView = this.passwordView,
        confirmUid = this.confirmUid,
        isChangePass = this.isChangePass,
        isChangeSleepMode = this.isChangeSleepMode,
        homeIdTuya = this.homeIdTuya,
        numChild = this.numChild,
        deepLink = this.deepLink,
        modelSdk = this.modelSdk,
        serviceActiveStatus = this.serviceActiveStatus,
        macAddress = this.macAddress
    )

}
