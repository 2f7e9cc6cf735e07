/*
 * When invoked, first refreshes the view model's device list, then triggers the activity's back
 * navigation.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import androidx.fragment.app.FragmentActivity

internal class ResetAndGoBackAction(
    private val manager: SettingOutputDeviceAutoManager,
    private val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() {
        manager.viewModel.refreshDevices()
        activity.onBackPressed()
    }
}
