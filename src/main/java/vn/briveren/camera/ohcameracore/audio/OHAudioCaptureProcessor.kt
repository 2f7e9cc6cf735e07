/*
 * Captures mono 16-bit PCM from the microphone, runs each block through an equalizer, a frequency
 * shifter and a gain stage, then hands it out as little-endian bytes. start() must run before
 * read(). It first tears down any earlier session, then builds an AudioRecord, trying the
 * voice-communication source first when configured and falling back to the plain mic. It attaches
 * platform echo cancelling and noise suppression, turns automatic gain off, and creates fresh DSP
 * stages. After stop() releases everything, read() returns -1. Mic settings from OHAudioConfig are
 * read once at start, except micGain, which is read on every read() call.
 */
package vn.briveren.camera.ohcameracore.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.util.Log

/**
 * Thu âm microphone, gắn AEC/NS của nền tảng, rồi áp EQ, dịch tần và gain trước khi trả PCM 16-bit.
 */
class OHAudioCaptureProcessor(
    private val sampleRate: Int = OHAudioConfig.SAMPLE_RATE,
) {
    private var recorder: AudioRecord? = null
    private var echoCanceler: AcousticEchoCanceler? = null
    private var noiseSuppressor: NoiseSuppressor? = null
    private var automaticGainControl: AutomaticGainControl? = null
    private var equalizer: OHAudioEqualizer? = null
    private var shifter: OHAudioFrequencyShifter? = null
    /**
     * One block of samples; at the default 8000 Hz this is 8000 / 50 = 160 samples, so read()
     * never returns more than 320 bytes.
     */
    private var scratch = ShortArray(sampleRate / 50) // 20 ms mono frame

    /**
     * False when start() has not succeeded or stop() has cleared the recorder.
     */
    val isRunning: Boolean get() = recorder?.recordingState == AudioRecord.RECORDSTATE_RECORDING

    /**
     * Returns the number of bytes written, which is twice the number of samples. It returns 0 when
     * out holds fewer than 2 bytes, -1 when not started, and passes through any negative
     * AudioRecord error code unchanged. Example: a 1000-byte out at 8000 Hz gives min(500, 160) =
     * 160 samples, so 320 bytes.
     */
    fun read(out: ByteArray): Int {
        val audioRecord = recorder ?: return -1
        // Each sample takes two bytes, so an odd out size leaves its last byte untouched.
        val maxFrames = minOf(out.size / 2, scratch.size)
        if (maxFrames <= 0) return 0
        val framesRead = audioRecord.read(scratch, 0, maxFrames)
        if (framesRead <= 0) return framesRead
        // Both stages work in place on only the samples just read; EQ runs before the shift.
        equalizer?.process(scratch, 0, framesRead)
        shifter?.process(scratch, 0, framesRead)
        val gain = OHAudioConfig.micGain
        // Skips the loop entirely at unity gain.
        if (gain != 1f) {
            for (i in 0 until framesRead) {
                val scaled = scratch[i] * gain
                // Clamps instead of letting the value wrap, e.g. 20000 * 2 = 40000 becomes 32767.
                scratch[i] = when {
                    scaled >= Short.MAX_VALUE -> Short.MAX_VALUE
                    scaled <= Short.MIN_VALUE -> Short.MIN_VALUE
                    else -> scaled.toInt().toShort()
                }
            }
        }
        // Low byte first, then high byte, giving little-endian PCM.
        var bi = 0
        for (i in 0 until framesRead) {
            val sample = scratch[i].toInt()
            out[bi++] = (sample and 0xFF).toByte()
            out[bi++] = (sample shr 8 and 0xFF).toByte()
        }
        return framesRead * 2
    }

    @SuppressLint("MissingPermission")
    fun start(): Boolean {
        // Releases any previous recorder and effects so a repeated start() does not keep the old
        // ones.
        stop()
        val minBuf = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuf <= 0) {
            Log.e(TAG, "getMinBufferSize trả về $minBuf")
            return false
        }
        // Four times the platform minimum, giving the recorder room when read() falls behind.
        val bufSize = minBuf * BUFFER_SIZE_MULTIPLIER
        // Ưu tiên nguồn VOICE_COMMUNICATION nếu được bật; không khởi tạo được thì quay về MIC
        if (OHAudioConfig.useVoiceCommunicationSource) {
            recorder = createRecorder(MediaRecorder.AudioSource.VOICE_COMMUNICATION, bufSize)
            // Covers both a null from a throwing constructor and an object that failed to
            // initialize; the latter is released before falling back.
            if (recorder?.state != AudioRecord.STATE_INITIALIZED) {
                Log.w(TAG, "VOICE_COMMUNICATION không dùng được, quay về MIC")
                recorder?.release()
                recorder = null
            }
        }
        if (recorder == null) {
            recorder = createRecorder(MediaRecorder.AudioSource.MIC, bufSize)
        }
        val record = recorder
        // stop() here also releases a recorder that exists but never initialized.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "AudioRecord không khởi tạo được")
            stop()
            return false
        }

        // Effects are bound to this recorder's session, so they must be created after the
        // recorder.
        attachPlatformEffects(record.audioSessionId)
        // New instances on every start, so filter state from an earlier session is not carried
        // over.
        equalizer = OHAudioEqualizer(OHAudioConfig.micEqBands, sampleRate.toDouble())
        shifter = OHAudioFrequencyShifter.create(OHAudioConfig.micFrequencyShiftHz, sampleRate.toDouble())
        return try {
            record.startRecording()
            Log.i(TAG, "start: shift=${OHAudioConfig.micFrequencyShiftHz}Hz eqSections=${equalizer?.activeSectionCount} buffer=$bufSize")
            true
        } catch (t: Throwable) {
            Log.e(TAG, "startRecording thất bại: $t")
            stop()
            false
        }
    }

    @SuppressLint("MissingPermission")
    private fun createRecorder(source: Int, bufSize: Int): AudioRecord? = try {
        AudioRecord(source, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize)
    } catch (t: Throwable) {
        null
    }

    /**
     * Each effect is created only when the platform reports it available; a failed or null
     * creation leaves its field null. AGC is created but disabled, so level changes come only from
     * micGain.
     */
    private fun attachPlatformEffects(sessionId: Int) {
        if (AcousticEchoCanceler.isAvailable()) {
            echoCanceler = runCatching { AcousticEchoCanceler.create(sessionId)?.apply { setEnabled(true) } }.getOrNull()
        }
        Log.i(TAG, "AEC available=${AcousticEchoCanceler.isAvailable()} enabled=${echoCanceler?.enabled} " +
                "NS available=${NoiseSuppressor.isAvailable()}")
        if (NoiseSuppressor.isAvailable()) {
            noiseSuppressor = runCatching { NoiseSuppressor.create(sessionId)?.apply { setEnabled(true) } }.getOrNull()
        }
        if (AutomaticGainControl.isAvailable()) {
            automaticGainControl = runCatching { AutomaticGainControl.create(sessionId)?.apply { setEnabled(false) } }.getOrNull()
        }
    }

    /**
     * Each release is wrapped separately so one failure does not skip the rest.
     */
    private fun releasePlatformEffects() {
        runCatching { echoCanceler?.release() }
        runCatching { noiseSuppressor?.release() }
        runCatching { automaticGainControl?.release() }
        echoCanceler = null
        noiseSuppressor = null
        automaticGainControl = null
    }

    fun stop() {
        releasePlatformEffects()
        recorder?.let { r ->
            runCatching { if (r.state == AudioRecord.STATE_INITIALIZED) r.stop() }
            runCatching { r.release() }
        }
        recorder = null
        equalizer = null
        shifter = null
    }

    private companion object {
        const val TAG = "OHAudioCapture"
        const val BUFFER_SIZE_MULTIPLIER = 4
    }
}
