package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

/**
 * Collects the motion-tracking flow into quick settings while the view lifecycle is at least [state].
 */
internal suspend fun collectMotionTracking(
    fragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    liveViewQuickSettingsFragment: LiveViewQuickSettingsFragment
) {
    // Collection restarts each time the view lifecycle reaches state again, and this call returns
    // only once that lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(MotionTrackingCollector(liveViewQuickSettingsFragment))
    }
}
