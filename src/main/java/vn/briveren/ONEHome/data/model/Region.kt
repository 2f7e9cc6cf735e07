/*
 * A parcelable rectangle with an optional, mutable position and size.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Region(
  var x: Int? = null,
  var y: Int? = null,
  var width: Int? = null,
  var height: Int? = null
) : Parcelable {
}
