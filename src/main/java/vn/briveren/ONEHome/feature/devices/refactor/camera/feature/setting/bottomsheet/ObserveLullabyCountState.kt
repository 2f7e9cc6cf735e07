/*
 * Collects the lullaby count flow on the fragment's view lifecycle, starting collection each time
 * the lifecycle reaches the given state and cancelling it when the lifecycle drops below that
 * state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun BaseBottomSheetDialogFragment<*, *>.observeLullabyCountState(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    lullabyFragment: BottomSheetPlayLullaby,
) {
    // This call suspends until the view lifecycle is destroyed, so the caller's coroutine stays
    // busy the whole time.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collectLullabyCount(lullabyFragment)
    }
}
