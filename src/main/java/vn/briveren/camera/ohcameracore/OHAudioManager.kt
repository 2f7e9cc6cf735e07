package vn.briveren.camera.ohcameracore

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import vn.briveren.camera.ohcameracore.audio.OHAudioConfig
import vn.briveren.camera.ohcameracore.audio.OHAudioPlaybackProcessor
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/**
 * Plays 8 kHz mono 16-bit PCM through an AudioTrack that can be swapped out. Each caller reads the
 * processor once into a local, because rebuildTrack may replace it at any time.
 */
class OHAudioManager {
    var audioTrack: AudioTrack? = null
        private set
    @Volatile private var processor: OHAudioPlaybackProcessor? = null

    // Lưu state audio system trước khi chuyển sang chế độ talk, để phục hồi khi kết thúc.
    private var previousAudioMode: Int? = null
    private var previousSpeakerphoneOn: Boolean? = null

    /**
     * If creation fails here, audioTrack stays null until a later write or playAudioTrack rebuilds
     * it.
     */
    init {
        rebuildTrack()
    }

    /**
     * Gửi dữ liệu raw PCM vào luồng phát audio.
     */
    fun write(data: ByteArray, offsetInBytes: Int, sizeInBytes: Int) {
        // Data is dropped without error when no track can be started.
        val proc = ensureRunning() ?: return
        proc.enqueue(data, offsetInBytes, sizeInBytes)
    }

    /**
     * Đảm bảo processor + track đang hoạt động. Nếu track cũ chết, tự dựng lại 1 lần rồi thử lại.
     * Trả về null nếu không khởi tạo được nguồn phát audio.
     */
    private fun ensureRunning(): OHAudioPlaybackProcessor? {
        val current = processor
        if (current != null && (current.isRunning || current.start())) return current

        // Read again because another thread may have run rebuildTrack since the first read. That
        // newer processor is tried before building yet another track.
        val refreshed = processor
        if (refreshed !== current && refreshed != null && (refreshed.isRunning || refreshed.start())) {
            return refreshed
        }

        OHCamSDKLogger.w("Track hiện tại không bật lại được, dựng track mới", tag = "OHAudioManager")
        rebuildTrack()
        val fresh = processor
        return when {
            fresh == null -> null
            fresh.isRunning -> fresh
            fresh.start() -> fresh
            else -> null
        }
    }

    /**
     * Tạo lại AudioTrack với config hiện tại của OHAudioConfig.
     * Chuyển trạng thái đang phát sang track mới, sau đó release track cũ.
     */
    @Synchronized
    private fun rebuildTrack() {
        val previous = processor
        // The new track starts only if the old one was playing, so a paused stream stays paused
        // after a route change.
        val shouldResume = (previous?.isRunning ?: false)

        val attrs = OHAudioConfig.buildPlaybackAttributes()
        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(8000)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()
        // At 8000 Hz mono 16-bit, one second is 16,000 bytes. For example, a 640-byte minimum
        // gives 2,560 bytes, or 160 ms of audio.
        val bufferSize = AudioTrack.getMinBufferSize(
            8000,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        ) * BUFFER_SIZE_MULTIPLIER

        // Any build failure lands here as null. This includes a negative bufferSize from an error
        // code of getMinBufferSize, which stays negative after the multiply.
        val newTrack = runCatching {
            AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(format)
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()
        }.getOrNull()

        // On failure the old track and processor stay in place and keep playing.
        if (newTrack == null) {
            Log.e(TAG, "Không tạo được AudioTrack mới, giữ nguyên track cũ")
            return
        }

        val newProcessor = OHAudioPlaybackProcessor(newTrack)
        if (shouldResume) newProcessor.start()

        // The old track is released only after the new one is published.
        audioTrack = newTrack
        processor = newProcessor
        if (previous != null && !previous.release()) {
            OHCamSDKLogger.w("Luồng ghi cũ chưa thoát, để GC dọn track cũ", tag = "OHAudioManager")
        }
    }

    /**
     * Switch audio sang voice communication (2-chiều) khi bắt đầu nói chuyện.
     * Optionally set AudioManager mode và speakerphone để qua loa ngoài.
     */
    fun beginTalkMode(audioManager: AudioManager?) {
        // These flags must be set before rebuildTrack so the new track is built with voice-call
        // routing.
        OHAudioConfig.useVoiceCallRouting = true
        OHAudioConfig.useVoiceCommunicationSource = true

        // Saved only on the first call, so a repeated beginTalkMode does not overwrite the
        // pre-talk state with MODE_IN_COMMUNICATION.
        audioManager?.let { am ->
            if (previousAudioMode == null) previousAudioMode = am.mode
            if (previousSpeakerphoneOn == null) previousSpeakerphoneOn = am.isSpeakerphoneOn
            runCatching { am.mode = AudioManager.MODE_IN_COMMUNICATION }
                .onFailure { Log.w(TAG, "Không đặt được MODE_IN_COMMUNICATION: $it") }
            runCatching { am.isSpeakerphoneOn = true }
                .onFailure { Log.w(TAG, "Không bật được speakerphone: $it") }
        }

        rebuildTrack()
        Log.i(TAG, "beginTalkMode: mode=${audioManager?.mode} speakerphone=${audioManager?.isSpeakerphoneOn}")
    }

    /**
     * Khôi phục audio system về trạng thái trước khi bật talking.
     */
    fun endTalkMode(audioManager: AudioManager?) {
        OHAudioConfig.useVoiceCallRouting = false
        OHAudioConfig.useVoiceCommunicationSource = false

        audioManager?.let { am ->
            previousSpeakerphoneOn?.let { s -> runCatching { am.isSpeakerphoneOn = s } }
            previousAudioMode?.let { m -> runCatching { am.mode = m } }
        }
        // Cleared even when audioManager is null, so the next beginTalkMode records fresh state.
        previousSpeakerphoneOn = null
        previousAudioMode = null

        rebuildTrack()
    }

    /**
     * Returns 0 when no track exists.
     */
    fun getAudioSessionId(): Int = audioTrack?.audioSessionId ?: 0
    fun playAudioTrack() { ensureRunning() }
    fun pauseAudioTrack() { processor?.stop() }
    fun stopAudioTrack() { processor?.stop() }
    fun flushAudioTrack() { processor?.flush() }

    companion object {
        private const val TAG = "OHAudioManager"
        private const val BUFFER_SIZE_MULTIPLIER = 4
        val sharedInstance: OHAudioManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OHAudioManager() }
    }
}
