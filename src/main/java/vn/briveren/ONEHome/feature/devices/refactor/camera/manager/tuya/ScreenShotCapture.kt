package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.filterNotNull

/**
 * Captures a screenshot from the manager's YUV data flow.
 *
 * @property manager [TuyaCameraManager] instance for video receiving control
 * @property continuation Coroutine continuation that the frame collector resumes with the captured [Bitmap]
 */
internal class ScreenShotCapture(
    private val manager: TuyaCameraManager,
    private val continuation: CancellableContinuation<Bitmap?>,
) {
    /**
     * Starts video receiving and collects YUV frames with a [ScreenShotCollector].
     * The shared flow never completes, so this only ends by cancellation.
     */
    suspend fun capture() {
        // Nothing in this method switches receiving back off, not even when collection is
        // cancelled.
        manager.setReceiveVideo(true)
        val sharedFlow = manager.yuvDataFlow
        // This suspends until cancelled, so the captured Bitmap reaches the caller only through
        // the continuation.
        sharedFlow.filterNotNull().collect(ScreenShotCollector(continuation))
    }
}
