package vn.briveren.ONEHome.data.lightingnew.model

import com.telink.ble.mesh.entity.CompositionData
import java.io.ByteArrayOutputStream
import vn.briveren.ONEHome.OneHomeApplication

/**
 * A product whose composition is already known, so a new node of it is bound with that composition
 * instead of reading it from the node. The product is told by the first four bytes of the device
 * UUID (company and product id); its composition is known once a node of the same product has been
 * bound in the stored mesh. cpsData holds it in the Composition Data page-0 layout.
 */
class PrivateDevice private constructor(val cpsData: ByteArray) {
    companion object {
        private const val PRODUCT_ID_BYTES = 4

        @JvmStatic
        fun filter(deviceUUID: ByteArray): PrivateDevice? {
            if (deviceUUID.size < PRODUCT_ID_BYTES) return null
            val product = deviceUUID.copyOfRange(0, PRODUCT_ID_BYTES)
            val known = OneHomeApplication.getNonNullInstance().meshInfo.nodes.firstOrNull { node ->
                node.bound && node.deviceUUID.size >= PRODUCT_ID_BYTES &&
                    node.deviceUUID.copyOfRange(0, PRODUCT_ID_BYTES).contentEquals(product)
            }
            val composition = known?.compositionData ?: return null
            return PrivateDevice(encode(composition))
        }

        private fun encode(cps: CompositionData): ByteArray {
            val out = ByteArrayOutputStream()
            fun u16(value: Int) {
                out.write(value and 0xFF)
                out.write((value shr 8) and 0xFF)
            }
            u16(cps.cid)
            u16(cps.pid)
            u16(cps.vid)
            u16(cps.crpl)
            u16(cps.features)
            for (element in cps.elements) {
                u16(element.location)
                out.write(element.sigModels.size)
                out.write(element.vendorModels.size)
                element.sigModels.forEach { u16(it) }
                element.vendorModels.forEach {
                    u16(it and 0xFFFF)
                    u16((it shr 16) and 0xFFFF)
                }
            }
            return out.toByteArray()
        }
    }
}
