/*
 * Decodes SD card state from an integer code or a presence flag into SDCardStatus.
 */
package vn.briveren.camera.ohcameracore.model

enum class SDCardStatus {
    NORMAL,
    ABNORMAL,
    OUT_OF_CAPACITY,
    FORMATTING,
    UNDETECTED;

    companion object {
        /**
         * Codes 1 to 5 map in declaration order; any other code, such as 0, becomes UNDETECTED.
         */
        fun Int.intToStatus(): SDCardStatus =
            when (this) {
                1 -> NORMAL
                2 -> ABNORMAL
                3 -> OUT_OF_CAPACITY
                4 -> FORMATTING
                5 -> UNDETECTED
                else -> UNDETECTED
            }

        fun Boolean.toStatus(): SDCardStatus =
            when (this) {
                true -> NORMAL
                false -> UNDETECTED
            }
    }
}
