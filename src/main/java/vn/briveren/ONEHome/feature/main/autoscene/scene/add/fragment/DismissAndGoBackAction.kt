package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

internal class DismissAndGoBackAction(val fragment: SettingOutputDevicesFragment) :
    () -> Unit {
    /**
     * The pending output setting is cleared even when there is no activity to go back from.
     */
    override fun invoke() {
        fragment.viewModel.clearDeviceOutputSetting()
        fragment.activity?.onBackPressed()
    }
}
