/*
 * Turns each emitted room id and name pair into the text of the owner fragment's roomNameText
 * view.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R

internal class RoomNameCollector(
    private val owner: HomeCameraDetailFragment
) : FlowCollector<Pair<Long?, String?>> {
    override suspend fun emit(value: Pair<Long?, String?>) {
        val (roomId, roomName) = value
        // A missing or -1 room id shows the "other room" label
        val displayName = if (roomId == null || roomId == -1L) {
            owner.getString(R.string.other_room)
        } else {
            // Any other id shows the emitted name as is: (5, "Kitchen") shows Kitchen, while (5,
            // null) passes null to setText.
            roomName
        }
        owner.binding.roomNameText.setText(displayName)
    }
}
