/*
 * Wraps one Gson-read list of remotes, taken from "data", together with the number given under
 * "totalCount". Both fields may be null.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonRemoteData(
    @SerializedName("totalCount")
    var totalCount: Int?,

    @SerializedName("data")
    var data: List<CommonRemote>?
) : Parcelable
