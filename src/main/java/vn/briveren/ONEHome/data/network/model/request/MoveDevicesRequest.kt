/*
 * Carries a home id, a room id and an id list as a JSON body, and is Parcelable so it can travel
 * in Bundles.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveDevicesRequest(
    @SerializedName("homeId")
    val homeId: Long?,
    @SerializedName("roomId")
    val roomId: Long?,
    @SerializedName("ids")
    var ids: List<Long>?
) : Parcelable
