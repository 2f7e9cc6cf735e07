/*
 * Buffers incoming 16-bit little-endian PCM and plays it through an AudioTrack from its own writer
 * thread, keeping a small cushion of queued audio so uneven arrival does not cause gaps. Callers
 * feed enqueue, which decodes bytes, discards warmup samples and runs the equalizer, shifter and
 * gain on the caller's thread before appending to a fixed array. The writer thread waits on the
 * same lock until enough audio is queued, then pushes 160-sample chunks to the track. Buffer state
 * and counters are guarded by lock, while start, stop and release are synchronized on the
 * instance. start must succeed before enqueue does anything.
 */
package vn.briveren.camera.ohcameracore.audio

import android.media.AudioTrack
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/**
 * Jitter-absorbing PCM playback for backchannel audio.
 *
 * Incoming 16-bit little-endian PCM is accumulated into [pending]. The writer
 * thread stays parked until at least [PREROLL_THRESHOLD_SAMPLES] are queued,
 * then drains [WRITE_CHUNK_SAMPLES]-sample chunks into [AudioTrack.write].
 * When pending grows past [TRIM_THRESHOLD_SAMPLES], the oldest samples are
 * dropped and a [TRIM_FADE_SAMPLES]-sample linear fade is applied at the splice.
 *
 * Each enqueued frame passes through the equalizer, the optional
 * [OHAudioFrequencyShifter] (see [OHAudioConfig.playbackFrequencyShiftHz]) and
 * the playback gain before it is queued.
 */
internal class OHAudioPlaybackProcessor(
    private val track: AudioTrack,
    private val sampleRate: Int = 8000,
) {

    /**
     * Fixed capacity of 80,000 samples; only the first pendingCount entries are valid, oldest at
     * index 0, and every removal shifts the rest down.
     */
    private val pending = ShortArray(MAX_PENDING_SHORTS)
    /**
     * Monitor for pending, pendingCount, prerollSatisfied, warmupRemaining and the statistics
     * counters, and the wait/notify channel between enqueue and writeLoop.
     */
    private val lock = Object()
    private val running = AtomicBoolean(false)
    private var writerThread: Thread? = null

    /**
     * Incoming samples still to discard; start and flush set it to 2,400, so the first 300 ms at 8
     * kHz are dropped.
     */
    private var warmupRemaining = 0


    private var pendingCount = 0
    private var droppedFrames = 0L
    private var receivedFrames = 0L
    private var spliceCount = 0
    private var lastSpliceAt = 0L
    private var lastLogAt = 0L
    private val analyzer: OHAudioSpectrumAnalyzer = OHAudioSpectrumAnalyzer()
    private val analysisBuffer = ShortArray(IF_ANALYSIS_FFT)
    private var analysisCount = 0
    private var equalizer: OHAudioEqualizer? = null
    private var shifter: OHAudioFrequencyShifter? = null
    /**
     * False until the writer first drains; afterwards readyToDrain needs only one chunk instead of
     * the 960-sample preroll.
     */
    private var prerollSatisfied = false


    @Synchronized
    fun start(): Boolean {
        if (running.get()) return true
        // Joins any leftover writer and clears filters first; if the old writer is still alive
        // after the join timeout, no second writer is started on the same track.
        val prior = stop()
        if (!prior) {
            OHCamSDKLogger.w("Luồng ghi cũ chưa thoát, track này bỏ đi", tag = TAG)
            return false
        }
        // Filters are rebuilt from the current OHAudioConfig values, so config changes apply at
        // the next start.
        equalizer = OHAudioEqualizer(OHAudioConfig.playbackEqBands, sampleRate.toDouble())
        shifter = OHAudioFrequencyShifter.create(
            shiftHz = OHAudioConfig.playbackFrequencyShiftHz,
            sampleRate = sampleRate.toDouble(),
        )
        // Reset under lock because enqueue or a lingering writer may touch these fields
        // concurrently.
        synchronized(lock) {
            pendingCount = 0
            prerollSatisfied = false
            warmupRemaining = WARMUP_SAMPLES
            lastSpliceAt = 0L
            receivedFrames = 0L
            droppedFrames = 0L
            spliceCount = 0
        }
        lastLogAt = System.currentTimeMillis()

        // Returns false with running still false, so every later enqueue is ignored.
        if (track.state == AudioTrack.STATE_UNINITIALIZED) {
            Log.w(TAG, "AudioTrack chưa khởi tạo được hoặc đã release, bỏ qua start()")
            return false
        }
        // A play() failure is only logged; the writer thread still starts.
        runCatching { track.play() }
            .onFailure { Log.w(TAG, "track.play() thất bại: $it") }
        // Set before the thread starts so writeLoop's loop condition sees true on entry.
        running.set(true)
        val thread = Thread(::writeLoop, "OHAudioPlayback")
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
        writerThread = thread
        Log.i(
            TAG,
            "start: shift=${OHAudioConfig.playbackFrequencyShiftHz}Hz " +
                "eqSections=${equalizer?.activeSectionCount} rate=$sampleRate",
        )
        return true
    }


    @Synchronized
    fun stop(): Boolean {
        // Clearing running and notifying wakes the writer from lock.wait so it exits now instead
        // of after the next 100 ms poll.
        running.set(false)
        synchronized(lock) { lock.notifyAll() }
        runCatching {
            if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                track.pause()
            }
        }
        val joined = waitForWriter()
        // Only once the writer has exited is the reference dropped and the track flushed;
        // otherwise writerThread is kept so a later stop can join it again.
        if (joined) {
            writerThread = null
            runCatching {
                if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                    track.flush()
                }
            }
        }
        // Queued audio is discarded even when the join failed.
        synchronized(lock) { pendingCount = 0; prerollSatisfied = false }
        equalizer = null
        shifter = null
        return joined
    }

    /** Drops any pending audio without touching the running state. */
    fun flush() {
        // The writer keeps running; after flush the next 2,400 samples are discarded and 960 more
        // must queue before output resumes.
        synchronized(lock) {
            pendingCount = 0
            prerollSatisfied = false
            warmupRemaining = WARMUP_SAMPLES
        }
        equalizer?.reset()
        shifter?.reset()
        runCatching {
            if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                track.flush()
            }
        }
    }

    val isRunning: Boolean get() = running.get()

    /**
     * Stops and releases. After this call, [start] cannot restart on the same
     * [track] instance — the caller must construct a fresh processor + track.
     * Returns true if the writer thread has fully exited (so [AudioTrack.release]
     * is safe to call).
     */
    @Synchronized
    fun release(): Boolean {
        // The track is released only if the writer has exited, since it could still be inside
        // track.write.
        val joined = stop()
        if (joined) {
            runCatching { track.release() }
                .onFailure { OHCamSDKLogger.w("track.release() thất bại: $it", tag = TAG) }
        }
        return joined
    }

    fun enqueue(data: ByteArray, offset: Int = 0, size: Int = data.size) {
        if (!running.get() || size < 2) return
        // An odd trailing byte is ignored: size 5 yields 2 samples.
        val count = size / 2
        val frame = ShortArray(count)
        val seed = offset
        for (i in 0 until count) {
            // The low byte is masked to stop sign extension, while the signed high byte carries
            // the sign: bytes 0x00, 0xFF give -256.
            val lo = data[seed + i * 2].toInt() and 0xff
            val hi = data[seed + i * 2 + 1].toInt()
            frame[i] = ((hi shl 8) or lo).toShort()
        }
        enqueue(frame, count)
    }

    private fun enqueue(samples: ShortArray, frameCount: Int) {
        val written: Int
        val warmupSkip: Int
        synchronized(lock) {
            receivedFrames += frameCount
            // Samples still inside the warmup window are discarded.
            val remaining = warmupRemaining
            // Example: with 2,400 remaining, a 1,000-sample frame is skipped entirely; a following
            // 2,000-sample frame skips 1,400 and keeps 600 starting at index 1,400.
            if (remaining > 0) {
                warmupSkip = minOf(remaining, frameCount)
                warmupRemaining = remaining - warmupSkip
                written = frameCount - warmupSkip
                if (written == 0) return
            } else {
                warmupSkip = 0
                written = frameCount
            }
        }

        // All four steps work in place on samples[warmupSkip, warmupSkip+written) outside the
        // lock, so the writer is not held up by processing.
        analyzeIfNeeded(samples, warmupSkip, written)
        // Process before copying into [pending] so EQ/shift state stays
        // continuous across enqueue boundaries.
        equalizer?.process(samples, warmupSkip, written)
        shifter?.process(samples, warmupSkip, written)
        applyGain(samples, warmupSkip, written)

        synchronized(lock) {
            // When the frame does not fit, only the prefix that fits is kept; the discarded tail
            // is not added to droppedFrames.
            val writable = if (pendingCount + written <= pending.size) {
                written
            } else {
                val maxFit = (pending.size - pendingCount).coerceAtLeast(0)
                maxFit
            }
            if (writable == 0) return

            System.arraycopy(samples, warmupSkip, pending, pendingCount, writable)
            pendingCount += writable
            // notifyAll wakes the writer to recheck readyToDrain after the append and any trim.
            trimIfOverflowing()
            lock.notifyAll()
        }
    }


    /**
     * Copies one chunk out under lock and writes it outside, so enqueue can keep appending while
     * track.write blocks.
     */
    private fun writeLoop() {
        val chunk = ShortArray(WRITE_CHUNK_SAMPLES)
        while (running.get()) {
            val n: Int
            synchronized(lock) {
                // Rechecks after every wakeup or 100 ms timeout; runCatching swallows an interrupt
                // from wait.
                while (running.get() && !readyToDrain()) {
                    runCatching { lock.wait(POLL_DELAY_MS) }
                }
                // Leaving the loop ends the thread, which is what lets waitForWriter's join
                // succeed.
                if (!running.get()) return
                prerollSatisfied = true
                val take = minOf(WRITE_CHUNK_SAMPLES, pendingCount)
                if (take > 0) {
                    System.arraycopy(pending, 0, chunk, 0, take)
                    // Slides the remaining samples to index 0, costing a copy of pendingCount -
                    // take samples per chunk.
                    System.arraycopy(pending, take, pending, 0, pendingCount - take)
                    pendingCount -= take
                }
                n = take
            }
            if (n > 0) {
                // Blocks when the AudioTrack's internal buffer is full — that
                // back-pressure is what keeps the writer paced to playback rate.
                runCatching { track.write(chunk, 0, n) }
                    .onFailure { Log.w(TAG, "track.write thất bại: $it") }
            }
        }
    }

    private fun readyToDrain(): Boolean {
        // Example: after preroll, 159 queued samples keep the writer waiting and 160 release one
        // chunk.
        return if (prerollSatisfied) pendingCount >= WRITE_CHUNK_SAMPLES
        else pendingCount >= PREROLL_THRESHOLD_SAMPLES
    }


    private fun trimIfOverflowing() {
        // Example: pendingCount 3,300 exceeds 3,200, so drop is 2,340 and only the newest 960
        // samples remain.
        if (pendingCount <= TRIM_THRESHOLD_SAMPLES) return
        val now = System.currentTimeMillis()
        // True above 79,840 samples, which bypasses the 500 ms throttle; otherwise at most one
        // splice happens per 500 ms and the queue may grow meanwhile.
        val nearHardCap = pendingCount > MAX_PENDING_SHORTS - WRITE_CHUNK_SAMPLES
        if (!nearHardCap && now - lastSpliceAt < SPLICE_THROTTLE_MS) return

        val drop = pendingCount - TRIM_TARGET_SAMPLES
        System.arraycopy(pending, drop, pending, 0, pendingCount - drop)
        pendingCount -= drop
        droppedFrames += drop
        spliceCount += 1
        lastSpliceAt = now

        // De-click: amplitude 0 at the first sample after the splice, ramping
        // linearly to the original level by sample TRIM_FADE_SAMPLES. The
        // discontinuity is the unavoidable cost of skipping forward; the fade
        // smooths the transient with a short ramp.
        val fade = minOf(TRIM_FADE_SAMPLES, pendingCount)
        for (i in 0 until fade) {
            // Int arithmetic cannot overflow here (32,767 × 39); with fade 40, sample 0 becomes
            // silent, sample 20 halves and sample 39 keeps 39/40.
            pending[i] = (pending[i] * i / fade).toShort()
        }
    }

    private fun waitForWriter(): Boolean {
        // With no writer recorded there is nothing to join, so stopping counts as complete.
        val t = writerThread ?: return true
        t.join(WRITER_JOIN_TIMEOUT_MS)
        if (!t.isAlive) return true
        OHCamSDKLogger.w(
            "writerThread chưa thoát sau ${WRITER_JOIN_TIMEOUT_MS}ms",
            tag = TAG,
        )
        return false
    }


    /** Multiplies [samples] in place by [OHAudioConfig.playbackGain] (1.0 = no-op). */
    private fun applyGain(samples: ShortArray, offset: Int, count: Int) {
        // Read on every call, so gain changes apply from the next frame; 20,000 × 2.0 clamps to
        // 32,767, and toInt truncates toward zero.
        val gain = OHAudioConfig.playbackGain
        if (gain == 1f) return
        val end = offset + count
        for (i in offset until end) {
            val v = samples[i] * gain
            samples[i] = when {
                v > Short.MAX_VALUE -> Short.MAX_VALUE
                v < Short.MIN_VALUE -> Short.MIN_VALUE
                else -> v.toInt().toShort()
            }
        }
    }

    private fun analyzeIfNeeded(samples: ShortArray, offset: Int, count: Int) {
        // Collects exactly 2,048 samples across frames; the part of a frame beyond the fill point
        // is not analyzed.
        if (!OHAudioConfig.debugLogPlayback || count <= 0) return
        val copy = minOf(analysisBuffer.size - analysisCount, count)
        System.arraycopy(samples, offset, analysisBuffer, analysisCount, copy)
        analysisCount += copy
        if (analysisCount < analysisBuffer.size) return

        val now = System.currentTimeMillis()
        val elapsed = now - lastLogAt
        // The window restarts after every fill, even when the log interval has not yet passed.
        analysisCount = 0
        if (elapsed < LOG_INTERVAL_MS) return

        // A null result returns without updating lastLogAt, so the next full window retries
        // logging.
        val result = analyzer.analyze(analysisBuffer, 0, analysisBuffer.size, sampleRate.toDouble()) ?: return
        val held: Int
        val dropped: Long
        val splices: Int
        val rxPerSec: Double
        synchronized(lock) {
            held = pendingCount
            dropped = droppedFrames
            splices = spliceCount
            // Samples received since the last log scaled to per second: 8,000 samples over 1,000
            // ms gives 8,000.
            rxPerSec = receivedFrames * 1000.0 / elapsed
            receivedFrames = 0L
        }
        lastLogAt = now
        val bandStr = result.bands.joinToString(" ") { band -> "${band.name}:${"%.1f".format(band.db)}" }
        Log.i(
            TAG,
            "[PLAY] rms=${"%.1f".format(result.rmsDb)} peak=${"%.1f".format(result.peakDb)} " +
                "dom=${"%.0f".format(result.dominantHz)}Hz(${"%.1f".format(result.dominantDb)}) " +
                "rx=${"%.0f".format(rxPerSec)} held=$held " +
                "dropped=$dropped drops=$splices " +
                "gain=${"%.2f".format(OHAudioConfig.playbackGain)} " +
                "shift=${"%.1f".format(OHAudioConfig.playbackFrequencyShiftHz)}Hz | $bandStr",
        )
    }


    private companion object {
        const val TAG = "OHAudioPlayback"

        private const val POLL_DELAY_MS = 100L
        const val WRITER_JOIN_TIMEOUT_MS = 1_000L
        private const val LOG_INTERVAL_MS = 1_000L

        /**
         * Sizes are in samples; the millisecond notes hold at 8 kHz and halve at 16 kHz.
         */
        private const val WRITE_CHUNK_SAMPLES = 160                 // 20 ms at 8 kHz
        private const val WARMUP_SAMPLES = 2_400                    // 300 ms at 8 kHz
        private const val PREROLL_THRESHOLD_SAMPLES = 960           // 120 ms at 8 kHz
        private const val TRIM_THRESHOLD_SAMPLES = 3_200            // 400 ms at 8 kHz
        private const val TRIM_TARGET_SAMPLES = 960                 // 120 ms at 8 kHz
        private const val SPLICE_THROTTLE_MS = 500L
        private const val TRIM_FADE_SAMPLES = 40                    // 5 ms at 8 kHz
        private const val MAX_PENDING_SHORTS = 80_000               // 10 s at 8 kHz
        /**
         * Analysis window length in samples, 256 ms at 8 kHz.
         */
        private const val IF_ANALYSIS_FFT = 2_048
    }
}
