/*
 * Room entity that stores named IR codes for devices. The key is key plus deviceId, so the same
 * key string can appear under many devices but only once for each device.
 */
package vn.briveren.ONEHome.data.local.model.ir

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_KEY_ROOM_NAME = "key_room_ir_control_table"

@Entity(
    tableName = TABLE_KEY_ROOM_NAME,
    primaryKeys = ["key", "deviceId"]
)
data class KeyRoomIrControlLocal(
    @ColumnInfo(name = "deviceId") var deviceId: Long,
    @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "code") var code: String?,
)
