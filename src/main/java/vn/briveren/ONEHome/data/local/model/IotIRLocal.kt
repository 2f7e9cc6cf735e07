/*
 * Room entity for iot_ir_table that stores an IR device with the same columns as IotDeviceLocal,
 * keyed by uid. It converts to and from IotDeviceLocal the same way IotGatewayLocal does: the
 * secondary constructor copies a device in, and toIotDevice copies it back out. Unlike the gateway
 * mapper, both converters here pass arguments by position, so each list must follow the parameter
 * order of the class being built. Only the compiler's type check guards that order.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

// region ----------------------- table name -----------------------
// 5.3 Ir device
const val TABLE_IOT_IR_NAME = "iot_ir_table"
// endregion

@Entity(
    tableName = "iot_ir_table",
    primaryKeys = ["uid"]
)
/**
 * The first 55 parameters, id through numChild, match IotDeviceLocal position for position. The
 * last four run serviceActiveStatus, macAddress, deepLink, modelSdk, whereas IotDeviceLocal ends
 * deepLink, modelSdk, serviceActiveStatus, macAddress. Both positional converters in this class
 * depend on that exact layout.
 */
data class IotIRLocal(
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
    // Arguments follow this class's own order, so the 56th argument,
    // iotDevice.serviceActiveStatus, fills serviceActiveStatus. The 57th, iotDevice.macAddress,
    // fills macAddress, and deepLink and modelSdk come 58th and 59th. Since macAddress, deepLink
    // and modelSdk are all String?, swapping any two of them would still compile and would store
    // one value in the wrong column. Keep this list in step with the parameter list above whenever
    // a column is added or moved.
    constructor(iotDevice: IotDeviceLocal) : this(
        iotDevice.id,
        iotDevice.uid,
        iotDevice.typeCode,
        iotDevice.created,
        iotDevice.updated,
        iotDevice.name,
        iotDevice.roomId,
        iotDevice.status,
        iotDevice.avatar,
        iotDevice.password,
        iotDevice.passwordAccessDevice,
        iotDevice.firmwareVersion,
        iotDevice.modelCode,
        iotDevice.servicePaymentId,
        iotDevice.registrationTime,
        iotDevice.policyId,
        iotDevice.statusUpdateFw,
        iotDevice.firmwareVersionUpdate,
        iotDevice.startTimeUpdateFw,
        iotDevice.autoUpdateFw,
        iotDevice.iotDeviceName,
        iotDevice.iotDeviceId,
        iotDevice.connectivityType,
        iotDevice.gatewayId,
        iotDevice.iotGatewayId,
        iotDevice.iotGatewayName,
        iotDevice.iotDeviceToken,
        iotDevice.iotGroupId,
        iotDevice.groupId,
        iotDevice.snapshot,
        iotDevice.homeId,
        iotDevice.categoryId,
        iotDevice.deviceModel,
        iotDevice.parentId,
        iotDevice.wifi_ssid,
        iotDevice.deviceEui,
        iotDevice.hecModel,
        iotDevice.itemIndex,
        iotDevice.roomName,
        iotDevice.active,
        iotDevice.activeDate,
        iotDevice.code,
        iotDevice.createdBy,
        iotDevice.galleryView,
        iotDevice.hwVersion,
        iotDevice.lastUpdated,
        iotDevice.ownId,
        iotDevice.type,
        iotDevice.value,
        iotDevice.passwordView,
        iotDevice.confirmUid,
        iotDevice.isChangePass,
        iotDevice.isChangeSleepMode,
        iotDevice.homeIdTuya,
        iotDevice.numChild,
        iotDevice.serviceActiveStatus,
        iotDevice.macAddress,
        iotDevice.deepLink,
        iotDevice.modelSdk
    )


    // run makes this gateway-like IR row the receiver, so each bare name below reads this object's
    // property. The result is a new IotDeviceLocal that shares no mutable state with this row.
    fun toIotDevice(): IotDeviceLocal = this.run {
        // Values are listed in IotDeviceLocal's parameter order, not this class's order, so
        // deepLink and modelSdk (positions 56 and 57) come before serviceActiveStatus and
        // macAddress (58 and 59). Copying that ordering from the constructor above would compile
        // and swap Strings between columns.
        IotDeviceLocal(
            id,
            uid,
            typeCode,
            created,
            updated,
            name,
            roomId,
            status,
            avatar,
            password,
            passwordAccessDevice,
            firmwareVersion,
            modelCode,
            servicePaymentId,
            registrationTime,
            policyId,
            statusUpdateFw,
            firmwareVersionUpdate,
            startTimeUpdateFw,
            autoUpdateFw,
            iotDeviceName,
            iotDeviceId,
            connectivityType,
            gatewayId,
            iotGatewayId,
            iotGatewayName,
            iotDeviceToken,
            iotGroupId,
            groupId,
            snapshot,
            homeId,
            categoryId,
            deviceModel,
            parentId,
            wifi_ssid,
            deviceEui,
            hecModel,
            itemIndex,
            roomName,
            active,
            activeDate,
            code,
            createdBy,
            galleryView,
            hwVersion,
            lastUpdated,
            ownId,
            type,
            value,
            passwordView,
            confirmUid,
            isChangePass,
            isChangeSleepMode,
            homeIdTuya,
            numChild,
            deepLink,
            modelSdk,
            serviceActiveStatus,
            macAddress
        )
    }
}
