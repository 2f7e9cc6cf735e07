/*
 * Saves a device list's current order: each device's itemIndex becomes its position, the
 * repository stores the list, and its result goes to deviceListResultState.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun RoomViewModel.sortListDevicesInRoom(itemList: List<DeviceResponse>) {
    // Store each device's current position as its sort index
    itemList.forEachIndexed { position, devicesResponse ->
        devicesResponse.itemIndex = position
    }
    val result = roomRepository.updateSortListDevicesInRoom(itemList.toList())
    deviceListResultState.value = result
    // An error is only logged, because the result was already published either way.
    if (result.status == ResultSource.Status.ERROR) {
        Timber.d("Failed to sort list devices in room ${result.message}")
    }
}
