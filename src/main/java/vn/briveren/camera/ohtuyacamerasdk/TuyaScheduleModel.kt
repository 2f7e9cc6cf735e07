/*
 * Holds one schedule entry and renders it, through toString, as a JSON-style object of dps and
 * time.
 */
package vn.briveren.camera.ohtuyacamerasdk

data class TuyaScheduleModel(
    val dps: String?,
    val status: Boolean,
    val time: String
) {
    override fun toString(): String {
        val dpsString = "\"dps\":{\"$dps\": $status}"
        val timeString = "\"time\":\"$time\""
        // With dps "1", status true and time "08:00", the result is {"dps":{"1":
        // true},"time":"08:00"}.
        return "{$dpsString,$timeString}"
    }
}
