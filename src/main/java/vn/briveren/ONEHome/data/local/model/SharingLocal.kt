/*
 * Room join entity that links a user to a home, with one row for each user-home pair and a share
 * type.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Both foreign keys cascade. Deleting a user or home removes its sharing rows, and changing a
 * parent id rewrites the matching column here.
 */
@Entity(
    tableName = TABLE_SHARING_NAME, primaryKeys = ["userId", "homeId"], foreignKeys = [
        ForeignKey(
            entity = UserLocal::class,
            childColumns = ["userId"],
            parentColumns = ["id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HomeLocal::class,
            childColumns = ["homeId"],
            parentColumns = ["id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
)
/**
 * shareType is -1 when no value is given.
 */
data class SharingLocal(
    @ColumnInfo(name = "homeId")
    var homeId: Int,
    @ColumnInfo(name = "userId")
    var userId: Int,
    @ColumnInfo(name = "shareType")
    var shareType: Int = -1,
)
