/*
 * Observes the add-room request through ObservableWrapper and reports the outcome as true or false
 * in the view model's addRoomResult.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class AddNewRoomObserver(
    private val idDeviceRequests: List<IdDeviceRequest>,
    private val viewModel: RoomViewModel,
    loadingSetter: AddNewRoomLoadingSetter,
    errorSetter: AddNewRoomErrorSetter
) : ObservableWrapper<RoomResponse>(loadingSetter, errorSetter) {

    /**
     * On success, the refresh event is posted only when idDeviceRequests is non-empty, and
     * addRoomResult is then set to true; with no device ids, only the flag changes.
     */
    override fun onSuccessData(data: RoomResponse) {
        if (idDeviceRequests.isNotEmpty()) {
            // Devices were moved into the new room, so device lists must be refreshed
            EventBus.getDefault().post(RefreshListDeviceEvent())
        }
        viewModel.addRoomResult.value = true
    }

    /**
     * The failure flag is set first, then the error goes on to ObservableWrapper's own handling.
     */
    override fun onError(error: Throwable) {
        viewModel.addRoomResult.value = false
        super.onError(error)
    }

}
