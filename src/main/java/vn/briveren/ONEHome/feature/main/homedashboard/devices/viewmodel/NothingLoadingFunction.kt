/*
 * Passes each Boolean to the view model's nothingLoading as a plain function callback.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

class NothingLoadingFunction(private val viewModel: HomeDevicesViewModel) : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        viewModel.nothingLoading(p1)
    }
}
