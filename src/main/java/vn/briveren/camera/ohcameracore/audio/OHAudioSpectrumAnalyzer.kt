package vn.briveren.camera.ohcameracore.audio

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Pure-Kotlin FFT + level analyser for 16-bit mono PCM.
 *
 * Hann window -> in-place radix-2 FFT -> magnitude spectrum -> RMS / peak (dBFS)
 * and the dominant frequency above a DC/rumble floor, plus coarse per-band energy.
 *
 * The FFT work buffers are allocated once per analyser and reused on every call.
 */
class OHAudioSpectrumAnalyzer(private val fftSize: Int = 2048) {

    /**
     * A band's db is the RMS of its bins in dBFS, or -120.0 when the band has no bins at this
     * sample rate.
     */
    class Band(val name: String, val db: Double)

    /**
     * Every dB value is clamped to at least -120. dominantHz is a bin frequency, so its resolution
     * is sampleRate / fftSize.
     */
    class Reading(
        val rmsDb: Double,
        val peakDb: Double,
        val dominantHz: Double,
        val dominantDb: Double,
        val bands: List<Band>,
    )

    // Hann window, precomputed once.
    private val window = FloatArray(fftSize) { i ->
        (0.5 - 0.5 * cos(2.0 * Math.PI * i / (fftSize - 1))).toFloat()
    }

    // Reused FFT work buffers.
    private val real = FloatArray(fftSize)
    private val imag = FloatArray(fftSize)
    private val magnitudes = FloatArray(fftSize / 2)

    /**
     * Analyse [count] 16-bit mono PCM samples starting at [offset] in [samples].
     * Returns null when [count] or [sampleRate] is not positive.
     */
    fun analyze(
        samples: ShortArray,
        offset: Int,
        count: Int,
        sampleRate: Double,
    ): Reading? {
        // A zero or negative sampleRate would break the later divisions for minBin and hzPerBin.
        if (count <= 0 || sampleRate <= 0) return null

        // --- Time-domain RMS + peak (dBFS) ---
        var sumSq = 0.0
        var peak = 0f
        for (i in offset until offset + count) {
            // Dividing by 32767 maps full scale to about 1.0 (0 dBFS). -32768 maps just below
            // -1.0.
            val v = samples[i] / 32767f
            sumSq += v.toDouble() * v
            val a = abs(v)
            if (a > peak) peak = a
        }
        // count is positive here, so this division cannot be by zero.
        val rmsDb = toDb(sqrt(sumSq / count))
        val peakDb = toDb(peak.toDouble())

        // --- Window + FFT ---
        val n = minOf(count, fftSize)
        // RMS and peak cover all count samples, but only the first fftSize samples are
        // transformed. Shorter input is zero-padded.
        for (i in 0 until fftSize) {
            real[i] = if (i < n) (samples[offset + i] / 32767f) * window[i] else 0f
            // imag must be reset on every call because the buffers are reused and fft() overwrites
            // them in place.
            imag[i] = 0f
        }
        fft()

        // --- Magnitudes + dominant frequency above the floor ---
        val minBin = ceil(fftSize * DOMINANT_FLOOR_HZ / sampleRate).toInt()
        val half = fftSize / 2
        var domMag = 0f
        // If no bin at or above minBin is louder than zero, the result is dominantHz 0 and
        // dominantDb -120.
        var domBin = 0
        for (k in 0 until half) {
            val mag = sqrt(real[k] * real[k] + imag[k] * imag[k]) / fftSize
            magnitudes[k] = mag
            if (k >= minBin && mag > domMag) {
                domMag = mag
                domBin = k
            }
        }
        // At 48000 Hz, 48000 / 2048 gives about 23.44 Hz per bin.
        val hzPerBin = sampleRate / fftSize
        val dominantHz = domBin * hzPerBin
        val dominantDb = toDb(domMag.toDouble())

        // --- Coarse band energies (RMS per band, in dB) ---
        val bands = BAND_RANGES.map { (name, loHz, hiHz) ->
            val lo = max(1, (loHz / hzPerBin).toInt())
            // lo starts at 1 to skip DC, and hi is capped below Nyquist. At 4000 Hz, the 3.4k-8k
            // band gets lo 1740 and hi 1023, so it reports -120.
            val hi = min(half - 1, (hiHz / hzPerBin).toInt())
            if (hi < lo) {
                Band(name, -120.0)
            } else {
                var energy = 0.0
                // Both edges are inclusive, so neighbouring bands can share a boundary bin.
                for (k in lo..hi) energy += magnitudes[k].toDouble() * magnitudes[k].toDouble()
                Band(name, toDb(sqrt(energy)))
            }
        }

        return Reading(rmsDb, peakDb, dominantHz, dominantDb, bands)
    }

    /**
     * An amplitude of 1.0 gives 0 dB and 0.5 gives about -6.02 dB. Zero, negative and very small
     * values give -120.
     */
    private fun toDb(amp: Double): Double = if (amp > 0) max(-120.0, 20 * log10(amp)) else -120.0

    /** In-place iterative Cooley-Tukey radix-2 FFT over [real]/[imag] (length = fftSize). */
    private fun fft() {
        // fftSize must be a power of two for this bit-reversal and these radix-2 passes.
        val n = fftSize
        // Bit-reversal permutation.
        var j = 0
        for (i in 1 until n) {
            var bit = n shr 1
            while (j and bit != 0) {
                j = j xor bit
                bit = bit shr 1
            }
            j = j or bit
            // Swapping only when i < j moves each reversed pair once. Otherwise a second swap
            // would undo the first.
            if (i < j) {
                var t = real[i]; real[i] = real[j]; real[j] = t
                t = imag[i]; imag[i] = imag[j]; imag[j] = t
            }
        }
        var len = 2
        while (len <= n) {
            // The negative angle makes this the forward transform.
            val ang = -2.0 * Math.PI / len
            val wCos = cos(ang).toFloat()
            val wSin = sin(ang).toFloat()
            var i = 0
            while (i < n) {
                var cCos = 1f
                var cSin = 0f
                val half = len / 2
                for (k in 0 until half) {
                    val aR = real[i + k]
                    val aI = imag[i + k]
                    val bR = real[i + k + half] * cCos - imag[i + k + half] * cSin
                    val bI = real[i + k + half] * cSin + imag[i + k + half] * cCos
                    real[i + k] = aR + bR
                    imag[i + k] = aI + bI
                    real[i + k + half] = aR - bR
                    imag[i + k + half] = aI - bI
                    // The old cCos is needed to compute the new cSin, so it is kept until both are
                    // updated.
                    val nCos = cCos * wCos - cSin * wSin
                    cSin = cCos * wSin + cSin * wCos
                    cCos = nCos
                }
                i += len
            }
            len = len shl 1
        }
    }

    private companion object {
        /**
         * Bins below this frequency are ignored, which keeps DC and low rumble out of the dominant
         * pick.
         */
        const val DOMINANT_FLOOR_HZ = 50.0

        val BAND_RANGES = listOf(
            Triple("60-150", 60.0, 150.0),
            Triple("150-400", 150.0, 400.0),
            Triple("400-1k", 400.0, 1000.0),
            Triple("1k-2k", 1000.0, 2000.0),
            Triple("2k-3.4k", 2000.0, 3400.0),
            Triple("3.4k-8k", 3400.0, 8000.0),
        )
    }
}
