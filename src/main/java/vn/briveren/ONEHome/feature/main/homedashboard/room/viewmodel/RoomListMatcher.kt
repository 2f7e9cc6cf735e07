package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal class RoomListMatcher(private val viewModel: RoomDashBoardViewModel) {

    suspend operator fun invoke(resultSourceRoom: ResultSource<List<RoomResponse>?>) {
        // Null data and lists with no room of the current home leave the previous value, so an
        // empty list never clears it.
        resultSourceRoom.data?.let { rooms ->
            // Publish the list only when it holds a room of the current home
            if (rooms.any { it.homeId == viewModel.dataManager.getCurrentHomeId().toInt() }) {
                viewModel.roomsResult.value = resultSourceRoom
            }
        }

    }

}
