/*
 * Defines the Room entity for rows of the user table, with one Kotlin property per column and
 * every column name written out, so renaming a property leaves the schema unchanged. Nullable
 * properties become nullable columns, while created, currentHomeId and id are non-null Long values
 * and so map to NOT NULL columns.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The id column is the only primary key, so each stored row is identified by its id value. Every
 * property from userNameTuya onward defaults to null, so a caller can build an instance with only
 * the first fourteen arguments and leave the remaining columns null.
 */
@Entity(tableName = TABLE_USER_NAME, primaryKeys = ["id"])
data class UserLocal(
    @ColumnInfo(name = "active")
    var active: Int?,
    @ColumnInfo(name = "address")
    var address: String?,
    @ColumnInfo(name = "birthday")
    var birthday: Long?,
    @ColumnInfo(name = "created")
    var created: Long,
    @ColumnInfo(name = "createdBy")
    var createdBy: String?,
    @ColumnInfo(name = "currentHomeId")
    var currentHomeId: Long,
    @ColumnInfo(name = "email")
    var email: String?,
    @ColumnInfo(name = "fullName")
    var fullName: String?,
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "langKey")
    var langKey: String?,
    @ColumnInfo(name = "phone")
    var phone: String?,
    @ColumnInfo(name = "updated")
    var updated: Long?,
    @ColumnInfo(name = "updatedBy")
    var updatedBy: String?,
    @ColumnInfo(name = "userAvatar")
    var userAvatar: String?,

    @ColumnInfo(name = "userNameTuya")
    var userNameTuya : String? = null,

    @ColumnInfo(name ="passwordTuya")
    var passwordTuya: String? = null,

    @ColumnInfo(name ="homeIdTuya")
    var homeIdTuya : Long? = null,

    @ColumnInfo(name ="enableLog")
    var enableLog : Int? = null,

    @ColumnInfo(name ="sendLogFrequency")
    var sendLogFrequency : Int? = null,

    @ColumnInfo(name ="lastLogUpload")
    var lastLogUpload : Long? = null,
    @ColumnInfo(name ="acceptTerms")
    var acceptTerms : Int? = null,
    //UidTuya
    @ColumnInfo(name = "uidTuya")
    var uidTuya : String? = null,

    // PIN
    @ColumnInfo(name = "statusPin")
    var statusPin: Int? = null,
    @ColumnInfo(name = "operationTypePin")
    var operationTypePin: Int? = null,
    @ColumnInfo(name = "pinCode")
    var pinCode: String? = null,

)
