/*
 * Room entity that keeps one row of IR control settings for each device: power, temperature with a
 * Celsius flag, fan speed, swing, mode, sleep, clock and on/off feature toggles. Every settings
 * column is nullable, so a row can hold only part of a device's state; deviceId is the only column
 * that must be set.
 */
package vn.briveren.ONEHome.data.local.model.ir

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_HAV_CONTROL_NAME = "hav_control_table"

@Entity(
    tableName = TABLE_HAV_CONTROL_NAME,
    primaryKeys = ["deviceId"]
)
/**
 * deviceId alone is the primary key, so each device has at most one stored settings row.
 */
data class HavIrControlLocal(
    @ColumnInfo(name = "deviceId") var deviceId: Long,
    @ColumnInfo(name = "vendor") var vendor: String?,
    @ColumnInfo(name = "model") var model: Int?,
    @ColumnInfo(name = "power") var power: Boolean?,
    @ColumnInfo(name = "celsius") var celsius: Boolean?,
    @ColumnInfo(name = "temp") var temp: Float?,
    @ColumnInfo(name = "fanSpeed") var fanSpeed: String?,
    @ColumnInfo(name = "swingV") var swingV: String?,
    @ColumnInfo(name = "swingH") var swingH: String?,
    @ColumnInfo(name = "quiet") var quiet: Boolean?,
    @ColumnInfo(name = "turbo") var turbo: Boolean?,
    @ColumnInfo(name = "econo") var econo: Boolean?,
    @ColumnInfo(name = "light") var light: Boolean?,
    @ColumnInfo(name = "filter") var filter: Boolean?,
    @ColumnInfo(name = "clean") var clean: Boolean?,
    @ColumnInfo(name = "beep") var beep: Boolean?,
    @ColumnInfo(name = "mode") var mode: String?,
    @ColumnInfo(name = "sleep") var sleep: Int?,
    @ColumnInfo(name = "clock") var clock: Int?,
    @ColumnInfo(name = "iFeel") var iFeel: Boolean?,
)
