/*
 * Converts planar YUV 4:2:0 planes into a Bitmap: toNv21 packs them into one NV21 buffer, and
 * yuv420pToBitmap encodes that buffer to JPEG on Dispatchers.Default and decodes it, yielding null
 * if the planes are too short.
 */
package vn.briveren.ONEHome.utils.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun toNv21(
    fy: ByteArray,
    fu: ByteArray,
    fv: ByteArray,
    width: Int,
    height: Int
): ByteArray? {
    val frameSize = width * height
    if (frameSize <= 0 || fy.size < frameSize) return null
    // Each chroma plane must hold a quarter of the frame, one sample per 2x2 pixel block.
    if (fu.size < frameSize / 4 || fv.size < frameSize / 4) return null

    val nv21 = ByteArray(frameSize * 3 / 2)
    System.arraycopy(fy, 0, nv21, 0, frameSize)

    var offset = frameSize
    // NV21 interleaves V before U; a 4x2 frame gives 8 luma bytes, then V0 U0 V1 U1, 12 bytes in
    // all.
    for (i in 0 until frameSize / 4) {
        nv21[offset++] = fv[i]
        nv21[offset++] = fu[i]
    }

    return nv21
}

suspend fun yuv420pToBitmap(
    fy: ByteArray,
    fu: ByteArray,
    fv: ByteArray,
    width: Int,
    height: Int
): Bitmap? = withContext(Dispatchers.Default) {
    val nv21 = toNv21(
        fy = fy,
        fu = fu,
        fv = fv,
        width = width,
        height = height
    ) ?: return@withContext null

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, out)
    val byteArray = out.toByteArray()
    return@withContext BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}
