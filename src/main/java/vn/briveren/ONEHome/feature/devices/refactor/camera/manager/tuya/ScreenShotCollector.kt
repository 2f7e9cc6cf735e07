/*
 * Turns the first usable YUV frame emitted by a flow into a Bitmap and resumes a waiting coroutine
 * with it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.extension.toByteArray
import vn.briveren.ONEHome.utils.extension.yuv420pToBitmap

class ScreenShotCollector(val continuation: CancellableContinuation<Bitmap?>) : FlowCollector<YUVData> {
    suspend fun captureBitmap(data: YUVData) {
        // Frames with zero or negative dimensions are skipped without resuming.
        if (data.width <= 0 || data.height <= 0) {
            return
        }

        val yBytes = data.byteBufferFy?.toByteArray()
        val uBytes = data.byteBufferFu?.toByteArray()
        val vBytes = data.byteBufferFv?.toByteArray()

        // A missing buffer resumes the continuation with null rather than failing.
        val bitmap = if (yBytes == null || uBytes == null || vBytes == null) null
        else yuv420pToBitmap(
            yBytes, uBytes, vBytes, data.width, data.height
        )
        // The isActive check stops a later emission or a cancelled caller from resuming twice.
        if (continuation.isActive) {
            continuation.resume(bitmap)
        }
    }

    override suspend fun emit(value: YUVData) {
        captureBitmap(value)
    }
}
