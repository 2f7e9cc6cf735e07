/*
 * Mutable description of one playback recording, where timestamp and duration must be given and
 * the page fields default to 0.
 */
package vn.briveren.camera.ohcameracore.model

data class PlaybackFileModel(
    var name: String? = null,
    var eventType: String? = null,
    var timestamp: Int,
    var duration: Int,
    var page: Int = 0,
    var pageTotal: Int = 0,
    var url: String? = null
)
