/*
 * Defines a Room table whose rows tie a device trait to a RuleLocal row through sceneId. Each row
 * stores the action details, such as delay, on-time, value and the IR remote fields, together with
 * the room, device and group details kept alongside them.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Each row is identified by the combination of trait, deviceEUI, child and sceneId, so one device
 * can appear in one rule several times with different traits or child numbers. sceneId refers to a
 * RuleLocal id: deleting that rule deletes these rows, and changing its id rewrites sceneId here.
 */
@Entity(
    tableName = TABLE_DEVICE_RULE_NAME,
    primaryKeys = ["trait", "deviceEUI", "child", "sceneId"],
    foreignKeys = [
        ForeignKey(
            entity = RuleLocal::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("sceneId"),
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DeviceRuleLocal (
    @ColumnInfo(name = "roomName")
    var roomName: String?,
    @ColumnInfo(name = "roomId")
    var roomId: Long,
    @ColumnInfo(name = "deviceEUI")
    var deviceEUI: String,
    @ColumnInfo(name = "delay")
    var delay: String?,
    @ColumnInfo(name = "delayType")
    var delayType: Int?,
    @ColumnInfo(name = "timeOn")
    var timeOn : String?,
    @ColumnInfo(name = "timeOnType")
    var timeOnType: Int?,
    @ColumnInfo(name = "connectivityType")
    var connectivityType: String?,
    @ColumnInfo(name = "deviceID")
    var deviceID: String?,
    @ColumnInfo(name = "child")
    var child: Long,
    @ColumnInfo(name = "trait")
    var trait: String,
    @ColumnInfo(name = "value")
    var value: String?,
    @ColumnInfo(name = "groupID")
    var groupID: String?,
    @ColumnInfo(name = "deviceName")
    var deviceName: String?,
    @ColumnInfo(name = "modelCode")
    var modelCode: String?,
    @ColumnInfo(name = "unicast")
    var unicast: String?,
    @ColumnInfo(name = "sceneId")
    var sceneId: Long,
    @ColumnInfo(name = "irIotDeviceName")
    var irIotDeviceName: String?,
    @ColumnInfo(name = "categoryId")
    var categoryId: Long?,
    @ColumnInfo(name = "protocol")
    var protocol: String?,
    @ColumnInfo(name = "remoteId")
    var remoteId: Long?,
    @ColumnInfo(name = "key")
    val key: String?,
    @ColumnInfo(name = "code")
    val code: String?,
    @ColumnInfo(name = "mode")
    val mode: String?,
)
