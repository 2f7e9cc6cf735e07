/*
 * Maps one row of the rule table, keyed by id alone. Unlike RoomLocal, homeId here is a Long with
 * no foreign key, so Room does not check it against any home.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

const val TABLE_RULE_NAME = "rule_table"
@Entity(
    tableName = TABLE_RULE_NAME,
    primaryKeys = ["id"],
)
/**
 * gatewayId is the only field with a default, so callers may leave it out, but every other field
 * must be passed when a rule is built.
 */
data class RuleLocal(
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "type")
    var type: Int,
    @ColumnInfo(name = "state")
    var state: Int,
    @ColumnInfo(name = "homeId")
    var homeId: Long,
    @ColumnInfo(name = "created")
    var created: Long,
    @ColumnInfo(name = "updated")
    var updated: Long?,
    @ColumnInfo(name = "activeTime")
    var activeTime: Long?,
    @ColumnInfo(name = "icon")
    var icon: String?,
    @ColumnInfo(name = "deviceInputSize")
    var deviceInputSize: Int,
    @ColumnInfo(name = "deviceOutputSize")
    var deviceOutputSize: Int,
    @ColumnInfo(name = "iotGatewayEui")
    var iotGatewayEui: String?,
    @ColumnInfo(name = "gatewayId")
    var gatewayId: Long? = null,
)
