/*
 * Holds an optional hour, minute and second as nullable strings, which can be passed as a
 * Parcelable.
 */
package vn.briveren.ONEHome.data.model.rule.input

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeValue(
    var hour: String? = null,
    var minute: String? = null,
    var second: String? = null
) : Parcelable
