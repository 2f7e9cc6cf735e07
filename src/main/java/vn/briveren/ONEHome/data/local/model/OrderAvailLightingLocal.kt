/*
 * Room join table that gives each pair of a device uid and an AvailLightingLocal id an order
 * number. The composite primary key allows one row per pair. If a device's uid changes, the change
 * cascades into deviceUid. Deleting an AvailLightingLocal row deletes its rows here. Deleting a
 * device fails while rows still reference it.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

// region ----------------------- table name -----------------------
// 17. Order lighting
const val TABLE_ORDER_AVAIL_LIGHTING_NAME = "order_avail_lighting_table"
// endregion

// region ----------------------- order lighting local -----------------------
@Entity(
    primaryKeys = ["deviceUid", "availLightingId"],
    tableName = TABLE_ORDER_AVAIL_LIGHTING_NAME,
    foreignKeys = [
        ForeignKey(
            entity = IotDeviceLocal::class,
            parentColumns = ["uid"],
            childColumns = ["deviceUid"],
            onDelete = ForeignKey.NO_ACTION,
            onUpdate = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = AvailLightingLocal::class,
            parentColumns = ["id"],
            childColumns = ["availLightingId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class OrderAvailLightingLocal(
    @ColumnInfo(name = "deviceUid") var deviceUid: String,
    @ColumnInfo(name = "availLightingId") var availLightingId: Int,
    @ColumnInfo(name = "order") var order: Int,
)
// endregion
