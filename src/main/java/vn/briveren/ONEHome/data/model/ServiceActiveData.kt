/*
 * Parcelable model, read from JSON through Gson names, for one service action record: creation
 * time, id, action code, username, device id, lock reason and uid. Every field is nullable and
 * stays null when its key is missing.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ServiceActiveData(
    @SerializedName("created")
    var created: Long? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("deviceId")
    var deviceId: Int? = null,
    @SerializedName("lockReason")
    var lockReason: String? = null,
    @SerializedName("uid")
    var uid: String? = null


) : Parcelable
