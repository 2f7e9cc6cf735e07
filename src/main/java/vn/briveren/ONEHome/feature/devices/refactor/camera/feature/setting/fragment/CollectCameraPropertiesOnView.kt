/*
 * Collects camera feature results from a flow while the fragment's view is at least in the given
 * lifecycle state, and turns each Boolean result into updates on the fragment's viewModel. Null
 * results are ignored; false means failure and true means success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateOnvifPassword
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showShortToast

suspend fun SettingOnvifFragment.collectCameraPropertiesOnView(
    baseFragment: BaseFragment<*, *>, state: Lifecycle.State, flow: Flow<CameraFeatureState<*>>
) {

    // repeatOnLifecycle starts the block each time the view lifecycle reaches state and cancels it
    // when the lifecycle drops below it. The call suspends until that lifecycle is destroyed, so
    // this function does not return before then.
    baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { result ->
            if (result.state != null) {
                // The state is cast to Boolean?, so any non-null result here is expected to be a
                // Boolean.
                if (result.state as Boolean? == false) {//fail
                    viewModel.setLoading(false)
                    // The failure toast text depends on the in-progress flag: if an ONVIF status
                    // change is in progress the message is setting_fail, otherwise it is
                    // onvif_change_password_failed.
                    activity?.showShortToast(
                        getString(
                            if (viewModel.onvifStatusChanging().value == true) R.string.setting_fail else R.string.onvif_change_password_failed
                        ), Constant.ToastStatus.FAILURE
                    )
                } else if (result.state as Boolean? == true) {
                    // Only a status change records the new state and reloads the ONVIF settings.
                    // Any other success, such as a password update, just ends loading.
                    if (viewModel.onvifStatusChanging().value == true) {
                        viewModel.updateOnvifState(result.state as Boolean?)
                        viewModel.reloadOnvifSetting()
                    } else {
                        viewModel.setLoading(false)
                    }

                    (childFragmentManager.findFragmentByTag(BottomSheetUpdateOnvifPassword::class.java.name).let { fragment ->
                        if (fragment is BottomSheetUpdateOnvifPassword) {
                            // Passes on the tagged fragment only when it is a
                            // BottomSheetUpdateOnvifPassword, so dismiss is skipped when no such
                            // sheet is showing.
                            fragment
                        } else {
                            null
                        }
                    })?.dismiss()

                }

            }
        }
    }
}
