/*
 * Watches SD card format progress while the view lifecycle is at least the given state. When a
 * supported state reaches 100 while the format popup flag is set, it shows a success toast and
 * clears the flag.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showToast

internal suspend fun BaseFragment<*, *>.collectSdCardFormatState(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    fragment: HomeCameraDetailFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // States marked as not supported are ignored.
            if (!it.isNotSupported) {
                val isFormatting = fragment.dataManager.isFormatSdPopupShown()
                // 100 marks a finished format
                if ((it.state as Int?) == 100 && isFormatting) {
                    fragment.activity?.showToast(fragment.getString(R.string.format_sd_card_success), Constant.ToastStatus.SUCCESS)
                    // Clearing the flag stops a repeated 100 from showing a second toast. The flag
                    // is cleared even when the activity is null and no toast was shown.
                    fragment.dataManager.setFormatSdPopupShown(false)
                }
            }
        }
    }
}
