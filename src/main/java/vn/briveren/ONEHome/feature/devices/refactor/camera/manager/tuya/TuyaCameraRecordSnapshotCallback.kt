/*
 * Turns the SDK's snapshot result into the outcome of the suspended takeScreenShot call. On
 * success it decodes the image written at path into a Bitmap. On failure it resumes with an
 * exception whose message is the error code.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraRecordSnapshotCallback(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val path: String
) : OperationDelegateCallBack {

    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
        OneHomeLogger.info("TuyaCamera snapshot success: $data")
        // decodeFile returns null when the file cannot be decoded, so takeScreenShot can return
        // null even after a reported success.
        if (continuation.isActive) continuation.resume(BitmapFactory.decodeFile(path))
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OneHomeLogger.warning("TuyaCamera snapshot failed: $errCode")
        if (continuation.isActive) continuation.resumeWithException(Throwable(errCode.toString()))
    }

}
