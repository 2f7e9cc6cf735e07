/*
 * Holds optional max, min, scale, step, type and unit values, and every field starts null.
 */
package vn.briveren.camera.ohcameracore.model

data class TuyaVolumeParser(
    var max: Int? = null,
    var min: Int? = null,
    var scale: Int? = null,
    var step: Int? = null,
    var type: String? = null,
    var unit: String? = null,
)
