/*
 * A function object that passes each loading flag straight to the view model's setLoading.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

internal class RegisterPackageLoadingCallback(private val viewModel: DataPackageGcsViewModel) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.setLoading(p1)
    }
}
