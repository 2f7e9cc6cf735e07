/*
 * Room entity storing string trait values for each child of a device.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_DEVICE_CHILD_INFO_NAME = "device_child_info_table"

/**
 * With this composite key, one device child can hold many traits but only one value per traitName.
 */
@Entity(tableName = TABLE_DEVICE_CHILD_INFO_NAME, primaryKeys = ["deviceUid", "child", "traitName"])
data class DeviceChildInfoLocal(
    @ColumnInfo(name = "deviceUid")
    var deviceUid: String,

    @ColumnInfo(name = "child")
    var child: Int,

    @ColumnInfo(name = "traitName")
    var traitName: String,

    @ColumnInfo(name = "traitValue")
    var traitValue: String
)
