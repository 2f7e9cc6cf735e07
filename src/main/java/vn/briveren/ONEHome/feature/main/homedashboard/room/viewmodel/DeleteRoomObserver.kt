/*
 * Follows the delete-room Single through SingleObserverWrapper and records success or failure as
 * true or false in deleteRoomResult.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class DeleteRoomObserver(
    private val viewModel: RoomViewModel,
    loadingSetter: DeleteRoomLoadingSetter,
    errorSetter: DeleteRoomErrorSetter
) : SingleObserverWrapper<Unit>(loadingSetter, errorSetter) {

    /**
     * Failure is recorded before the wrapper's own error handling runs.
     */
    override fun onError(error: Throwable) {
        viewModel.deleteRoomResult.value = false
        super.onError(error)
    }

    override fun onSuccessData(data: Unit) {
        viewModel.deleteRoomResult.value = true
    }
}
