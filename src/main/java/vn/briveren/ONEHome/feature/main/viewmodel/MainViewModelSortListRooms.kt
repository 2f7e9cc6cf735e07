/*
 * Saves the given room order through the repository; an ERROR result is only written to the debug
 * log, and the caller gets nothing back.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun MainViewModel.sortListRooms(listRooms: List<RoomResponse>) {
    val result = repository.updateSortListRoom(listRooms);
    if (result.status == ResultSource.Status.ERROR) {
        Timber.d("Failed to sort list room " + result.message);
    }
}
