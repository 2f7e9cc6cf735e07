/*
 * Adapts the view model's setError to an (ErrorResponse) -> Unit function, serving as the error
 * callback of DeleteMeshOfflineDeviceObserver.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class DeleteMeshOfflineDeviceSetError(
    private val viewModel: IGateWifiDashBoardViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        viewModel.setError(error)
    }
}
