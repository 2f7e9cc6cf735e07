/*
 * Wraps the view model's setLoading as a (Boolean) -> Unit function, so the change-room device
 * observer can toggle loading.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

internal class ChangeRoomMeshWifiDeviceSetLoading(
    private val viewModel: IGateWifiDashBoardViewModel
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        viewModel.setLoading(loading)
    }
}
