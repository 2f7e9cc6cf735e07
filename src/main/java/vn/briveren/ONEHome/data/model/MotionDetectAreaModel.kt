/*
 * Pairs a resolution with a region, and counts the area as enabled once the region has either
 * coordinate set.
 */
package vn.briveren.ONEHome.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MotionDetectAreaModel(
    var resolution: Resolution? = Resolution(), var region: Region? = Region()
) {
    fun isEnable(): Boolean {
        return run {
            // A null region yields null for both x and y, so the result is false.
            if (region?.x == null) {
                region?.y != null
            } else {
                true
            }
        }
    }
    companion object {
        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 720
    }
}
