/*
 * Provides camera talk through the P2P camera SDK by wrapping its callback-based start and stop
 * audio calls in suspending functions. Each call runs on the IO dispatcher and waits at most
 * Constant.Timeout.threeSeconds for a callback, returning false on timeout or when the P2P handle
 * is null. Starting first probes the microphone. The talk state flow is shared with the two
 * callback classes: AudioTalkCallback sets it when a start completes, and stopVideoTalk clears it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow

import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * When a start times out, talkStateFlow keeps its previous value, because nothing writes it on
 * that path.
 */
class TuyaCameraTalkManager(
    internal val cameraInstanceId: String,
    private val mCameraP2P: IThingSmartCameraP2P<Any>?,
    internal val talkStateFlow : MutableStateFlow<Boolean>
) : ICameraTalkManager {
    override suspend fun startTalk() {
    }

    override fun getTalkModes(): List<TalkMode> {
        return listOf(TalkMode.PUSH_TO_TALK, TalkMode.TWO_WAY)
    }

    /**
     * Returns true only when the SDK reports success within the timeout. A failed microphone probe
     * or a null handle returns false at once, without waiting.
     */
    override suspend fun startVideoTalk(talkMode: TalkMode): Boolean = withContext(Dispatchers.IO) {
        val result = withTimeoutOrNull(Constant.Timeout.threeSeconds) {
            if (!isAudioRecorderAvailable()) {
                OneHomeLogger.log("camId::$cameraInstanceId - startVideoTalk failed. Cannot start audio recorder")
                talkStateFlow.value = false
                // This leaves the timed block with false before any SDK call is made.
                return@withTimeoutOrNull false
            }
            suspendCancellableCoroutine<Boolean> { continuation ->
                mCameraP2P?.startAudioTalk(AudioTalkCallback(continuation, this@TuyaCameraTalkManager)) ?: run {
                    if (continuation.isActive) {
                        OneHomeLogger.log("camId::$cameraInstanceId - startVideoTalk failed. mCameraP2P is null")
                        talkStateFlow.value = false
                        continuation.resume(false)
                    }
                }
            }
        } ?: false
        result
    }

    // Probes the microphone by recording one short sample.
    @SuppressLint("all")
    private fun isAudioRecorderAvailable(): Boolean {
        // The read buffer of 640 bytes holds 320 sixteen-bit samples, which is 40 ms at 8000
        // samples per second. If getMinBufferSize returns an error code, the constructor throws
        // and the catch reports no microphone.
        val bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val buffer = ByteArray(640)
        var audioRecord: AudioRecord? = null
        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                8000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize
            )
            audioRecord.startRecording()
        } catch (ex: Exception) {
            // audioRecord is non-null here only if the constructor succeeded and startRecording
            // threw, so only a recorder that was actually created gets released.
            audioRecord?.release()
            return false
        }

        val record = audioRecord ?: return false
        // A recorder can be built and still fail to enter the recording state. In that case it is
        // stopped and released before reporting failure.
        if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            record.stop()
            record.release()
            return false
        }

        // read returns a byte count or a negative error code, so only a positive count proves the
        // microphone delivers audio.
        val size = record.read(buffer, 0, buffer.size)
        record.stop()
        record.release()

        return size > 0
    }

    override suspend fun stopVideoTalk(): Boolean = withContext(Dispatchers.IO) {
        val result = withTimeoutOrNull(Constant.Timeout.threeSeconds) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                mCameraP2P?.stopAudioTalk(AudioTalkStopCallback(continuation, this@TuyaCameraTalkManager)) ?: run {
                    OneHomeLogger.log("camId::$cameraInstanceId - stopVideoTalk failed by timeout")
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            }
        } ?: false
        // This runs after every stop attempt, whether it succeeded, failed or timed out, so
        // observers always see talk as off afterwards.
        talkStateFlow.value = false
        result
    }

    // The interface's other names for the calls above. The SDK's audio talk streams the
    // microphone itself, so pushing audio needs nothing beyond startTalk.
    override suspend fun pushAudioToCamera() = startTalk()
    override suspend fun stopTalk() = stopVideoTalk()
}
