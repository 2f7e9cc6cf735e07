/*
 * Room entity for avail_lighting_table, one row per id, holding a required name and an optional
 * avatar, brightness, color temperature and color.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_AVAIL_LIGHTING_NAME = "avail_lighting_table"

/**
 * The key is id alone, so saving a second row with the same id clashes with the first.
 */
@Entity(tableName = TABLE_AVAIL_LIGHTING_NAME, primaryKeys = ["id"])
data class AvailLightingLocal(
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "avatar")
    var avatar: String?,

    @ColumnInfo(name = "brightness")
    var brightness: Int?,

    @ColumnInfo(name = "tempColor")
    var tempColor: Int?,

    @ColumnInfo(name = "color")
    var color: String?
)
