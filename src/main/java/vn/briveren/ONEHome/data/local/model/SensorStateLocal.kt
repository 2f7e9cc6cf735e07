/*
 * Room entity for one sensor reading. It stores an optional device, child, trait and group, plus
 * the reading's value and timestamp.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is timeStamp plus value, so two readings with the same pair count as one row, even if
 * their deviceEUI differs.
 */
@Entity(tableName = SENSOR_STATE, primaryKeys = ["timeStamp", "value"])
data class SensorStateLocal(
    @ColumnInfo(name = "deviceEUI")
    var deviceEUI: String?,
    @ColumnInfo(name = "child")
    var child: String?,
    @ColumnInfo(name = "trait")
    var trait: String?,
    @ColumnInfo(name = "value")
    var value: String,
    @ColumnInfo(name = "groupID")
    var groupID: String?,
    @ColumnInfo(name = "timeStamp")
    var timeStamp: Long
)
