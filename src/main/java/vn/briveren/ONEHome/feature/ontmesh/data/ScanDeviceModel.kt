/*
 * Mutable scan-result record holding an SSID name, a found-device count, a selection flag and the
 * mesh models found.
 */
package vn.briveren.ONEHome.feature.ontmesh.data

import vn.briveren.ONEHome.data.model.BaseModelMeshONTType

data class ScanDeviceModel(
    var ssidName: String? = null,
    var numberDeviceFound: Int? = null,
    var isSelected: Boolean = false,
    var listMeshModel: MutableList<BaseModelMeshONTType> = ArrayList()
)
