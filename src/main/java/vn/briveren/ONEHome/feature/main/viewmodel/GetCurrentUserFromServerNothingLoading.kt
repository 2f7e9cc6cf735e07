/*
 * Forwards each loading flag it is invoked with to the view model's nothingLoading.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

internal class GetCurrentUserFromServerNothingLoading(final val viewModel: MainViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        this.viewModel.nothingLoading(loading);
    }
}
