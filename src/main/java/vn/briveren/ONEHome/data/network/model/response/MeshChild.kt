/*
 * Describes one mesh node read from a JSON response through Gson, with fields matched by their
 * @SerializedName keys and name, room and flag fields that carry no annotation. It fits into
 * BaseModelMeshONTType by reporting a fixed model type.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a JSON
 * key that is absent leaves its field null or false.
 */
data class MeshChild(
    @SerializedName("modelName")
    var modelName: String? = null,
    @SerializedName("serialNumber")
    var serialNumber: String? = null,
    @SerializedName("deviceMac")
    var deviceMac: String? = null,
    @SerializedName("ipAddr")
    var ipAddr: String? = null,
    @SerializedName("deviceType")
    var deviceType: Int? = null,
    @SerializedName("deviceTypeName")
    var deviceTypeName: String? = null,
    @SerializedName("nodeStatus")
    var nodeStatus: String? = null,
    @SerializedName("nodeFirmware")
    var nodeFirmware: String? = null,
    @SerializedName("nodeModel")
    var nodeModel: String? = null,
    @SerializedName("nodeSerial")
    var nodeSerial: String? = null,
    @SerializedName("nodeMac")
    var nodeMac: String? = null,
    @SerializedName("nodeRssi")
    var nodeRssi: Int? = null,
    @SerializedName("nodeConnectType")
    var nodeConnectType: Int? = null,
    var nodeName: String? = null,
    var nodeRoomName: String? = null,
    var nodeRoomId: Long? = null,
    var textEmpty: Boolean = false,
    var isNewNode: Boolean = false
): BaseModelMeshONTType(){
    /**
     * This is a computed getter with no backing field, so every instance reports 1 whatever its
     * data holds.
     */
    override val modelType: Int get() {
        return 1
    }
}
