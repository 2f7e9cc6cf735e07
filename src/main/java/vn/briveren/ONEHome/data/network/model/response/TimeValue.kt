/*
 * An hour and minute pair; Gson matches JSON keys by these field names.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeValue(
    var hour: Int,
    var minute: Int
) : Parcelable
