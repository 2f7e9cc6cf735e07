/*
 * Defines a Room table of infrared control categories keyed by id, each with a name and an image
 * URL. imageUrl is non-null, so every row must supply one.
 */
package vn.briveren.ONEHome.data.local.model.ir

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = TABLE_CATEGORY_CONTROL_NAME,
    primaryKeys = ["id"]
)
data class CategoryIrControlLocal(
    @ColumnInfo(name = "id")
    var id: Long?,
    @ColumnInfo(name = "categoryName")
    var categoryName: String?,
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String
)

const val TABLE_CATEGORY_CONTROL_NAME = "category_control_table"
