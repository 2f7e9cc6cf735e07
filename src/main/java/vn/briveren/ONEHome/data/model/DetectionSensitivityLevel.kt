/*
 * Converts detection sensitivity between a Parcelable enum, whose values carry a string resource
 * for their title, and three string codes, each with a get (decode) and set (encode) pair; unknown
 * codes fall back to a default.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.R

@Parcelize
enum class DetectionSensitivityLevel(val titleRes: Int) : Parcelable {
    OFF(R.string.off),
    LOW(R.string.low),
    MEDIUM(R.string.medium),
    HIGH(R.string.high);

    companion object {
        /**
         * Every code other than "0", "1" or "2", including "3" or an empty string, decodes to
         * HIGH, so all four levels survive a set-then-get round trip.
         */
        fun getDoorbellDetectSensitivity(level: String): DetectionSensitivityLevel {
            when (level) {
                "0" -> return OFF
                "1" -> return LOW
                "2" -> return MEDIUM
            }
            return HIGH
        }

        fun setDoorbellDetectSensitivity(level: DetectionSensitivityLevel): String {
            return when (level) {
                LOW -> "1"
                MEDIUM -> "2"
                OFF -> "0"
                HIGH -> "3"
            }
        }

        /**
         * This scale has only three codes: set sends both OFF and HIGH to "2", and "2" reads back
         * as HIGH.
         */
        fun getMDSensitivity(level: String): DetectionSensitivityLevel {
            if (level == "0")
                return LOW

            if (level == "1")
                return MEDIUM

            return HIGH
        }

        fun setMDSensitivity(level: DetectionSensitivityLevel): String {
            return when (level) {
                LOW -> "0"
                MEDIUM -> "1"
                else -> "2"
            }
        }

        /**
         * Unlike the MD scale, "1" means HIGH and unknown codes give MEDIUM; OFF encodes to "2",
         * which reads back as MEDIUM.
         */
        fun getDetectionSensitivity(level: String): DetectionSensitivityLevel {
            if (level == "0")
                return LOW

            if (level == "1")
                return HIGH

            return MEDIUM
        }

        fun setDetectionSensitivity(level: DetectionSensitivityLevel): String {
            return when (level) {
                LOW -> "0"
                HIGH -> "1"
                else -> "2"
            }
        }
    }
}
