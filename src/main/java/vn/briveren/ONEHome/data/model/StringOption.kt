/*
 * Wraps a single String so it can travel as a Parcelable.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StringOption(
    val value: String
) : Parcelable
