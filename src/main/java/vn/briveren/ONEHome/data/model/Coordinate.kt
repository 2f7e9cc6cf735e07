/*
 * Holds a float position and an integer size, all null until set, and is parcelable.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Coordinate (
    var x: Float? = null,
    var y: Float? = null,
    var width: Int? = null,
    var height: Int? = null
): Parcelable
