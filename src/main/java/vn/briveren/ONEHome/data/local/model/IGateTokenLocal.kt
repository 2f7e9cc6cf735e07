/*
 * Room entity that stores a nullable token and user for each device serial number, with at most
 * one row per serialNumber because it is the primary key.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_IGATE_TOKEN = "igate_token_table"

@Entity(
    tableName = TABLE_IGATE_TOKEN,
    primaryKeys = ["serialNumber"],
)
data class IGateTokenLocal(
    @ColumnInfo(name = "serialNumber")
    var serialNumber: String,

    @ColumnInfo(name = "token")
    var token: String?,

    @ColumnInfo(name = "user")
    var user: String?,
)
