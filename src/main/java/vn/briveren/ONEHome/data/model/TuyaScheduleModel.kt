/*
 * Pairs a data point id and its on/off state with a time.
 */
package vn.briveren.ONEHome.data.model

data class TuyaScheduleModel(
    val dps: String,
    val status: Boolean,
    val time: String
) {
    override fun toString(): String {
        // Hand-built JSON, e.g. dps "1", true, time "08:00" gives {"dps":{"1":
        // true},"time":"08:00"}.
        return "{\"dps\":{\"$dps\": $status},\"time\":\"$time\"}"
    }
}
