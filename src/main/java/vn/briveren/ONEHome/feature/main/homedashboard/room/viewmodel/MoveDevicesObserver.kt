/*
 * Follows the move-devices Completable through CompletableObserverWrapper; on completion it posts
 * a device-list refresh over EventBus and sets moveDevicesResult to true. Only completion is
 * handled here, and errors go to the wrapper's handling.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper

class MoveDevicesObserver(
    private val viewModel: RoomViewModel,
    loadingSetter: MoveDevicesLoadingSetter,
    errorSetter: MoveDevicesErrorSetter
) : CompletableObserverWrapper(loadingSetter, errorSetter) {

    override fun onCompleteTask() {
        EventBus.getDefault().post(RefreshListDeviceEvent())
        viewModel.moveDevicesResult.value = true
    }
}
