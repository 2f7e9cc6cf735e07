/*
 * A suspend extension on RoomViewModel that publishes a room-list ResultSource to roomListResult,
 * whatever its status.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun RoomViewModel.loadRoomListLocal(result: ResultSource<List<RoomResponse>>) {
    roomListResult.value = result
}
