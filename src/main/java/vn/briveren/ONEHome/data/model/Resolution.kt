/*
 * Parcelable holder for a width and height pair, both null until set.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Resolution(
    var width: Int? = null,
    var height: Int? = null
    ) : Parcelable
