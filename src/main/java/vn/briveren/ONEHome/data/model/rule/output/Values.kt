/*
 * Wraps one nullable control flag, defaulting to null, as a Parcelable data class.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Values(var control: Boolean? = null) : Parcelable
