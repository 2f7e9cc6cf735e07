/*
 * Mutable record holding a frequency label, its guest network entries and a flag for hiding
 * mesh-only Wi-Fi.
 */
package vn.briveren.ONEHome.feature.ontmesh.data

import vn.briveren.ONEHome.data.network.model.response.MeshData

data class WifiGuestModel(
    var wifiFrequency: String? = null,
    var listWifiGuest: List<MeshData>? = null,
    var isHideWifiMeshOnly: Boolean = false
)
