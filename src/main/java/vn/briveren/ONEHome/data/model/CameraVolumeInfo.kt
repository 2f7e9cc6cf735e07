/*
 * Describes a camera volume range with scale, step, type and unit, all nullable.
 */
package vn.briveren.ONEHome.data.model

data class CameraVolumeInfo(
    var max: Int? = null,
    var min: Int? = null,
    var scale: Int? = null,
    var step: Int? = null,
    var type: String? = null,
    var unit: String? = null
)
