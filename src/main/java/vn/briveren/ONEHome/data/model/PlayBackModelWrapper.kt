/*
 * Bundles playback responses and cloud data entries with a selection flag; both lists start empty
 * and the flag false.
 */
package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.network.model.response.DataCloudResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse

data class PlayBackModelWrapper(
    var playbackDataResponse: ArrayList<PlaybackDataResponse> = arrayListOf(),
    var listDataCloud: ArrayList<DataCloudResponse> = arrayListOf(),
    var isSelected: Boolean = false,
)
