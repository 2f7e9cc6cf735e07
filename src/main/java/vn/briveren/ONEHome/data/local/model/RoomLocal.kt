/*
 * Maps one row of the room table, where each room is stored under the home it belongs to. Rows are
 * keyed by the pair of id and homeId, so the same id can repeat across homes, while homeId must
 * match an existing HomeLocal id.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

const val TABLE_ROOM_NAME = "room_table"
/**
 * With CASCADE on both actions, deleting a home removes its rooms, and changing a home's id
 * rewrites homeId in its rooms.
 */
@Entity(
    tableName = TABLE_ROOM_NAME,
    primaryKeys = ["id", "homeId"],
    inheritSuperIndices = true,
    foreignKeys = [ForeignKey(
        entity = HomeLocal::class,
        parentColumns = ["id"],
        childColumns = ["homeId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    )],
    indices = [Index(value = ["id", "homeId"], unique = true),]
)
data class RoomLocal(
    @ColumnInfo(name = "id")
    var id: Long = -1,
    @ColumnInfo(name = "homeId")
    var homeId: Int,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "avatar")
    var avatar: String?,
    @ColumnInfo(name = "created")
    var created: Long?,
    @ColumnInfo(name = "updated")
    var updated: Long?,
    @ColumnInfo(name = "active")
    var active: Int?,
    @ColumnInfo(name = "createdBy")
    var createdBy: String?,
    @ColumnInfo(name = "numberOfCamera")
    var numberOfCamera: Int?,
    @ColumnInfo(name = "numberOfDevice")
    var numberOfDevice: Int?,
    @ColumnInfo(name = "ownId")
    var ownId: Int?,
    @ColumnInfo(name = "updatedBy")
    var updatedBy: String?,
    @ColumnInfo(name = "itemIndex")
    var itemIndex: Int?,
)
