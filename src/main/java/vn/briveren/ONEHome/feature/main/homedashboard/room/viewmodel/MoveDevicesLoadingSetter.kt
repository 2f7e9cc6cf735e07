/*
 * A loading callback that passes each Boolean flag straight to RoomViewModel.setLoading.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

class MoveDevicesLoadingSetter(private val viewModel: RoomViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        viewModel.setLoading(loading)
    }
}
