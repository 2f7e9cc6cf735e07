/*
 * Parcelable record pairing a device name and state text with an image id and a color.
 */
package vn.briveren.ONEHome.feature.ontmesh.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeshDeviceStateModel(
    var imageId: Int,
    var deviceName: String,
    var state: String,
    var stateColor: Int,

) : Parcelable
