/*
 * Numbers rooms by their list position, saves that order through roomRepository, and publishes the
 * result to roomListState; errors are only logged.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun RoomViewModel.updateSortListRoom(itemList: List<RoomResponse>) {
    // Mutates the caller's objects in place, so the first room gets itemIndex 0.
    itemList.forEachIndexed { index, roomsResponse ->
        roomsResponse.itemIndex = index
    }
    val result = roomRepository.updateSortListRoom(itemList.toList())
    roomListState.value = result
    if (result.status == ResultSource.Status.ERROR) {
        Timber.d("Failed to sort list room ${result.message}")
    }
}
