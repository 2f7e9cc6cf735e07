/*
 * Parcelable camera settings, where a null wdr or smartTracking means no value was given.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraInfo(
    val wdr: Boolean? = null,
    val smartTracking: Boolean? = null
) : Parcelable
