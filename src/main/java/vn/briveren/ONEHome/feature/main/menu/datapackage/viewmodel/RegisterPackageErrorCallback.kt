/*
 * Passes each ErrorResponse to the view model's setError, so RegisterPackageObserver can report
 * failures through a plain function.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class RegisterPackageErrorCallback(private val viewModel: DataPackageGcsViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(p1: ErrorResponse) {
        viewModel.setError(p1)
    }
}
