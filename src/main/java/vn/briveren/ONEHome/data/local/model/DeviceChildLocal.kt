/*
 * Room entity for a device's numbered children, each with a name and an optional unicast string,
 * tied to its parent IotDeviceLocal.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

const val TABLE_DEVICE_CHILD_NAME = "device_child_table"

/**
 * CASCADE deletes the children when their device row is deleted and rewrites deviceUid when that
 * uid changes; an insert needs a matching device uid.
 */
@Entity(tableName = TABLE_DEVICE_CHILD_NAME, primaryKeys = ["deviceUid", "child"], foreignKeys = [
    ForeignKey(
        entity = IotDeviceLocal::class,
        parentColumns = ["uid"],
        childColumns = ["deviceUid"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )
])
data class DeviceChildLocal(
    @ColumnInfo(name = "deviceUid")
    var deviceUid: String,

    @ColumnInfo(name = "child")
    var child: Int,

    @ColumnInfo(name = "childName")
    var childName: String,

    @ColumnInfo(name = "unicast")
    var unicast: String?
)
