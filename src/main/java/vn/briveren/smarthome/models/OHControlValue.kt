package vn.briveren.smarthome.models

/**
 * Giá trị điều khiển một trait.
 *
 *  - [Toggle] → boolean
 *  - [Numeric] → number
 *  - [Text] → string
 *  - [Json] → chuỗi JSON
 */
sealed class OHControlValue {
    data class Toggle(val value: Boolean) : OHControlValue()
    /**
     * Double.toString always keeps a decimal part: 1.0 becomes "1.0", not "1", and 1e7 becomes
     * "1.0E7".
     */
    data class Numeric(val value: Double) : OHControlValue()
    data class Text(val value: String) : OHControlValue()
    data class Json(val json: String) : OHControlValue()

    /** Chuỗi giá trị thô gửi đi trong control request. */
    internal fun toWireString(): String = when (this) {
        is Toggle -> value.toString()
        is Numeric -> value.toString()
        is Text -> value
        is Json -> json
    }
}
