/*
 * Handles the update-room Single through SingleObserverWrapper. On success it posts a device-list
 * refresh event, stores the response's updated value in homeId and sets updateRoomResult to true.
 * On failure it sets updateRoomResult to false.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class UpdateRoomObserver(
    private val viewModel: RoomViewModel,
    loadingSetter: UpdateRoomLoadingSetter,
    errorSetter: UpdateRoomErrorSetter
) : SingleObserverWrapper<RoomResponse>(loadingSetter, errorSetter) {

    override fun onSuccessData(data: RoomResponse) {
        EventBus.getDefault().post(RefreshListDeviceEvent())
        viewModel.homeId = data.updated
        viewModel.updateRoomResult.value = true
    }

    /**
     * The flag is set before the wrapper's error handling, and the stack trace is printed after
     * that handling returns.
     */
    override fun onError(error: Throwable) {
        viewModel.updateRoomResult.value = false
        super.onError(error)
        error.printStackTrace()
    }

}
