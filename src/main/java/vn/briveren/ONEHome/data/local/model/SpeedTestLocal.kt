/*
 * Room entity for one speed-test result tied to a serialNumber. It holds upload, download and
 * latency figures, test time and sponsor, all nullable.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id starts as null, so Room treats it as unset and the database assigns the next row id on
 * insert.
 */
@Entity(tableName = TABLE_SPEED_TEST)
data class SpeedTestLocal(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "serialNumber") var serialNumber: String,
    @ColumnInfo(name = "upload") var upload: Float?,
    @ColumnInfo(name = "download") var download: Float?,
    @ColumnInfo(name = "lastTimeTest") var lastTimeTest: Long?,
    @ColumnInfo(name = "latency") var latency: Float?,
    @ColumnInfo(name = "sponsor") val sponsor: String?
)
