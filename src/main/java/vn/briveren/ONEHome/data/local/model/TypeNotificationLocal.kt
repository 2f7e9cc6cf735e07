/*
 * Describes one row of a Room table of notification types, keyed by id, with the table's name kept
 * in a constant beside it.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Room keys each row by the id column, and isSelected has no default, so every construction must
 * pass it.
 */
@Entity(tableName = TABLE_TYPE_NOTIFICATION, primaryKeys = ["id"])
data class TypeNotificationLocal(
    @ColumnInfo(name = "active")
    var active: Int? = null,
    @ColumnInfo(name = "created")
    var created: Long? = null,
    @ColumnInfo(name = "createdBy")
    var createdBy: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "id")
    var id: Long? = null,
    @ColumnInfo(name = "updated")
    var updated: Long? = null,
    @ColumnInfo(name = "updatedBy")
    var updatedBy: String? = null,
    @ColumnInfo(name = "typeIds")
    var typeIds: List<Int>? = null,
    @ColumnInfo(name = "isSelected")
    var isSelected: Boolean
)

/**
 * The entity annotation takes its table name from this constant, so changing it changes the stored
 * table.
 */
const val TABLE_TYPE_NOTIFICATION = "type_notification_table"
