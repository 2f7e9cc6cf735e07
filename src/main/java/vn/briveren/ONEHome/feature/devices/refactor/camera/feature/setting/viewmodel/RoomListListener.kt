/*
 * Takes the room list from a CommonMultiProcess load, sorts it with the catch-all room placed
 * last, and publishes it as a Refresh or LoadMore state. An error publishes its message instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.sortRooms

class RoomListListener(val model: SettingCameraViewModel, val refresh: Boolean): CommonMultiProcess.CommonMultiProcessListener {
    override fun onSuccess(result: Any) {
        // If the result is not an ArrayList, listData is null and no list state is published.
        var listData = result as? ArrayList<RoomResponse>
        // The "Other" room is taken out and appended again after sorting
        var other = listData?.lastOrNull {
            it.id == -1L || it.id == null
        }
        if (other != null) {
            listData?.remove(other)
        }
        else {
            // When the list has no catch-all entry, one is built with id -1 for the current home,
            // so every published list ends with it.
            other = RoomResponse(
                id = -1,
                name = "Other",
                homeId = model.dataManager.getCurrentHomeId().toInt()
            )
        }
        listData?.sortRooms()
        listData?.add(other)
        listData?.let {
            model.getListState.value = when(refresh) {
                true -> GetListState.Refresh(it)
                false -> GetListState.LoadMore(it)
            }
        }
    }

    override fun onError(error: Throwable) {
        // The message may be null, and it is posted unchanged.
        model.errorState.value = error.message
    }
}
