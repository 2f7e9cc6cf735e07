/*
 * Bridges a P2P camera listener to app code by passing each decoded YUV frame to the base listener
 * only while the video view is available. Every frame, even when the view is unavailable, is also
 * handled on a coroutine in the given scope: the frame is stored as the latest one and every
 * registered video listener is told its timestamp and size. takeScreenShot later converts that
 * stored frame from planar YUV 4:2:0 to NV21, compresses it to JPEG and decodes a Bitmap. Session
 * status changes are forwarded to an optional callback and logged.
 */
package vn.briveren.camera.ohtuyacamerasdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage

import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHTuyaCameraCallback(private val cameraManagerScope: CoroutineScope, val deviceId: String? = null) :
    AbsP2pCameraListener() {
    /**
     * Latest frame, replaced as a whole for each non-null frame and read by takeScreenShot.
     */
    private var yuvData = YUVData()
    private val onReceiveVideoListeners by lazy {
        // A concurrent map lets listeners be added while frame coroutines iterate over it.
        ConcurrentHashMap<String, (timeStamp: Long, width: Int, height: Int) -> Unit>()
    }

    /**
     * Listen to the event of video being received to display the screen
     */
    fun listenerVideoReceive(invoke: (timeStamp: Long, width: Int, height: Int) -> Unit) {
        // Each call adds a separate entry under a fresh random key, so registering the same lambda
        // twice makes it run twice per frame.
        val uuid = UUID.randomUUID().toString()
        addOnReceiveVideoListener(uuid, invoke)
    }

    private fun addOnReceiveVideoListener(
        uuid: String,
        listener: (timeStamp: Long, width: Int, height: Int) -> Unit
    ) {
        onReceiveVideoListeners[uuid] = listener
    }

    private fun convertYUV420pToNV21(yuvData: YUVData): ByteArray? {
        // Output holds a full Y plane plus one interleaved chroma pair per 2x2 block; a 4x2 frame
        // needs 8 + 4 = 12 bytes.
        val nv21 = ByteArray(yuvData.width * yuvData.height * 3 / 2)
        var index = yuvData.width * yuvData.height

        // Copy the Y component
        val byteBufferFy = yuvData.byteBufferFy ?: return null
        val yData = byteBufferFy.toByteArray() ?: return null
        val uData = yuvData.byteBufferFu?.toByteArray() ?: return null
        val vData = yuvData.byteBufferFv?.toByteArray() ?: return null

        // Each plane must be at least as large as the copy and loop below read, otherwise null is
        // returned.
        if (yData.size < index || uData.size < index / 4 || vData.size < index / 4) {
            return null
        }
        System.arraycopy(yData, 0, nv21, 0, index)

        // Copy the U and V components
        var i = 0
        var j = 0
        // Interleaves V before U as NV21 requires; for 4x2, nv21[8]=V0, [9]=U0, [10]=V1, [11]=U1.
        while (i < yuvData.width * yuvData.height / 4) {
            nv21[index++] = vData[i]
            nv21[index++] = uData[j]
            i++
            j++
        }
        return nv21
    }

    /**
     * Take YUV data and convert it to a Bitmap for screen capture
     */
    private suspend fun getBitmapFromYUV(): Bitmap? {
        return withContext(Dispatchers.IO) {
            // Non-positive dimensions give null before any buffer is allocated.
            if (yuvData.width <= 0 || yuvData.height <= 0) return@withContext null
            val nv21 = convertYUV420pToNV21(yuvData) ?: return@withContext null

            val yuvImage = YuvImage(nv21, ImageFormat.NV21, yuvData.width, yuvData.height, null)
            val out = ByteArrayOutputStream()
            // Quality 100 keeps JPEG loss minimal; the JPEG is only a route to a decodable Bitmap.
            yuvImage.compressToJpeg(
                Rect(0, 0, yuvData.width, yuvData.height),
                100, out
            )

            val imageBytes = out.toByteArray()
            return@withContext BitmapFactory.decodeByteArray(
                imageBytes, 0, imageBytes
                    .size
            )
        }
    }

    /**
     * Receives the session id and status after the base listener has handled the change.
     */
    var onSessionStatusChangedListener: ((sessionId: Int, sessionStatus: Int) -> Unit)? = null
    /**
     * When unset, frames are always passed to the base listener; when set, only while it returns
     * true.
     */
    var videoViewAvailable: (() -> Boolean)? = null

    private fun handleReceiveVideo(
        nPlyBufFirst: ByteBuffer?,
        nPlyBufSecond: ByteBuffer?,
        nPlyBufThree: ByteBuffer?,
        width: Int,
        height: Int,
        timeStamp: Long,
    ): Job {
        // Runs off the SDK callback thread; a frame with any null plane is ignored and keeps the
        // previous stored frame.
        return cameraManagerScope.launch(Dispatchers.Default) {
            if (nPlyBufFirst == null || nPlyBufSecond == null || nPlyBufThree == null) {
                return@launch
            }
            // Kept for takeScreenShot, which converts the last frame received.
            yuvData = YUVData(width, height, nPlyBufFirst, nPlyBufSecond, nPlyBufThree)

            for (onReceiveVideoListener in onReceiveVideoListeners) {
                onReceiveVideoListener.value.invoke(timeStamp, width, height)
            }
        }
    }


    override fun onReceiveFrameYUVData(
        sessionId: Int,
        byteBufferFy: ByteBuffer?,
        byteBufferFu: ByteBuffer?,
        byteBufferFv: ByteBuffer?,
        width: Int,
        height: Int,
        nFrameRate: Int,
        nIsKeyFrame: Int,
        timestamp: Long,
        nProgress: Long,
        nDuration: Long,
        camera: Any?
    ) {
        if (videoViewAvailable == null || videoViewAvailable?.invoke() == true) {
            super.onReceiveFrameYUVData(
                sessionId,
                byteBufferFy,
                byteBufferFu,
                byteBufferFv,
                width,
                height,
                nFrameRate,
                nIsKeyFrame,
                timestamp,
                nProgress,
                nDuration,
                camera
            )
        }
        // Runs whether or not the view is available, so screenshots and listeners still get
        // frames.
        handleReceiveVideo(
            byteBufferFy,
            byteBufferFu,
            byteBufferFv,
            width,
            height,
            timestamp
        )
    }

    override fun onSessionStatusChanged(camera: Any?, sessionId: Int, sessionStatus: Int) {
        super.onSessionStatusChanged(camera, sessionId, sessionStatus)
        onSessionStatusChangedListener?.invoke(sessionId, sessionStatus)
        OHCamSDKLogger.d(
            TAG,
            "onSessionStatusChanged" + "() " + "devId=$deviceId" + " sessionStatus=$sessionStatus"
        )
    }

    suspend fun takeScreenShot(): Bitmap? {
        // getBitmapFromYUV itself switches to the IO dispatcher for the conversion.
        return withContext(Dispatchers.Default) {
            getBitmapFromYUV()
        }
    }

    /**
     * The tag includes the device id, shown as "null" when none was given.
     */
    private val TAG = OHTuyaCameraCallback::class.java.simpleName + ": devId = " + deviceId

}
