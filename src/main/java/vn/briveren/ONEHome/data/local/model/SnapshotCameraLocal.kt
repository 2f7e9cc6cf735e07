package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = TABLE_SNAPSHOT_CAMERA_NAME, foreignKeys = [
        ForeignKey(
            entity = UserLocal::class,
            childColumns = ["userId"],
            parentColumns = ["id"],
            // update will impact to parentColumns it mean don't update for an user but
            // when  you delete, it will delete all snapshot in it
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * camId alone is the primary key, so one snapshot row exists per camera whatever the userId; the
 * caller supplies camId, which is not generated.
 */
data class SnapshotCameraLocal(
    @ColumnInfo(name = "userId")
    var userId: Int,
    @ColumnInfo(name = "camId")
    @PrimaryKey(autoGenerate = false) var camId: Int,
    @ColumnInfo(name = "snapshot", index = true)
    var snapshot: String
)
