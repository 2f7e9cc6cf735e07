/*
 * Room entity for the iot_device_table row of one device, with one column per property.
 * IotGatewayLocal and IotIRLocal hold the same columns and convert to and from this class, and
 * OrderAvailLightingLocal points at its uid column through a foreign key. The @Entity annotation
 * writes the table name as a literal that matches TABLE_IOT_DEVICE_NAME, so renaming the table
 * means changing both.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

// region ----------------------- table name -----------------------
// 5.1 Device
const val TABLE_IOT_DEVICE_NAME = "iot_device_table"
// endregion

@Entity(
    tableName = "iot_device_table",
    primaryKeys = ["uid"]
)
/**
 * Rows are unique by the String uid, not by the numeric id, which has no key or uniqueness
 * constraint; two devices may share an id but not a uid. The non-null columns are id, uid,
 * created, name, roomId, status, modelCode, homeId, deviceModel, parentId, wifi_ssid and
 * deviceEui, and any mapper that builds this class must supply all of them. The parameter order
 * matters outside this file: IotIRLocal.toIotDevice passes its values by position in exactly this
 * order, ending with deepLink, modelSdk, serviceActiveStatus, macAddress. Reordering or inserting
 * parameters here can still compile there and silently shift values whenever neighbouring types
 * match.
 */
data class IotDeviceLocal(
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

    @ColumnInfo(name = "deepLink")
    var deepLink: String?,

    @ColumnInfo(name = "modelSdk")
    var modelSdk: String?,

    @ColumnInfo(name = "serviceActiveStatus")
    var serviceActiveStatus: Int?,

    @ColumnInfo(name = "macAddress")
    var macAddress: String?
)
