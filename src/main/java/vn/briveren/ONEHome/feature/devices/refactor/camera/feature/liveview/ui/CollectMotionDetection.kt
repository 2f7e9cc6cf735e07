package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

/**
 * Collects the motion detection flow into quick settings while the view lifecycle is at least [state].
 */
internal suspend fun collectMotionDetection(
    fragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    liveViewQuickSettingsFragment: LiveViewQuickSettingsFragment
) {
    // The view lifecycle of fragment governs collection, so it stops below state and is
    // resubscribed when state is reached again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(MotionDetectionCollector(liveViewQuickSettingsFragment))
    }
}
