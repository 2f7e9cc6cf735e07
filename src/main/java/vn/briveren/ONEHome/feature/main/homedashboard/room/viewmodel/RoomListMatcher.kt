package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal class RoomListMatcher(private val viewModel: RoomDashBoardViewModel) {

    suspend operator fun invoke(resultSourceRoom: ResultSource<List<RoomResponse>?>) {
        // Null data and lists that hold a room of another home leave the previous value; an empty
        // list is published, so the tab shows its empty state.
        resultSourceRoom.data?.let { rooms ->
            // Publish the list only when all its rooms are of the current home
            if (rooms.all { it.homeId == viewModel.dataManager.getCurrentHomeId().toInt() }) {
                viewModel.roomsResult.value = resultSourceRoom
            }
        }

    }

}
