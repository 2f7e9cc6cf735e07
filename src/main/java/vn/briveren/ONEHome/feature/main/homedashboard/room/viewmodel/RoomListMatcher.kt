package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal class RoomListMatcher(private val viewModel: RoomDashBoardViewModel) {

    // The home whose rooms this collector reads: the current one when it starts.
    private val homeId = viewModel.dataManager.getCurrentHomeId()

    suspend operator fun invoke(resultSourceRoom: ResultSource<List<RoomResponse>?>) {
        // Null data leaves the previous value, and so does the list of a home that is no longer the current one; an
        // empty list of the current home is published, so that the tab shows its empty state.
        resultSourceRoom.data?.let {
            if (homeId == viewModel.dataManager.getCurrentHomeId()) {
                viewModel.roomsResult.value = resultSourceRoom
            }
        }

    }

}
