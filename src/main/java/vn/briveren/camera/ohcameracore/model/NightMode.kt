/*
 * Converts NightMode to and from three encodings: numeric strings, named strings and ints; each
 * getter falls back on unknown input, so not every mode survives a round trip.
 */
package vn.briveren.camera.ohcameracore.model

enum class NightMode {
    AUTO,
    IR,
    COLOR,
    OFF,
    ON;

    companion object {
        fun getNightMode(mode: String): NightMode = when (mode) {
            "0" -> AUTO
            "2" -> ON
            else -> OFF
        }

        fun getNightModeAdvance(mode: String): NightMode = when (mode) {
            "auto" -> AUTO
            "ir_mode" -> IR
            else -> COLOR
        }

        fun getNightModeAdvanceVNPT(mode: Int): NightMode = when (mode) {
            0 -> AUTO
            1 -> IR
            2 -> COLOR
            else -> OFF
        }

        /**
         * IR, COLOR and OFF all become "1", which getNightMode reads back as OFF.
         */
        fun setNightMode(mode: NightMode): String = when (mode) {
            AUTO -> "0"
            ON -> "2"
            else -> "1"
        }

        /**
         * OFF and ON become "color_mode", so they read back as COLOR.
         */
        fun setNightModeAdvance(mode: NightMode): String = when (mode) {
            AUTO -> "auto"
            IR -> "ir_mode"
            else -> "color_mode"
        }

        /**
         * OFF and ON encode as 0, which the Int getter reads back as AUTO.
         */
        fun setNightModeAdvanceVNPT(mode: NightMode): Int = when (mode) {
            AUTO -> 0
            IR -> 1
            COLOR -> 2
            else -> 0
        }
    }
}
