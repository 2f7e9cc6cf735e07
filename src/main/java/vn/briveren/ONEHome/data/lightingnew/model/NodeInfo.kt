package vn.briveren.ONEHome.data.lightingnew.model

import com.telink.ble.mesh.entity.CompositionData
import java.io.Serializable

/**
 * A provisioned mesh node as the stored mesh info keeps it.
 */
class NodeInfo : Serializable {
    var meshAddress: Int = 0
    var deviceKey: ByteArray? = null
    var onlineState: OnlineState = OnlineState.OFFLINE
    var deviceUUID: ByteArray = ByteArray(0)
    var macAddress: String? = null
    var typeRgb: TypeLightingRequest = TypeLightingRequest.DEFAULT

    /** Elements of the node; each takes one unicast address from meshAddress on. */
    var elementCnt: Int = 0
    var netKeyIndexes: MutableList<Int?> = ArrayList()
    var bound: Boolean = false

    /** Bound with a composition known before binding, so none was read from the node. */
    var isDefaultBind: Boolean = false
    var compositionData: CompositionData? = null

    /** Address of the first element that holds the SIG model, or -1 when none does or the composition is unknown. */
    fun getTargetEleAdr(modelId: Int): Int {
        val elements = compositionData?.elements ?: return -1
        elements.forEachIndexed { index, element ->
            if (element.sigModels.contains(modelId)) return meshAddress + index
        }
        return -1
    }
}
