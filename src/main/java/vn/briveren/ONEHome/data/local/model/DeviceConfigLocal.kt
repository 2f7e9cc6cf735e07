/*
 * Maps one stored device configuration setting to a Room table row.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Key and deviceUid together are the primary key, so each key appears once per device.
 */
@Entity(tableName = TABLE_DEVICE_CONFIG_NAME, primaryKeys = ["key", "deviceUid"])
data class DeviceConfigLocal(
    @ColumnInfo(name = "key")
    var key: String,
    @ColumnInfo(name = "deviceUid")
    var deviceUid: String,
    @ColumnInfo(name = "value")
    var value: String?,
    @ColumnInfo(name = "deviceEui")
    var deviceEui: String,
)
