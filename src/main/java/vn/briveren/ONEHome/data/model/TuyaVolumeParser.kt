/*
 * Holds optional, mutable volume range settings, each defaulting to null when absent.
 */
package vn.briveren.ONEHome.data.model

data class TuyaVolumeParser(
    var max: Int? = null,
    var min: Int? = null,
    var scale: Int? = null,
    var step: Int? = null,
    var type: String? = null,
    var unit: String? = null
)
