/*
 * Passes each camera volume info from the flow to the lullaby sheet's applyVolumeInfo while the
 * view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.CameraVolumeInfo

private suspend fun BaseBottomSheetDialogFragment<*, *>.collectCameraVolumeInfo(
    state: Lifecycle.State,
    flow: Flow<CameraVolumeInfo>,
    lullaby: BottomSheetPlayLullaby,
) {
    // Collection restarts from scratch each time the view lifecycle re-enters that state.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { info ->
            lullaby.applyVolumeInfo(info)
        }
    }
}
