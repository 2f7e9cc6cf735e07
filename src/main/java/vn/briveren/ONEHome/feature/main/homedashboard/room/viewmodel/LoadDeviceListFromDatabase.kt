/*
 * Publishes a device-list ResultSource to deviceListState, then rebuilds the uid list from its
 * data; null data skips that update.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun RoomViewModel.loadDeviceListFromDatabase(result: ResultSource<List<DeviceResponse>>) {
    deviceListState.value = result
    result.data?.let {
        updateUidListFromDataList(it)
    }
}
