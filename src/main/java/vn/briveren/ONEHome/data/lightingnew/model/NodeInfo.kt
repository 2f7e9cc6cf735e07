package vn.briveren.ONEHome.data.lightingnew.model

import java.io.Serializable

/**
 * A provisioned mesh node as the stored mesh info keeps it.
 */
class NodeInfo : Serializable {
    var meshAddress: Int = 0
    var deviceKey: ByteArray? = null
    var onlineState: OnlineState = OnlineState.OFFLINE
}
