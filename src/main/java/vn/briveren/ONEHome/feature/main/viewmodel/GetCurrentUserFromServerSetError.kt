/*
 * Serves as an error callback: each ErrorResponse it receives goes unchanged to the view model's
 * setError.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class GetCurrentUserFromServerSetError(final val viewModel: MainViewModel) : kotlin.jvm.functions.Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        this.viewModel.setError(it);
    }
}
