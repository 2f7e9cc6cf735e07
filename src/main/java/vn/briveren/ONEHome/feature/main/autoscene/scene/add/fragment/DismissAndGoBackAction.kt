package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

internal class DismissAndGoBackAction(val fragment: SettingOutputDevicesFragment) :
    () -> Unit {
    /**
     * The device is removed from the scene's outputs even when there is no activity to go back from.
     */
    override fun invoke() {
        fragment.viewModel.removeSelectedDevice()
        fragment.activity?.onBackPressed()
    }
}
