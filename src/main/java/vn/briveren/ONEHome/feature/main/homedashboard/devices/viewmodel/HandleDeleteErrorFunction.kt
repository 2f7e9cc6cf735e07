/*
 * Wraps the view model's delete-error handler as a plain (ErrorResponse) -> Unit callback that
 * passes each error on unchanged.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class HandleDeleteErrorFunction(private val viewModel: HomeDevicesViewModel) : (ErrorResponse) -> Unit{
    override fun invoke(p1: ErrorResponse) {
        viewModel.onDeleteDevicesError(p1)
    }
}
