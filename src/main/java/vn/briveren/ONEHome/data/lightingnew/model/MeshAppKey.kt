package vn.briveren.ONEHome.data.lightingnew.model

import java.io.Serializable

/**
 * An application key of the mesh and the index of the network key it is bound to.
 */
class MeshAppKey(
    var name: String,
    var index: Int,
    var key: ByteArray,
    var boundNetKeyIndex: Int
) : Serializable
