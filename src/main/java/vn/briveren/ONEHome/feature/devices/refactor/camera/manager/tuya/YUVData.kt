/*
 * Holds one frame's width and height plus three optional plane buffers, all defaulting to zero or
 * null.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import java.nio.ByteBuffer

data class YUVData(
    val width: Int = 0,
    val height: Int = 0,
    val byteBufferFy: ByteBuffer? = null,
    val byteBufferFu: ByteBuffer? = null,
    val byteBufferFv: ByteBuffer? = null,
)
