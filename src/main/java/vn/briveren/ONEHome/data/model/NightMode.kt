/*
 * Lists night-mode choices with their display titles and converts them to and from two string
 * codes: a numeric one for AUTO, ON and OFF, and a text one for AUTO, IR and COLOR. Each code has
 * a parse and an encode method.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.R

@Parcelize
enum class NightMode constructor(
    @StringRes val titleRes: Int
) : Parcelable {
    AUTO(R.string.setting_camera_image_mode_night_mode_option_auto),
    IR(R.string.setting_camera_image_mode_night_mode_option_ir),
    COLOR(R.string.setting_camera_image_mode_night_mode_option_color),
    OFF(R.string.setting_camera_image_mode_night_mode_option_off),
    ON(R.string.setting_camera_image_mode_night_mode_option_on);

    companion object {
        /**
         * Any code other than "0" or "2" maps to OFF, so "1" and unknown codes read the same.
         */
        fun getNightMode(mode: String): NightMode {
            return when (mode) {
                "0" -> AUTO
                "2" -> ON
                else -> OFF
            }
        }

        fun getNightModeAdvance(mode: String): NightMode {
            return when (mode) {
                "auto" -> AUTO
                "ir_mode" -> IR
                else -> COLOR
            }
        }

        /**
         * IR, COLOR and OFF all encode as "1", so IR or COLOR read back through getNightMode
         * become OFF.
         */
        fun setNightMode(mode: NightMode): String {
            return when (mode) {
                AUTO -> "0"
                ON -> "2"
                else -> "1"
            }
        }

        /**
         * ON and OFF encode as "color_mode", which getNightModeAdvance reads back as COLOR.
         */
        fun setNightModeAdvance(mode: NightMode): String {
            return when (mode) {
                AUTO -> "auto"
                IR -> "ir_mode"
                else -> "color_mode"
            }
        }

        fun getNightModeResponse(nightMode: NightMode): Boolean {
            return when (nightMode) {
                AUTO, ON -> true
                IR, COLOR, OFF -> false
            }
        }

        fun getNightModeAdvanceResponse(nightMode: NightMode): Boolean {
            return when (nightMode) {
                AUTO, IR, COLOR -> true
                ON, OFF -> false
            }
        }
    }
}
