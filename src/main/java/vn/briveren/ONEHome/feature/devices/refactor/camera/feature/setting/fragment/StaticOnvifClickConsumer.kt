/*
 * Handles an Rx click event by opening the static ONVIF dialog, passing the IP address field's
 * textStatus as a string under KEY_BUNDLE.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSettingOnvifBinding

class StaticOnvifClickConsumer(
    private val binding: FragmentSettingOnvifBinding,
    private val fragment: SettingOnvifFragment
) : Consumer<Unit> {
    private fun navigateToStaticOnvifDialog(it: Unit) {
        // Navigation happens only when the IP field passes its own validation; otherwise the click
        // is silently ignored.
        if (binding.onvifIpAddress.isValid()) {
            fragment
                .findNavController()
                .navigate(
                    R.id.action_settingCameraFragment_to_staticOnvifDialog, bundleOf(
                        "KEY_BUNDLE" to binding.onvifIpAddress.textStatus.toString()
                    )
                )
        }
    }

    override fun accept(t: Unit) {
        // The Unit event carries no data and is forwarded unused.
        navigateToStaticOnvifDialog(t)
    }
}
