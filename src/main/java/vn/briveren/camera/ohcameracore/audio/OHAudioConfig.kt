/*
 * Shared audio constants and runtime-tunable settings. The frame counts assume 8000 Hz, where 160
 * frames equal 20 ms. Routing and debug switches sit alongside gains, frequency-shift amounts and
 * EQ band lists for the mic and playback paths. buildPlaybackAttributes turns the call-routing
 * switch into AudioAttributes.
 */
package vn.briveren.camera.ohcameracore.audio

import android.media.AudioAttributes

object OHAudioConfig {
    const val SAMPLE_RATE = 8000
    const val CHUNK_FRAMES = 160 // 20 ms
    const val PREROLL_FRAMES = 960 // ~120 ms
    const val MAX_BUFFERED_FRAMES = 3200 // ~400 ms
    /**
     * 80000 / 8000 = 10 s of audio.
     */
    const val HARD_CAP_FRAMES = 80000 // ~10 s
    /**
     * 40 / 8000 = 5 ms.
     */
    const val SPLICE_RAMP_FRAMES = 40 // ramp 5 ms
    const val WARMUP_FRAMES = 2400 // ~300 ms
    const val SPLICE_COOLDOWN_MS = 500L // mi-li-giây chờ giữa các lần nối

    var debugLogPlayback = false

    var useVoiceCallRouting = false

    /**
     * Read in the capture start(); the voice-communication source is tried first when true, and
     * MIC is used if it fails.
     */
    var useVoiceCommunicationSource = false

    var playbackGain: Float = 1.0f

    var playbackFrequencyShiftHz: Double = 5.0
    /**
     * Passed with the sample rate to OHAudioFrequencyShifter.create each time capture starts.
     */
    var micFrequencyShiftHz: Double = 5.0


    val playbackEqBands: List<OHAudioEqualizer.Band> =
        listOf(
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.HIGH_PASS, 120.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   200.0, bandwidthOctaves = 1.0, gainDb = -5.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   400.0, bandwidthOctaves = 1.0, gainDb = -3.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,  1800.0, bandwidthOctaves = 0.8, gainDb = 0.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.LOW_PASS, 3200.0),
        )


    /**
     * Multiplier applied per sample in capture read(); results are clamped to the 16-bit range.
     */
    var micGain: Float = 1.0f

    /**
     * Passed to OHAudioEqualizer with the sample rate each time capture starts.
     */
    val micEqBands: List<OHAudioEqualizer.Band> =
        listOf(
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.HIGH_PASS, 100.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   150.0, bandwidthOctaves = 1.0, gainDb = -6.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   250.0, bandwidthOctaves = 1.0, gainDb = -3.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   500.0, bandwidthOctaves = 1.0, gainDb = -2.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,   690.0, bandwidthOctaves = 0.4, gainDb = -8.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,  2000.0, bandwidthOctaves = 1.0, gainDb = 2.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,  3000.0, bandwidthOctaves = 0.3, gainDb = -6.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.PEAKING,  4000.0, bandwidthOctaves = 1.0, gainDb = 2.0),
            OHAudioEqualizer.Band(OHAudioEqualizer.Type.LOW_PASS, 8000.0, bandwidthOctaves = 1.0, gainDb = -1.0),
        )

    /**
     * Voice-communication usage when useVoiceCallRouting is set, media usage otherwise; content
     * type is speech either way.
     */
    fun buildPlaybackAttributes(): AudioAttributes {
        val usage = if (useVoiceCallRouting) {
            AudioAttributes.USAGE_VOICE_COMMUNICATION
        } else {
            AudioAttributes.USAGE_MEDIA
        }
        return AudioAttributes.Builder()
            .setUsage(usage)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
    }

}
