/*
 * Runs 16-bit PCM samples through a chain of second-order IIR filter sections, one for each usable
 * band, applied in series in list order. Each band is turned into a section once, at construction,
 * and bands that cannot form a valid filter are dropped. process filters each sample through every
 * section and clamps the result to the Short range. Each section keeps its own delay state across
 * calls, and reset clears that state in every section.
 */
package vn.briveren.camera.ohcameracore.audio

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class OHAudioEqualizer(
    bands: List<Band>,
    sampleRate: Double
) {
    data class Band(
        val type: Type,
        val frequency: Double,
        val bandwidthOctaves: Double = 1.0,
        val gainDb: Double = 0.0
    )

    enum class Type {
        HIGH_PASS,
        LOW_PASS,
        PEAKING
    }

    /**
     * Bands for which create returns null are silently dropped, so activeSectionCount can be
     * smaller than bands.size.
     */
    private val sections: List<Biquad> = bands.mapNotNull { Biquad.create(it, sampleRate) }
    val activeSectionCount: Int get() = sections.size

    fun process(samples: ShortArray, offset: Int = 0, count: Int = samples.size - offset) {
        // With no sections, the samples are left untouched and the Double round-trip is skipped.
        if (sections.isEmpty()) return

        for (index in offset until offset + count) {
            var sample = samples[index].toDouble()
            for (section in sections) {
                sample = section.process(sample)
            }
            // The clamp must come before toShort: 40000.0 would otherwise wrap to -25536 instead
            // of saturating at 32767.
            samples[index] = sample
                .coerceIn(Short.MIN_VALUE.toDouble(), Short.MAX_VALUE.toDouble())
                .toInt()
                .toShort()
        }
    }

    fun reset() {
        sections.forEach { it.reset() }
    }

    class Biquad(
        private val b0: Double,
        private val b1: Double,
        private val b2: Double,
        private val a1: Double,
        private val a2: Double
    ) {
        companion object {
            fun create(band: Band, sampleRate: Double): Biquad? {
                // The frequency must lie strictly below Nyquist. For example, at 48000 Hz a band
                // at 24000 Hz is rejected.
                if (sampleRate <= 0.0 || band.frequency <= 0.0 || band.frequency >= sampleRate / 2.0) return null
                // A zero-gain peaking band gives a = 1, which makes the numerator equal the
                // denominator, so the section would pass samples through unchanged.
                if (band.type == Type.PEAKING && band.gainDb == 0.0) return null

                val omega = 2.0 * PI * band.frequency / sampleRate
                val cosW = cos(omega)
                val sinW = sin(omega)
                // A non-positive bandwidth falls back to one octave instead of producing a zero or
                // negative alpha.
                val bandwidth = if (band.bandwidthOctaves > 0.0) band.bandwidthOctaves else 1.0
                // alpha sets the width of the band from its octave bandwidth, scaled by omega /
                // sinW.
                val alpha = sinW * sinh(ln(2.0) / 2.0 * bandwidth * omega / sinW)

                val b0: Double
                val b1: Double
                val b2: Double
                val a0: Double
                val a1: Double
                val a2: Double
                when (band.type) {
                    Type.PEAKING -> {
                        // a is the square root of the linear peak gain. For example, gainDb 6
                        // gives a of about 1.413, so the peak gain is about 2.
                        val a = 10.0.pow(band.gainDb / 40.0)
                        b0 = 1.0 + alpha * a
                        b1 = -2.0 * cosW
                        b2 = 1.0 - alpha * a
                        a0 = 1.0 + alpha / a
                        a1 = -2.0 * cosW
                        a2 = 1.0 - alpha / a
                    }
                    Type.LOW_PASS -> {
                        b0 = (1.0 - cosW) / 2.0
                        b1 = 1.0 - cosW
                        b2 = b0
                        a0 = 1.0 + alpha
                        a1 = -2.0 * cosW
                        a2 = 1.0 - alpha
                    }
                    Type.HIGH_PASS -> {
                        b0 = (1.0 + cosW) / 2.0
                        b1 = -(1.0 + cosW)
                        b2 = b0
                        a0 = 1.0 + alpha
                        a1 = -2.0 * cosW
                        a2 = 1.0 - alpha
                    }
                }

                // Coefficients are normalized by a0.
                return Biquad(
                    b0 = b0 / a0,
                    b1 = b1 / a0,
                    b2 = b2 / a0,
                    a1 = a1 / a0,
                    a2 = a2 / a0
                )
            }
        }

        /**
         * Per-section delay state that carries over between process calls. It holds the only
         * memory of earlier samples.
         */
        private var z1 = 0.0
        private var z2 = 0.0

        // Transposed direct form II.
        fun process(x: Double): Double {
            // The output uses the current input plus state accumulated from earlier samples. z1
            // must be read before it is overwritten on the next line.
            val y = b0 * x + z1
            z1 = b1 * x - a1 * y + z2
            z2 = b2 * x - a2 * y
            return y
        }

        fun reset() {
            z1 = 0.0
            z2 = 0.0
        }
    }
}
