/*
 * Reacts to a true value by showing a success toast, setting a back result for the previous
 * destination and leaving the setting screen; false values do nothing.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setNavigationResult
import vn.briveren.ONEHome.utils.extension.showLongToast

class AddDataObserverSuccessCollector(
    private val fragment: SettingOnvifFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // If the fragment is detached, activity is null and the whole success path, including
            // navigation, is skipped.
            fragment.activity?.run {
                showLongToast(getString(R.string.success), Constant.ToastStatus.SUCCESS)
                fragment.setNavigationResult("KEY_CAMERA_SETTING_BACK", true)
                fragment.findNavController().navigateUp()
            }
        }
    }
}
