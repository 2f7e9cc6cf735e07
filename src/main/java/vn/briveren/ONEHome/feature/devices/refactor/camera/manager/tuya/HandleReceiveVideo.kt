/*
 * Processes one decoded video frame off the caller's thread: when all three buffers are present it
 * publishes the frame size, signals flagSubjectState and sets the video countdown, and when
 * isVideoReceiving() is true it also hands the buffers to yuvDataFlow.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.CameraFeatureState

fun TuyaCameraManager.handleReceiveVideo(
    byteBufferFy: ByteBuffer?,
    byteBufferFu: ByteBuffer?,
    byteBufferFv: ByteBuffer?,
    width: Int,
    height: Int
) {
    // Move heavy operations to background thread
    CoroutineScope(Dispatchers.Default).launch {
        withContext(Dispatchers.IO) {
            // A frame with any null buffer is dropped entirely, and no state is updated.
            if (byteBufferFy != null && byteBufferFu != null && byteBufferFv != null) {
                // Update resolution first
                _resolutionStateFlow.update {
                    // The resolution state is replaced whole, so a 1280 by 720 frame becomes
                    // Pair(1280, 720).
                    CameraFeatureState(Pair(width, height))
                }
                flagSubjectState.onNext(true)

                setVideoCountdown(true)

                // Handle video receiving logic on background thread
                if (isVideoReceiving()) {
                    setReceiveVideo(false)
                    yuvDataFlow.update {
                        YUVData(
                            width,
                            height,
                            byteBufferFy,
                            byteBufferFu,
                            byteBufferFv
                        )
                    }
                }
            }
        }
    }
}
