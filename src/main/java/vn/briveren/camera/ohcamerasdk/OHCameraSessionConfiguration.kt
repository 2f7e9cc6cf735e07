/*
 * Holds two timeouts, one for clearing a session and one for clearing resources; the private
 * constructor leaves DEFAULT, 15 and 30 seconds, as the only instance.
 */
package vn.briveren.camera.ohcamerasdk

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OHCameraSessionConfiguration private constructor(
    val autoClearSessionDuration: Duration,
    val autoClearResourcesDuration: Duration
) {
    companion object {
        val DEFAULT = OHCameraSessionConfiguration(
            autoClearSessionDuration = 15.toDuration(DurationUnit.SECONDS),
            autoClearResourcesDuration = 30.toDuration(DurationUnit.SECONDS)
        )
    }
}
