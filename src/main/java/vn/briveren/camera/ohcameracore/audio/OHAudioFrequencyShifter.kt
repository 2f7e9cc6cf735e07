/*
 * Shifts every frequency in a signal by a fixed number of hertz using single-sideband modulation.
 * A windowed FIR Hilbert transformer over a ring buffer produces the quadrature signal, and shift
 * mixes it with an equally delayed copy of the input, using a cosine/sine oscillator. create
 * validates the parameters and the constructor builds the taps. The two process overloads scale
 * and clamp Short or Float samples. The ring buffer, its index and the oscillator phase persist
 * across calls until reset clears them.
 */
package vn.briveren.camera.ohcameracore.audio

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.ranges.coerceIn

class OHAudioFrequencyShifter private constructor(
    shiftHz: Double,
    sampleRate: Double,
    tapCount: Int
) {
    companion object {
        @JvmOverloads
        @JvmStatic
        fun create(shiftHz: Double, sampleRate: Double, tapCount: Int = 65): OHAudioFrequencyShifter? {
            // An odd tapCount of at least 3 puts the center tap exactly on a sample. A zero shift
            // is rejected as a no-op.
            if (shiftHz == 0.0 || sampleRate <= 0.0 || tapCount < 3 || tapCount % 2 == 0) return null
            return OHAudioFrequencyShifter(shiftHz, sampleRate, tapCount)
        }
    }

    private val historySize = tapCount
    /**
     * With the default 65 taps, the delay is 32 samples.
     */
    private val centerDelay = (tapCount - 1) / 2
    private val history = FloatArray(tapCount)
    private var historyIndex = 0
    private var phase = 0.0
    /**
     * A negative shiftHz gives a negative increment, which shift wraps back into [0, 2π).
     */
    private val phaseIncrement = 2.0 * PI * shiftHz / sampleRate
    private val taps: FloatArray
    private val tapOffsets: IntArray

    init {
        // Windowed Hilbert transformer; only taps at odd distances from the center are non-zero.
        val coefficients = ArrayList<Float>(tapCount / 2 + 1)
        val offsets = ArrayList<Int>(tapCount / 2 + 1)
        for (index in 0 until tapCount) {
            val delay = index - centerDelay
            // Even distances, including the center, have zero ideal coefficients. With 65 taps,
            // this leaves 32 taps.
            if (delay % 2 == 0) continue
            // The ideal 2/(π·delay) response is multiplied by a Hamming window across the full tap
            // span.
            val ideal = 2.0 / (PI * delay) * (0.54 - 0.46 * cos(2.0 * PI * index / (tapCount - 1)))
            coefficients += ideal.toFloat()
            offsets += index
        }
        taps = FloatArray(coefficients.size) { coefficients[it] }
        tapOffsets = IntArray(offsets.size) { offsets[it] }
    }

    fun process(samples: ShortArray, offset: Int = 0, count: Int = samples.size - offset) {
        for (index in offset until offset + count) {
            // The input is scaled by 32767, so -32768 maps slightly below -1 before shifting.
            val shifted = shift(samples[index] / 32767f) * 32767f
            samples[index] = when {
                shifted >= 32767f -> Short.MAX_VALUE
                shifted <= -32767f -> Short.MIN_VALUE
                else -> shifted.toInt().toShort()
            }
        }
    }

    fun process(samples: FloatArray, offset: Int = 0, count: Int = samples.size - offset) {
        for (index in offset until offset + count) {
            samples[index] = shift(samples[index]).coerceIn(-1f, 1f)
        }
    }

    fun reset() {
        history.fill(0f)
        historyIndex = 0
        phase = 0.0
    }

    private fun shift(sample: Float): Float {
        history[historyIndex] = sample

        var hilbert = 0f
        for (tapIndex in taps.indices) {
            // tapOffsets holds how far back each tap reaches from the newest sample, wrapped
            // around the ring buffer.
            var historyPosition = historyIndex - tapOffsets[tapIndex]
            if (historyPosition < 0) historyPosition += historySize
            hilbert += taps[tapIndex] * history[historyPosition]
        }

        // The direct path is delayed by centerDelay to match the Hilbert filter's group delay,
        // keeping the two branches aligned.
        var delayedPosition = historyIndex - centerDelay
        if (delayedPosition < 0) delayedPosition += historySize
        val delayedSample = history[delayedPosition]
        // Single-sideband mix of the delayed signal and its Hilbert transform.
        val output = delayedSample * cos(phase).toFloat() - hilbert * sin(phase).toFloat()

        // The index and phase advance only after mixing, so the next sample overwrites the oldest
        // slot.
        historyIndex = (historyIndex + 1) % historySize
        phase += phaseIncrement
        if (phase >= 2.0 * PI) phase -= 2.0 * PI else if (phase < 0.0) phase += 2.0 * PI

        return output
    }
}
