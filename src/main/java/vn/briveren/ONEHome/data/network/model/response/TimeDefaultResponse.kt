/*
 * Holds sunset and sunrise times read from JSON by Gson and made parcelable for passing between
 * Android components.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Both times default to null, so a missing key leaves that time null.
 */
@Parcelize
data class TimeDefaultResponse(
    @SerializedName("sunset")
    var sunset: TimeValue? = null,
    @SerializedName("sunrise")
    var sunrise: TimeValue? = null
) : Parcelable
