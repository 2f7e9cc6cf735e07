/*
 * Defines one Room table row that holds a rule's input condition, with timing, sensor, device and
 * room fields. Each row belongs to a row of the rule table through ruleID.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A row is identified by ruleID, name and modelCode together, so one rule can hold several rows if
 * their name or modelCode differ. Deleting a rule, or changing its id, cascades to these rows.
 */
@Entity(
    tableName = TABLE_DEVICE_INPUT_RULE,
    primaryKeys = ["ruleID", "name", "modelCode"],
    foreignKeys = [
        ForeignKey(
            entity = RuleLocal::class,
            parentColumns = ["id"],
            childColumns = ["ruleID"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The three key fields are non-null. isFullDay is the only field with a default, so every other
 * argument must be passed when building one.
 */
data class DeviceInputRuleLocal(
    @ColumnInfo(name = "condition")
    var condition: String?,

    @ColumnInfo(name = "startHour")
    var startHour: String?,

    @ColumnInfo(name = "startMinute")
    var startMinute: String?,

    @ColumnInfo(name = "endHour")
    var endHour: String?,

    @ColumnInfo(name = "endMinute")
    var endMinute: String?,

    @ColumnInfo(name = "flagIndex")
    var flagIndex: String?,

    @ColumnInfo(name = "sunTime")
    var sunTime: Int?,

    @ColumnInfo(name = "dayOfWeek")
    var dayOfWeek: String?,

    @ColumnInfo(name = "isFullDay")
    var isFullDay: Boolean = false,

    @ColumnInfo(name = "sensorType")
    var sensorType: Int?,

    @ColumnInfo(name = "operator")
    var operator: Int?,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "modelCode")
    var modelCode: String,
    @ColumnInfo(name = "roomName")
    var roomName: String?,

    @ColumnInfo(name = "roomId")
    var roomId: Long?,

    @ColumnInfo(name = "deviceType")
    var deviceType: Int?,

    @ColumnInfo(name = "deviceName")
    var deviceName: String?,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "data")
    var data: String?,

    @ColumnInfo(name = "avatar")
    var avatar: String?,
    @ColumnInfo(name = "deviceEui")
    var deviceEui: String?,

    @ColumnInfo(name = "ruleID")
    var ruleID: String
)
