/*
 * Defines a Room table row for an infrared remote available on a device, holding its category,
 * brand, model, protocol, owner and parent identifiers. Every column name matches its property
 * name, and the table name comes from the constant declared below.
 */
package vn.briveren.ONEHome.data.local.model.ir

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The table is keyed on deviceId rather than id, so it holds at most one row per device while id
 * values may repeat.
 */
@Entity(
    tableName = TABLE_AVAIL_IR_CONTROL_NAME,
    primaryKeys = ["deviceId"]
)
data class AvailableIRControlLocal(
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "remoteName")
    var remoteName: String?,
    @ColumnInfo(name = "deviceId")
    var deviceId: Long,
    @ColumnInfo(name = "categoryId")
    var categoryId: Long?,
    @ColumnInfo(name = "brandId")
    var brandId: Long?,
    @ColumnInfo(name = "parentId")
    var parentId: String?,
    @ColumnInfo(name = "userId")
    var userId: Long?,
    @ColumnInfo(name = "type")
    var type: Int?,
    @ColumnInfo(name = "model")
    var model: String?,
    @ColumnInfo(name = "protocol")
    var protocol: String?,
    @ColumnInfo(name = "parentUid")
    var parentUid: String?,
    @ColumnInfo(name = "brandName")
    var brandName: String?,

    @ColumnInfo(name = "privateLibId")
    val privateLibId: Long? = null
)

/**
 * This is a compile-time constant so the Entity annotation above can reference it.
 */
const val TABLE_AVAIL_IR_CONTROL_NAME = "avail_ir_control_table"
