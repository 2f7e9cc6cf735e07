/*
 * Holds a width, a height and three nullable byte buffers, defaulting to zero sizes and no
 * buffers.
 */
package vn.briveren.camera.ohtuyacamerasdk

import java.nio.ByteBuffer

data class YUVData(
    val width: Int = 0,
    val height: Int = 0,
    val byteBufferFy: ByteBuffer? = null,
    val byteBufferFu: ByteBuffer? = null,
    val byteBufferFv: ByteBuffer? = null,
)
