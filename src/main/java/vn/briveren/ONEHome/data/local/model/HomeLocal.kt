/*
 * Defines the Room table for homes, keyed by id, with a name, an optional avatar, a creation value
 * and an optional update value.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The table name is written out here instead of using TABLE_HOME_NAME, so the two must be changed
 * together.
 */
@Entity(
    tableName = "home_table",
    primaryKeys = ["id"],
)
data class HomeLocal(
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "avatar")
    var avatar: String?,
    @ColumnInfo(name = "created")
    var created: Long,
    @ColumnInfo(name = "updated")
    var updated: Long?,
)

// region ----------------------- table name -----------------------
// 2. Home
const val TABLE_HOME_NAME = "home_table"
// endregion
