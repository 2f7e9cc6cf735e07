package vn.briveren.ONEHome.data.lightingnew.model

import java.io.Serializable

/**
 * A network key of the mesh, kept with the stored mesh info.
 */
class MeshNetKey(
    var name: String,
    var index: Int,
    var key: ByteArray
) : Serializable
