/*
 * Pairs an image URL with an available-remote response and a selection flag that starts false.
 */
package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse

data class AvailRemoteContent(
    var urlImg: String,
    var remoteInf: AvailableRemoteResponse,
    var isSelected: Boolean = false
)
