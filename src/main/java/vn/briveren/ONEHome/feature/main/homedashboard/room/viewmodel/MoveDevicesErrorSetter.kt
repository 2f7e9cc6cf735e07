/*
 * Serves as an error callback that sends each ErrorResponse it is invoked with straight to
 * RoomViewModel.setError.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class MoveDevicesErrorSetter(private val viewModel: RoomViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        viewModel.setError(error)
    }
}
